/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by any registry):
 * the members this app calls, doing real fragment transactions on the activity's
 * FragmentManager through the library's action queue (me.yokeyword.fragmentation.queue.ActionQueue).
 */
package me.yokeyword.fragmentation.anim;

import com.sollevia.view.R;

/**
 * New fragments slide in from the right; popped ones slide back out to the right.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(R.anim.fragmentation_h_enter, R.anim.fragmentation_h_exit,
                R.anim.fragmentation_h_pop_enter, R.anim.fragmentation_h_pop_exit);
    }
}
