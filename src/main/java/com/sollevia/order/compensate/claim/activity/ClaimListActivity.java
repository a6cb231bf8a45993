/*
 * Hosts ClaimTabFragment under a title bar whose center title, search target and tracking page
 * name all follow pageFlag: 0 for the claim-application list, 1 for my claims. Callers pass the
 * flag through the static intent builders. initVariable reads it into the field that initView and
 * initializeTitleBar both use.
 */
package com.sollevia.order.compensate.claim.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.ClaimPageNames;
import com.sollevia.order.compensate.claim.fragment.ClaimTabFragment;
import com.sollevia.order.compensate.claim.search.ClaimSearchActivity;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;

/**
 * 理赔列表页
 */
public class ClaimListActivity extends BaseTitleActivity {

    /**
     * 页面标记，0：理赔申请列表页，1：我的理赔列表页
     */
    private int pageFlag;

    @Override
    protected int getLayoutResId() {
        return R.layout.order_activity_wrap;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        pageFlag = getPageFlag(getIntent());
    }

    private int getPageFlag(Intent intent) {
        // A missing intent or a missing extra both yield 0, the application list.
        return intent == null ? 0 : intent.getIntExtra("key_page_flag", 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // After recreation the fragment manager restores the fragment in fl_content. Adding only
        // when the container is empty avoids stacking a second fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            addFragment(R.id.fl_content, ClaimTabFragment.getInstance(pageFlag));
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, true, this::onBackClick);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);
        int centerTitle;
        switch (pageFlag) {
            case 0:
                centerTitle = R.string.order_claim_main_apply;
                break;
            case 1:
                centerTitle = R.string.order_claim_main_record;
                break;
            // Any other flag keeps the bar but sets no center title.
            default:
                return true;
        }
        setCenterTitle(centerTitle);
        return true;
    }

    private void onSearchClick(View view) {
        startActivity(ClaimSearchActivity.intent(this, pageFlag));

        // The page name comes from ClaimPageNames: pageFlag 1 gives "WDLP", and flags other than 0
        // and 1 give an empty name.
        EventTracker.getInstance()
                .clickEvent(ClaimPageNames.getPageNameByType(pageFlag), "search");
    }

    private void onBackClick(View view) {
        finish();
    }

    public static Intent intent(Context context, int pageFlag) {
        // Delegates with isNewTask false, so no task flag is added.
        return intent(context, pageFlag, false);
    }

    public static Intent intent(Context context, int pageFlag, boolean isNewTask) {
        Intent intent = new Intent(context, ClaimListActivity.class);
        intent.putExtra("key_page_flag", pageFlag);
        if (isNewTask) {
            // Needed when the context is not an activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
