// Part of the start command's device (README), used by the tests too.
package net.evveria.stub.start;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code (indicators in the TabWidget, a tap switches the tab) instead of
 * Robolectric's ShadowTabHost, which stacks the indicators in the host and ignores taps.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The same for its TabSpec. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
