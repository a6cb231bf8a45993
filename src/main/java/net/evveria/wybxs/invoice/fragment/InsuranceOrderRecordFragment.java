/*
 * Lists the insurance policies for one cid and one policy type (car, free or personal) in a paged
 * recycler view, and opens a policy's detailUrl on tap. getInstance stores cid and type as
 * arguments, prepareContent reads them back, and onContentCreated binds the list and picks the
 * item layout by type. onViewCreated starts the first load, and the list's load-more callback asks
 * for later pages. Each typed branch ends in loadPolicies, which sends the page index in cursor to
 * PolicyRxService and then fills the list, marks the last page, or shows the no-data or error
 * view. Automatic load-more is off for the free type.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.invoicepolicy.PolicyRxService;
import com.sollevia.bxs.model.salesClient.BXSalesClientConstant;
import com.sollevia.order.personalinsurance.adapter.PolicyListAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;

/**
 * Description：保单信息
 */

public class InsuranceOrderRecordFragment extends BaseTitleFragment {

    @BindView(2131427897)
    LoadMoreRecyclerView loadMoreRecyclerView;

    private Context context2;

    private PolicyListAdapter adapter;

    private Integer policyType;
    /**
     * Zero-based page to request next. It is null until the first load, is reset to 0 by any fresh
     * load, and moves up by one after each non-empty page.
     */
    private Long cursor;

    private String cid;

    /**
     * Arguments are stored under the keys insuranceType and cid, which prepareContent reads back,
     * so the two places must stay in step.
     */
    public static InsuranceOrderRecordFragment getInstance(String cid, int insuranceType) {
        InsuranceOrderRecordFragment fragment = new InsuranceOrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("insuranceType", insuranceType);
        bundle.putString("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @desc 按个险类型显示不同
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context2);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        loadMoreRecyclerView.setOnLoadingMoreListener(this::onLoadMore);
        //赠险不需要自动加载更多
        if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
            loadMoreRecyclerView.setLoadingMoreEnabled(false);
        }
        initAdapter();
    }

    /**
     * @desc 初始化不同的adapter
     */
    private void initAdapter() {
        if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(policyType)) {
            // 车险
            adapter = new PolicyListAdapter(context2, R.layout.item_car_insurance_order, getHandler());
        } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
            // 赠险
            adapter = new PolicyListAdapter(context2, R.layout.item_gift_insurance_order, getHandler());
        } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(policyType)) {
            // 个险
            adapter = new PolicyListAdapter(context2, R.layout.order_item_personal_insurance_order, getHandler());
        }
        loadMoreRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> this.onPolicyItemClick(view, position));
    }

    /**
     * @desc 点击条目
     */
    private void onPolicyItemClick(View view, int position) {
        // Ignores positions outside the adapter's list, for example position 3 when only 3
        // policies are loaded, so the get below cannot throw.
        if (adapter == null || adapter.getAllList() == null || adapter.getAllList().size() <= position) {
            return;
        }
        BXInsurePolicy policy = adapter.getAllList().get(position);
        if (policy == null) {
            return;
        }
        // The tracking event name depends on the type and carries the policy uuid. The detail jump
        // below happens whatever the type.
        if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(policyType)) {
            // 车险
            EventTracker.getInstance().clickEvent(pageName,"list_cx",policy.getUuid());
        } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
            // 赠险
            EventTracker.getInstance().clickEvent(pageName,"list_zx",policy.getUuid());
        } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(policyType)) {
            // 个险
            EventTracker.getInstance().clickEvent(pageName,"list_gx",policy.getUuid());
        }
        String detailUrl = policy.getDetailUrl();
        SchemeRouter.bxsSchemeJump(context, detailUrl);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_insurance_order_record;
    }

    @Override
    protected void onContentCreated(View contentView) {
        super.onContentCreated(contentView);
        // Binding must come before initRecyclerView, which uses loadMoreRecyclerView.
        ButterKnife.bind(this, contentView);
        // The no-data text and image are set here so that an empty first page in loadPolicies
        // shows them.
        getEmptyLayout().setNoDataResIds(R.string.customer_no_order_record_title,R.mipmap.icon_empty_view_no_data_common);
        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        // initRecyclerView and onViewCreated depend on these values. getArguments is expected to
        // hold the bundle built by getInstance, and a missing insuranceType reads as 0.
        context2 = getContext();
        Bundle bundle = getArguments();
        policyType = bundle.getInt("insuranceType");
        cid = bundle.getString("cid");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cursor = 0L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load for the chosen type: each branch puts the empty layout into its loading state
        // and asks for page 0 with isMore false.
        if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(policyType)) {
            // 车险
            showCarLoading(false);
        } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
            // 赠险
            loadMoreFree();
        } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(policyType)) {
            // 个险
            showLoading(false);
        }
    }

    private void loadMoreFree() {
        setLoading(getEmptyLayout());
        loadPolicies(false);
    }

    /**
     * Car and personal types ask for the next page with isMore true. The free type reloads from
     * page 0, and initRecyclerView switches load-more off for it.
     */
    private void onLoadMore() {
        if (BXSalesClientConstant.POLICY_TYPE_CAR.equals(policyType)) {
            // 车险
            showCarLoading(true);
        } else if (BXSalesClientConstant.POLICY_TYPE_FREE.equals(policyType)) {
            // 赠险
            loadMoreFree();
        } else if (BXSalesClientConstant.POLICY_TYPE_PERSONAL.equals(policyType)) {
            // 个险
            showLoading(true);
        }
    }

    /**
     * Only a first load (loading false) covers the content with the loading view. A load-more
     * keeps the current rows on screen and relies on the list footer.
     */
    private void showLoading(final boolean loading) {
        if(!loading){
            setLoading(getEmptyLayout());
        }
        loadPolicies(loading);
    }

    private void showCarLoading(final boolean loading) {
        if (!loading) {
            setLoading(getEmptyLayout());
        }
        loadPolicies(loading);
    }

    /**
     * The customer's policies of this tab's type, a page at a time; cursor is the next page.
     */
    private void loadPolicies(final boolean isMore) {
        // A fresh load always restarts at page 0, and a load-more with no cursor yet does the
        // same.
        if (!isMore || cursor == null) {
            cursor = 0L;
        }
        // Requests one page by cid and type, with the two other filters passed as null. For
        // example, after two successful pages cursor is 2, so a load-more asks for page 2.
        manageRpcCall(new PolicyRxService().listInsurePolicyInfo(cid, null, null, policyType, cursor.intValue()), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                List<BXInsurePolicy> policies = result == null ? null : result.getPolicyList();
                if (policies != null && !policies.isEmpty()) {
                    setLoadDataSucceed(getEmptyLayout());
                    // The cursor moves only on a non-empty page, so after a failed load-more the
                    // next one asks for the same page again. The flag given to the adapter is true
                    // for a fresh load and false for a load-more. The footer is told more pages
                    // exist until getIsEnd returns true.
                    cursor++;
                    adapter.addAllAndNotifyChanged(policies, !isMore);
                    loadMoreRecyclerView.loadMoreFinish(!result.getIsEnd());
                } else if (isMore) {
                    loadMoreRecyclerView.loadMoreFinish(false);
                } else {
                    // Only an empty first page shows the no-data view; a null result counts as
                    // empty.
                    setNoData(getEmptyLayout(), null);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showLoadError(isMore);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                showLoadError(isMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showLoadError(isMore);
            }
        });
    }

    /**
     * A failed load-more is reported in the list footer with an empty message. A failed first load
     * replaces the content with the error view, whose retry fetches page 0 again.
     */
    private void showLoadError(boolean isMore) {
        if (isMore) {
            loadMoreRecyclerView.loadMoreError("");
        } else {
            setLoadDataError(getEmptyLayout(), v -> loadPolicies(false));
        }
    }
}
