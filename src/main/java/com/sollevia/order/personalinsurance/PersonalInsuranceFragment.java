/*
 * Lists insurance policies for one order status, page by page. getInstance stores the status and
 * account id as arguments, and prepareContent reads the status and looks up the price helper.
 * createLayoutProvider returns a BaseListPage whose hooks keep a zero-based pageIndex: the request
 * sends it, each successful load increments it, and resetRequestParam sets it back to 0. A change
 * of sales user or type filter resets the index and requests the first page again.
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
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;

/**
 * 保单Fragment
 */
public class PersonalInsuranceFragment extends BasePersonalInsuranceFragment implements SalesUserManager.SalesUserListener {

    private int orderStatus;
    /**
     * Index of the next page to request; 0 means the next response replaces the whole list.
     */
    private int pageIndex = 0;
    private ProPriceManager priceHelper;

    private void initPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (null != component) {
            // If the component is absent, priceHelper stays null and the adapter keeps its default
            // privacy setting.
            priceHelper = component.bxsProPriceHelper();
        }
    }

    /**
     * 初始化方法
     */
    public static PersonalInsuranceFragment getInstance(int orderStatus, String accountId) {
        PersonalInsuranceFragment fragment = new PersonalInsuranceFragment();
        Bundle data = new Bundle();
        data.putInt("personal_order_status", orderStatus);
        data.putString("personal_other_user_id", accountId);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        Bundle data = getArguments();
        if (null != data) {
            // A missing bundle or key leaves orderStatus at 0.
            orderStatus = data.getInt("personal_order_status", 0);
        }
        initPriceHelper();
    }

    @Override
    protected ListDelegate createLayoutProvider() {
        return new BaseListPage<BXInsurePolicy, BXPageResult>(context, this, getHandler()) {

            @Override
            protected HeaderFooterAdapter<BXInsurePolicy> createAdapter(Context context, int layoutId, Handler handler, List<BXInsurePolicy> dataList) {
                PolicyListAdapter adapter = new PolicyListAdapter(context, layoutId, getHandler(), dataList);
                // Applied only if priceHelper was set before the adapter is built.
                if (null != priceHelper) {
                    adapter.setShowPrivacy(priceHelper.getProPriceSwitchStatus());
                }
                return adapter;
            }

            @Override
            void onDataLoaded(BXPageResult pageResults, List<BXInsurePolicy> dataList) {
                // Runs after BaseListPage has checked isFirstPage, so the first response clears
                // the list before the index moves from 0 to 1.
                pageIndex++;
            }

            @Override
            boolean isFirstPage() {
                return 0 == pageIndex;
            }

            @Override
            boolean isLastPage(BXPageResult pageResults, List<BXInsurePolicy> dataList) {
                // A null result, as passed after errors, counts as not last, so load-more stays
                // enabled.
                return pageResults != null && pageResults.getIsEnd();
            }

            @Override
            public void dealDataList(List<BXInsurePolicy> wholeData, BXPageResult pageData) {
                // pageData is non-null here because BaseListPage calls this only for a non-null
                // response; a page without a policy list adds nothing.
                if (wholeData != null && pageData.getPolicyList() != null) {
                    wholeData.addAll(pageData.getPolicyList());
                }
            }

            @Override
            public rx.Observable<BXPageResult> getListRequest() {
                // Sends the current pageIndex, so successive load-more requests after the first
                // page ask for index 1, then 2, and so on.
                return new PolicyRxService().listInsurePolicyInfo(userId, orderStatus, 0L, filterType, pageIndex);
            }

            @Override
            public void resetRequestParam() {
                pageIndex = 0;
            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.order_item_personal_insurance_order;
            }

            @Override
            public void onItemClick(View view, int position) {
                if (getAdapter() == null) return;
                BXInsurePolicy info = getAdapter().getItem(position);
                if (info != null) {
                    String url = info.getDetailUrl();
                    SchemeRouter.bxsSchemeJump(context, url);
                    // The tracked position is 1-based.
                    EventTracker.getInstance().clickEvent(pageName, "list", info.getUuid(), position + 1);
                }
            }
        };
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        if (null != layoutProvider) {
            // Reset before requesting, so the new user's list starts from the first page and
            // replaces the old rows.
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onClickType(Category category) {
        // filterType is updated before the reset, so the first-page request already uses the new
        // type.
        filterType = category.getCategoryId();
        if (null != layoutProvider) {
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the listener is held only while the
        // view exists.
        SalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
    }
}
