// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by Maven Central): the members the
// claim submission wizard calls. A fragment that SupportActivityDelegate loads, starts and pops.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** True when the fragment used the back key itself. */
    boolean onBackPressedSupport();
}
