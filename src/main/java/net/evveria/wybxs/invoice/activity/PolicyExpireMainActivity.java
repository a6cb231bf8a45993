/*
 * Shows expiring policies in PolicyExpireMainFragment, which is added in onCreate only on first
 * creation so a recreated activity keeps the restored fragment. The search icon reports a tracking
 * event and opens the shared PolicyRenewalSearchActivity with CATEGORY_EXPIRE as its category. The
 * class also serves the activity's injection component through ComponentProvider.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.fragment.PolicyExpireMainFragment;

import com.sollevia.base.di.ComponentProvider;
import com.sollevia.bxs.constant.PolicyCategoryConstant;

public class PolicyExpireMainActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {

    @Override
    public ActivityComponent getComponent() {
        // Returns the component the base activity already holds, so every caller gets the same
        // one.
        return getActivityComponent();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_policy_expire_main;
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.policy_expire_main_title);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        openExpireSearch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the FragmentManager has already restored the fragment
        // into fragmentContainer.
        if (savedInstanceState == null) {
            PolicyExpireMainFragment policyFragment = new PolicyExpireMainFragment();
            addFragment(R.id.fragmentContainer, policyFragment);
        }
    }

    public static Intent intent(Context context) {
        return new Intent(context, PolicyExpireMainActivity.class);
    }

    public static Intent intent(Context context, boolean clearTask) {
        // When clearTask is true, only FLAG_ACTIVITY_NEW_TASK is added; otherwise the intent
        // matches intent(Context).
        Intent intent = new Intent(context, PolicyExpireMainActivity.class);
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void openExpireSearch() {
        EventTracker.getInstance().clickEvent(pageName, "search");
        // The category passed here reaches the search fragment's arguments through
        // PolicyRenewalSearchActivity.
        PolicyRenewalSearchActivity.jumpTo(this, PolicyCategoryConstant.CATEGORY_EXPIRE);
    }
}
