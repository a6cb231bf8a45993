// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by Maven Central): a stack of
// pages in one container of a FragmentActivity. Each page goes on the back stack; start hides the
// page below (without animation); the back key goes to the top page first, then pops a page, and closes the activity at
// the root page.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentAnimator fragmentAnimator;
    private int containerId;

    public SupportActivityDelegate(ISupportActivity support) {
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    public ExtraTransaction extraTransaction() {
        throw new UnsupportedOperationException("extra transactions are not part of the stand-in");
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    private FragmentManager fragments() {
        return activity.getSupportFragmentManager();
    }

    /** The back key: the top page may use it; otherwise the activity goes back a page. */
    public void onBackPressed() {
        ISupportFragment top = SupportHelper.getTopFragment(fragments());
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        support.onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (fragments().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment rootFragment) {
        this.containerId = containerId;
        add(rootFragment, null);
    }

    public void start(ISupportFragment toFragment) {
        add(toFragment, SupportHelper.getTopFragment(fragments()));
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        start(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment);
        start(toFragment);
    }

    private void add(ISupportFragment to, ISupportFragment from) {
        Fragment fragment = (Fragment) to;
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = fragments().beginTransaction();
        transaction.add(containerId, fragment, tag);
        if (from != null) {
            transaction.hide((Fragment) from);
        }
        transaction.addToBackStack(tag).commitAllowingStateLoss();
    }

    public void pop() {
        fragments().popBackStackImmediate();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        fragments().popBackStackImmediate(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment);
        afterPopTransactionRunnable.run();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }
}
