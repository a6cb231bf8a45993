/*
 * Hosts the personal policy change list: initView puts a PersonOrderChangeFragment into the
 * container, and the title bar offers back, which finishes, and a search icon. The search tap logs
 * a click event under pageName and then opens PersonOrderChangeSearchActivity; intent builds the
 * Intent used to start this screen.
 */
package com.sollevia.preservation.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.preservation.R;
import com.sollevia.preservation.fragment.PersonOrderChangeFragment;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;

/**
 * 个人保单保全
 */
public class PersonOrderChangeActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initView() {
        // The fragment is added only when the container is empty, so a fragment the manager has
        // restored is not stacked twice.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            PersonOrderChangeFragment personOrderChangeFragment = new PersonOrderChangeFragment();
            addFragment(R.id.fragmentContainer, personOrderChangeFragment);
        }

    }

    @Override
    public void initData() {
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.pre_info_change_title);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);
        return true;
    }

    private void onSearchClick(View view) {
        openSearch();
    }

    private void openSearch() {
        // The event is logged before navigating, using the page name inherited from the base
        // activity.
        EventTracker.getInstance().clickEvent(pageName, "search");
        PersonOrderChangeSearchActivity.jumpTo(this);
    }


    private void onBackClick(View view) {
        finish();
    }

    public static Intent intent(Context context) {
        return new Intent(context, PersonOrderChangeActivity.class);
    }
}
