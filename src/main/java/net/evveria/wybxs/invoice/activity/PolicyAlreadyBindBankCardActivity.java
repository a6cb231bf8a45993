/*
 * Lists policies already bound to a bank card, using SimplePolicyChildFragment configured with the
 * bind-card category, the bind-card type and a dedicated row layout. The class also implements
 * ComponentProvider, so any code that holds it through that interface gets the activity's
 * injection component. The fragment is added in onCreate after super.onCreate has set up the view,
 * and only when no saved state exists, because on recreation the FragmentManager restores it.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.wybxs.invoice.fragment.SimplePolicyChildFragment;

import com.sollevia.base.di.ComponentProvider;
import com.sollevia.bxs.constant.PolicyCategoryConstant;

public class PolicyAlreadyBindBankCardActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {

    @Override
    public ActivityComponent getComponent() {
        // Hands out the same component the base activity provides, rather than building a new one.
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
        setCenterTitle(R.string.bind_card_order_title);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null saved state means first creation; otherwise the restored fragment is already in
        // fragmentContainer.
        if (savedInstanceState == null) {
            // The category, type and row layout are fixed here; the fragment uses them to decide
            // which policies to show and how each row looks.
            SimplePolicyChildFragment policyFragment = SimplePolicyChildFragment.newInstance(
                    PolicyCategoryConstant.CATEGORY_BIND_CARD,
                    PolicyCategoryConstant.TYPE_BIND_CARD,
                    R.layout.item_policy_already_bind_card);
            addFragment(R.id.fragmentContainer, policyFragment);
        }
    }

    public static Intent intent(Context context) {
        // Delegates with clearTask set to false, so the plain intent carries no flags.
        return intent(context, false);
    }

    public static Intent intent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, PolicyAlreadyBindBankCardActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added only when requested, for callers starting from a context
        // that is not an activity.
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
