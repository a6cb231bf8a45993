/*
 * Hosts the personal policy change list fragment under a title bar with back and search actions.
 * The fragment is added only while fragmentContainer is empty, so a recreated activity keeps the
 * fragment that was restored. The search action reports a tracking event and then opens
 * PersonOrderChangeSearchActivity.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.fragment.PersonOrderChangeFragment;

public class PersonOrderChangeActivity extends BaseTitleActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Guards against adding a second fragment over the one restored after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            PersonOrderChangeFragment searchFragment = new PersonOrderChangeFragment();
            addFragment(R.id.fragmentContainer, searchFragment);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.preservation_info_change);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        // The right icon leads to the order-change search screen through openSearch.
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        openSearch();
    }

    public static Intent intent(Context context) {
        return new Intent(context, PersonOrderChangeActivity.class);
    }

    public static Intent intent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, PersonOrderChangeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added only on request, for callers starting from a context
        // that is not an activity.
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void openSearch() {
        // Reports the search click first, then starts the search activity.
        EventTracker.getInstance().clickEvent(pageName, "search");
        PersonOrderChangeSearchActivity.jumpTo(this);
    }
}
