/*
 * Hosts a search screen. initView adds the fragment the subclass creates into fragmentContainer,
 * and getComponent exposes the activity's ActivityComponent to code that asks this activity for
 * dependencies.
 */
package net.evveria.base.search;

import com.sollevia.base.di.ComponentProvider;

import net.evveria.base.R;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;

public abstract class SearchActivityBase extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {

    protected abstract SearchFragmentBase createSearchFragment();

    @Override
    public void initView() {
        addFragment(R.id.fragmentContainer, createSearchFragment());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {

    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

}
