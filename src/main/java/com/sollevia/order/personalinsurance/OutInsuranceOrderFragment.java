/*
 * Shows a paged list of insurance policies for one user, narrowed by an underwriting-time filter
 * and a product-type filter placed in llFilterContainer. Start values come from the arguments
 * written by getInstance and read in prepareContent. The filter helpers report picks back through
 * FilterListener, which rewrites underwritingTime or productType, resets pageIndex to 0 and asks
 * the list to load again. The anonymous BaseListPage builds each request from these fields and
 * advances pageIndex after every loaded page. Tapping a policy opens its detail URL and records a
 * click event.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.invoicepolicy.PolicyRxService;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.adapter.PolicyListAdapter;
import com.sollevia.order.personalinsurance.model.Category;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.List;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.app.list.ListDelegate;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import rx.Observable;

public class OutInsuranceOrderFragment extends BaseTitleFragment implements FilterListener, SalesUserManager
        .SalesUserListener {
    /**
     * True while no time filter applies; it then forces the time given to the helper, and the time
     * sent with requests, to 0.
     */
    private boolean noTimeFilter = true;
    /**
     * Zero-based page number sent with the next request; onDataLoaded increments it and
     * resetRequestParam sets it back to 0.
     */
    private int pageIndex = 0;
    private int orderStatus;
    private String otherUserId;
    /**
     * 0 means no time filter; initFilters treats any value above 0 as a preset filter.
     */
    private long underwritingTime;
    private int productType;
    private TimeFilterHelper timeFilterHelper;
    private TypeFilterHelper typeFilterHelper;
    @BindView(R.id.ll_filter_container)
    LinearLayout llFilterContainer;
    private ProPriceManager proPriceHelper;

    /**
     * The bundle keys written here must match the ones prepareContent reads, or the fields fall
     * back to 0 or null there.
     */
    public static OutInsuranceOrderFragment getInstance(int status, String otherUserId, long underwritingTime, int productType) {
        OutInsuranceOrderFragment fragment = new OutInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("personal_order_status", status);
        bundle.putString("personal_other_user_id", otherUserId);
        bundle.putLong("personal_underwriting_time", underwritingTime);
        bundle.putInt("personal_product_type", productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onContentCreated(View contentView) {
        super.onContentCreated(contentView);
        // Binding must come before initFilters, which hands llFilterContainer to both filter
        // helpers.
        ButterKnife.bind(this, contentView);
        // initFilters reads underwritingTime and productType; if prepareContent has not run yet,
        // both are still 0 and no filter is preset.
        initFilters();
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        Bundle bundle = getArguments();

        if (bundle != null) {
            orderStatus = bundle.getInt("personal_order_status", 0);
            otherUserId = bundle.getString("personal_other_user_id");
            underwritingTime = bundle.getLong("personal_underwriting_time", 0);
            productType = bundle.getInt("personal_product_type", 0);
        }
        // When no ActivityComponent is found, proPriceHelper stays null and createAdapter then
        // leaves the adapter's privacy flag untouched.
        initProPriceHelper();
    }

    @Override
    protected ListDelegate createLayoutProvider() {
        return new BaseListPage<BXInsurePolicy, BXPageResult>(context, this, getHandler()) {
            @Override
            protected HeaderFooterAdapter<BXInsurePolicy> createAdapter(Context context, int skuLayoutId, Handler handler, List<BXInsurePolicy> list) {
                PolicyListAdapter adapter = new PolicyListAdapter(context, skuLayoutId,
                        OutInsuranceOrderFragment.this.getHandler(), list);
                if (proPriceHelper != null) {
                    adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
                }
                return adapter;
            }

            @Override
            void onDataLoaded(BXPageResult bxPageResult, List<BXInsurePolicy> list) {
                // Example: after the first page arrives, pageIndex goes from 0 to 1, so the next
                // getListRequest asks for page 1.
                pageIndex++;
            }

            @Override
            boolean isFirstPage() {
                return pageIndex == 0;
            }

            @Override
            boolean isLastPage(BXPageResult bxPageResult, List<BXInsurePolicy> list) {
                // A null result is not treated as the last page.
                return bxPageResult != null && bxPageResult.getIsEnd();
            }

            @Override
            public void dealDataList(List<BXInsurePolicy> list, BXPageResult bxPageResult) {
                // Appends the page's policies to the running list; nothing is added when either
                // list is null.
                if (list != null && bxPageResult.getPolicyList() != null) {
                    list.addAll(bxPageResult.getPolicyList());
                }
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // Every request reads the current filter fields, so a change made in onClickTime
                // or onClickType applies to the next request.
                return new PolicyRxService().listInsurePolicyInfo(otherUserId, orderStatus, underwritingTime,
                        productType, pageIndex);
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
                BXInsurePolicy policy = getAdapter().getItem(position);
                if (policy != null) {
                    String url = policy.getDetailUrl();
                    // The route comes from the policy's own detail URL; the click event after it
                    // reports position + 1, a 1-based position.
                    SchemeRouter.bxsSchemeJump(OutInsuranceOrderFragment.this.context, url);
                    // 埋点
                    EventTracker.getInstance()
                            .clickEvent(pageName, "list", policy.getUuid(), position + 1);
                }
            }

            @Override
            public void resetRequestParam() {
                // Called before requestData on every filter change, so the new query starts again
                // at page 0.
                pageIndex = 0;
            }
        };
    }

    void initFilters() {
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        timeFilterHelper = new TimeFilterHelper(activity, llFilterContainer, this);
        // Only a positive time presets the time filter and turns noTimeFilter off.
        if (underwritingTime > 0) {
            noTimeFilter = false;
            timeFilterHelper.setTime(underwritingTime);
        }
        typeFilterHelper = new TypeFilterHelper(activity, llFilterContainer, this);
        // Preselects the type chip so it matches the productType passed in the arguments.
        if (productType == 3) {
            typeFilterHelper.setType(3, "经代产品");
        }
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {

    }

    @Override
    public void showTime(long time) {
        // With no time filter the helper gets 0 instead of the last picked time.
        timeFilterHelper.bindData(noTimeFilter, noTimeFilter ? 0 : time);
        EventTracker.getInstance().clickEvent(pageName, "yfsx");
    }

    @Override
    public void showType(int productType) {
        typeFilterHelper.bindData(PersonalInsuranceFilterData.getProductTypeFilter());
        EventTracker.getInstance().clickEvent(pageName, "cplx");
    }

    @Override
    public void onClickTime(boolean noFilter, long time) {
        noTimeFilter = noFilter;
        // Example: noFilter true with any time stores 0, the same value used when no time was
        // passed in.
        underwritingTime = noTimeFilter ? 0 : time;
        //页面内容刷新
        if (layoutProvider != null) {
            // Resetting first makes the reload fetch page 0 under the new filter rather than the
            // next page of the old one.
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onClickType(Category category) {
        // The picked category's id becomes the product type sent with every later request.
        productType = category.getCategoryId();
        //页面内容刷新
        if (layoutProvider != null) {
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the manager holds this fragment only
        // while its view exists.
        SalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so each visible span is timed under the same
        // pageName.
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
        SalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
    }

    private void initProPriceHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            proPriceHelper = activityComponent.bxsProPriceHelper();
        }
    }
}
