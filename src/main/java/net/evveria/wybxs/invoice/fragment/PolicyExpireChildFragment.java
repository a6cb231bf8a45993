/*
 * Shows one tab of renewal reminders as a paged list, filtered by the insurance type and policy
 * status from the newInstance arguments, and lets the user toggle reminders and bank withholding
 * for each item. prepareContent reads the arguments, and onContentCreated binds the views and
 * wires the refresh layout and adapter. onViewCreated then loads page zero, and each load-more
 * asks for pageIndex, which advances only when a non-empty page arrives. Rows post Messages
 * through the fragment's handler, which onHandleMessage passes to PolicyRemindHelper or to the RPC
 * update methods. When a request fails its login check, loginAction (and, for reminder toggles,
 * pendingRemind) records what to redo, and onActivityResult replays it after a successful login.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.util.List;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.BxsStatsUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.bxs.service.policy.PolicyExpireRxService;
import com.sollevia.view.commonrecycler.LoadMoreAdapter;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.adapter.PolicyExpireRemindAdapter;
import net.evveria.wybxs.invoice.model.InvoiceConstants;

/**
 * 续期提醒主页-各险种子页面
 */
public class PolicyExpireChildFragment extends BaseTitleFragment {
    /**
     * The base class helpers setLoading, setNoData and setLoadDataError switch this view between
     * its loading, empty and error states.
     */
    @BindView(R.id.empty_view) EmptyLayout emptyLayout;
    /**
     * This field has no binding annotation; onContentCreated looks it up in the host activity's
     * window instead.
     */
    AppBarLayout appBarLayout;
    @BindView(2131427956) NestedScrollView nsvContainer;
    /**
     * Holds both the list (through setLayoutManager and setAdapter) and the refresh and load-more
     * callbacks.
     */
    @BindView(2131428167) BxsSmartRefreshLayout smartRefreshLayout;

    /**
     * Holds every loaded remind in order; click positions and the arg1 of message 4096 index into
     * its getAllList().
     */
    private PolicyExpireRemindAdapter adapter;

    /**
     * newInstance writes these three keys and prepareContent reads them back, so both must use the
     * same names.
     */
    private static final String KEY_INSURANCE_TYPE = "key_insurance_type";
    private static final String KEY_POLICY_STATUS = "key_policy_status";
    private static final String KEY_ITEM_LAYOUT_ID = "key_item_layout_id";

    /**
     * Without arguments these three fields stay 0; the first two filter getExpirePolicy and the
     * third is the row layout given to the adapter.
     */
    private int insuranceType;
    private int policyStatus;
    private int itemLayoutId;
    /**
     * Created in onCreate, so it exists before any view callback or onResume reads remindHandled.
     */
    private PolicyRemindHelper presenter;
    /**
     * Zero-based number of the next page to request; it is reset to 0 before a fresh load and
     * incremented only after a non-empty page, so after pages 0 and 1 have loaded it is 2.
     */
    private int pageIndex;
    /**
     * 登录成功后要执行的动作：4、5：重新加载数据，6：切换续期提醒状态
     */
    private int loginAction;
    /**
     * Item whose reminder toggle hit a login check; onActivityResult retries it and then sets this
     * back to null.
     */
    private BXPolicyExpireRemind pendingRemind;

    /**
     * 子页列表条目点击事件
     */
    private void onRemindItemClick(View view, int position) {
        // A null entry in the list is ignored rather than opened.
        BXPolicyExpireRemind remind = adapter.getAllList().get(position);
        if (remind != null) {
            presenter.openRenewalPage(remind);
        }
    }

    /**
     * smartRefreshLayout加载更多回调方法
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex already points past the last loaded page, so this appends the next one without
        // showing the loading state.
        loadData(true);
    }

    /**
     * 修改银行代扣提醒状态
     */
    private void updateWithholdStatus(BXPolicyExpireRemind remind, int status) {
        PolicyExpireRxService service = new PolicyExpireRxService();
        // The toast and the local status change happen only when the server answers true; false or
        // null leaves the item as it was and shows nothing.
        manageRpcCall(service.updateWithholdRemindStatus(remind.getPolicyUuid(), status), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean response) {
                if (response != null && response) {
                    // A status equal to MODE_SINGLE picks the "opened" message; any other value
                    // picks the "closed" one.
                    ToastHelper.showShortToastSafe(getString(InvoiceConstants.MODE_SINGLE.intValue() == status ? R.string.renewal_toast_open_bank : R.string.renewal_toast_close_bank));
                    // The remind is changed in place, so the adapter's list holds the new status.
                    remind.setWithholdBankRemindStatus(status);
                }
            }
        });
    }

    /**
     * 续保绑卡操作
     */
    private void bindRenewalCard(String policyUuid, String withholdUrl) {
        PolicyExpireRxService service = new PolicyExpireRxService();
        // The returned popup decides which helper dialog appears; a null result shows nothing.
        manageRpcCall(service.renewalBindCardOrWechat(policyUuid, withholdUrl), new ErrorToastSubscriber<BXRenewalBindBankCardPopUp>() {

            @Override
            public void onSucceed(BXRenewalBindBankCardPopUp bindBankCardPopUp) {
                if (bindBankCardPopUp == null) {
                    return;
                }
                //绑定失败则显示返回的提示内容
                if (bindBankCardPopUp.getFailed()) {
                    presenter.showCustomerDialog(pageName, bindBankCardPopUp.getContent());
                } else {
                    presenter.showBindBankCardDialog(pageName, bindBankCardPopUp);
                }
            }
        });
    }

    /**
     * 设置容器是否显示
     */
    private void setContainerVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * smartRefreshLayout下拉刷新回调方法
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Waits 500 ms and then reloads from page 0; loadData's onEnd stops the refresh indicator.
        smartRefreshLayout.postDelayed(this::reload, 500);
    }

    /**
     * 设置续期提醒
     */
    private void updateRenewalRemindStatus(BXPolicyExpireRemind remind, int status) {
        Integer type = remind.getPolicyType();
        // Both individual sub-policy types are sent as the plain individual type; every other
        // value, null included, is sent unchanged.
        if (BxsStatsUtils.POLICY_TYPE_INDIVIDUAL_SUB_PRIMARY.equals(type) || BxsStatsUtils.POLICY_TYPE_INDIVIDUAL_SUB_SECONDARY.equals(type)) {
            type = BxsStatsUtils.POLICY_TYPE_INDIVIDUAL;
        }
        PolicyExpireRxService service = new PolicyExpireRxService();
        // The result is Void, so any success counts, whereas the withholding update also checks
        // its Boolean.
        manageRpcCall(service.changeRenewalRemindStatus(remind.getPolicyUuid(), status, type), new ErrorToastSubscriber<Void>() {

            @Override
            public void onSucceed(Void response) {
                ToastHelper.showShortToastSafe(getString(InvoiceConstants.MODE_SINGLE.intValue() == status ?
                        R.string.renewal_toast_open_remind : R.string.renewal_toast_close_remind));
                remind.setRenewalRemindStatus(status);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Only the item is kept; onActivityResult works out the status again from the
                // item's current value instead of reusing this status.
                loginAction = 6;
                pendingRemind = remind;
                LoginRoutes.LoginRoute.loginForResult(PolicyExpireChildFragment.this);
            }
        });
    }

    /**
     * Fetches the page at pageIndex; a first-page load shows the loading state and the container,
     * and the adapter's second argument is true only for first-page loads. A non-empty page
     * advances pageIndex and ends load-more with the server's isEnd, an empty extra page ends
     * paging, and an empty first page shows the no-data view.
     */
    private void loadData(boolean isLoadMore) {
        if (!isLoadMore) {
            setLoading(emptyLayout);
            setContainerVisible(true);
        }
        manageRpcCall(new PolicyExpireRxService().getExpirePolicy(insuranceType, policyStatus, pageIndex), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                // A null result and a null list are handled alike.
                List<BXPolicyExpireRemind> reminds = result == null ? null : result.getPolicyExpireRemindList();
                if (reminds != null && !reminds.isEmpty()) {
                    setLoadDataSucceed(emptyLayout);
                    pageIndex++;
                    adapter.addAllAndNotifyChanged(reminds, !isLoadMore);
                    // result cannot be null here, because reminds came from it.
                    smartRefreshLayout.loadMoreFinish(result.getIsEnd());
                } else if (isLoadMore) {
                    smartRefreshLayout.loadMoreFinish(true);
                } else {
                    setNoData(emptyLayout, null);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                // API and HTTP errors both let the base class act first and then show the error
                // state that fits the load kind.
                super.onApiError(error);
                showLoadError(isLoadMore);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                showLoadError(isLoadMore);
            }

            @Override
            public void onVerifyError() {
                // onActivityResult repeats the load after the login: 4 the first page, 5 the next one.
                super.onVerifyError();
                showLoadError(isLoadMore);
                loginAction = isLoadMore ? 5 : 4;
                LoginRoutes.LoginRoute.loginForResult(PolicyExpireChildFragment.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // finishRefresh sits in onEnd rather than in each outcome branch.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * A failed extra page only marks load-more as failed and keeps the loaded rows; a failed first
     * page shows the error view, whose retry reloads from page 0.
     */
    private void showLoadError(boolean isLoadMore) {
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else {
            setLoadDataError(emptyLayout, v -> reload());
        }
    }

    /**
     * 初始化刷新控件回调
     */
    private void initRefreshLayout() {
        // Pull-to-refresh is switched off although its listener is still set; load-more is wired
        // in initAdapter.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 初始化adapter,设置点击回调
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        smartRefreshLayout.setLayoutManager(layoutManager);
        // Rows get the fragment's handler, so the messages they send come back to this fragment's
        // message handling.
        adapter = new PolicyExpireRemindAdapter(context, itemLayoutId, getHandler());
        adapter.setOnItemClickListener(this::onRemindItemClick);
        smartRefreshLayout.setAdapter(new LoadMoreAdapter(adapter));
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void reload() {
        // Used by the refresh callback and by the error-view retry; both always restart from the
        // first page.
        pageIndex = 0;
        loadData(false);
    }

    /**
     * Values go into the arguments Bundle, which Android keeps when it recreates the fragment,
     * unlike constructor parameters.
     */
    public static PolicyExpireChildFragment newInstance(int insuranceType, int policyStatus, int layoutId) {
        PolicyExpireChildFragment fragment = new PolicyExpireChildFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_INSURANCE_TYPE, insuranceType);
        args.putInt(KEY_POLICY_STATUS, policyStatus);
        args.putInt(KEY_ITEM_LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_policy_expire_child;
    }

    @Override
    protected void onContentCreated(View contentView) {
        // Views must be bound before initRefreshLayout and initAdapter touch smartRefreshLayout.
        ButterKnife.bind(this, contentView);
        appBarLayout = getActivity().getWindow().getDecorView().findViewById(R.id.app_bar);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // 处理列表条目发出的消息
        switch (msg.what) {
            case 4096:
                // The menu's two callbacks lead back to this fragment's RPC methods for the
                // reminder and withholding switches.
                presenter.showRenwalMenu(this, adapter.getAllList().get(msg.arg1), (View) msg.obj, new PolicyRemindHelper.RemindStatusCallback() {
                    @Override
                    public void changeRenewalRemindStatus(BXPolicyExpireRemind remind, int status) {
                        updateRenewalRemindStatus(remind, status);
                    }

                    @Override
                    public void updateWithholdRemindStatus(BXPolicyExpireRemind remind, int status) {
                        updateWithholdStatus(remind, status);
                    }
                });
                break;
            // Codes 8192 and 8193 both go to handleRemindClick.
            case 8192:
                presenter.handleRemindClick((BXPolicyExpireRemind) msg.obj);
                break;
            case 8194:
                presenter.openBankCardWithhold((BXPolicyExpireRemind) msg.obj);
                EventTracker.getInstance().clickEvent(pageName, "btn_ktyhkxb");
                break;
            case 8195:
                EventTracker.getInstance().clickEvent(pageName, "btn_ktwxxb");
                bindRenewalCard(((BXPolicyExpireRemind) msg.obj).getPolicyUuid(), ((BXPolicyExpireRemind) msg.obj)
                        .getWithholdBankUrl());
                break;
            case 8193:
                presenter.handleRemindClick((BXPolicyExpireRemind) msg.obj);
                break;
        }
        return true;
    }

    @Override
    protected void prepareContent() {
        // Without arguments the three fields keep their default 0.
        if (getArguments() != null) {
            insuranceType = getArguments().getInt(KEY_INSURANCE_TYPE);
            policyStatus = getArguments().getInt(KEY_POLICY_STATUS);
            itemLayoutId = getArguments().getInt(KEY_ITEM_LAYOUT_ID);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with isLogin true goes on; any other result leaves the recorded
        // action unreplayed.
        if (resultCode != 1002) {
            return;
        }
        if (data == null) {
            return;
        }
        boolean isLogin = data.getBooleanExtra("isLogin", false);
        if (!isLogin) {
            return;
        }
        if (4 == loginAction || 5 == loginAction) {
            // Action 4 reloads the first page and action 5 loads another page, both at the current
            // pageIndex.
            loadData(5 == loginAction);
        } else if (6 == loginAction) {
            if (pendingRemind != null) {
                // Flips the stored item: MODE_SINGLE becomes MODE_NONE, and any other status
                // becomes MODE_SINGLE.
                int status = InvoiceConstants.MODE_SINGLE.equals(pendingRemind.getRenewalRemindStatus()) ? InvoiceConstants.MODE_NONE : InvoiceConstants.MODE_SINGLE;
                updateRenewalRemindStatus(pendingRemind, status);
                // Cleared so that a later login result with action 6 does not toggle the same item
                // again.
                pendingRemind = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PolicyRemindHelper(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one handled remind causes one reload from page
        // 0 and a scroll back to the top.
        if (presenter.remindHandled) {
            presenter.remindHandled = false;
            pageIndex = 0;
            loadData(false);
            smartRefreshLayout.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens here rather than in onResume, so later resumes reload only when
        // remindHandled is set.
        pageIndex = 0;
        loadData(false);
    }
}
