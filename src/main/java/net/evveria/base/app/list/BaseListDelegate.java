/*
 * Drives a pull-to-refresh RecyclerView list, sending one RPC observable per request.
 * initializeViews must run first: it finds the tagged refresh layout, builds the adapter over
 * dataList, adds a header and wires the listeners. requestData sends getListRequest through the
 * RpcCallManager. Refresh and retry reset paging through resetRequestParam first; load-more does
 * not. Paging state lives in subclasses behind isFirstPage, onDataReceived and hasReachedEnd, and
 * dealDataList merges each response into dataList.
 */
package net.evveria.base.app.list;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.R;
import net.evveria.base.app.RpcCallManager;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.ui.empty.EmptyStateHandler;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.view.commonrecycler.adapter.BaseListAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import rx.Observable;

public abstract class BaseListDelegate<LIST_DATA, WRAP_MODEL> implements BaseListAdapter.OnItemClickListener, ListDelegate {
    /**
     * A single list instance for the delegate's lifetime. It is the list given to createAdapter,
     * and responses are merged into it in place.
     */
    private final List<LIST_DATA> dataList = new ArrayList<>();
    private BxsSmartRefreshLayout refreshLayout;
    private Handler handler;
    private EmptyStateHandler emptyStateView;
    private Context context;
    private RpcCallManager rpcManager;
    /**
     * True after a successful or verify-failed response and false after an error; updateEmptyState
     * reads it.
     */
    private boolean loaded;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean verifyPhoneEnabled = false;
    private Fragment fragment;

    protected HeaderFooterAdapter<LIST_DATA> adapter;

    /**
     * Package-private, so only delegates in this package, such as BasePageListDelegate, can extend
     * it.
     */
    BaseListDelegate(Context context, RpcCallManager rpcManager, EmptyStateHandler emptyStateView, Handler handler) {
        this.context = context;
        this.rpcManager = rpcManager;
        this.emptyStateView = emptyStateView;
        this.handler = handler;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        this.resetRequestParam();
        this.requestData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        this.requestData();
    }

    private void onRetryClick(View v) {
        this.resetRequestParam();
        this.requestData();
    }

    /**
     * After a load, shows either no-data or content. After a failed load, it shows the error view
     * with retry only when the first page is empty, so a failed load-more over existing items
     * leaves the screen unchanged.
     */
    private void updateEmptyState(List<LIST_DATA> dataList) {
        if (emptyStateView == null) {
            return;
        }

        if (loaded) {
            if (dataList.size() == 0) {
                emptyStateView.setNoData(null, null);
            } else {
                emptyStateView.setLoadDataSucceed(null);
            }
        } else {
            if (isFirstPage() && dataList.isEmpty()) {
                emptyStateView.setLoadDataError(null, v -> BaseListDelegate.this.onRetryClick(v));
            }
        }
    }

    /**
     * Applies the enable flags as they are at this moment, so disableRefresh or disableLoadMore
     * called later never reach the layout.
     */
    private void setupRefreshLayout() {
        refreshLayout.setEnableRefresh(refreshEnabled);
        refreshLayout.setEnableLoadMore(loadMoreEnabled);
        refreshLayout.setOnRefreshListener(refreshLayout -> BaseListDelegate.this.onRefresh(refreshLayout));
        refreshLayout.setLayoutManager(new LinearLayoutManager(context));
        adapter = createAdapter(context, getSkuLayoutId(), handler, dataList);
        FrameLayout headerView = new FrameLayout(context);
        headerView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        headerView.setMinimumHeight(1);
        adapter.addHeaderView(headerView);
        initHeader(headerView);
        adapter.setOnItemClickListener(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(layout -> BaseListDelegate.this.onLoadMore(layout));
        // 防止列表更新时闪烁
        if (refreshLayout.getRecyclerView().getItemAnimator() != null) {
            ((SimpleItemAnimator) refreshLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Override to supply a different adapter; it receives the delegate's own dataList.
     */
    protected HeaderFooterAdapter<LIST_DATA> createAdapter(Context context, int layoutResId, Handler handler, List<LIST_DATA> dataList) {
        return new HeaderFooterAdapter<>(context, layoutResId, handler, dataList);
    }

    protected void initHeader(FrameLayout headerView) {
    }

    /**
     * Called after every successful response, including a null one, once dataList has been
     * updated; subclasses advance paging here.
     */
    abstract void onDataReceived(WRAP_MODEL data, List<LIST_DATA> dataList);

    abstract boolean isFirstPage();

    protected void onRequestStart() {
    }

    /**
     * Receives null after an error; the result is passed to loadMoreFinish.
     */
    abstract boolean hasReachedEnd(WRAP_MODEL data, List<LIST_DATA> dataList);

    /**
     * Must add the items in data to dataList. For a first-page response, the list has already been
     * cleared.
     */
    public abstract void dealDataList(List<LIST_DATA> dataList, WRAP_MODEL data);

    /**
     * These fluent setters only take effect when called before initializeViews.
     */
    public BaseListDelegate disableLoadMore() {
        this.loadMoreEnabled = false;
        return this;
    }

    public BaseListDelegate disableRefresh() {
        this.refreshEnabled = false;
        return this;
    }

    public BaseListDelegate enableVerifyPhone() {
        verifyPhoneEnabled = true;
        return this;
    }

    public BaseListDelegate enableVerifyPhone(Fragment fragment) {
        verifyPhoneEnabled = true;
        this.fragment = fragment;
        return this;
    }

    public HeaderFooterAdapter<LIST_DATA> getAdapter() {
        return this.adapter;
    }

    @Override
    public int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_delegate;
    }

    public abstract Observable<WRAP_MODEL> getListRequest();

    public View getListView() {
        return this.refreshLayout;
    }

    public abstract int getSkuLayoutId();

    @Override
    public void initializeViews(ViewGroup viewHolder) {
        // The root layout must contain a BxsSmartRefreshLayout tagged "SmartRefreshLayout", or the
        // lookup or the cast fails.
        this.refreshLayout = (BxsSmartRefreshLayout) viewHolder.findViewWithTag("SmartRefreshLayout");
        this.setupRefreshLayout();
    }

    @Override
    public void requestData() {
        // The empty-state loading view appears only for a first-page load that pull-to-refresh did
        // not start.
        if (isFirstPage() && this.refreshLayout.getState() != RefreshState.Refreshing) {
            if (emptyStateView != null) {
                this.emptyStateView.setLoading(null);
            }
        }

        if (this.isFirstPage()) {
            this.onRequestStart();
        }

        Observable<WRAP_MODEL> observable = getListRequest();
        rpcManager.manageRpcCall(observable, new ErrorToastSubscriber<WRAP_MODEL>() {
            @Override
            public void onSucceed(WRAP_MODEL data) {
                // The first-page check must come before onDataReceived, which may advance the
                // page. Example with first page 1: a refresh resets to 1, so the response clears
                // and refills dataList and the page moves to 2. The next load-more appends and
                // moves it to 3.
                if (data != null) {
                    if (isFirstPage()) {
                        dataList.clear();
                    }

                    dealDataList(dataList, data);
                    adapter.notifyDataSetChanged();
                }

                // Runs even for null data, so the paging hook and the end check still see the
                // response.
                onDataReceived(data, dataList);
                refreshLayout.loadMoreFinish(hasReachedEnd(data, dataList));
                loaded = true;
            }

            @Override
            public void onEnd() {
                super.onEnd();
                updateEmptyState(dataList);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // Passing null lets the subclass decide whether more can be loaded after a
                // failure. Clearing loaded lets the error view appear.
                super.onError(e);
                refreshLayout.loadMoreFinish(hasReachedEnd(null, dataList));
                loaded = false;
            }

            // Marks the list as loaded, so updateEmptyState shows no-data or content rather than
            // the error view.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (verifyPhoneEnabled) {
                    loaded = true;
                } else {
                    loaded = true;
                }
            }
        });
    }
}
