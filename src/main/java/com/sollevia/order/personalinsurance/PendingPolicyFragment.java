/*
 * Lists pending insure policies for the userId and filterType held by the base fragment. The
 * anonymous list page fetches everything with one request that has no page parameter, so every
 * load counts as the first page. Loading stops when the result reports it is the end. A sales-user
 * change or a filter pick refetches through the layout provider. The fragment listens for
 * sales-user changes only between onViewCreated and onDestroyView.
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
 * This Fragment is used to display pending insure policies
 *
 */
public class PendingPolicyFragment extends BasePersonalInsuranceFragment implements
        SalesUserManager.SalesUserListener {

    /**
     * Stays null when no ActivityComponent is found, and adapters then keep their default privacy
     * setting.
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
     * @return PendingPolicyFragment
     */
    public static PendingPolicyFragment getInstance(int filterType, String userId) {
        PendingPolicyFragment fragment = new PendingPolicyFragment();
        Bundle bundle = new Bundle();
        // Only the user id key is read back here, by onContentCreated in the base fragment.
        bundle.putInt("personal_order_status",filterType);
        bundle.putString(BasePersonalInsuranceFragment.KEY_PERSONAL_OTHER_USER_ID,userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        // createAdapter reads priceHelper to decide whether the adapter shows privacy.
        initPriceHelper();
    }

    @Override
    protected ListDelegate createLayoutProvider() {
        return new BaseListPage<BXInsurePolicy, BXPageResult>(context, this, getHandler()) {

            @Override
            protected HeaderFooterAdapter<BXInsurePolicy> createAdapter(Context context, int layoutId, Handler handler, List<BXInsurePolicy> mData) {
                // Passes the fragment's handler to the adapter instead of the handler parameter.
                PolicyListAdapter policyListAdapter = new PolicyListAdapter(context, layoutId, PendingPolicyFragment.this.getHandler(), mData);
                if (priceHelper != null){
                    policyListAdapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
                }
                return policyListAdapter;
            }

            @Override
            void onDataLoaded(BXPageResult bxPageResult, List<BXInsurePolicy> mData) {
            }

            @Override
            boolean isFirstPage() {
                // Always true because the pending request carries no page index, so there is
                // nothing after a first page.
                return true;
            }

            @Override
            boolean isLastPage(BXPageResult bxPageResult, List<BXInsurePolicy> mData) {
                // A null result counts as not the last page.
                return bxPageResult != null && bxPageResult.getIsEnd();
            }

            @Override
            public void dealDataList(List<BXInsurePolicy> mData, BXPageResult model) {
                // The model itself is not null-checked; only its policy list is.
                if (mData == null) {
                    return;
                }
                if (model.getPolicyList() != null) {
                    mData.addAll(model.getPolicyList());
                }
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // Reads userId and filterType at call time, so a filterType set by onClickType
                // takes effect on the next request.
                return new PolicyRxService().listPendingInsurePolicyInfo(userId,filterType);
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
                // Position is reported 1-based, so a tap on the first row (position 0) is logged
                // as 1.
                BXInsurePolicy bxInsurePolicy = getAdapter().getItem(position);
                if (bxInsurePolicy != null) {
                    String jumpUrl = bxInsurePolicy.getDetailUrl();
                    SchemeRouter.bxsSchemeJump(context, jumpUrl);
                    EventTracker.getInstance().clickEvent(pageName, "list",bxInsurePolicy.getUuid(),position+1);
                }
            }

            // Left empty because this list keeps no paging state to reset.
            @Override
            public void resetRequestParam() {

            }
        };
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser salesUserInfo) {
        // The provider may not exist yet, and the refresh is then skipped.
        if (layoutProvider != null) {
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onClickType(Category category) {
        // The category id becomes the request's filter type; for example, picking id 3 makes the
        // next listPendingInsurePolicyInfo call send 3.
        filterType = category.getCategoryId();
        if (layoutProvider != null) {
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated so the manager stops calling a fragment
        // whose view is gone.
        SalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
    }
}
