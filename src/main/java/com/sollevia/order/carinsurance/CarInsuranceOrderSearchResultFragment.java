/*
 * Shows paged results of a keyword search over the agent's car insurance policies. A new query
 * enters through onSearch, which resets state and calls loadPolicies for page 0. Scrolling to the
 * end calls loadNextPage, which asks for the page after pageNo. Each response either fills the
 * full-screen empty layout (loading, no data, error with retry) or, for load-more, updates the
 * list footer. Views are bound in onContentCreated before the recycler and adapter are built, and
 * are unbound in onDestroyView. A tapped row opens its detail URL and sends a tracking event.
 */
package com.sollevia.order.carinsurance;

import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.SearchChannelMapper;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.search.api.SearchTypeProvider;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.utils.ProPriceManager;

public class CarInsuranceOrderSearchResultFragment extends SearchFragment {
    private Unbinder unbinder;
    @BindView(R.id.loadMoreRecyclerView) LoadMoreRecyclerView loadMoreRecyclerView;

    private PolicySearchAdapter adapter;
    /**
     * Creation time of the last item in the most recent non-empty page; each new search resets it
     * to 0.
     */
    public Long lastCreateDatetime;
    /**
     * Stays null when no ActivityComponent is available; the adapter's privacy flag is then left
     * at its default.
     */
    private ProPriceManager proPriceHelper;
    /**
     * Filled from the host activity only if it implements SearchTypeProvider; otherwise it stays
     * null when passed to the channel mapper.
     */
    private Integer searchType;
    /** The last page shown (from 0); a load-more asks for the next one. */
    private int pageNo = 0;

    private void onItemClick(View view, int position) {
        // Guards against a tap arriving for a row that the current list no longer holds.
        if (adapter == null || adapter.getAllList() == null || adapter.getAllList().size() <= position) return;
        BXInsurePolicy insurePolicy = adapter.getAllList().get(position);
        if (insurePolicy != null) {
            String url = insurePolicy.getDetailUrl();
            SchemeRouter.bxsSchemeJump(getActivity(), url);
            // The position is sent as 1-based, so the third row (position 2) is reported as
            // location 3.
            EventTracker.getInstance().clickEvent(
                    pageName, "list", insurePolicy.getUuid(), position + 1,
                    buildParams(insurePolicy.getUuid(), position + 1)
            );
        }
    }

    /**
     * Three modes: (false, false) is a first-page load that drives the full-screen empty layout;
     * (true, false) asks for the next page and reports problems in the list footer. With
     * showProgress true and no load-more, the empty layout is left alone, and errors show only the
     * toast from the base subscriber.
     */
    private void loadPolicies(final boolean isLoadMore, final boolean showProgress) {
        if (!isLoadMore && !showProgress) setLoading(getEmptyLayout());
        PolicyRxService service = new PolicyRxService();
        // For example, with pageNo 1, a load-more asks for page 2, while any other call restarts
        // at page 0.
        final int page = isLoadMore ? pageNo + 1 : 0;
        // The keyword narrows the agent's car policies (product type 2).
        manageRpcCall(service.listInsurePolicyInfo(keyword, 0, 0L, 2, page), new ErrorToastSubscriber<BXPageResult>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Each retry reloads page 0 in full-screen mode, whichever kind of error occurred.
                if (!isLoadMore && !showProgress) setLoadDataError(null, (v) -> retryOnApiError(v));
                else if (isLoadMore) loadMoreRecyclerView.loadMoreError("");
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isLoadMore && !showProgress) setLoadDataError(null, (v) -> retryOnHttpError(v));
                else if (isLoadMore) loadMoreRecyclerView.loadMoreError("");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadMore && !showProgress) setLoadDataError(null, (v) -> retryOnVerifyError(v));
                else if (isLoadMore) loadMoreRecyclerView.loadMoreError("");
                // After the error state is shown, the user is also sent to the login route.
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }

            @Override
            public void onSucceed(BXPageResult bxRpcPageV) {
                // A null page is shown as "no data" on a first load, but as a footer error on
                // load-more so that the user can try again.
                if (bxRpcPageV == null) {
                    if (!isLoadMore && !showProgress) setNoData(null, null);
                    else if (isLoadMore) loadMoreRecyclerView.loadMoreError("");
                    return;
                }
                List<BXInsurePolicy> elements = bxRpcPageV.getPolicyList() == null ? new ArrayList<>() : bxRpcPageV.getPolicyList();
                // The footer is told whether more pages exist before the list changes, including
                // when this page is empty.
                boolean isEnd = bxRpcPageV.getIsEnd();
                loadMoreRecyclerView.loadMoreFinish(!isEnd);

                if (elements.size() > 0) {
                    // pageNo moves forward only on a non-empty page. If page 2 comes back empty,
                    // pageNo stays at 1, so the next load-more asks for page 2 again.
                    pageNo = page;
                    if (!isLoadMore && !showProgress) setLoadDataSucceed(getEmptyLayout());
                    lastCreateDatetime = elements.get(elements.size() - 1).getCreateDatetime();
                    // The boolean argument is true only for requests that are not load-more.
                    adapter.addAllAndNotifyChanged(elements, !isLoadMore, keyword);
                } else if (!isLoadMore && !showProgress) setNoData(null, null);
            }

            private void retryOnHttpError(View v) {
                loadPolicies(false, false);
            }

            private void retryOnApiError(View v) {
                loadPolicies(false, false);
            }

            private void retryOnVerifyError(View v) {
                loadPolicies(false, false);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A keyword already set before the view exists starts a search at once.
        if (keyword != null) onSearch(keyword);
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.order_fragment_car_insurance_order_search_result;
    }

    @Override
    protected void onContentCreated(View view) {
        super.onContentCreated(view);
        // Binding must come before initRecyclerView, which uses loadMoreRecyclerView.
        // initProPriceHelper must come before it too, since the adapter reads proPriceHelper.
        unbinder = ButterKnife.bind(this, view);
        initProPriceHelper();
        initEmptyLayout();
        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view field, so it must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onSearch(String query) {
        // Trims the query and resets lastCreateDatetime, then loads page 0. The query must not be
        // null, because trim is called on it.
        setLoading(null);
        keyword = query.trim();
        lastCreateDatetime = 0L;
        loadPolicies(false, false);
    }

    private void onEmptyRetry(View view) {
        onSearch(keyword);
    }

    private void initProPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component != null) {
            proPriceHelper = component.bxsProPriceHelper();
        }
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener((v) -> onEmptyRetry(v));
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        loadMoreRecyclerView.setLayoutManager(layoutManager);
        adapter = new PolicySearchAdapter(getActivity(), R.layout.order_item_car_insurance_order, getHandler());
        loadMoreRecyclerView.setAdapter(adapter);
        // Load-more always goes through loadPolicies with isLoadMore true, so the next page is
        // counted from pageNo.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadNextPage());
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
        if (proPriceHelper != null) adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
    }

    private void loadNextPage() {
        loadPolicies(true, false);
    }

    /**
     * Builds the tracking parameters from the current keyword, the 1-based row number, the policy
     * uuid, and the channel mapped from searchType.
     */
    private Map<String, String> buildParams(String uuid, int no) {
        Map<String, String> params = new HashMap<>();
        params.put("kw", keyword);
        params.put("location", String.valueOf(no));
        params.put("uuid", uuid);
        params.put("qd", SearchChannelMapper.getDataFromChannel(searchType));
        return params;
    }
}
