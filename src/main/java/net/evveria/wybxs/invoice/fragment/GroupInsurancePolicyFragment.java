/*
 * Lists group insurance policies as electronic policies and lets the user open or share one of
 * them. newInstance puts the policy type, search word and search-page flag into the arguments.
 * requestPolicyInfo shows the loading state on a first load, then requestGroupInsurancePolicy
 * fetches the page held in pageNum. Results go to handlePageResult and failures go to
 * handleLoadError. openPolicy and sharePolicy use only data already on the order, so neither of
 * them makes a request.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.os.Bundle;
import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.InsurePolicyType;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.error.ErrorToastSubscriber;

public class GroupInsurancePolicyFragment extends InsuranceApplyPolicyFragmentBase {
    @Override
    protected void openPolicy(BXInsurePolicyOrder bxInsurePolicyOrder) {
        if (bxInsurePolicyOrder == null) {
            return;
        }
        String policyDetailUrl = bxInsurePolicyOrder.getPolicyDetailUrl();

        // The checks run in order. A PDF address is downloaded and opened, any other non-empty
        // address opens in the common web route, and only an address that fails both checks shows
        // the missing-address toast.
        if (isPdfUrl(policyDetailUrl)) {
            downloadAndOpenPdf(policyDetailUrl, null, ".pdf", "sharePdf");
        } else if (!TextUtils.isEmpty(policyDetailUrl)) {
            WebRoutes.CommonWebRoute.postcard(policyDetailUrl).navigation();
        } else {
            showShortToast(getString(R.string.group_insurance_apply_policy_read_url_null));
        }
    }

    @Override
    protected void sharePolicy(BXInsurePolicyOrder bxInsurePolicyOrder, String shareTitle) {
        // A null order is ignored without feedback, while an order without share info shows a
        // toast instead of sharing.
        if (bxInsurePolicyOrder != null) {
            BXShareInfo bxShareInfo = bxInsurePolicyOrder.getBxShareInfo();
            if (bxShareInfo != null)
                shareToChannel(bxShareInfo, shareTitle);
            else
                showShortToast(getString(R.string.group_insurance_apply_policy_share_info_null));
        }
    }

    @Override
    protected boolean supportsBulkOperation() {
        // Group policies always allow bulk operations, whereas InsurePolicyFragment allows them
        // only for electronic policies.
        return true;
    }

    @Override
    protected String getHeaderTips() {
        return getString(R.string.apply_group_insurance_policy_tips);
    }

    public static GroupInsurancePolicyFragment newInstance(String searchWord, boolean isSearchPage) {
        Bundle args = new Bundle();
        // The policy type is fixed to electronic, so callers cannot choose it here.
        args.putInt("key_policy_type", InsurePolicyType.ELECTRONIC);
        args.putString("key_search_word",searchWord);
        args.putBoolean("key_is_search_page",isSearchPage);
        GroupInsurancePolicyFragment fragment = new GroupInsurancePolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void requestGroupInsurancePolicy(final boolean isRefresh,final boolean isLoadMore){
        InvoiceRxService service = new InvoiceRxService();
        // searchWord and pageNum are read when the call is built, so they must be set first. The
        // two flags are captured so that each callback reports to the matching list state.
        manageRpcCall(service.getGroupPolicyList(searchWord, pageNum), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleLoadError(isRefresh,isLoadMore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the pull-to-refresh animation when the call ends.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                handleLoadError(isRefresh,isLoadMore);
            }

            @Override
            public void onSucceed(BXPageResult data) {
                handlePageResult(data,isRefresh,isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(isRefresh,isLoadMore);
                // The list state is settled first, and then the login page is opened from this
                // fragment's activity.
                LoginRoutes.LoginRoute.postcard().navigation(getActivity());
            }
        });
    }

    @Override
    public void requestPolicyInfo(boolean isRefresh, boolean isLoadMore) {
        // Only a first load, where both flags are false, shows the loading state. A refresh or a
        // load-more skips it.
        if (!isRefresh && !isLoadMore) {
            setLoading(null);
        }
        requestGroupInsurancePolicy(isRefresh,isLoadMore);

    }
}
