/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by any registry):
 * the members this app calls, doing real fragment transactions on the activity's
 * FragmentManager through the library's action queue (me.yokeyword.fragmentation.queue.ActionQueue).
 */
package me.yokeyword.fragmentation;

/**
 * A start with its own animations in place of the activity's fragment animator.
 */
public class ExtraTransaction {
    private final SupportActivityDelegate delegate;
    private int enter;
    private int exit;

    ExtraTransaction(SupportActivityDelegate delegate) {
        this.delegate = delegate;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit) {
        this.enter = enter;
        this.exit = exit;
        return this;
    }

    public void start(ISupportFragment toFragment) {
        delegate.start(toFragment, ISupportFragment.STANDARD, enter, exit);
    }
}
