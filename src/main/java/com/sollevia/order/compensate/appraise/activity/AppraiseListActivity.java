/*
 * Hosts AppraiseListFragment inside the shared base layout of a titled activity. Company and
 * product ids from the launching intent are passed to the fragment, and the activity's DI
 * component is exposed to children through ComponentProvider.
 */
package com.sollevia.order.compensate.appraise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.sollevia.base.di.ComponentProvider;
import com.sollevia.order.R;
import com.sollevia.order.compensate.appraise.fragment.AppraiseListFragment;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;

public class AppraiseListActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ids stay null only when there is no intent; a missing extra yields 0 through
        // getLongExtra's default.
        Long companyId = null, productId = null;
        Intent intent = getIntent();
        if (intent != null) {
            companyId = intent.getLongExtra("extra_company_id", 0L);
            productId = intent.getLongExtra("extra_product_id", 0L);
        }
        super.onCreate(savedInstanceState);
        // The fragment is added only when there is no saved state, so a recreated activity keeps
        // its restored fragment instead of adding a second one.
        if (savedInstanceState == null) {
            AppraiseListFragment fragment = AppraiseListFragment.getInstance(companyId, productId);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }
}
