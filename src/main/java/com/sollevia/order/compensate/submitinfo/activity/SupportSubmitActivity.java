/*
 * Hosts a fragment stack inside a title-bar activity. It does this by forwarding the
 * ISupportActivity methods it overrides, plus its lifecycle, touch and back callbacks, to one
 * SupportActivityDelegate. The delegate owns the stack, the animators and back handling. Call
 * order matters: the delegate sees onCreate before the superclass and onDestroy before the
 * superclass, but sees onPostCreate after it. Navigation helpers such as start, pop and popTo only
 * relay to the delegate, while findFragment and getTopFragment query the support fragment manager
 * through SupportHelper. initView and initData do nothing here.
 */
package com.sollevia.order.compensate.submitinfo.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import net.evveria.base.app.BaseTitleActivity;

public class SupportSubmitActivity extends BaseTitleActivity implements ISupportActivity {
    /**
     * Built with this activity as its host; the one delegate instance that every forwarding method
     * below shares.
     */
    final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the delegate's state is set up before the base class does
        // its own creation work.
        supportDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate, the reverse of the order used in onCreate.
        supportDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before the superclass destroys the activity.
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * Separate from onBackPressed below; both only forward to the delegate.
     */
    @Override
    public void onBackPressedSupport() {
        supportDelegate.onBackPressedSupport();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees each touch first; if it returns true, the || short-circuits and normal
        // view dispatch through super is skipped.
        return supportDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the delegate, never to super.onBackPressed.
        supportDelegate.onBackPressed();
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }

    public void loadRootFragment(int containerId, ISupportFragment rootFragment) {
        supportDelegate.loadRootFragment(containerId, rootFragment);
    }

    public void start(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        supportDelegate.start(toFragment, launchMode);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?>
            targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void pop() {
        supportDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int
            popAnim) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    /**
     * Searches this activity's support fragment manager for a fragment of the given class and
     * returns what SupportHelper finds.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Uses the same manager, asking SupportHelper for the topmost fragment.
     */
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }
}
