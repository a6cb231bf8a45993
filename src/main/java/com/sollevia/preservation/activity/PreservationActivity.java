/*
 * Entry page for policy preservation: initView wires three entry views, and initData fetches a
 * BXInsureConservationPage whose bulletin, banner and two URLs showPage applies. The info-change
 * entry always opens PersonOrderChangeActivity, while the history and group entries route their
 * stored URLs through SchemeRouter and do nothing until a page with non-empty URLs has arrived.
 */
package com.sollevia.preservation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;
import com.sollevia.preservation.R;
import com.sollevia.view.tipsview.WYTipsView;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.ui.TipsViewHelper;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;

public class PreservationActivity extends BaseTitleActivity {
    @BindView(R.id.wy_tips_view)
    WYTipsView wyTipsView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.preservation_info_change)
    View infoChange;
    @BindView(R.id.preservation_history)
    View history;
    @BindView(R.id.preservation_group)
    View group;

    /**
     * Stays null until showPage receives a non-null page; the click handlers check for null or
     * empty before routing.
     */
    private String historyUrl;
    private String groupUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.pre_activity_preservation;
    }

    @Override
    public void initView() {

        infoChange.setOnClickListener(this::onInfoChangeClick);
        history.setOnClickListener(this::onHistoryClick);
        group.setOnClickListener(this::onGroupClick);

    }

    @Override
    public void initData() {
        // Only onSucceed is overridden, so on failure the subscriber's default handling applies
        // and both URLs stay unset.
        manageRpcCall(new InvoiceRxService().getInsureConservationPage(), new ErrorToastSubscriber<BXInsureConservationPage>() {
            @Override
            public void onSucceed(BXInsureConservationPage bxInsureConservationPage) {
                showPage(bxInsureConservationPage);
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.pre_preservation_title);
        return true;
    }

    private void showPage(BXInsureConservationPage page) {
        // A null page leaves the tips view and both URLs untouched.
        if (page != null) {
            TipsViewHelper.Companion.makeTips(wyTipsView, page.getBulletinBoard()).show();
            historyUrl = page.getChangeHistoryUrl();
            groupUrl = page.getGroupConservationUrl();
        }
        // The banner call runs even for a null page, then with an empty URL.
        String bannerUrl = page != null ? page.getBannerUrl() : "";
        ImageLoader2.getInstance().display(this,bannerUrl,imageView, WYImageOptions.OPTION_BANNER);
    }

    /**
     * 保全信息变更
     */
    private void onInfoChangeClick(View view) {
        openPersonOrderChange();
    }

    /**
     * 保全变更历史
     */
    private void onHistoryClick(View view) {
        openChangeHistory();
    }
    /**
     * 团险保全
     */
    private void onGroupClick(View view) {
        openGroupPreservation();
    }

    private void openPersonOrderChange() {
        startActivity(PersonOrderChangeActivity.intent(this));
    }

    private void openChangeHistory() {
        // TextUtils.isEmpty treats null as empty, so a tap before data loads is ignored.
        if (TextUtils.isEmpty(historyUrl)) return;
        SchemeRouter.bxsSchemeJump(this, historyUrl);
    }

    private void openGroupPreservation() {
        // Same guard as the history entry: a null or empty group URL leaves the tap without
        // effect.
        if (TextUtils.isEmpty(groupUrl)) return;
        SchemeRouter.bxsSchemeJump(this, groupUrl);
    }

    private void onBackClick(View view) {
        finish();
    }
}
