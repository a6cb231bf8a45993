/*
 * Shows a paged, pull-to-refresh list of car insurance policies for one order status, which comes
 * from the fragment arguments. prepareContent reads the status, onContentCreated binds the views
 * and wires the refresh header, the recycler adapter and the click handlers, and onViewCreated
 * registers for sales-user changes and runs the first load. Every load goes through loadData,
 * whose two flags choose between a full load that drives the empty layout, a pull refresh that
 * replaces the list, and a load-more that appends the next page. pageNo and lastCreateTime are the
 * state these paths share. The app bar offset is tracked so that a pull refresh can start only
 * when the bar is fully expanded and the list is at its top.
 */
package com.sollevia.order.carinsurance;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.invoicepolicy.PolicyRxService;
import com.sollevia.order.OrderButtonHelper;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.adapter.PolicyListAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.RefreshChecker;
import com.sollevia.view.commonrecycler.LoadMoreAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.NotificationUtils;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.widget.iconfont.IconFont;

public class CarInsuranceOrderFragment extends BaseTitleFragment implements SalesUserManager.SalesUserListener {
    private Long lastCreateTime;
    /**
     * Status filter sent with every list request, read from the "car_order_status" argument in
     * prepareContent; it stays 0 when there are no arguments.
     */
    private int orderStatus;
    /** The last page shown (from 0); a load-more asks for the next one. */
    private int pageNo = 0;
    @BindView(R.id.abl_today_visit)
    AppBarLayout ablTodayVisit;
    @BindView(R.id.iconfont_to_close)
    IconFont tvToClose;
    @BindView(R.id.btn_to_start)
    BxsCommonButton btnToStart;
    @BindView(R.id.rl_to_start)
    RelativeLayout rlToStart;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    private ProPriceManager proPriceHelper;
    protected PolicyListAdapter adapter;
    /**
     * Latest AppBarLayout offset: 0 when fully expanded, negative as the bar collapses.
     * checkCanDoRefresh reads it.
     */
    private int verticalOffset = 0;

    /**
     * Returns early on a stale position (for example position 5 with 5 items) or a null item.
     * Otherwise it logs a click with the policy uuid, hides the search bar when the host is
     * CarInsuranceOrderActivity, and opens the policy's detail URL through the scheme router.
     */
    private void onPolicyItemClick(View view, int position) {
        if (adapter == null || adapter.getAllList() == null || adapter.getAllList().size() <= position) {
            return;
        }
        BXInsurePolicy insure = adapter.getAllList().get(position);
        if (insure == null) {
            return;
        }
        EventTracker.getInstance().clickEvent(pageName, "list", insure.getUuid());
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof CarInsuranceOrderActivity) {
            ((CarInsuranceOrderActivity) activity).hideSearchBar();
        }
        String detailUrl = insure.getDetailUrl();
        SchemeRouter.bxsSchemeJump(context, detailUrl);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    /**
     * With both flags false this is a full load that drives the empty-layout states: loading, no
     * data, and error with retry. A refresh fetches page 0 and only touches the list. A load-more
     * fetches the next page and reports failures to the recycler's footer instead.
     */
    private void loadData(final boolean isLoadMore, final boolean isRefresh) {
        if (!isLoadMore && !isRefresh) {
            setLoading(getEmptyLayout());
        }
        // Example: when pages 0 and 1 are shown, pageNo is 1, so a load-more asks for page 2.
        final int page = isLoadMore ? pageNo + 1 : 0;
        // Car policies are product type 2, listed by this tab's status.
        manageRpcCall(new PolicyRxService().listInsurePolicyInfo("", orderStatus, 0L, 2, page), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult pageResult) {
                // Null result: a full load shows no data, a load-more is marked failed, and a
                // refresh does nothing more.
                if (pageResult == null) {
                    if (!isLoadMore && !isRefresh) {
                        setNoData(null, null);
                    } else if (isLoadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                    return;
                }
                boolean isEnd = pageResult.getIsEnd();
                // A null list is treated as empty, so the branches below need no null check.
                List<BXInsurePolicy> insureList = pageResult.getPolicyList() == null ? new ArrayList<>() : pageResult.getPolicyList();
                if (insureList.size() > 0) {
                    // pageNo moves only on a non-empty page, so a load-more that fails or comes
                    // back empty asks for the same page next time.
                    pageNo = page;
                    if (!isLoadMore && !isRefresh) {
                        setLoadDataSucceed(getEmptyLayout());
                    }
                    // Remembers the creation time of the last item received (paging goes by pageNo);
                    // it is cleared on refresh, in prepareContent and in onDestroyView.
                    lastCreateTime = insureList.get(insureList.size() - 1).getCreateDatetime();
                    // The flag is true for a first load or refresh and false for a load-more, so
                    // only page-0 results can replace the rows already shown.
                    adapter.addAllAndNotifyChanged(insureList, !isLoadMore);
                    // Load-more stays enabled only while the server reports that more pages
                    // remain.
                    loadMoreRecyclerView.loadMoreFinish(!isEnd);
                } else {
                    // An empty page 0 resets paging and clears the shown rows, so a refresh that
                    // returns nothing leaves no stale policies.
                    if (!isLoadMore) {
                        pageNo = 0;
                        adapter.addAllAndNotifyChanged(insureList, true);
                    }
                    if (!isLoadMore && !isRefresh) {
                        setNoData(null, null);
                    } else if (isLoadMore) {
                        // An empty load-more page at the end stops further loading; an empty page
                        // that is not the end counts as a failure.
                        if (isEnd) {
                            loadMoreRecyclerView.loadMoreFinish(false);
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // This runs with no check on the load type, so refreshComplete is also called for
                // full loads and load-mores.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isLoadMore && !isRefresh) {
                    // Only a full load swaps in the error layout; its retry action reruns a full
                    // load from page 0.
                    setLoadDataError(null, view -> retryAfterApi(view));
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(null, view -> retryAfterHttp(view));
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!isLoadMore && !isRefresh) {
                    setLoadDataError(null, view -> retryAfterVerify(view));
                } else if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
                // A verification failure also opens the login route, whatever the load type.
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }

            // All three retry helpers do the same thing: restart a full load from page 0.
            private void retryAfterVerify(View view) {
                loadData(false, false);
            }

            private void retryAfterApi(View view) {
                loadData(false, false);
            }

            private void retryAfterHttp(View view) {
                loadData(false, false);
            }
        });
    }

    /**
     * Stores the current time in the last-ops-window-show preference and hides the notification
     * tip for this view.
     */
    private void onCloseButtonClick(View view) {
        PreferenceStore.getInstance().getLastShowOpsWindowTime().set(System.currentTimeMillis());
        rlToStart.setVisibility(View.GONE);
    }

    /**
     * Hands off to NotificationUtils.jumpSystemUi; trackPageStart checks the tip's visibility
     * again.
     */
    private void onStartButtonClick(View view) {
        NotificationUtils.jumpSystemUi(context);
    }

    /**
     * Stores the status under "car_order_status", the key that prepareContent reads back.
     */
    public static CarInsuranceOrderFragment getInstance(int orderStatus) {
        CarInsuranceOrderFragment carInsuranceOrderFragment = new CarInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("car_order_status", orderStatus);
        carInsuranceOrderFragment.setArguments(bundle);
        return carInsuranceOrderFragment;
    }

    /**
     * Leaves proPriceHelper null when no ActivityComponent is available; initRecyclerView then
     * skips the privacy setting.
     */
    private void initProPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            proPriceHelper = activityComponent.bxsProPriceHelper();
        }
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        // getItemLayoutId is protected, so a subclass can supply a different row layout.
        adapter = new PolicyListAdapter(context, getItemLayoutId());
        if (proPriceHelper != null) {
            adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
        }
        // The recycler gets the LoadMoreAdapter wrapper, while the fragment keeps the inner
        // adapter for adding data and handling clicks.
        LoadMoreAdapter wrapAdapter = new LoadMoreAdapter(adapter);
        loadMoreRecyclerView.setAdapter(wrapAdapter);
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadMore());

        adapter.setOnItemClickListener((view, position) -> {
            onPolicyItemClick(view, position);
        });
    }

    private void initRefreshLayout() {
        // 初始化Header
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F), 0, com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F));
        // Horizontal drags do not start a pull, and the header takes 1000 ms to close.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new RefreshChecker() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the app bar offset is 0 and the list reports that it
                // is at its top.
                return verticalOffset == 0 && loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Waits 500 ms, then refreshData clears lastCreateTime and reloads page 0 as a
                // refresh.
                ptrFramelayout.postDelayed(() -> refreshData(), 500);
            }

            private void refreshData() {
                lastCreateTime = null;
                loadData(false, true);
            }
        });
    }

    private void loadMore() {
        loadData(true, false);
    }

    @Override
    protected int getContentLayoutId() {
        return com.sollevia.order.R.layout.order_fragment_car_insurance_order;
    }

    @Override
    protected void onContentCreated(View contentView) {
        super.onContentCreated(contentView);
        // Binding must come first because the init methods below use the bound view fields.
        ButterKnife.bind(this, contentView);
        initRefreshLayout();
        initRecyclerView();
        initClick();
        initListeners();
    }

    void initListeners() {
        // The cast picks the OnOffsetChangedListener overload for the method reference.
        ablTodayVisit.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    @Override
    protected int getEmptyLayoutRes() {
        return com.sollevia.order.R.layout.widget_empty_view;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        // orderStatus keeps its current value if the arguments are missing.
        lastCreateTime = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("car_order_status", 0);
        }
        initProPriceHelper();
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        // The tip is checked again each time page tracking starts, not only when the view is
        // created.
        refreshNotifyTipVisibility();
    }

    // Shows the notification tip only when notifications are off and the tip may be shown
    void refreshNotifyTipVisibility() {
        if (context != null) {
            if (NotificationUtils.isOpenNotifyBXS(context) || !OrderButtonHelper.needShowWindow()) {
                rlToStart.setVisibility(View.GONE);
            } else {
                rlToStart.setVisibility(View.VISIBLE);
            }
        }
    }

    protected int getItemLayoutId() {
        return com.sollevia.order.R.layout.order_item_car_insurance_order;
    }

    public void initClick() {
        btnToStart.setOnClickListener(this::onStartButtonClick);
        tvToClose.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser salesUser) {
        // A change of sales user triggers a full reload from page 0, with the loading layout
        // shown.
        loadData(false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lastCreateTime = null;
        // Balances the registration in onViewCreated, so a destroyed view gets no further reloads
        // from user changes.
        SalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page tracking pairs this onPageEnd with the onPageStart in onResume, using the
        // same pageName.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView.
        SalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
        loadData(false, false);
        refreshNotifyTipVisibility();
    }
}
