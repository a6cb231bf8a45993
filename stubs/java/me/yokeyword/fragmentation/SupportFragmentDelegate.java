/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by any registry):
 * the members this app calls, doing real fragment transactions on the activity's
 * FragmentManager through the library's action queue (me.yokeyword.fragmentation.queue.ActionQueue).
 */
package me.yokeyword.fragmentation;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private static final long DEFAULT_ANIM_DURATION = 300;
    private final ISupportFragment supportFragment;

    public SupportFragmentDelegate(ISupportFragment supportFragment) {
        if (!(supportFragment instanceof Fragment)) {
            throw new IllegalArgumentException("An ISupportFragment must be a Fragment");
        }
        this.supportFragment = supportFragment;
    }

    /**
     * How long the fragment takes to leave: the length of its activity's exit animation.
     */
    public long getExitAnimDuration() {
        FragmentActivity activity = ((Fragment) supportFragment).getActivity();
        if (activity instanceof ISupportActivity) {
            FragmentAnimator animator = ((ISupportActivity) activity).getFragmentAnimator();
            if (animator != null && animator.getExit() != 0) {
                Animation exit = AnimationUtils.loadAnimation(activity, animator.getExit());
                return exit.getDuration();
            }
        }
        return DEFAULT_ANIM_DURATION;
    }
}
