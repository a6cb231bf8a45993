/*
 * Shows one status tab of the agent's group policies as a paged, pull-to-refresh list, with a
 * delete action per item and a tip asking the user to turn on notifications. pageNum is shared
 * state: every reload path sets it to 1 and calls loadFirstPageIfEmpty, which shows a loading
 * layout only when nothing is loaded and then calls loadPage. loadPage captures the page it asked
 * for, and its callbacks use that captured page to clear or append, advance pageNum and pick the
 * error style, even if pageNum changes meanwhile. The list adapter sends delete requests as
 * handler messages, and each successful delete ends in a page-1 reload.
 */
package com.sollevia.order.groupinsurance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;
import com.sollevia.bxs.service.invoicepolicy.PolicyRxService;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.order.OrderButtonHelper;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.adapter.PolicyListAdapter;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.RefreshChecker;
import com.sollevia.view.commonrecycler.LoadMoreAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.NotificationUtils;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.widget.iconfont.IconFont;

public class GroupInsuranceOrderFragment extends BaseTitleFragment implements SalesUserManager.SalesUserListener {

  @BindView(2131427843) LoadMoreRecyclerView loadMoreRecyclerView;
  @BindView(2131427945) PtrFrameLayout ptrFramelayout;
  @BindView(2131427992) RelativeLayout rlToStart;
  @BindView(R.id.btn_to_start) BxsCommonButton btnToStart;
  @BindView(R.id.iconfont_to_close) IconFont tvToClose;

  @BindView(R.id.abl_today_visit) AppBarLayout ablTodayVisit;

  /**
   * Every policy loaded since the last page-1 success; it outlives the view and decides whether
   * the loading layout or the empty layout is shown.
   */
  private final List<BXInsurePolicy> policies = new ArrayList<>();
  /**
   * Null when no activity component is found; the adapter then keeps its default privacy setting.
   */
  private ProPriceManager proPriceHelper;

  /**
   * Next 1-based page to request; each reload path and onDestroyView reset it to 1.
   */
  private int pageNum = 1;
  protected PolicyListAdapter adapter;
  /**
   * Status code from the arguments; 0 means all statuses.
   */
  private int orderStatus;
  /**
   * Latest app bar offset; pull-to-refresh is allowed only while it is 0.
   */
  private int verticalOffset = 0;

  @Override
  protected int getContentLayoutId() {
    return R.layout.order_fragment_group_insurance_order;
  }

  /**
   * Stores the status in the arguments so it survives recreation of the fragment; prepareContent
   * reads it back.
   */
  public static GroupInsuranceOrderFragment getInstance(int orderStatus) {
    Bundle bundle = new Bundle();
    bundle.putInt("group_order_status", orderStatus);
    GroupInsuranceOrderFragment fragment = new GroupInsuranceOrderFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void onContentCreated(View v) {
    super.onContentCreated(v);
    ButterKnife.bind(this, v);
    initRefreshView();
    initRecyclerView();
    initClick();
    initAppBarListener();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registered here and unregistered in onDestroyView, so a sales user change reloads page 1
    // only while the view exists.
    SalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
    // After the view is recreated, pageNum is 1 but policies still holds the old rows, so no
    // loading layout appears; page 1 is fetched and replaces those rows.
    loadFirstPageIfEmpty();
    refreshNotifyTipVisibility();
  }

  @Override
  public boolean initializeTitleBar() {
    return super.initializeTitleBar();
  }

  @Override
  protected void prepareContent() {
    super.prepareContent();
    pageNum = 1;
    Bundle bundle = getArguments();
    if (bundle != null) {
      orderStatus = bundle.getInt("group_order_status", 0);
    }
    initPriceHelper();
  }

  @Override
  protected void trackPageStart() {
    super.trackPageStart();
    refreshNotifyTipVisibility();
  }

  private void initPriceHelper() {
    ActivityComponent activityComponent = getComponent(ActivityComponent.class);
    if (activityComponent != null) {
      proPriceHelper = activityComponent.bxsProPriceHelper();
    }
  }

  private void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
    // The handler lets the adapter post item actions, such as the delete message handled in
    // onHandleMessage.
    adapter = new PolicyListAdapter(context, getItemLayoutId(), getHandler());
    if (proPriceHelper != null) {
      adapter.setShowPrivacy(proPriceHelper.getProPriceSwitchStatus());
    }

    LoadMoreAdapter adapter1 = new LoadMoreAdapter(adapter);
    loadMoreRecyclerView.setAdapter(adapter1);

    // Load more reuses loadFirstPageIfEmpty: with pageNum above 1 the loading layout is skipped
    // and the next page is fetched, e.g. after page 1 succeeds pageNum is 2 and the service gets
    // index 1.
    loadMoreRecyclerView.setOnLoadingMoreListener(this::loadFirstPageIfEmpty);

    adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
  }

  private void onItemClick(View view, int position) {
    // Ignores positions past the adapter's list, and null items.
    if (null != adapter && null != adapter.getAllList() && adapter.getAllList().size() > position) {
      BXInsurePolicy item = adapter.getAllList().get(position);
      if (null == item) {
        return;
      }
      EventTracker.getInstance().clickEvent(pageName, "list", item.getUuid());
      String url = item.getDetailUrl();
      // The click is tracked even when the item then fails the StringUtils.isEmpty check and no navigation
      // happens.
      if (!StringUtils.isEmpty(url)) {
        SchemeRouter.bxsSchemeJump(context, url);
      }
    }

  }

  private void initRefreshView() {
    MyPtrHeader header = new MyPtrHeader(getApplication());
    int padding = ConvertUtils.dp2px(10.0F);
    header.setPadding(0, padding, 0, padding);

    ptrFramelayout.disableWhenHorizontalMove(true);
    ptrFramelayout.setDurationToCloseHeader(1000);
    ptrFramelayout.setHeaderView(header);
    ptrFramelayout.addPtrUIHandler(header);
    ptrFramelayout.setPtrHandler(new RefreshChecker() {
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh starts only when the app bar is fully expanded and the list is at its top.
        return verticalOffset == 0 && loadMoreRecyclerView.isGettingTop();
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // Waits 500 ms before reloading page 1; the request's onEnd then closes the header.
        ptrFramelayout.postDelayed(() -> reloadFirstPage(), 500);
      }

      private void reloadFirstPage() {
        pageNum = 1;
        loadFirstPageIfEmpty();
      }

    });
  }

  protected int getItemLayoutId() {
    return R.layout.order_item_group_insurance_order;
  }

  private void loadFirstPageIfEmpty() {
    if (pageNum == 1 && policies.size() == 0) {
      setLoading(getEmptyLayout());
    }
    loadPage();
  }

  /**
   * Asks for page pageNum of the agent's group policies (the service counts pages from 0); a status
   * tab sends its status code as the search word (0 lists all).
   */
  private void loadPage() {
    final int page = pageNum;
    // Example: the tab with status 55 on pageNum 3 sends "55" and 2, and the all tab sends an
    // empty word.
    manageRpcCall(new InvoiceRxService().getGroupPolicyList(orderStatus == 0 ? "" : String.valueOf(orderStatus), page - 1),
        new ErrorToastSubscriber<BXPageResult>() {
          @Override
          public void onSucceed(BXPageResult result) {
            // A null result or null list counts as an empty page, so on page 1 the list is cleared
            // and the empty layout appears.
            List<BXInsurePolicy> list = result == null || result.getPolicyList() == null ? new ArrayList<>() : result.getPolicyList();
            if (page == 1) {
              policies.clear();
            }
            policies.addAll(list);
            // The flag makes the adapter replace its rows on page 1 and append on later pages,
            // matching what happens to policies.
            adapter.addAllAndNotifyChanged(list, page == 1);
            if (policies.isEmpty()) {
              setNoData(null, null);
            } else {
              setLoadDataSucceed(getEmptyLayout());
            }
            pageNum = page + 1;
            // More pages can load only if a result came back and it is not marked as the end.
            loadMoreRecyclerView.loadMoreFinish(result != null && !result.getIsEnd());
          }

          @Override
          public void onEnd() {
            super.onEnd();
            // Runs after success or failure, so the refresh header closes either way.
            ptrFramelayout.refreshComplete();
          }

          @Override
          public void onApiError(RpcApiError error) {
            super.onApiError(error);
            onLoadFailed(page);
          }

          @Override
          public void onHttpError(RpcHttpError error) {
            super.onHttpError(error);
            onLoadFailed(page);
          }
        });
  }

  /**
   * A failed first page swaps in the error layout, whose retry reloads; a failed later page only
   * marks the load-more footer as failed and keeps the rows already shown.
   */
  private void onLoadFailed(int page) {
    if (page == 1) {
      setLoadDataError(null, view -> loadFirstPageIfEmpty());
    } else {
      loadMoreRecyclerView.loadMoreError("");
    }
  }

  @Override
  protected boolean onHandleMessage(Message msg) {
    // Every message is reported as handled, whatever its code.
    switch (msg.what) {
      // 删除按钮点击
      case 139810:
        // Messages whose obj is not a policy are dropped.
        if (msg.obj instanceof BXInsurePolicy) {
          BXInsurePolicy policy = (BXInsurePolicy) msg.obj;
          showDeleteDialog(policy.getUuid());
        }
        break;
      default:
        break;
    }
    return true;
  }

  void initAppBarListener() {
    // Stores each app bar offset for the refresh check.
    ablTodayVisit.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
  }

  /**
   * 删除项目
   *
   */
  private void showDeleteDialog(final String uuid) {
    // The event is tracked when the dialog opens, before the user confirms.
    EventTracker.getInstance().clickEvent(pageName, "scdd", uuid);
    CommonDialog.createBuilder(getContext())
        .setTitle("确定删除吗？")
        .setContent("删除后订单会永远消失")
        .setNegativeBtn("取消")
        .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
        .setPositiveBtn("确定")
        .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
        .setBtnListener(isClickPositive -> onDeleteConfirmed(uuid, isClickPositive))
        .create()
        .show();
  }

  /**
   * Only the positive button deletes; cancelling does nothing.
   */
  private void onDeleteConfirmed(String policyUuid, boolean isClickPositive) {
    if (isClickPositive) {
      deleteOrder(policyUuid);
    }
  }

  private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    this.verticalOffset = verticalOffset;
  }

  private void deleteOrder(String policyUuid) {
    // Deletes one policy by uuid, then reloads from page 1 so the list matches the server.
    manageRpcCall(new PolicyRxService().deleteUselessPolicy(Collections.singletonList(policyUuid)), new ErrorToastSubscriber<Void>() {
      @Override
      public void onSucceed(Void result) {
        pageNum = 1;
        loadFirstPageIfEmpty();
      }
    });
  }

  @Override
  protected int getEmptyLayoutRes() {
    return R.layout.widget_empty_view;
  }

  public void initClick() {
    btnToStart.setOnClickListener(this::onToStartClick);
    tvToClose.setOnClickListener(this::onCloseButtonClick);
  }

  @Override
  public void onBxSalesUserInfoChanged(BXSalesUser user) {
    // Any change of the sales user restarts the list at page 1.
    pageNum = 1;
    loadFirstPageIfEmpty();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only these request and result codes, with isLogin set to true in the data, reload page 1.
    if (1001 == requestCode && 1002 == resultCode && data.getBooleanExtra("isLogin", false)) {
      pageNum = 1;
      loadFirstPageIfEmpty();
    }
  }

  private void onCloseButtonClick(View view) {
    // Records the current time as the last showing, then hides the tip.
    PreferenceStore.getInstance().getLastShowOpsWindowTime().set(System.currentTimeMillis());
    rlToStart.setVisibility(View.GONE);
  }

  void refreshNotifyTipVisibility() {
    if (context != null) {
      // The tip shows only while NotificationUtils reports notifications off and
      // OrderButtonHelper.needShowWindow returns true; before context is set, nothing changes.
      if (!NotificationUtils.isOpenNotifyBXS(context) && OrderButtonHelper.needShowWindow()) {
        rlToStart.setVisibility(View.VISIBLE);
      } else {
        rlToStart.setVisibility(View.GONE);
      }
    }
  }

  private void onToStartClick(View view) {
    NotificationUtils.jumpSystemUi(context);
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(pageName);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(pageName);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The next onViewCreated therefore starts again from page 1.
    pageNum = 1;
    SalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
  }

}
