/*
 * Shows the invoice and policy hub: a title bar with a back button, a bulletin and a banner loaded
 * from a homepage request, six entries and a tips row. initView attaches the click listeners. Each
 * entry logs a click event under pageName and then opens the matching invoice or policy screen.
 * initData requests the homepage info; on success the bulletin is shown and the banner is filled,
 * while an error or a null response hides the banner.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.sollevia.bxs.model.common.BXBanner;
import com.sollevia.bxs.model.sales.BXPolicyOrderHomepageInfo;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.TipsViewHelper;
import net.evveria.base.utils.BannerBuilder;
import net.evveria.base.widget.singleline.BxsSingleLineListItem;
import net.evveria.wybxs.R;

/**
 * @Description: 发票和保单页面
 */
public class InvoiceAndPolicyActivity extends BaseTitleActivity {
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(2131428493)
    WYTipsView wyTipsView;
    @BindView(2131427991)
    View personInvoice;
    @BindView(R.id.group_invoice)
    View groupInvoice;
    @BindView(R.id.history_invoice)
    View historyInvoice;
    @BindView(2131427992)
    View personPolicy;
    @BindView(R.id.group_policy)
    View groupPolicy;
    @BindView(R.id.history_policy)
    View historyPolicy;
    @BindView(R.id.bxs_single_line_list_item)
    BxsSingleLineListItem bxsSingleLineListItem;

    /**
     * Policy history is opened through SchemeRouter with a fixed web address rather than through
     * an activity intent.
     */
    private void onHistoryPolicyClicked(View v) {
        EventTracker.getInstance().clickEvent(pageName, "sqbdls");
        openPolicyHistory();
    }

    /**
     * 滚动栏点击事件
     *
     * @param view     view
     * @param position position
     */
    private void onBannerClicked(List<BXBanner> bannerList, View view, int position) {
        // A banner with an empty URL is not opened, but its click is still logged with the banner
        // id.
        if (!TextUtils.isEmpty(bannerList.get(position).getUrl())) {
            SchemeRouter.bxsSchemeJump(getApplication(), bannerList.get(position).getUrl());
        }
        EventTracker.getInstance().clickEvent(pageName, "banner", String.valueOf(bannerList.get(position).getId()));
    }

    private void onGroupPolicyClicked(View view) {
        EventTracker.getInstance().clickEvent(pageName, "sqtxbd");
        openGroupPolicy();
    }

    private void onPersonPolicyClicked(View view) {
        EventTracker.getInstance().clickEvent(pageName, "sqgxbd");
        openPersonPolicy();
    }

    private void onHistoryInvoiceClicked(View view) {
        EventTracker.getInstance().clickEvent(pageName, "sqfpls");
        openHistoryInvoice();
    }

    private void onGroupInvoiceClicked(View view) {
        EventTracker.getInstance().clickEvent(pageName, "sqtxfp");
        openGroupInvoice();
    }

    private void onPersonInvoiceClicked(View view) {
        EventTracker.getInstance().clickEvent(pageName, "sqgxfp");
        openPersonInvoice();
    }

    private void onTipsClicked(View view) {
        EventTracker.getInstance().clickEvent(pageName, "sm");
        showTipsDialog();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 获取InvoiceAndPolicyActivity的intent
     *
     * @param context 环境
     * @return intent
     */
    public static Intent intent(Context context) {
        // Starts the screen with no extras, because it reads none.
        return new Intent(context, InvoiceAndPolicyActivity.class);
    }

    /**
     * 获取InvoiceAndPolicyActivity的intent 外层用于启动新界面的intent，自己加入FLAG_ACTIVITY_NEW_TASK
     *
     * @param context context
     * @param newTask 是否为新任务
     * @return Intent
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, InvoiceAndPolicyActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when the caller's context is not an Activity.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 显示说明弹窗
     */
    private void showTipsDialog() {
        // The dialog's title and body come from string resources, so its content is fixed.
        String content = getString(R.string.policy_invoice_tips_content);
        BottomTipDialog tipsDialog = new BottomTipDialog(
                this, getString(R.string.policy_invoice_tips_title), content);
        tipsDialog.show();
    }

    /**
     * 打开个人发票页
     */
    private void openPersonInvoice() {
        startActivity(PersonInvoiceActivity.intent(this));
    }

    /**
     * 打开团体发票页
     */
    private void openGroupInvoice() {
        startActivity(GroupInvoiceActivity.intent(this));
    }

    private void openHistoryInvoice() {
        startActivity(HistoryInvoiceActivity.intent(this));
    }

    private void openPersonPolicy() {
        // Opens the apply-policy screen on its first tab, outside search mode and with no policy
        // id.
        startActivity(InsuranceApplyPolicyActivity.intent(this, 0, false));
    }

    private void openGroupPolicy() {
        startActivity(GroupInsuranceApplyPolicyActivity.makeIntent(this, false));
    }

    private void openPolicyHistory() {
        SchemeRouter.bxsSchemeJump(this, "https://preservation.app.example/module/policy-history.html");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invoice_and_policy;
    }

    @Override
    public void initData() {
        // The homepage request fills both the bulletin and the banner, and both callbacks end in
        // refreshBanner so the banner is either filled or hidden.
        manageRpcCall(new InvoiceRxService().getInvoicePolicyHomepageInfo(), new ErrorToastSubscriber<BXPolicyOrderHomepageInfo>() {
            @Override
            public void onError(Throwable e) {
                // After the base error handling, the banner is hidden so an empty banner is not
                // left visible.
                super.onError(e);
                refreshBanner(null);
            }

            @Override
            public void onSucceed(BXPolicyOrderHomepageInfo response) {
                // A null response is treated like a failure and hides the banner, with no bulletin
                // shown.
                if (response == null) {
                    refreshBanner(null);
                } else {
                    // The bulletin text from the response goes into the tips view.
                    TipsViewHelper.makeTips(wyTipsView, response.getBulletinBoard()).show();
                    refreshBanner(response.getBannerList());
                }
            }
        });
    }

    @Override
    public void initView() {
        // The tips row opens the explanation dialog, and the six entries each open one screen.
        bxsSingleLineListItem.setOnClickListener(v -> onTipsClicked(v));
        personInvoice.setOnClickListener(v -> onPersonInvoiceClicked(v));
        groupInvoice.setOnClickListener(v -> onGroupInvoiceClicked(v));
        historyInvoice.setOnClickListener(v -> onHistoryInvoiceClicked(v));
        personPolicy.setOnClickListener(v -> onPersonPolicyClicked(v));
        groupPolicy.setOnClickListener(v -> onGroupPolicyClicked(v));
        historyPolicy.setOnClickListener(v -> onHistoryPolicyClicked(v));
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClicked);
        setCenterTitle(R.string.title_invoice_and_policy);
        return true;
    }

    public void refreshBanner(List<BXBanner> banners) {
        // A null or empty list hides the banner entirely.
        if (banners == null || banners.size() == 0) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            // The click listener captures this banners list, so a clicked position indexes into
            // the same list that was shown.
            new BannerBuilder(mBanner).setRatio(750, 200)
                    .setLayout(R.layout.banner_extend)
                    .setOnItemClickListener((view, position) -> onBannerClicked(banners, view, position))
                    .setData(banners).build();
        }
    }
}
