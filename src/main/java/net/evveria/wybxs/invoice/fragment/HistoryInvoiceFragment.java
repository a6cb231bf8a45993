/*
 * Shows a paged, keyword-searchable invoice history of policy orders and opens an order's invoice
 * detail page when its row is tapped. loadData picks getInvoiceHistory or getInvoiceGroupHistory
 * by invoiceType and passes the response to onPageResult or onLoadError, which move pageIndex,
 * fill the adapter and settle the refresh layout. The isLoadMore and isRefresh flags mark each
 * request as a first load, a pull-to-refresh or a load-more. setType and disableRefresh must be
 * called before the view is created, because onViewCreated sends the first request and
 * onContentCreated reads refreshDisabled.
 */
package net.evveria.wybxs.invoice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;
import com.sollevia.view.commonrecycler.LoadMoreAdapter;

import java.util.List;

import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.invoice.R;
import net.evveria.wybxs.invoice.callback.ListViewController;
import net.evveria.wybxs.invoice.callback.SearchResultCallback;
import net.evveria.wybxs.invoice.adapter.InvoicePolicyOrderAdapter;

public class HistoryInvoiceFragment extends SearchFragment implements ListViewController {

    /**
     * Next page to request, counted from 0. It is set back to 0 on search, view creation and
     * refresh, and is increased only when a page with rows comes back.
     */
    private int pageIndex;

    @BindView(R.id.srl_group_invoice)
    BxsSmartRefreshLayout smartRefreshLayout;

    private InvoicePolicyOrderAdapter adapter;
    /**
     * Checked once in onContentCreated. When true, the empty layout gets the no-search-result text
     * and icon and a tap handler that searches again.
     */
    private boolean refreshDisabled;
    int invoiceType;

    /**
     * 打开发票详情
     *
     * @param position 列表位置
     */
    private void openInvoiceDetail(int position) {
        // The uuid is tracked before the URL check, so the click is recorded even when no detail
        // URL exists.
        BXInsurePolicyOrder order = adapter.getItem(position);
        EventTracker.getInstance().clickEvent(pageName, "list", order.getUuid());
        String url = order.getInvoiceDetailUrl();
        if (StringUtils.isEmpty(url)) {
            return;
        }
        //去向详情
        SchemeRouter.bxsSchemeJump(getActivity(), url);
    }

    /**
     * 点击事件
     *
     * @param view     view
     * @param position position
     */
    private void onItemClick(View view, int position) {
        openInvoiceDetail(position);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout layout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page at the current pageIndex in load-more mode.
        loadData(true, false);
    }

    /**
     * 分页结果
     *
     * @param result     BXPageResult
     * @param isRefresh  refresh
     * @param isLoadMore loadMore
     */
    private void onPageResult(BXPageResult result, boolean isRefresh, boolean isLoadMore) {
        // Null result: a first load shows no-data, a load-more finishes as failed, and a refresh
        // makes no change.
        if (result == null) {
            if (!isLoadMore && !isRefresh) {
                setNoData(null, null);
            } else if (isLoadMore) {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        boolean isEnd = result.getIsEnd();
        List<BXInsurePolicyOrder> insurePolicyOrderList = result.getInsurePolicyOrderList();
        if (insurePolicyOrderList != null && insurePolicyOrderList.size() > 0) {
            if (!isLoadMore && !isRefresh) {
                setLoadDataSucceed(getEmptyLayout());
                if (getParentFragment() instanceof SearchResultCallback) {
                    ((SearchResultCallback) getParentFragment()).notifySearchResult(invoiceType, false);
                }
            }
            // Example: a first load of page 0 leaves pageIndex at 1. Two load-mores then fetch
            // pages 1 and 2 and leave it at 3.
            pageIndex++;
            // !isLoadMore is true for a first load and a refresh, and false for a load-more page.
            adapter.addAllAndNotifyChanged(insurePolicyOrderList, !isLoadMore, keyword);
            smartRefreshLayout.loadMoreFinish(isEnd);
        } else {
            // Empty rows: only a first load tells a SearchResultCallback parent that nothing
            // matched. A load-more marks the list complete when isEnd is set, and failed
            // otherwise.
            if (!isLoadMore && !isRefresh) {
                setNoData(null, null);
                if (getParentFragment() instanceof SearchResultCallback) {
                    ((SearchResultCallback) getParentFragment()).notifySearchResult(invoiceType, true);
                }

            } else if (isRefresh) {
                setNoData(null, null);
            } else if (isLoadMore) {
                if (isEnd) {
                    smartRefreshLayout.loadMoreFinish(true);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        }
    }

    /**
     * 加载数据
     *
     * @param isLoadMore 是否正在加载更多
     * @param isRefresh 是否正在刷新
     */
    private void loadData(boolean isLoadMore, boolean isRefresh) {
        // Only the first-load mode sets the empty layout to loading.
        if (!isLoadMore && !isRefresh) {
            setLoading(getEmptyLayout());
        }
        // When invoiceType is 9, getInvoiceHistory is called; any other value calls
        // getInvoiceGroupHistory. The flags are reversed to (isRefresh, isLoadMore) before they
        // reach onPageResult and onLoadError.
        manageRpcCall(9 == invoiceType ? new InvoiceRxService().getInvoiceHistory(keyword, pageIndex) : new InvoiceRxService().getInvoiceGroupHistory(keyword, pageIndex),new ErrorToastSubscriber<BXPageResult>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                onLoadError(isRefresh, isLoadMore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The refresh indicator is finished at every call end, whatever the mode.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                onLoadError(isRefresh, isLoadMore);
            }


            @Override
            public void onSucceed(BXPageResult result) {
                onPageResult(result, isRefresh, isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                onLoadError(isRefresh, isLoadMore);
                // After the shared failure handling, a verify error opens the login route with the
                // fragment's context.
                LoginRoutes.LoginRoute.postcard().navigation(HistoryInvoiceFragment.this.context);
            }
        });
    }

    /**
     * 加载失败后重新加载数据
     *
     * @param view 被点击的视图
     */
    private void onErrorRefresh(View view) {
        // Retries as a first load with pageIndex unchanged, since only a successful page moves it.
        loadData(false, false);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout layout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Waits 500 ms, posted on the layout, before page 0 is reloaded in refresh mode.
        smartRefreshLayout.postDelayed(this::reloadFirstPage, 500);
    }

    /**
     * 加载失败
     *
     * @param isRefresh 何种刷新 isRefresh
     * @param isLoadMore isLoadMore
     */
    private void onLoadError(boolean isRefresh, boolean isLoadMore) {
        // A first-load failure shows the error state with a retry handler. A load-more failure is
        // closed as failed. A refresh failure changes nothing here.
        if (!isLoadMore && !isRefresh) {
            setLoadDataError(null, this::onErrorRefresh);
        } else if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 空数据刷新
     *
     * @param view click view
     */
    private void onEmptyRefresh(View view) {
        setLoading(null);
        // onSearch puts pageIndex back to 0 and queries again with the same keyword.
        onSearch(keyword);
    }

    /**
     * 空数据
     */
    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onEmptyRefresh);
        }
    }

    /**
     * 下拉刷新
     */
    private void setupRefresh() {
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 初始化列表
     */
    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        smartRefreshLayout.setLayoutManager(layoutManager);
        //初始化适配器
        adapter = new InvoicePolicyOrderAdapter(context, R.layout.item_history_invoice);
        // Row taps go to onItemClick, which opens the invoice detail for that position.
        adapter.setOnItemClickListener(this::onItemClick);
        smartRefreshLayout.setAdapter(new LoadMoreAdapter(adapter));
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 重新加载页面
     */
    private void reloadFirstPage() {
        pageIndex = 0;
        loadData(false, true);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_group_invoice;
    }

    @Override
    protected void onContentCreated(View view) {
        // Bind before setupRefresh and setupList, which both use smartRefreshLayout.
        ButterKnife.bind(this, view);
        if (refreshDisabled) {
            setupEmptyLayout();
        }
        setupRefresh();
        setupList();
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    /**
     * 设置是否刷新数据
     *
     * @param isRefresh  isRefresh
     */
    @Override
    public void disableRefresh(boolean isRefresh) {
        this.refreshDisabled = isRefresh;
    }

    /**
     * 执行搜索
     *
     * @param keyword 搜索关键词
     */
    @Override
    public void onSearch(String keyword) {
        // Resets paging and stores the keyword that loadData sends, then loads in first-load mode.
        pageIndex = 0;
        this.keyword = keyword;
        loadData(false, false);
    }

    /**
     * 初始化数据
     *
     * @param view 创建视图
     * @param savedInstanceState saveInstance
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化数据
        pageIndex = 0;
        // Each view creation starts a first load from page 0 for the invoiceType that was already
        // set.
        loadData(false, false);
    }

    /**
     * 设置列表类型
     *
     * @param invoiceType type
     */
    @Override
    public void setType(int invoiceType) {
        this.invoiceType = invoiceType;
    }



}
