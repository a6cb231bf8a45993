/*
 * Hosts PolicyRemindChildFragment, built with the reorganize row layout, under a title bar that
 * only has a back action. The fragment is added in onCreate after super.onCreate, and only when no
 * saved state exists, so recreation reuses the restored fragment. Through ComponentProvider, the
 * class hands out the activity's injection component.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.wybxs.invoice.fragment.PolicyRemindChildFragment;

import com.sollevia.base.di.ComponentProvider;

public class PolicyReorganizeActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {

    @Override
    public ActivityComponent getComponent() {
        // Returns the base activity's existing component rather than creating one.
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
        return R.layout.activity_group_invoice;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.renewal_reorganize_title);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null saved state means first launch; on recreation the fragment already exists in
        // fragmentContainer.
        if (savedInstanceState == null) {
            PolicyRemindChildFragment policyFragment = PolicyRemindChildFragment.newInstance(
                    R.layout.item_policy_reorganize);
            addFragment(R.id.fragmentContainer, policyFragment);
        }
    }

    public static Intent intent(Context context) {
        // Same as the two-argument form with clearTask set to false, so no flags are added.
        return intent(context, false);
    }

    public static Intent intent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, PolicyReorganizeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added only on request, for callers starting from a context
        // that is not an activity.
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
