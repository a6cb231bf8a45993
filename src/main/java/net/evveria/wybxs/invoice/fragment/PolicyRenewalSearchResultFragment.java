/*
 * Shows the results of a keyword search over expiring policies of one category and lets each
 * result's renewal reminder and withholding settings be changed. onSearch stores the keyword and
 * calls searchPolicies. The response is turned into a list by PolicyRenewalDataHelper and handed
 * to the adapter, or it puts the empty layout into its no-data or error state. Row actions arrive
 * as Handler messages from the adapter and are routed to PolicyRemindHelper or to the RPC methods
 * here. On a verification error the fragment records a pending action in pendingLoginAction (and
 * pendingRemind) and starts login for a result, and onActivityResult replays that action once
 * login succeeds.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.BxsCommonConstants;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.bxs.service.policy.PolicyExpireRxService;
import com.sollevia.view.commonrecycler.LoadMoreAdapter;

import java.util.List;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.invoice.R;
import net.evveria.wybxs.invoice.adapter.PolicyRenewalDataHelper;
import net.evveria.wybxs.invoice.adapter.PolicyRenewalSearchAdapter;
import net.evveria.wybxs.invoice.model.InvoiceConstants;

public class PolicyRenewalSearchResultFragment extends SearchFragment {
    /**
     * Values of pendingLoginAction that say which request onActivityResult replays after a
     * successful login; NONE means nothing is pending.
     */
    private static final int PENDING_ACTION_NONE = 0;
    private static final int PENDING_SET_REMIND = 6;
    private static final int PENDING_UPDATE_INFO = 4;
    /**
     * Read from the extra_category argument in prepareContent and stays 0 without arguments; it is
     * sent with every search request, passed to the adapter, and compared with RENEWAL_CATEGORY to
     * choose the page a row click opens.
     */
    private int category;
    private int pendingLoginAction = PENDING_ACTION_NONE;
    private PolicyRenewalSearchAdapter adapter;
    private PolicyRemindHelper renewalHelper;
    /**
     * Reminder whose status change failed verification; it is held only until onActivityResult
     * replays the change, then cleared.
     */
    private BXPolicyExpireRemind pendingRemind;
    @BindView(R.id.srl_group_invoice) BxsSmartRefreshLayout smartRefreshLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_group_invoice;
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentCreated(View contentView) {
        // Binding has to come first because every following step uses smartRefreshLayout.
        ButterKnife.bind(this, contentView);
        showEmptyResult();
        disableRefresh();
        initRecyclerView();
    }

    /**
     * Returns true for every code, unknown ones included, so each message counts as handled here.
     */
    @Override
    protected boolean onHandleMessage(Message msg) {
        // message codes are posted by the list adapter
        switch (msg.what) {
            // For this code msg.arg1 is the row position in the adapter's module list and msg.obj
            // is the view the menu is anchored to. The callback sends the chosen status to
            // changeRenewalRemind or setWithholdRemindStatus.
            case 4096:
                renewalHelper.showRenwalMenu(this, adapter.getModuleList().get(msg.arg1),
                        (View) msg.obj, new PolicyRemindHelper.RemindStatusCallback() {
                    @Override
                    public void changeRenewalRemindStatus(BXPolicyExpireRemind policyExpireRemind, int status) {
                        changeRenewalRemind(policyExpireRemind, status);
                    }

                    @Override
                    public void updateWithholdRemindStatus(BXPolicyExpireRemind policyExpireRemind, int status) {
                        setWithholdRemindStatus(policyExpireRemind, status);
                    }
                });
                break;
            // The other codes carry the BXPolicyExpireRemind itself in msg.obj, so the cast needs
            // no list lookup.
            case 8194:
                EventTracker.getInstance().clickEvent(pageName, "btn_ktyhkxb");
                renewalHelper.openBankCardWithhold((BXPolicyExpireRemind) msg.obj);
                break;
            case 8195:
                EventTracker.getInstance().clickEvent(pageName, "btn_ktwxxb");
                // Asks the server with the reminder's UUID and withhold bank URL; bindCardOrWechat
                // then picks the dialog from the answer.
                bindCardOrWechat(((BXPolicyExpireRemind) msg.obj).getPolicyUuid(),
                        ((BXPolicyExpireRemind) msg.obj).getWithholdBankUrl());
                break;
            case 8192:
                renewalHelper.handleRemindClick((BXPolicyExpireRemind) msg.obj);
                break;
            // Codes 8192 and 8193 take the same path through the helper.
            case 8193:
                renewalHelper.handleRemindClick((BXPolicyExpireRemind) msg.obj);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 1002 with isLogin true in the intent; any other result leaves
        // the pending state untouched.
        if (1002 == resultCode) {
            if (data == null) {
                return;
            }
            boolean result = data.getBooleanExtra("isLogin", false);
            if (result) {
                // After a failed search, reruns the first-page search with the stored keyword.
                if (PENDING_UPDATE_INFO == pendingLoginAction) {
                    searchPolicies(false);
                } else if (PENDING_SET_REMIND == pendingLoginAction) {
                    if (null != pendingRemind) {
                        // Replays the change as a toggle from the row's current status:
                        // MODE_SINGLE is sent as MODE_NONE and any other status as MODE_SINGLE.
                        // Clearing pendingRemind afterwards keeps a later login from sending it
                        // again.
                        changeRenewalRemind(pendingRemind,
                                InvoiceConstants.MODE_SINGLE.equals(pendingRemind.getRenewalRemindStatus())
                                        ? InvoiceConstants.MODE_NONE : InvoiceConstants.MODE_SINGLE);
                        pendingRemind = null;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper needs the fragment's context and has to exist before any adapter message or
        // row click reaches onHandleMessage or onItemClicked.
        renewalHelper = new PolicyRemindHelper(context);
    }

    @Override
    public void onSearch(String key) {
        // The keyword is kept in the field so that the error retry and the post-login replay
        // search the same text.
        keyword = key;
        searchPolicies(false);
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        if (getArguments() != null) {
            category = getArguments().getInt("extra_category");
        }
    }

    /**
     * Retry handler of the error layout; it repeats the first-page search.
     */
    private void onErrorRefresh(View view) {
        searchPolicies(false);
    }

    /**
     * 修改续保提醒
     *
     * @param policyExpireRemind 提醒项
     * @param status             提醒状态
     */
    private void changeRenewalRemind(final BXPolicyExpireRemind policyExpireRemind, final int status) {
        // CHINA and ABROAD policy types are sent to the server as PERSON; any other type passes
        // through unchanged.
        Integer policyType = policyExpireRemind.getPolicyType();
        if (BxsCommonConstants.PolicyTypes.CHINA.equals(policyType)
                || BxsCommonConstants.PolicyTypes.ABROAD.equals(policyType)) {
            policyType = BxsCommonConstants.PolicyTypes.PERSON;
        }
        manageRpcCall(
                new PolicyExpireRxService().changeRenewalRemindStatus(policyExpireRemind.getPolicyUuid(), status, policyType),
                new ErrorToastSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                        // The open-reminder toast is chosen when status equals MODE_SINGLE,
                        // otherwise the close one. The model is updated only here, after success,
                        // so a failed call leaves the row's status as it was.
                        int res = InvoiceConstants.MODE_SINGLE.intValue() == status
                                ? R.string.renewal_toast_open_remind : R.string.renewal_toast_close_remind;
                        ToastHelper.showShortToastSafe(PolicyRenewalSearchResultFragment.this.getString(res));
                        policyExpireRemind.setRenewalRemindStatus(status);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Records the reminder so that onActivityResult can replay the change
                        // after login.
                        pendingLoginAction = PENDING_SET_REMIND;
                        pendingRemind = policyExpireRemind;
                        LoginRoutes.LoginRoute.loginForResult(PolicyRenewalSearchResultFragment.this);
                    }
                });
    }

    /**
     * 绑定代扣或提交代扣
     *
     * @param policyUuid 保单UUID
     * @param remindUrl  跳转url
     */
    private void bindCardOrWechat(String policyUuid, String remindUrl) {
        manageRpcCall(
                new PolicyExpireRxService().renewalBindCardOrWechat(policyUuid, remindUrl),
                new ErrorToastSubscriber<BXRenewalBindBankCardPopUp>() {
                    @Override
                    public void onSucceed(BXRenewalBindBankCardPopUp bxRenewalBindBankCardPopUp) {
                        // A null response ends here without a dialog.
                        if (null == bxRenewalBindBankCardPopUp) {
                            return;
                        }
                        // When getFailed is true, a customer dialog shows the returned content;
                        // otherwise the bank-card binding dialog receives the whole response.
                        if (bxRenewalBindBankCardPopUp.getFailed()) {
                            renewalHelper.showCustomerDialog(pageName, bxRenewalBindBankCardPopUp.getContent());
                        } else {
                            renewalHelper.showBindBankCardDialog(pageName, bxRenewalBindBankCardPopUp);
                        }
                    }
                }
        );
    }

    /**
     * Sends the new withholding reminder status for the policy. Only a non-null true result shows
     * the toast and stores the status on the model, so false or null leaves the row unchanged and
     * shows no message.
     */
    private void setWithholdRemindStatus(final BXPolicyExpireRemind policyExpireRemind, final int status) {
        manageRpcCall(new PolicyExpireRxService().updateWithholdRemindStatus(policyExpireRemind.getPolicyUuid(), status),
                new ErrorToastSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        if (null != result && result) {
                            int resource = InvoiceConstants.MODE_SINGLE.intValue() == status
                                    ? R.string.renewal_toast_open_bank : R.string.renewal_toast_close_bank;
                            ToastHelper.showShortToastSafe(PolicyRenewalSearchResultFragment.this.getString(resource));
                            policyExpireRemind.setWithholdBankRemindStatus(status);
                        }
                    }
                }
        );
    }

    /**
     * isAdd marks a load-more request, which skips the full-screen loading state and reports
     * errors through the load-more footer instead of the error layout. Each caller in this class
     * passes false.
     */
    private void searchPolicies(final boolean isAdd) {
        if (!isAdd) {
            setLoading(getEmptyLayout());
        }

        // The request carries only the keyword and the category, with no page index.
        manageRpcCall(
                new PolicyExpireRxService().searchExpirePolicyByKeyword(keyword, category),
                new ErrorToastSubscriber<BXPolicyExpireRemindParcel>() {
                    @Override
                    public void onSucceed(BXPolicyExpireRemindParcel result) {
                        showSearchResults(result, isAdd);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        showLoadError(isAdd);
                        // Only a first-page search is marked for replay; a failed load-more still
                        // opens login, but nothing reruns afterwards.
                        if (!isAdd) {
                            pendingLoginAction = PENDING_UPDATE_INFO;
                        }
                        LoginRoutes.LoginRoute.loginForResult(PolicyRenewalSearchResultFragment.this);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showLoadError(isAdd);
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        super.onHttpError(httpError);
                        showLoadError(isAdd);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Ends the refresh indicator when the call finishes.
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 显示搜索结果
     */
    private void showSearchResults(BXPolicyExpireRemindParcel opinionInfoParcel, boolean isAdd) {
        // A null parcel counts as no results for a first page; for a load-more it marks the footer
        // as failed.
        if (null == opinionInfoParcel) {
            if (!isAdd) {
                setNoData(null, null);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        List<BXPolicyExpireRemind> policyExpireReminds = PolicyRenewalDataHelper.covertData(opinionInfoParcel);
        // A null or empty converted list also counts as no results; a load-more then leaves the
        // list as it is.
        if (null != policyExpireReminds && policyExpireReminds.size() > 0) {
            if (!isAdd) {
                setLoadDataSucceed(getEmptyLayout());
            }
            // The second argument is true exactly for a first-page search.
            adapter.clearRefresh(policyExpireReminds, !isAdd);
        } else {
            if (!isAdd) {
                setNoData(null, null);
            }
        }
        // Reached for every non-null parcel, so load-more is finished with true even when the
        // converted list was empty.
        smartRefreshLayout.loadMoreFinish(true);
    }

    private void showLoadError(boolean isMore) {
        // isMore true sends the failure to the load-more footer. False replaces the content with
        // the error layout, and its retry reruns the first-page search.
        if (!isMore) {
            setLoadDataError(null, this::onErrorRefresh);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void showEmptyResult() {
        EmptyLayout emptyLayout = getEmptyLayout();
        // Skipped when the base class provides no empty layout.
        if (null == emptyLayout) {
            return;
        }
        emptyLayout.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
    }

    private void disableRefresh() {
        // With pull-to-refresh off, searches in this class start only from onSearch, the error
        // retry or the login replay.
        smartRefreshLayout.setEnableRefresh(false);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        smartRefreshLayout.setLayoutManager(linearLayoutManager);
        // The adapter gets the fragment's Handler, which is how row actions reach onHandleMessage.
        adapter = new PolicyRenewalSearchAdapter(context, getHandler());
        adapter.setCategory(category);
        adapter.setOnItemClickListener(this::onItemClicked);
        LoadMoreAdapter adapterWrapper = new LoadMoreAdapter(adapter);
        smartRefreshLayout.setAdapter(adapterWrapper);
    }

    private void onItemClicked(View view, int position) {
        // position indexes the adapter's module list. Rows in the RENEWAL_CATEGORY category open
        // the renewal page, and any other category opens the new-policy page.
        BXPolicyExpireRemind policyExpireRemind = adapter.getModuleList().get(position);
        if (BxsCommonConstants.PolicyTypes.RENEWAL_CATEGORY.equals(category)) {
            renewalHelper.openRenewalPage(policyExpireRemind);
        } else {
            renewalHelper.openNewPolicy(policyExpireRemind);
        }
    }
}
