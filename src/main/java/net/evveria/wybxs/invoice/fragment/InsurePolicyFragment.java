/*
 * Lists the policies of one type, electronic or paper as chosen in the arguments. It opens or
 * shares a policy by fetching its address or share info from the server by uuid. requestPolicyInfo
 * shows the loading state on a first load and then calls loadPolicyList. That result either fills
 * the list or, for a paper list whose extension has type 0, shows the already-applied state
 * instead. Requests read the policy type, search word, policy uuid, paper mode and page number,
 * and the open and share calls show a loading dialog while they run.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.InsurePolicyType;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.error.ErrorToastSubscriber;

public class InsurePolicyFragment extends InsuranceApplyPolicyFragmentBase {
    @Override
    protected void openPolicy(BXInsurePolicyOrder selInsurePolicyOrder) {
        if (selInsurePolicyOrder == null) {
            return;
        }
        InvoiceRxService invoiceRxService = new InvoiceRxService();
        // The address comes from the server by uuid rather than from the order itself.
        manageRpcCall(invoiceRxService.getPolicyUrl(selInsurePolicyOrder.getUuid()), new ErrorToastSubscriber<String>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // A non-empty API error message is shown as a toast on top of the base handling,
                // and then the dialog opened in onStart is closed.
                String message = error.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    showShortToast(message);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                dismissLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed by the error handlers and by the non-PDF
                // success branch.
                showLoadingDialog();
            }

            @Override
            public void onSucceed(String url) {
                // The PDF branch leaves the loading dialog as it is. Only the web branch closes it
                // before navigating.
                if (isPdfUrl(url)) {
                    //如果是PDF 直接跳到PDF界面
                    downloadAndOpenPdf(url, null, ".pdf", "sharePdf");
                } else {
                    dismissLoadingDialog();
                    WebRoutes.CommonWebRoute.postcard(url).navigation();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Login is opened first, and then the loading dialog is closed.
                LoginRoutes.LoginRoute.postcard().navigation(getActivity());
                dismissLoadingDialog();
            }
        });


    }

    @Override
    protected void sharePolicy(BXInsurePolicyOrder bxInsurePolicyOrder, String shareTitle) {
        if (bxInsurePolicyOrder != null) {
            InvoiceRxService invoiceRxService = new InvoiceRxService();
            // Share info is fetched from the server for this order's uuid, and a null order does
            // nothing.
            manageRpcCall(invoiceRxService.getInvoicePolicyBxShareInfo(bxInsurePolicyOrder.getUuid()), new ErrorToastSubscriber<BXShareInfo>() {
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    String message = error.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showShortToast(message);
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    // Here the dialog is closed in onEnd rather than in each error branch.
                    dismissLoadingDialog();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onSucceed(BXShareInfo shareInfo) {
                    shareToChannel(shareInfo, shareTitle);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRoutes.LoginRoute.postcard().navigation(getActivity());
                }
            });
        }
    }

    protected void loadPolicyList(final boolean isRefresh, final boolean isLoadMore) {
        InvoiceRxService invoiceRxService = new InvoiceRxService();
        // The last argument turns paper mode into a flag: paperMode 2 sends 1, and any other
        // value, for example 0 or 1, sends 0.
        manageRpcCall(invoiceRxService.getPolicyList(searchWord, policyUuid, policyType,
                pageNum, paperMode == 2 ? 1 : 0),
                new ErrorToastSubscriber<BXPageResult>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        handleLoadError(isRefresh, isLoadMore);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        handleLoadError(isRefresh, isLoadMore);
                    }

                    @Override
                    public void onSucceed(BXPageResult pageResult) {
                        BXInsurePolicyOrderExt insurePolicyOrderExt = pageResult.getInsurePolicyOrderExt();
                        // A paper list whose extension has type 0 is shown as already applied. The
                        // applied info is set, loading is marked done with null, and rlNext is
                        // hidden. Any other result, including every electronic list, goes through
                        // normal paging.
                        if (insurePolicyOrderExt != null
                                && insurePolicyOrderExt.getType() == 0
                                && policyType == InsurePolicyType.PAPER) {
                            setPolicyAlreadyApply(insurePolicyOrderExt);
                            setLoadDataSucceed(null);
                            rlNext.setVisibility(View.GONE);
                        } else {
                            handlePageResult(pageResult,isRefresh, isLoadMore);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        handleLoadError(isRefresh, isLoadMore);
                        LoginRoutes.LoginRoute.postcard().navigation(getActivity());
                    }
                });
    }

    @Override
    protected boolean supportsBulkOperation() {
        // Bulk actions are offered only for electronic policies.
        return policyType == InsurePolicyType.ELECTRONIC;
    }

    public static InsurePolicyFragment newInstance(int type,String searchWord,boolean isSearchPage,String uuid,boolean policyLock, int paperMode) {
        Bundle args = new Bundle();
        args.putInt("key_policy_type", type);
        args.putString("key_search_word", searchWord);
        args.putBoolean("key_is_search_page",isSearchPage);
        args.putString("key_policy_uuid", uuid);
        args.putBoolean("key_policy_is_lock", policyLock);
        args.putInt("key_paper_mode", paperMode);

        InsurePolicyFragment fragment = new InsurePolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getHeaderTips() {
        // Electronic policies get their own header text, and every other type gets the paper text.
        return getString(policyType == InsurePolicyType.ELECTRONIC ? R.string.apply_electronic_policy : R.string.apply_paper_policy);
    }

    @Override
    public void requestPolicyInfo(boolean isRefresh, boolean isLoadMore) {
        // The loading state is shown only when the call is neither a refresh nor a load-more.
        if (!isRefresh && !isLoadMore) {
            setLoading(null);
        }
        loadPolicyList(isRefresh, isLoadMore);
    }

}
