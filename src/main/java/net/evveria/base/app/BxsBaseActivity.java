/*
 * Generic host activity that shows one fragment, chosen by class name from the launching Intent,
 * under an optional title bar with a back button. getIntent packs the fragment class, title and a
 * string argument; onCreate reads them before calling the base onCreate, whose initializeTitleBar
 * call needs the title, then instantiates the fragment reflectively and adds it.
 */
package net.evveria.base.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevia.base.di.ComponentProvider;

import net.evveria.base.R;
import net.evveria.base.di.component.ActivityComponent;

public class BxsBaseActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {

    private String title;

    /**
     * The string argument travels under extra_type and reaches the fragment's arguments under the
     * same key.
     */
    public static Intent getIntent(Context context, Class<?> cls, String title, String args) {
        Intent intent = new Intent(context, BxsBaseActivity.class);
        intent.putExtra("extra_frag", cls.getCanonicalName());
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_type", args);
        return intent;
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
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        // An empty or missing title hides the title bar; otherwise the back icon finishes the
        // activity.
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        titleBar.getCenterTitle().setText(title);
        this.setLeftTitle(R.string.dd_iconfont_back, v -> onLeftTitleClick(v));
        return true;
    }

    private void onLeftTitleClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String cls = null;
        String type = null;
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("extra_title");
            cls = intent.getStringExtra("extra_frag");
            type = intent.getStringExtra("extra_type");
        }

        // Must come after reading the extras, because the base onCreate calls initializeTitleBar,
        // which reads title.
        super.onCreate(savedInstanceState);

        // Only on first creation, so restored state does not add the fragment a second time. The
        // class needs a public no-argument constructor; any of the caught reflection failures is
        // printed and leaves the container empty.
        if (savedInstanceState == null) {
            if (TextUtils.isEmpty(cls)) {
                return;
            }
            try {
                Class aClass = Class.forName(cls);
                Fragment fragment = (Fragment) aClass.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("extra_type", type);
                fragment.setArguments(bundle);
                addFragment(R.id.fragmentContainer, fragment);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
