/*
 * Lists expiring policies page by page for the insurance type, status and row layout given to
 * newInstance, with pull-to-refresh and load-more. loadData requests the page at pageIndex through
 * requestPage, advances pageIndex after each non-empty page, and fills the adapter. onViewCreated
 * and pull-to-refresh restart from page 0, and the list's load-more listener asks for the next
 * page. A verification error opens login for a result, and onActivityResult repeats the failed
 * load.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;

import rx.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.service.policy.PolicyExpireRxService;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.RefreshChecker;
import com.sollevia.view.commonrecycler.LoadMoreAdapter;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.R;
import net.evveria.wybxs.invoice.adapter.PolicyExpireRemindAdapter;

public class SimplePolicyChildFragment extends BaseTitleFragment {
    /**
     * Index of the next page to request. It is set to 0 in onViewCreated and on pull-to-refresh
     * and is advanced only by a non-empty page, so a failed or empty request asks for the same
     * page next time. Example: page 0 loads and pageIndex becomes 1; load-more then asks for page
     * 1 and moves it to 2.
     */
    protected int pageIndex;
    private int policyStatus;
    private int insuranceType;
    private int itemLayoutId;
    private PolicyExpireRemindAdapter adapter;
    /**
     * Set by onVerifyError in loadData and read by onActivityResult.
     */
    private int pendingLoginAction;
    @BindView(R.id.loadMoreRecyclerView) LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout) PtrFrameLayout ptrFramelayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_renewal_order_child;
    }

    @Override
    protected void onContentCreated(View contentView) {
        ButterKnife.bind(this, contentView);
        initPtrFrameLayout();
        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void prepareContent() {
        // Without arguments all three values stay 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            insuranceType = arguments.getInt("key_insurance_type");
            policyStatus = arguments.getInt("key_policy_status");
            itemLayoutId = arguments.getInt("key_item_layout_id");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1002 == resultCode) {
            if (data == null) {
                return;
            }
            boolean result = data.getBooleanExtra("isLogin", false);
            if (result) {
                // Any other value, including the initial 0, replays nothing.
                if (4 == pendingLoginAction || 5 == pendingLoginAction) {
                    loadData(5 == pendingLoginAction);
                }
            }
        }
    }

    private void onItemClicked(View view, int position) {
        // position indexes the adapter's full list; a null entry neither navigates nor logs.
        BXPolicyExpireRemind policy = adapter.getAllList().get(position);
        if (policy != null) {
            jumpToPolicy(policy);
            EventTracker.getInstance().clickEvent(pageName, "list", policy.getPolicyUuid());
        }
    }

    private void jumpToPolicy(BXPolicyExpireRemind policy) {
        // Prefers the new-policy URL and falls back to the policy URL when it is null or empty.
        String newPolicyUrl = policy.getNewPolicyUrl();
        if (TextUtils.isEmpty(newPolicyUrl)) {
            newPolicyUrl = policy.getPolicyUrl();
        }
        SchemeRouter.bxsSchemeJump(context, newPolicyUrl);
    }

    private void loadData(final boolean isMore) {
        // A first page shows the full-screen loading state, while load-more keeps the current list
        // on screen.
        if (!isMore) {
            setLoading(getEmptyLayout());
        }
        manageRpcCall(requestPage(), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                // A null result counts as an empty page.
                List<BXPolicyExpireRemind> reminds = result == null ? null : result.getPolicyExpireRemindList();
                if (reminds != null && !reminds.isEmpty()) {
                    setLoadDataSucceed(getEmptyLayout());
                    pageIndex++;
                    adapter.addAllAndNotifyChanged(reminds, !isMore);
                    // Passes the negation of getIsEnd, so the last page passes false, the same
                    // value an empty load-more passes below.
                    loadMoreRecyclerView.loadMoreFinish(!result.getIsEnd());
                } else if (isMore) {
                    loadMoreRecyclerView.loadMoreFinish(false);
                } else {
                    setNoData(null, null);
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
                // onActivityResult repeats the load after the login: 4 the first page, 5 the next one.
                super.onVerifyError();
                showLoadError(isMore);
                pendingLoginAction = isMore ? 5 : 4;
                LoginRoutes.LoginRoute.loginForResult(SimplePolicyChildFragment.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                ptrFramelayout.refreshComplete();
            }
        });
    }

    /** The page at pageIndex of this tab's policies: its insurance type in its status. */
    protected Observable<BXPageResult> requestPage() {
        return new PolicyExpireRxService().getExpirePolicy(insuranceType, policyStatus, pageIndex);
    }

    private void showLoadError(boolean isMore) {
        // Load-more failures go to the footer with an empty message. First-page failures show the
        // error layout, whose retry loads the page at pageIndex again without resetting it.
        if (isMore) {
            loadMoreRecyclerView.loadMoreError("");
        } else {
            setLoadDataError(null, v -> loadData(false));
        }
    }

    private void initPtrFrameLayout() {
        final MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));

        // Horizontal drags don't start a refresh, so swiping between the parent pager's tabs still
        // works.
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(ptrHeader);
        ptrFramelayout.addPtrUIHandler(ptrHeader);
        ptrFramelayout.setPtrHandler(new RefreshChecker() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the list is scrolled to its top.
                return loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reset and reload run 500 ms after the pull begins; pageIndex goes back to 0
                // so the first page is requested again.
                ptrFramelayout.postDelayed(() -> {
                    pageIndex = 0;
                    loadData(false);
                }, 500);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        // itemLayoutId from the arguments picks the row layout that this adapter inflates.
        adapter = new PolicyExpireRemindAdapter(context, itemLayoutId, getHandler());
        adapter.setOnItemClickListener(this::onItemClicked);

        LoadMoreAdapter adapterWrapper = new LoadMoreAdapter(adapter);

        loadMoreRecyclerView.setAdapter(adapterWrapper);
        // Reaching the end of the list calls loadMore, which requests the page at pageIndex.
        loadMoreRecyclerView.setOnLoadingMoreListener(this::loadMore);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        loadData(true);
    }

    /**
     * The values go into the arguments Bundle, where prepareContent reads them back, also when the
     * system recreates the fragment.
     */
    public static SimplePolicyChildFragment newInstance(int insuranceType, int status, int itemLayoutId) {
        SimplePolicyChildFragment fragment = new SimplePolicyChildFragment();
        Bundle args = new Bundle();
        args.putInt("key_insurance_type", insuranceType);
        args.putInt("key_policy_status", status);
        args.putInt("key_item_layout_id", itemLayoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts again from page 0 and reloads, so a recreated tab rebuilds its list
        // from the first page.
        pageIndex = 0;
        loadData(false);
    }
}
