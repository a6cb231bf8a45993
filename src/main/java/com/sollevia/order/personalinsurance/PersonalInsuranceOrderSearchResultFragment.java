/*
 * Runs a keyword search over personal insurance policies and shows the results in a paged list.
 * onSearch trims the keyword and calls loadPolicies, which requests one page from PolicyRxService.
 * loadPolicies routes the answer into the adapter, the empty layout or the list's load-more
 * footer, and reaching the end of the list calls loadMore for the page after pageNo. Tapping a row
 * opens its detail URL and logs a click. A handler message carrying a policy opens a delete
 * confirmation, and a successful delete reloads page 0. Views are bound in onContentCreated and
 * released in onDestroyView.
 */
package com.sollevia.order.personalinsurance;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.invoicepolicy.PolicyRxService;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.adapter.PolicySearchAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.SearchChannelMapper;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.search.api.SearchTypeProvider;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.utils.ProPriceManager;

/**
 * 个险订单搜索结果
 */
public class PersonalInsuranceOrderSearchResultFragment extends SearchFragment {
    private PolicySearchAdapter policyAdapter;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private Unbinder unbinder;
    private ProPriceManager priceHelper;
    /**
     * Null until onViewCreated finds a SearchTypeProvider activity; buildParams passes it to
     * SearchChannelMapper to fill the "qd" tracking value.
     */
    private Integer searchType;
    /** The last page shown (from 0); a load-more asks for the next one. */
    private int pageNo = 0;

    /**
     * Reset to 0 whenever a reload from page 0 starts, and overwritten from the last row of each
     * non-empty page.
     */
    public Long lastCreateTime;


    @Override
    protected int getContentLayoutId() {
        return R.layout.order_personal_insurance_order_search_result;
    }

    /**
     * Binding must come first because initRecyclerView uses loadMoreRecyclerView. initPriceHelper
     * must run before initRecyclerView, which reads priceHelper to set the adapter's privacy flag.
     */
    @Override
    protected void onContentCreated(View contentView) {
        super.onContentCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        initPriceHelper();
        initEmptyLayout();
        initRecyclerView();
    }

    /**
     * Messages arrive through the handler that initRecyclerView gives the adapter. Only what
     * 139810 with a BXInsurePolicy payload acts, opening the delete dialog for that one uuid;
     * every message, handled or not, returns true.
     */
    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            case 139810:
                if (msg.obj instanceof BXInsurePolicy) {
                    showDeleteDialog(Collections.singletonList(((BXInsurePolicy) msg.obj).getUuid()));
                }
                break;
        }
        return true;
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * keyword must be non-null because it is trimmed, so " abc " is searched as "abc".
     */
    @Override
    public void onSearch(String keyword) {
        setLoading(null);
        this.keyword = keyword.trim();
        // A fresh search loads page 0, with the full loading state.
        lastCreateTime = 0L;
        loadPolicies(false, false);
    }

    /**
     * Re-runs the search for any keyword already held when the view is created, then reads the
     * search type from the host activity if it provides one.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (keyword != null) {
            onSearch(keyword);
        }
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider)getActivity()).providerSearchType();
        }
    }

    /**
     * Builds the click-tracking parameters. position arrives 1-based from onPolicyClick, so the
     * first row is sent as location "1".
     */
    private Map<String, String> buildParams(String id, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("kw", keyword);
        params.put("location", String.valueOf(position));
        params.put("uuid", id);
        params.put("qd", SearchChannelMapper.getDataFromChannel(searchType));
        return params;
    }

    private void onEmptyRetry(View view) {
        onSearch(keyword);
    }

    /**
     * Ignores taps whose position is outside the loaded list, or taps made when the adapter or its
     * list is missing. Otherwise it routes to the policy's detail URL and logs the click with a
     * 1-based position.
     */
    private void onPolicyClick(View v, int position) {
        BXInsurePolicy policy = null;
        if (policyAdapter != null && policyAdapter.getAllList() != null && policyAdapter.getAllList().size() > position) {
            policy = policyAdapter.getAllList().get(position);
        }
        if (policy == null) {
            return;
        }
        String url = policy.getDetailUrl();
        SchemeRouter.bxsSchemeJump(context, url);
        EventTracker.getInstance().clickEvent(pageName, "list", policy.getUuid(), position + 1, buildParams(policy.getUuid(), position + 1));
    }

    private void showDeleteDialog(final List<String> uuids) {
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除吗？")
                .setContent("删除后订单会永远消失")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(isPositive -> deleteIfConfirmed(uuids, isPositive))
                .create()
                .show();
    }

    private void deleteIfConfirmed(List<String> uuids, boolean isPositive) {
        if (!isPositive) {
            return;
        }
        deletePolicies(uuids);
    }

    /**
     * On success the list is fetched again from page 0, so deleted rows drop out and paging starts
     * over.
     */
    private void deletePolicies(List<String> uuids) {
        manageRpcCall(new PolicyRxService().deleteUselessPolicy(uuids), new ErrorToastSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                lastCreateTime = 0L;
                loadPolicies(false, false);
            }
        });
    }

    private void initPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component != null) {
            priceHelper = component.bxsProPriceHelper();
        }
    }

    private void loadMore() {
        loadPolicies(true, false);
    }

    /**
     * Returns early if the base class has no empty layout; retry there repeats the current
     * keyword.
     */
    private void initEmptyLayout() {
        EmptyLayout loadingLayout = getEmptyLayout();
        if (loadingLayout == null) {
            return;
        }
        loadingLayout.setNoDataResIds(R.string.search_empty_result,
                R.drawable.icon_empty_view_no_search_result);
        loadingLayout.setOnRefreshListener(v -> onEmptyRetry(v));
    }

    /**
     * The adapter gets the fragment's handler, which is how row actions reach onHandleMessage.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        policyAdapter = new PolicySearchAdapter(getActivity(), R.layout.order_item_personal_insurance_order, getHandler());
        loadMoreRecyclerView.setAdapter(policyAdapter);
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadMore());
        policyAdapter.setOnItemClickListener((v, position) -> onPolicyClick(v, position));
        if (priceHelper != null) {
            policyAdapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
        }
    }

    /**
     * The flags give three modes. (false, false) is a fresh load of page 0 with the full loading,
     * empty and error states. (true, any) fetches the next page and reports through the list
     * footer. (false, true) reloads page 0 without touching the loading, empty or error states.
     */
    private void loadPolicies(final boolean isLoadMore, final boolean isSilent) {
        if (!isLoadMore && !isSilent) {
            setLoading(getEmptyLayout());
        }

        // With pageNo 2, a load-more asks for page 3 and any other load asks for page 0. pageNo
        // advances only when a non-empty page arrives, so a failed or empty load-more asks for the
        // same page next time.
        final int page = isLoadMore ? pageNo + 1 : 0;
        // The keyword narrows the agent's personal policies (all states and types).
        manageRpcCall(new PolicyRxService().listInsurePolicyInfo(keyword, 0, 0L, 0, page), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult pageResult) {
                // A null result shows the no-data state on a fresh load and a footer error on a
                // load-more; a silent load leaves the screen unchanged.
                if (pageResult == null) {
                    if (!isLoadMore && !isSilent) {
                        setNoData(null, null);
                    } else if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                    return;
                }
                List<BXInsurePolicy> beans = pageResult.getPolicyList() == null ? new ArrayList<>() : pageResult.getPolicyList();
                boolean isEnd = pageResult.getIsEnd();
                if (beans.size() > 0) {
                    pageNo = page;
                    if (!isLoadMore && !isSilent) {
                        setLoadDataSucceed(getEmptyLayout());
                        loadMoreRecyclerView.smoothScrollToPosition(0);
                    }
                    // The last item's create time is kept; the next page goes by pageNo.
                    lastCreateTime = beans.get(beans.size() - 1).getCreateDatetime();
                    policyAdapter.addAllAndNotifyChanged(beans, !isLoadMore, keyword);
                    // The footer keeps offering more pages unless the server marked this page as
                    // the last.
                    loadMoreRecyclerView.loadMoreFinish(!isEnd);
                } else if (!isLoadMore && !isSilent) {
                    setNoData(null, null);
                } else if (isLoadMore) {
                    // An empty next page ends paging when it is marked last; otherwise it shows a
                    // footer error so the user can try again.
                    if (isEnd) {
                        loadMoreRecyclerView.loadMoreFinish(false);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }

            // All three error callbacks share one pattern after the base class handles the error.
            // A fresh load shows an error state whose retry runs a fresh load again, a load-more
            // shows a footer error, and a silent load changes nothing.
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                if (!isLoadMore && !isSilent) {
                    setLoadDataError(null, v -> loadPolicies(false, false));
                } else if (isLoadMore) {
                   loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                if (!isLoadMore && !isSilent) {
                    setLoadDataError(null, v -> loadPolicies(false, false));
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            // After the same handling as the other failures, a verify error also opens the login
            // route.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadMore && !isSilent) {
                    setLoadDataError(null, v -> loadPolicies(false, false));
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }
}
