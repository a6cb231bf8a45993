/*
 * Hosts RenewalPolicyFragment in a container under a title bar with back and search buttons; the
 * search button logs a click and opens the policy search screen in renewal mode.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.fragment.RenewalPolicyFragment;

public class RenewalPolicyActivity extends BaseTitleActivity {

    @Override protected int getLayoutResId() {
        return R.layout.activity_group_invoice;
    }

    public static Intent intent(Context context) {
        return new Intent(context, RenewalPolicyActivity.class);
    }

    /**
     * Same as intent(Context), but adds FLAG_ACTIVITY_NEW_TASK when newTask is true, for callers
     * without an Activity context.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, RenewalPolicyActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The click event is recorded under this page's name before the search screen starts.
     */
    private void openRenewalSearch() {
        EventTracker.getInstance().clickEvent(pageName, "search");
        PolicyRenewalSearchActivity.jumpTo(this, com.sollevia.bxs.constant.PolicySearchType.RENEWAL);
    }

    @Override public void initData() {

    }

    @Override public void initView() {

    }

    @Override public boolean initializeTitleBar() {
        setCenterTitle(R.string.renewal_order_title);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        openRenewalSearch();
    }

    /**
     * On recreation the fragment manager restores the fragment it already held. Adding a new one
     * only when savedInstanceState is null keeps a single copy in the container.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            RenewalPolicyFragment renewalPolicyFragment = new RenewalPolicyFragment();
            addFragment(R.id.fragmentContainer, renewalPolicyFragment);
        }
    }
}
