/*
 * Hosts AppraiseDetailFragment inside the shared base layout of a titled activity. The claim uuid
 * from the launching intent is passed to the fragment, and the activity's DI component is exposed
 * to children through ComponentProvider.
 */
package com.sollevia.order.compensate.appraise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.sollevia.base.di.ComponentProvider;
import com.sollevia.order.R;
import com.sollevia.order.compensate.appraise.fragment.AppraiseDetailFragment;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;

public class AppraiseDetailActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {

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
        // Stays null when there is no intent or when the extra is absent.
        String applicationUuid = null;
        Intent intent = getIntent();
        if (intent != null) {
            applicationUuid = intent.getStringExtra("extra_claim_uuid");
        }
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation, the fragment manager
        // restores the one already added, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            AppraiseDetailFragment fragment = AppraiseDetailFragment.getInstance(applicationUuid);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }
}
