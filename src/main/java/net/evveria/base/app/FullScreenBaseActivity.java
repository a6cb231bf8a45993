/*
 * Full-screen host activity that shows a single fragment named in the Intent or by
 * getFragmentClassName, passes it a string under extra_args, and picks matching open and close
 * transitions from a mode extra. After the base onCreate builds the page it plays the enter
 * animation, adds the fragment on first creation and sets a translucent status bar;
 * overrideCloseAnimIfShould plays the paired exit animation.
 */
package net.evveria.base.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.sollevia.base.di.ComponentProvider;

import java.util.Arrays;
import java.util.List;

import net.evveria.base.R;
import net.evveria.base.di.component.ActivityComponent;

/**
 * <p><b>描述: PageConfig全屏Activity</b>
 */
public class FullScreenBaseActivity  extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {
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

    /**
     * Fallback used when the Intent names no fragment; the empty default means no fragment is
     * added.
     */
    public String getFragmentClassName() {
        return "";
    }

    private static final String EXTRA_MODE = "extra_mode";
    /**
     * Index into both animation lists: 0 no animation, 1 slide from the right, 2 slide from the
     * bottom. An Intent without the extra gives 1; a value outside 0 to 2 makes get throw.
     */
    private int mode = 0;
    private List<Integer> enterAnims = Arrays.asList(0, R.anim.slide_right_in, R.anim.slide_bottom_in);
    private List<Integer> exitAnims = Arrays.asList(0, R.anim.slide_right_out, R.anim.slide_bottom_out);

    /**
     * Lets the hosted fragment read back the string passed in its arguments; null for a null
     * bundle or an absent key.
     */
    public static String getArgs(Bundle bundle) {
        if (null == bundle) {
            return null;
        }

        return bundle.getString("extra_args");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String cls = null;
        String args = null;
        Intent intent = getIntent();
        if (null != intent) {
            cls = intent.getStringExtra("extra_frag");
            args = intent.getStringExtra("extra_args");
            mode = intent.getIntExtra(EXTRA_MODE, 1);
        }

        super.onCreate(savedInstanceState);

        overridePendingTransition(enterAnims.get(mode), 0);

        if (null == savedInstanceState) {
            if (TextUtils.isEmpty(cls)) {
                cls = getFragmentClassName();
            }

            // Returning here also skips the translucent status bar flag set below.
            if (TextUtils.isEmpty(cls)) {
                return;
            }

            try {
                Class aClass = Class.forName(cls);
                Fragment fragment = (Fragment) aClass.newInstance();

                Bundle fragmentArgs = new Bundle();
                fragmentArgs.putString("extra_args", args);

                fragment.setArguments(fragmentArgs);
                addFragment(R.id.fragmentContainer, fragment);
            } catch (IllegalAccessException | ClassNotFoundException | InstantiationException e) {
                e.printStackTrace();
            }
        }

        // 打开沉浸式通知栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//通知栏设置为沉浸式
        }
    }

    @Override
    public void overrideCloseAnimIfShould() {
        // Uses the same mode as the enter animation, e.g. mode 2 slides in from and out to the
        // bottom.
        overridePendingTransition(0, exitAnims.get(mode));
    }
}
