/*
 * Paged, searchable list of personal policies open to change, fed by
 * searchConservationInfoChangeV550 with keyword and lastId as cursor. loadData's two flags choose
 * the mode: both false is a first load with full-screen loading, empty and error states;
 * isLoadMoreSuccess appends a page; isRefresh replaces the rows. onSearch and reloadFromStart
 * reset lastId to 0, and each non-final page advances it. Row buttons send Messages through the
 * adapter's handler into onHandleMessage, and a row tap opens its detail URL; after
 * disableRefresh(true) the screen skips its first load and waits for onSearch.
 */
package com.sollevia.preservation.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.sollevia.preservation.R;
import com.sollevia.preservation.adapter.PolicyOrderAdapter;
import com.sollevia.preservation.listener.SearchResultListener;

import java.util.List;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;

public class PersonOrderChangeFragment extends SearchFragment {
    @BindView(R.id.srl_group_invoice)
    BxsSmartRefreshLayout smartRefreshLayout;
    /**
     * Only passed back to a SearchResultListener parent after a first load; set through setType.
     */
    int type;
    private PolicyOrderAdapter adapter;
    /**
     * Paging cursor: 0 asks for the first page, later values come from the previous result.
     */
    private long lastId;
    /**
     * Must be set before the view is created, since onContentCreated and onViewCreated both read
     * it.
     */
    private boolean refreshDisabled;

    @Override
    protected int getContentLayoutId() {
        return R.layout.pre_fragment_person_order_change;
    }

    @Override
    protected void onContentCreated(View view) {
        ButterKnife.bind(this, view);
        updateEmptyLayout(refreshDisabled);
        setRefreshListener();
        initRecyclerView();
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // A message whose obj is not a BXInsurePolicyOrder is consumed without any navigation.
        BXInsurePolicyOrder bxInsurePolicyOrder = (msg.obj instanceof BXInsurePolicyOrder) ? (BXInsurePolicyOrder) msg.obj : null;
        if (bxInsurePolicyOrder == null) return true;
        String mUrl;
        switch (msg.what) {
            // change button of an item
            case 39170:
                mUrl = bxInsurePolicyOrder.getChangeButtonUrl();
                break;
            // change history of an item
            case 39171:
                mUrl = bxInsurePolicyOrder.getChangeHistoryUrl();
                break;
            // Any other code is still reported as handled, with no navigation.
            default:
                return true;
        }
        // Empty URLs are ignored by jumpToUrl.
        jumpToUrl(mUrl);
        return true;
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // The reload is posted 500 ms later on the refresh layout, then restarts from the first
        // page in refresh mode.
        smartRefreshLayout.postDelayed(this::reloadFromStart, 500);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // lastId is not reset, so the request continues after the last page received.
        loadData(true, false);
    }

    private void updateEmptyLayout(boolean isRefreshDisable) {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            // Search mode shows search-empty text and wires a retry that reruns the search; the
            // normal list shows generic no-data text with no retry listener.
            if (isRefreshDisable) {
                emptyLayout.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
                emptyLayout.setOnRefreshListener(this::onEmptyRetry);
            } else {
                emptyLayout.setNoDataResIds(R.string.empty_view_no_data_common, R.drawable.ic_agent_main_empty);
            }
            ((TextView) emptyLayout.findViewById(R.id.tv_loaded_text)).setTextColor(context.getResources().getColor(R.color.bxs_color_text_secondary));
        }
    }

    private void reloadFromStart() {
        // With isRefresh true, handleResult passes isReset = !isLoadMoreSuccess = true, so the
        // returned page replaces all rows.
        lastId = 0L;
        loadData(false, true);
    }

    private void setRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        smartRefreshLayout.setLayoutManager(layoutManager);
        // The fragment's handler is given to the adapter so row button messages reach
        // onHandleMessage.
        adapter = new PolicyOrderAdapter(context, R.layout.pre_item_person_order_change,getHandler());
        adapter.addHeaderView(createHeaderView());
        com.sollevia.view.commonrecycler.LoadMoreAdapter alphaAdapter = new com.sollevia.view.commonrecycler.LoadMoreAdapter(adapter);
        // The refresh layout shows the LoadMoreAdapter wrapper, while the inner adapter still
        // holds the data and header.
        smartRefreshLayout.setAdapter(alphaAdapter);
        //上拉加载更多监听
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private View createHeaderView() {
        return LayoutInflater.from(context).inflate(R.layout.pre_person_order_change_header_tip, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In search mode no data loads until onSearch supplies a keyword.
        if (refreshDisabled) {
            return;
        }
        loadData(false, false);
    }

    private void handleError(boolean isLoadMoreSuccess, boolean isRefresh) {
        // A failed load-more ends the load-more state as failed; a failed refresh keeps the list
        // and relies on onEnd to stop the indicator; only a failed first load shows the error
        // view, whose retry repeats the first load.
        if (isLoadMoreSuccess || isRefresh) {
            if (isLoadMoreSuccess) {
                smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            setLoadDataError(null, view -> onErrorRetry(view));
        }
    }
    /**
     * 进入个人保单保全页面
     */
    private void onItemClick(View view, int position) {
        BXInsurePolicyOrder insurePolicyOrder = adapter.getItem(position);
        // A null item for the position is ignored.
        if (insurePolicyOrder != null) {
            SchemeRouter.bxsSchemeJump(context, insurePolicyOrder.getPolicyDetailUrl());
        }
    }

    private void handleResult(BXPageResult result, boolean isRefresh, boolean isLoadMoreSuccess) {
        // A null result takes the same branches as handleError, except that a first load shows the
        // no-data state instead of the error view.
        if (result == null) {
            if (isLoadMoreSuccess || isRefresh) {
                if (isLoadMoreSuccess) {
                    smartRefreshLayout.finishLoadMore(false);
                }
            } else {
                setNoData(null, null);
            }
            return;
        }

        boolean isEnd = result.getIsEnd();
        smartRefreshLayout.loadMoreFinish(isEnd);
        // On the final page lastId keeps its previous value.
        if (!isEnd) {
            lastId = result.getLastId();
        }

        List<BXInsurePolicyOrder> policyOrdersList = result.getInsurePolicyOrderList();

        if (policyOrdersList != null && policyOrdersList.size() > 0) {
            // First load only: the loading view gives way to the list and the parent learns
            // results exist.
            if (!isLoadMoreSuccess && !isRefresh) {
                setLoadDataSucceed(getEmptyLayout());
                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, false);
                }
            }
            // isReset is !isLoadMoreSuccess, so a first load or refresh (false, true) replaces
            // rows while load-more (true, false) appends; the current keyword travels with the
            // rows.
            adapter.addAllAndNotifyChanged(policyOrdersList,!isLoadMoreSuccess,keyword);
        } else {
            // 没有数据
            if (!isLoadMoreSuccess && !isRefresh) {
                // Reached only on a first load. An empty load-more page leaves the existing rows in
                // place.
                setNoData(null, null);
                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, true);
                }
            } else if (isRefresh) {
                // An empty refresh shows the no-data state but does not notify the parent.
                setNoData(null, null);
            }
        }
    }

    private void loadData(boolean isLoadMoreSuccess, boolean isRefresh) {
        // Only a first load shows the full-screen loading state; refresh and load-more have their
        // own indicators.
        if (!isLoadMoreSuccess && !isRefresh) {
            setLoading(getEmptyLayout());
        }
        // keyword and lastId are read when the request is built, so a later onSearch does not
        // alter a request already sent.
        manageRpcCall(new InvoiceRxService().searchConservationInfoChangeV550(keyword,lastId), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult bxPageResult) {
                handleResult(bxPageResult, isRefresh, isLoadMoreSuccess);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The refresh indicator is stopped in onEnd instead of in each outcome handler.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                handleError(isLoadMoreSuccess, isRefresh);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                handleError(isLoadMoreSuccess, isRefresh);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleError(isLoadMoreSuccess, isRefresh);
                // After the usual error handling, a verification failure also opens the login
                // route.
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }

        });
    }

    private void onErrorRetry(View v) {
        loadData(false, false);
    }

    private void onEmptyRetry(View v) {
        // onSearch resets lastId and starts a fresh first load for the current keyword.
        setLoading(null);
        onSearch(keyword);
    }
    private void jumpToUrl(String url) {
        if (StringUtils.isEmpty(url)) return;
        SchemeRouter.bxsSchemeJump(context, url);
    }
    /**
     * Called right after construction by the search screen, before this fragment's view exists.
     */
    public void disableRefresh(boolean refreshDisabled) {
        this.refreshDisabled = refreshDisabled;
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        // Resetting the cursor before loading makes a new keyword start at its first page.
        lastId = 0;
        loadData(false, false);
    }

    public void setType(int type) {
        this.type = type;
    }
}
