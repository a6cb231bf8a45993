/*
 * Shows a service page that loads its content with one remote request and offers three entries: an
 * in-app screen for personal order changes and two scheme links. initView wires the three
 * clickable rows, and initData starts the request. bindPage fills the tips view and banner, then
 * stores the two link URLs in fields that the click handlers read. Until a response arrives those
 * fields stay null, so taps on the history and group rows do nothing.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;
import com.sollevia.view.tipsview.WYTipsView;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.ui.TipsViewHelper;
import net.evveria.base.utils.imageloader.ImageLoader;
import net.evveria.wybxs.R;

public class PreservationActivity extends BaseTitleActivity {

    @BindView(R.id.wy_tips_view) WYTipsView wyTipsView;
    @BindView(R.id.image) ImageView imageView;
    @BindView(R.id.preservation_info_change) View infoChange;
    @BindView(R.id.preservation_history) View history;
    @BindView(R.id.preservation_group) View group;

    /**
     * Set only by bindPage and null until the page loads, so openChangeHistory and
     * openGroupPreservation skip the jump before then.
     */
    private String changeHistoryUrl;
    private String groupConservationUrl;

    /**
     * A null page leaves the screen as it was. The URLs are stored before the banner check, so an
     * empty banner URL does not stop the links from working.
     */
    private void bindPage(BXInsureConservationPage bxInsureConservationPage) {
        if (bxInsureConservationPage == null) {
            return;
        }
        TipsViewHelper.Companion.makeTips(wyTipsView, bxInsureConservationPage.getBulletinBoard()).show();

        changeHistoryUrl = bxInsureConservationPage.getChangeHistoryUrl();
        groupConservationUrl = bxInsureConservationPage.getGroupConservationUrl();
        String bannerUrl = bxInsureConservationPage.getBannerUrl();
        if (StringUtils.isEmpty(bannerUrl)) {
            return;
        }
        // Caches both the downloaded data and the decoded image on disk.
        ImageLoader.with(this).load(bannerUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static Intent intent(Context context) {
        return new Intent(context, PreservationActivity.class);
    }

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the caller's context is not
     * an Activity.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, PreservationActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private void openPersonOrderChange() {
        startActivity(PersonOrderChangeActivity.intent(this));
    }

    private void openChangeHistory() {
        if (!TextUtils.isEmpty(changeHistoryUrl)) {
            SchemeRouter.bxsSchemeJump(this, changeHistoryUrl);
        }
    }

    private void openGroupPreservation() {
        if (!TextUtils.isEmpty(groupConservationUrl)) {
            SchemeRouter.bxsSchemeJump(this, groupConservationUrl);
        }
    }

    @Override protected int getLayoutResId() {
        return R.layout.pre_activity_preservation;
    }

    @Override public void initData() {
        InvoiceRxService invoiceRxService = new InvoiceRxService();
        // manageRpcCall receives the request together with the subscriber; only onSucceed is
        // overridden, so only a successful response reaches bindPage.
        manageRpcCall(invoiceRxService.getInsureConservationPage(), new ErrorToastSubscriber<BXInsureConservationPage>() {
            @Override public void onSucceed(BXInsureConservationPage bxInsureConservationPage) {
                bindPage(bxInsureConservationPage);
            }
        });
    }

    @Override public void initView() {
        infoChange.setOnClickListener(this::onInfoChangeClick);
        history.setOnClickListener(this::onHistoryClick);
        group.setOnClickListener(this::onGroupClick);
    }

    @Override public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.pre_preservation_title);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onInfoChangeClick(View view) {
        openPersonOrderChange();
    }

    private void onHistoryClick(View view) {
        openChangeHistory();
    }

    private void onGroupClick(View view) {
        openGroupPreservation();
    }
}
