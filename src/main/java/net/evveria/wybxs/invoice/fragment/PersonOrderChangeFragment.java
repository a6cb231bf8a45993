/*
 * Lists policy orders with change information for the search keyword, paged by a lastId cursor
 * that starts at 0. loadData is the only request path and takes two flags. With neither set it is
 * a first load, which has a full-screen loading and error state. isRefresh means a pull-to-refresh
 * that restarts from lastId 0, and isLoadMore means fetching the next page from the stored cursor.
 * handleResult updates the list, the cursor and the load-more footer, and on a first load it tells
 * a SearchResultCallback parent whether the result was empty. Row buttons reach onHandleMessage
 * through the adapter's handler.
 */
package net.evveria.wybxs.invoice.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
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

import net.evveria.base.arouter.LoginRoute;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.BxsSchemeUtils;
import net.evveria.base.search.BaseSearchFragment;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.invoice.R;
import net.evveria.wybxs.invoice.adapter.PersonOrderChangeAdapter;
import net.evveria.wybxs.invoice.callback.ListViewController;
import net.evveria.wybxs.invoice.callback.SearchResultCallback;

public class PersonOrderChangeFragment extends BaseSearchFragment implements ListViewController {
    @BindView(R.id.srl_group_invoice)
    BxsSmartRefreshLayout smartRefreshLayout;

    private PersonOrderChangeAdapter adapter;
    /**
     * Cursor sent with each request. It is reset to 0 before a new search or a refresh and
     * advanced only while more pages remain.
     */
    private long lastId = 0L;
    /**
     * Set by the parent through setType and sent back as the type in notifySearchResult.
     */
    int pageType;
    /**
     * Set by the parent before the view exists; it is read in onContentCreated and onViewCreated.
     */
    private boolean refreshDisabled;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_group_invoice;
    }

    @Override
    protected void onContentCreated(View view) {
        ButterKnife.bind(this, view);

        if (refreshDisabled) {
            setupEmptyLayout();
        }

        setupRefresh();
        setupList();
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // Messages without a BXInsurePolicyOrder payload are consumed and ignored. Every path in
        // this method returns true.
        BXInsurePolicyOrder insurePolicyOrder;
        if (msg.obj instanceof BXInsurePolicyOrder) {
            insurePolicyOrder = (BXInsurePolicyOrder) msg.obj;
        } else {
            insurePolicyOrder = null;
        }
        if (insurePolicyOrder == null) {
            return true;
        }
        String url;
        // 39170: change button clicked, 39171: change history clicked
        switch (msg.what) {
            case 39170:
                url = insurePolicyOrder.getChangeButtonUrl();
                break;
            case 39171:
                url = insurePolicyOrder.getChangeHistoryUrl();
                break;
            default:
                return true;
        }
        // jumpToUrl drops null or empty URLs, so an order without the matching link opens nothing.
        jumpToUrl(url);
        return true;
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void disableRefresh(boolean disable) {
        this.refreshDisabled = disable;
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        smartRefreshLayout.setLayoutManager(layoutManager);

        // Passing the fragment's handler lets the adapter send messages to onHandleMessage.
        adapter = new PersonOrderChangeAdapter(context, R.layout.item_person_order_change, getHandler());

        adapter.addHeaderView(createHeaderView());

        smartRefreshLayout.setAdapter(new LoadMoreAdapter(adapter));
        // Reaching the end of the list loads the next page from the stored lastId.
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(View view, int pos) {

        BXInsurePolicyOrder insurePolicyOrder = adapter.getItem(pos);
        if (insurePolicyOrder != null) {
            BxsSchemeUtils.bxsSchemeJump(context, insurePolicyOrder.getPolicyDetailUrl());
        }

    }


    private View createHeaderView() {
        return LayoutInflater.from(context).inflate(R.layout.person_order_change_header_tip, null);
    }

    private void loadData(final boolean isLoadMore, final boolean isRefresh) {

        // Only a first load switches the empty layout to its loading state; refresh and load more
        // keep the list on screen.
        if (!isLoadMore && !isRefresh) {
            setLoading(getEmptyLayout());
        }

        InvoiceRxService invoiceRxService = new InvoiceRxService();

        manageRpcCall(invoiceRxService.searchConservationInfoChangeV550(keyword, lastId),
                new ErrorToastSubscriber<BXPageResult>() {
                    @Override
                    public void onSucceed(BXPageResult bxGroupInvoiceList) {
                        handleResult(bxGroupInvoiceList, isRefresh, isLoadMore);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // The refresh spinner is stopped here in onEnd rather than in each outcome
                        // handler.
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        handleError(isRefresh, isLoadMore);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        handleError(isRefresh, isLoadMore);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        handleError(isRefresh, isLoadMore);
                        // A verification error also opens the login screen after the usual error
                        // handling.
                        LoginRoute.postcard().navigation(context);
                    }
                });


    }

    private void handleError(boolean isRefresh, boolean isLoadMore) {
        if (!isLoadMore && !isRefresh) {
            // Only a first load shows the full error view. Its retry calls onErrorRefresh, which runs a
            // first load again. A failed refresh leaves the list unchanged.
            setLoadDataError(null, (View view) -> onErrorRefresh(view));
        } else if (isLoadMore) {
            // A failed load-more ends the footer's loading with false.
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void handleResult(BXPageResult bxPageResult, boolean isRefresh, boolean isLoadMore) {

        // A null page is treated like an empty first load, except that no result is sent to the
        // parent.
        if (bxPageResult == null) {
            if (!isLoadMore && !isRefresh) {
                setNoData(null, null);
            } else if (isLoadMore) {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        boolean isEnd = bxPageResult.getIsEnd();
        // isEnd tells the footer whether more pages exist, and lastId is advanced only when they
        // do. Example: a page with isEnd false and lastId 240 makes the next load-more send 240.
        smartRefreshLayout.loadMoreFinish(isEnd);
        if (!isEnd) {
            this.lastId = bxPageResult.getLastId();
        }

        List<BXInsurePolicyOrder> insurePolicyOrders = bxPageResult.getInsurePolicyOrderList();
        // An empty list on refresh or load more returns here without touching the adapter.
        if (insurePolicyOrders == null || insurePolicyOrders.size() <= 0) {
            if (!isLoadMore && !isRefresh) {
                setNoData(null, null);
                // true tells the parent that this tab's first load found nothing.
                if (getParentFragment() instanceof SearchResultCallback) {
                    ((SearchResultCallback) getParentFragment()).notifySearchResult(pageType, true);
                }
            }
            return;
        }
        if (!isLoadMore && !isRefresh) {
            setLoadDataSucceed(getEmptyLayout());
            if (getParentFragment() instanceof SearchResultCallback) {
                ((SearchResultCallback) getParentFragment()).notifySearchResult(pageType, false);
            }
        }
        // The second argument is true for a first load or refresh and false for load more. The
        // keyword is passed along with the rows.
        adapter.addAllAndNotifyChanged(insurePolicyOrders, !isLoadMore, keyword);
    }

    private void onErrorRefresh(View rootView) {
        // Repeats a first load without resetting lastId.
        loadData(false, false);
    }

    private void setupRefresh() {
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onEmptyRefresh(View view) {
        // The no-result view's retry shows loading and reruns the search with the same keyword,
        // which also resets the cursor.
        setLoading(null);
        onSearch(keyword);
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onEmptyRefresh);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The reload starts 500 ms after the pull; reloadFromStart then resets the cursor to 0 and
        // loads with isRefresh set.
        smartRefreshLayout.postDelayed(this::reloadFromStart, 500);

    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(true, false);
    }

    private void reloadFromStart() {
        lastId = 0L;
        loadData(false, true);
    }

    private void jumpToUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        BxsSchemeUtils.bxsSchemeJump(getActivity(), url);
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        // A new search always starts from the first page.
        lastId = 0L;
        loadData(false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With refresh disabled, nothing loads until onSearch is called.
        if (refreshDisabled) {
            return;
        }

        loadData(false, false);
    }

    @Override
    public void setType(int type) {
        this.pageType = type;
    }
}
