/*
 * Shows a paged list of personal insurance policies that the user can filter by policy status and
 * by product type, and delete with confirmation. Callers create instances through getInstance or
 * getAllInstance, which store the arguments in a Bundle; prepareContent reads them back. The list
 * page built in createLayoutProvider requests data with otherUserId, the two filter ids and
 * pageNum, then raises pageNum after each load. A filter choice or a successful delete resets the
 * page to 0 and requests again. Filter helpers call back into showState, showType, onClickState
 * and onClickType, and a handler message carrying a policy starts deletion.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXSalesUserClientTagContent;
import com.sollevia.bxs.service.invoicepolicy.PolicyRxService;
import com.sollevia.order.personalinsurance.adapter.PolicyListAdapter;
import com.sollevia.order.personalinsurance.model.Category;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.Collections;
import java.util.List;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.app.list.ListDelegate;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.wybxs.R;

import timber.log.Timber;

public class PersonalInsuranceOrderFragment extends BaseTitleFragment implements FilterListener, SalesUserManager.SalesUserListener {
    /**
     * Zero-based page index sent with each list request; 0 means the next load is the first page.
     */
    private int pageNum;
    private int orderStatus;
    private int fragmentState;
    private String otherUserId;

    @BindView(R.id.ll_filter_container) LinearLayout llFilterContainer;
    private StateFilterHelper stateFilter;
    private TypeFilterHelper typeFilter;
    /**
     * Both filter ids start at 0 until the user picks a category.
     */
    private int policyStatusId = 0;
    private int productTypeId = 0;
    /**
     * Remains null when no activity component is available; the adapter's privacy flag is then
     * left untouched.
     */
    private ProPriceManager proPriceHelper;
    /**
     * Set whenever the list page creates its adapter.
     */
    protected PolicyListAdapter listAdapter;

    /**
     * The dialog reports its button choice to onDeleteConfirmed; the ids are deleted only after
     * the user confirms.
     */
    private void confirmDelete(final List<String> policyId) {
        CommonDialog.createBuilder(context)
                .setTitle("确定删除吗？")
                .setContent("删除后订单会永远消失")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(com.sollevia.order.R.color.bxs_color_primary))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(com.sollevia.order.R.color.bxs_color_text_primary_dark))
                .setBtnListener(confirm -> onDeleteConfirmed(policyId, confirm))
                .create().show();
    }

    private void onDeleteConfirmed(List<String> policyId, boolean confirmed) {
        if (!confirmed) return;
        deletePolicies(policyId);
    }

    private void deletePolicies(List<String> policyId) {
        PolicyRxService policyRxService = new PolicyRxService();
        // Only success is handled here; the list is reloaded so the deleted policies drop out.
        manageRpcCall(policyRxService.deleteUselessPolicy(policyId), new ErrorToastSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                // The list page may not exist, for example before the content is created, so the
                // reload is skipped.
                if (layoutProvider == null) {
                    return;
                }
                // Resetting before requesting restarts from the first page instead of appending to
                // the current one.
                layoutProvider.resetRequestParam();
                layoutProvider.requestData();
            }
        });
    }

    private void initProPriceHelper() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component != null) proPriceHelper = component.bxsProPriceHelper();
    }

    public static PersonalInsuranceOrderFragment getAllInstance(int fragmentState, BXSalesUserClientTagContent userClientTag, String otherUserId) {
        // The all-orders variant always uses order status 0.
        return getInstance(0, fragmentState, userClientTag, otherUserId);
    }

    public static PersonalInsuranceOrderFragment getInstance(int orderStatus, int fragmentState, BXSalesUserClientTagContent userClientTag, String otherUserId) {
        PersonalInsuranceOrderFragment instance = new PersonalInsuranceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("personal_order_status", orderStatus);
        bundle.putInt("personal_fragment_state", fragmentState);
        // The tag may be null, as the activity's all-orders tab passes it.
        bundle.putSerializable("personal_obj", userClientTag);
        bundle.putString("personal_other_user_id", otherUserId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void onContentCreated(View rootView) {
        super.onContentCreated(rootView);
        // Views must be bound first, because the filter helpers receive llFilterContainer.
        ButterKnife.bind(this, rootView);
        initFilters();
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            case 139810:
                // Only a BXInsurePolicy payload starts deletion; any other payload is ignored, and
                // the message still reaches the base handler below.
                if (msg.obj instanceof BXInsurePolicy) {
                    // Deletion works on a list of ids, so a single policy is wrapped as a
                    // one-element list of its uuid.
                    confirmDelete(Collections.singletonList(((BXInsurePolicy) msg.obj).getUuid()));
                }
                break;
            default:
                break;
        }
        return super.onHandleMessage(msg);
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("personal_order_status", 0);
            // A missing argument defaults to fragment state 1.
            fragmentState = bundle.getInt("personal_fragment_state", 1);
            otherUserId = bundle.getString("personal_other_user_id");
        }

        // Runs after the arguments are read, on every preparation, even without a Bundle.
        this.initProPriceHelper();
    }

    @Override
    protected ListDelegate createLayoutProvider() {
        return new BaseListPage<BXInsurePolicy, BXPageResult>(context, this, getHandler()) {
            @Override
            protected HeaderFooterAdapter<BXInsurePolicy> createAdapter(Context context, int skuId, Handler handler, List<BXInsurePolicy> items) {
                PolicyListAdapter adapter = new PolicyListAdapter(context, skuId, PersonalInsuranceOrderFragment.this.getHandler(), items);
                // Whether rows show private details follows the price helper's switch.
                if (proPriceHelper != null) adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
                listAdapter = adapter;
                return adapter;
            }

            @Override
            void onDataLoaded(BXPageResult bxPageResult, List<BXInsurePolicy> items) {
                // Runs after each load, so the next request asks for the following page: after the
                // first load, pageNum becomes 1.
                ++pageNum;
            }

            @Override
            boolean isFirstPage() {
                return pageNum == 0;
            }

            @Override
            boolean isLastPage(BXPageResult bxPageResult, List<BXInsurePolicy> items) {
                // A null result is not treated as the last page.
                return bxPageResult != null && bxPageResult.getIsEnd();
            }

            @Override
            public void dealDataList(List<BXInsurePolicy> resultList, BXPageResult bxPageResult) {
                // Appends the new page's policies to the accumulated list; nothing is added if
                // either list is null.
                if (resultList != null && bxPageResult.getPolicyList() != null) resultList.addAll(bxPageResult.getPolicyList());
            }

            @Override
            public rx.Observable<BXPageResult> getListRequest() {
                PolicyRxService service = new PolicyRxService();
                // Each request uses the current filter ids and page number, so changing a filter
                // requires the reset done in onClickState and onClickType.
                return service.getPersonalInsurancePolicyByCategory(otherUserId, policyStatusId, productTypeId, pageNum);
            }

            @Override
            public int getSkuLayoutId() {
                return com.sollevia.order.R.layout.order_item_personal_insurance_order;
            }

            @Override
            public void onItemClick(View view, int position) {
                // Opens the policy's detail URL through the scheme router, then logs the row uuid
                // with a 1-based position.
                if (getAdapter() == null) return;
                BXInsurePolicy item = getAdapter().getItem(position);
                if (item != null) {
                    String jumpUrl = item.getDetailUrl();
                    SchemeRouter.bxsSchemeJump(PersonalInsuranceOrderFragment.this.context, jumpUrl);
                    EventTracker.getInstance().clickEvent(PersonalInsuranceOrderFragment.this.pageName, "list", item.getUuid(), position+1);
                }
            }

            @Override
            public void resetRequestParam() {
                pageNum = 0;
            }
        };
    }

    /**
     * Without an attached activity, the helpers are not created.
     */
    void initFilters() {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        stateFilter = new StateFilterHelper(activity, llFilterContainer, this);
        typeFilter = new TypeFilterHelper(activity, llFilterContainer, this);
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
    }

    @Override
    public void showState(int type) {
        // The status options are bound again each time the state filter is shown.
        stateFilter.bindData(PersonalInsuranceFilterData.getPolicyStatusFilter());
        EventTracker.getInstance().clickEvent(pageName, "bdzt");
    }

    @Override
    public void showType(int type) {
        typeFilter.bindData(PersonalInsuranceFilterData.getProductTypeFilter());
        EventTracker.getInstance().clickEvent(pageName, "cplx");
    }

    @Override
    public void onClickState(Category category) {
        // Choosing a status, say id 3, sets policyStatusId to 3, restarts at page 0 and requests
        // again; productTypeId is kept.
        policyStatusId = category.getCategoryId();
        pageNum = 0;
        Timber.tag(pageName).d("PolicyStatus: " + policyStatusId);
        if (layoutProvider != null) {
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onClickType(Category category) {
        // Same restart as onClickState, but for product type; the chosen status filter is kept.
        productTypeId = category.getCategoryId();
        pageNum = 0;
        Timber.tag(pageName).d("ProductType: " + productTypeId);
        if (layoutProvider != null) {
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here to match the registration in onViewCreated, so the listener lives only
        // as long as the view.
        SalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-end tracking pairs with the page-start call in onResume.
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
}
