// Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served by Maven Central): the type of
// ISupportActivity.extraTransaction(); the app only hands it on, so it has no members here.
package me.yokeyword.fragmentation;

public abstract class ExtraTransaction {
}
