/*
 * Drives a paged list inside a host layout. initializeViews finds the refresh and empty views by
 * tag, builds the adapter over one shared dataList and wires the refresh gestures. requestData
 * then runs getListRequest through the RpcCallManager. On success the subclass hooks run in a
 * fixed order: isFirstPage decides whether dataList is cleared, dealDataList merges the page,
 * onDataLoaded updates paging state and isLastPage tells the refresh layout whether more can load.
 * The loaded flag, set by the outcome of each request, selects the empty-view state in onEnd.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.adapter.BaseListAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.RpcCallManager;
import net.evveria.base.app.list.ListDelegate;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;

/**
 * SKU列表模块实现类
 * 注意，在继承BaseListPage时，要根据订单结构写好布局文件
 * 对应布局文件里面对应的view里面需要加上相应的tag
 * 主要有两个：SmartRefreshLayout和EmptyLayout
 * 如果需要头部的view，继承HeaderFooterAdapter，并重写createAdapter方法
 *
 * @param <LIST_DATA> 实体类
 * @param <WRAP_MODEL> listRequest返回的数据
 */
public abstract class BaseListPage<LIST_DATA, WRAP_MODEL> implements BaseListAdapter.OnItemClickListener, ListDelegate {
    /**
     * The single list shared with the adapter; it is changed in place and never reassigned, so the
     * adapter sees each change after notifyDataSetChanged.
     */
    private final List<LIST_DATA> dataList = new ArrayList<>();
    private HeaderFooterAdapter<LIST_DATA> adapter;
    private RpcCallManager rpcManager;
    private BxsSmartRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    private Context context;
    private Handler handler;
    /**
     * Read only in setupRefreshLayout, so disableRefresh and disableLoadMore take effect only if
     * called before initializeViews.
     */
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    /**
     * Set true after a successful response or a verify error, and false after an HTTP or API
     * error; updateEmptyState branches on it.
     */
    private boolean loaded;

    BaseListPage(Context context, RpcCallManager rpcManager, Handler handler) {
        this.context = context;
        this.rpcManager = rpcManager;
        this.handler = handler;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    /**
     * Resets the paging parameters through resetRequestParam first, so the request asks for the
     * first page again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        resetRequestParam();
        requestData();
    }

    /**
     * After a loaded response, sets type 2 for an empty list and 3 otherwise; after a failed
     * request, sets 0 only when on the first page with no data, leaving the state unchanged
     * otherwise.
     */
    private void updateEmptyState(List<LIST_DATA> data) {
        if (loaded) {
            if (data.size() == 0) {
                if (emptyLayout != null) emptyLayout.setErrorType(2);
            } else {
                if (emptyLayout != null) emptyLayout.setErrorType(3);
            }
        } else {
            if (isFirstPage() && data.isEmpty()) if (emptyLayout != null) {
                emptyLayout.setErrorType(0);
            }
        }

        // The no-more footer is hidden whenever the list has no rows.
        if (data.isEmpty()) refreshLayout.getRecyclerView().hideNoMoreView();
    }

    private void setupRefreshLayout() {
        refreshLayout.setEnableRefresh(refreshEnabled);
        refreshLayout.setEnableLoadMore(loadMoreEnabled);
        // The pull-to-refresh gesture goes to onLoadMore, which resets the request parameters
        // before requesting. The load-more gesture set below goes to onRefresh, which requests
        // with the current parameters.
        refreshLayout.setOnRefreshListener(this::onLoadMore);
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        int layoutId = getSkuLayoutId();
        // createAdapter receives the same dataList instance, so an override must build its adapter
        // over that list for updates to show.
        adapter = createAdapter(context, layoutId, handler, dataList);
        View headerEmptyView = new FrameLayout(context);
        headerEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A 1 px placeholder header, so a header row precedes the data rows.
        headerEmptyView.setMinimumHeight(1); // 空的头部占位view
        adapter.addHeaderView(headerEmptyView);
        adapter.setOnItemClickListener(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(this::onRefresh);
        // The cast assumes the animator is a SimpleItemAnimator; change animations are turned off
        // so updated rows are redrawn without them.
        if (null != refreshLayout.getRecyclerView().getItemAnimator()) {
            ((SimpleItemAnimator) refreshLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }

    }

    private void setupEmptyLayout() {
        // The empty view is optional; the refresh layout is not, since it is used without null
        // checks.
        if (emptyLayout == null) {
            return;
        }
        emptyLayout.setNoDataResIds(
                R.string.empty_view_no_data_common,
                R.drawable.ic_agent_main_empty);

        TextView loadedText = emptyLayout.findViewById(R.id.tv_loaded_text);
        loadedText.setTextColor(context.getResources().getColor(R.color.bxs_color_text_secondary));
    }

    protected HeaderFooterAdapter<LIST_DATA> createAdapter(Context context, int layoutId, Handler handler, List<LIST_DATA> dataList) {
        return new HeaderFooterAdapter<>(context, layoutId, handler, dataList);
    }

    public BaseListPage disableRefresh() {
        this.refreshEnabled = false;
        return this;
    }

    public BaseListPage disableLoadMore() {
        this.loadMoreEnabled = false;
        return this;
    }


    public HeaderFooterAdapter<LIST_DATA> getAdapter() {
        return adapter;
    }

    public abstract int getSkuLayoutId();

    /**
     * 可以根据请求参数判断当前是否是首页，请求方法调用前调用该方法
     */
    abstract boolean isFirstPage();

    /**
     * 返回当前请求数据是否是最后一页
     *
     * @param wrapModel 请求返回数据
     * @param dataList  当前数据列表，请求结果刷新调用dataList.addAll(wrapModel.getDataList())后调用
     */
    abstract boolean isLastPage(WRAP_MODEL wrapModel, List<LIST_DATA> dataList);

    /**
     * 处理数据，用于合并/拆分列表数据
     *
     * @param wholeData 总数据列表
     * @param pageData  分页数据
     */
    public abstract void dealDataList(List<LIST_DATA> wholeData, WRAP_MODEL pageData);

    /**
     * 数据加载完成时的回调，可以做一些自定义处理，如翻页控制等
     *
     * @param wrapModel 请求返回数据
     * @param dataList  当前数据列表，请求结果刷新调用dataList.addAll(wrapModel.getDataList())后调用
     */
    abstract void onDataLoaded(WRAP_MODEL wrapModel, List<LIST_DATA> dataList);

    protected void onRequestStart() {
    }

    public abstract rx.Observable<WRAP_MODEL> getListRequest();

    public View getListView() {
        return refreshLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_fragment_peresonal_order_base;
    }

    @Override
    public int getEmptyLayoutId() {
        return 0;
    }

    @Override
    public void initializeViews(ViewGroup container) {

        // Both views are found by tag, so the layout from getLayoutId must carry these exact tag
        // strings.
        refreshLayout = (BxsSmartRefreshLayout) container.findViewWithTag("SmartRefreshLayout");
        emptyLayout = (EmptyLayout) container.findViewWithTag("EmptyLayout");
        setupRefreshLayout();
        setupEmptyLayout();
    }


    @Override
    public void requestData() {
        // The loading state is shown only for a first-page request that is not already in the
        // pull-to-refresh state.
        if (isFirstPage() && refreshLayout.getState() != RefreshState.Refreshing) {
            if (emptyLayout != null) emptyLayout.setErrorType(1);
        }
        // onRequestStart runs only for first-page requests.
        if (isFirstPage()) onRequestStart();
        rpcManager.manageRpcCall(getListRequest(), new ErrorToastSubscriber<WRAP_MODEL>() {
            @Override
            public void onEnd() {
                super.onEnd();


                // Sets the empty state from whatever dataList now holds and stops the refresh
                // indicator.
                updateEmptyState(dataList);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSucceed(WRAP_MODEL wrapModel) {
                // A null response skips clearing and merging, but onDataLoaded and isLastPage
                // still run with null.
                if (wrapModel != null) {
                    // isFirstPage is checked before onDataLoaded runs. A subclass that advances
                    // its page counter there still sees the first page here: with pageIndex 0 the
                    // list is cleared, the page is added, then pageIndex becomes 1.
                    if (isFirstPage()) dataList.clear();
                    dealDataList(dataList, wrapModel);
                    adapter.notifyDataSetChanged();
                }
                onDataLoaded(wrapModel, dataList);
                refreshLayout.loadMoreFinish(isLastPage(wrapModel, dataList));
                loaded = true;
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {

                // Errors pass null to isLastPage, so the subclass decides whether load-more stays
                // possible after a failure. Setting loaded to false keeps the empty view's state
                // unless the first page is empty.
                refreshLayout.loadMoreFinish(isLastPage(null, dataList));
                loaded = false;
            }

            @Override
            public void onApiError(RpcApiError httpError) {
                refreshLayout.loadMoreFinish(isLastPage(null, dataList));
                loaded = false;
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Counted as loaded, then the login route is opened with the stored context.
                loaded = true;

                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }


}
