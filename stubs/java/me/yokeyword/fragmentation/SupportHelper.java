/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by any registry):
 * the members this app calls, doing real fragment transactions on the activity's
 * FragmentManager through the library's action queue (me.yokeyword.fragmentation.queue.ActionQueue).
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportHelper {

    /**
     * The last added fragment that is still shown and is an ISupportFragment; null for none.
     */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The fragment put on the stack under its class's name; null when it isn't there.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        return (T) fragmentManager.findFragmentByTag(fragmentClass.getName());
    }

    /**
     * The fragment of the newest back stack entry; null with an empty back stack.
     */
    public static ISupportFragment getBackStackTopFragment(FragmentManager fragmentManager) {
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
        return fragment instanceof ISupportFragment ? (ISupportFragment) fragment : null;
    }
}
