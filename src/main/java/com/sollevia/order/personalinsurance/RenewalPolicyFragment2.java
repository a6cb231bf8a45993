/*
 * Lists renewal insure policies one page at a time. The anonymous list page keeps a zero-based
 * pageIndex and sends it with userId and filterType on each request. Each completed load moves it
 * forward by one. resetRequestParam sets it back to 0, so a sales-user change or a filter pick
 * reloads from the first page. The fragment listens for sales-user changes only while its view
 * exists.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.invoicepolicy.PolicyRxService;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.adapter.PolicyListAdapter;
import com.sollevia.order.personalinsurance.model.Category;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.List;

import net.evveria.base.app.list.ListDelegate;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;

import rx.Observable;

/**
 * This Fragment is used to display 续保保单
 *
 */
public class RenewalPolicyFragment2 extends BasePersonalInsuranceFragment implements SalesUserManager.SalesUserListener {

    /**
     * Null when the activity component is absent; the privacy flag is then left unset on the
     * adapter.
     */
    private ProPriceManager priceHelper;

    private void initPriceHelper(){
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component != null){
            priceHelper = component.bxsProPriceHelper();
        }
    }

    /**
     * getInstance
     *
     * @param filterType 保单类型
     * @param userId 用户id
     * @return RenewalPolicyFragment2
     */
    public static RenewalPolicyFragment2 getInstance(int filterType, String userId) {
        RenewalPolicyFragment2 renewalPolicyFragment2 = new RenewalPolicyFragment2();
        Bundle args = new Bundle();
        args.putInt("personal_order_status",filterType);
        args.putString(KEY_PERSONAL_OTHER_USER_ID, userId);
        renewalPolicyFragment2.setArguments(args);
        return renewalPolicyFragment2;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        initPriceHelper();
    }

    @Override
    protected ListDelegate createLayoutProvider() {
        return new BaseListPage<BXInsurePolicy, BXPageResult>(context, this, getHandler()) {

            // Counts the pages loaded so far; after two loads it is 2, so the next request asks
            // for page 2 and isFirstPage returns false.
            protected int pageIndex = 0;

            @Override
            void onDataLoaded(BXPageResult bxPageResult, List<BXInsurePolicy> mData) {
                // Incremented after every load, including the last page, which moves the index to
                // the page the next request would use.
                pageIndex++;
            }

            @Override
            boolean isFirstPage() {
                // True only before any load or after a reset.
                return pageIndex == 0;
            }

            @Override
            boolean isLastPage(BXPageResult bxPageResult, List<BXInsurePolicy> mData) {
                // A null result counts as not the last page, so loading may continue.
                return bxPageResult != null && bxPageResult.getIsEnd();
            }

            @Override
            public void dealDataList(List<BXInsurePolicy> mData, BXPageResult model) {
                if (mData == null) {
                    return;
                }
                // The model is not null-checked here; only its policy list is.
                if (model.getPolicyList() != null) {
                    mData.addAll(model.getPolicyList());
                }
            }

            @Override
            public void resetRequestParam() {
                // Must run before requestData in the refresh paths, or the new request would
                // continue from the old page number with the new filter.
                pageIndex = 0;
            }

            @Override
            protected HeaderFooterAdapter<BXInsurePolicy> createAdapter(Context context, int layoutId, Handler handler, List<BXInsurePolicy> mData) {
                // Passes the fragment's handler to the adapter instead of the handler parameter.
                PolicyListAdapter policyListAdapter = new PolicyListAdapter(context, layoutId, RenewalPolicyFragment2.this.getHandler(), mData);
                if (priceHelper != null){
                    policyListAdapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
                }
                return policyListAdapter;
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // Reads pageIndex, userId and filterType at call time; for example, after a reset
                // with filter 1 it asks for page 0 with type 1.
                return new PolicyRxService().listRenewalInsurePolicyInfo(userId, pageIndex,filterType);
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.order_item_personal_insurance_order;
            }

            @Override
            public void onItemClick(View view, int position) {
                if (getAdapter() == null) {
                    return;
                }
                BXInsurePolicy bxInsurePolicy = getAdapter().getItem(position);
                if (bxInsurePolicy != null) {
                    String jumpUrl = bxInsurePolicy.getDetailUrl();
                    SchemeRouter.bxsSchemeJump(context, jumpUrl);
                    // Position is logged 1-based, so row 0 is reported as 1.
                    EventTracker.getInstance().clickEvent(pageName, "list",bxInsurePolicy.getUuid(),position+1);
                }
            }
        };
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser salesUserInfo) {
        if (layoutProvider != null) {
            // Resets paging before reloading, so the list restarts at page 0 for the new sales
            // user.
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onClickType(Category category) {
        // Stores the chosen category id so the next getListRequest sends it.
        filterType = category.getCategoryId();
        if (layoutProvider != null) {
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated so the listener is released with the view.
        SalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
    }
}
