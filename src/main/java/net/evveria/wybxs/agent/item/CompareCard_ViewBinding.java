/*
 * Looks up the card's count TextView by id, stores it in the card's field, and clears it again on
 * unbind.
 */
package net.evveria.wybxs.agent.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.R;

public class CompareCard_ViewBinding implements Unbinder {
    private CompareCard target;

    public CompareCard_ViewBinding(CompareCard target) {
        // Uses the card itself as the root view to search.
        this(target, target);
    }

    public CompareCard_ViewBinding(CompareCard target, View source) {
        this.target = target;

        target.tvPlanbookCount = Utils.findRequiredViewAsType(source, R.id.tv_planbook_count, "field 'tvPlanbookCount'", TextView.class);
    }

    @Override
    public void unbind() {
        CompareCard target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPlanbookCount = null;
    }
}
