/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by any registry):
 * the members this app calls, doing real fragment transactions on the activity's
 * FragmentManager through the library's action queue (me.yokeyword.fragmentation.queue.ActionQueue).
 */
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

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.queue.Action;
import me.yokeyword.fragmentation.queue.ActionQueue;

/**
 * Runs an ISupportActivity's fragment stack: each fragment is added under its class name and
 * pushed on the back stack, the one below is hidden; back pops the stack and finishes the
 * activity at its root fragment. The transactions go through the action queue, one at a time.
 */
public class SupportActivityDelegate {
    private static final int ACTION_NORMAL = 0;
    private static final int ACTION_POP = 1;
    private static final int ACTION_LOAD = 4;

    private final FragmentActivity activity;
    private final ISupportActivity support;
    private final ActionQueue actionQueue = new ActionQueue(new Handler(Looper.getMainLooper()));
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extend FragmentActivity/AppCompatActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    /**
     * Touches are not taken from the activity.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * The top fragment sees the back key first; unless it uses it, the activity goes back.
     */
    public void onBackPressed() {
        ISupportFragment top = SupportHelper.getTopFragment(getFragmentManager());
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        support.onBackPressedSupport();
    }

    /**
     * Pops the top fragment, or finishes the activity when only the root one is left.
     */
    public void onBackPressedSupport() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    /**
     * Runs after the transactions already queued.
     */
    public void post(final Runnable runnable) {
        actionQueue.enqueue(new Action() {
            @Override
            public void run() {
                runnable.run();
            }
        });
    }

    public void loadRootFragment(final int containerId, final ISupportFragment rootFragment) {
        actionQueue.enqueue(new Action(ACTION_LOAD, getFragmentManager()) {
            @Override
            public void run() {
                String tag = rootFragment.getClass().getName();
                fragmentManager.beginTransaction()
                        .add(containerId, (Fragment) rootFragment, tag)
                        .addToBackStack(tag)
                        .commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        });
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        int enter = fragmentAnimator == null ? 0 : fragmentAnimator.getEnter();
        int exit = fragmentAnimator == null ? 0 : fragmentAnimator.getExit();
        start(toFragment, launchMode, enter, exit);
    }

    void start(final ISupportFragment toFragment, final int launchMode, final int enter, final int exit) {
        actionQueue.enqueue(new Action(ACTION_NORMAL, getFragmentManager()) {
            @Override
            public void run() {
                String tag = toFragment.getClass().getName();
                ISupportFragment top = SupportHelper.getTopFragment(fragmentManager);
                if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == toFragment.getClass()) {
                    return;
                }
                if (launchMode == ISupportFragment.SINGLETASK && fragmentManager.findFragmentByTag(tag) != null) {
                    fragmentManager.popBackStackImmediate(tag, 0);
                    return;
                }
                Fragment from = (Fragment) top;
                int containerId = from != null && from.getId() != 0 ? from.getId() : android.R.id.content;
                int popEnter = fragmentAnimator == null ? 0 : fragmentAnimator.getPopEnter();
                int popExit = fragmentAnimator == null ? 0 : fragmentAnimator.getPopExit();
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(enter, exit, popEnter, popExit)
                        .add(containerId, (Fragment) toFragment, tag);
                if (from != null) {
                    transaction.hide(from);
                }
                transaction.addToBackStack(tag).commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        });
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment);
        start(toFragment);
    }

    public void pop() {
        actionQueue.enqueue(new Action(ACTION_POP, getFragmentManager()) {
            @Override
            public void run() {
                fragmentManager.popBackStackImmediate();
            }
        });
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    /**
     * Pops every fragment above the target (and the target too when included), then runs the
     * runnable. The pop runs with the fragment animator's pop animations (popAnim is not used).
     */
    public void popTo(final Class<?> targetFragmentClass, final boolean includeTargetFragment,
                      final Runnable afterPopTransactionRunnable, int popAnim) {
        actionQueue.enqueue(new Action(ACTION_POP, getFragmentManager()) {
            @Override
            public void run() {
                fragmentManager.popBackStackImmediate(targetFragmentClass.getName(),
                        includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                if (afterPopTransactionRunnable != null) {
                    afterPopTransactionRunnable.run();
                }
            }
        });
    }

    private FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
