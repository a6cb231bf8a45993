/*
 * Fills the nine view fields of InvoiceAndPolicyActivity from a root view and clears them on
 * unbind. The banner, the tips view and the list item are looked up by type. The six entry rows
 * are plain Views, looked up without a type check. Every lookup is required, so a missing view
 * fails construction. unbind may run once, and a second call throws IllegalStateException.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.banner.Banner;
import com.sollevia.view.tipsview.WYTipsView;

import net.evveria.base.widget.singleline.BxsSingleLineListItem;

public class InvoiceAndPolicyActivity_ViewBinding implements Unbinder {
    private InvoiceAndPolicyActivity target;


    public InvoiceAndPolicyActivity_ViewBinding (InvoiceAndPolicyActivity target) {
        // Searches from the decor view, so all nine views must be in the activity's content.
        this(target, target.getWindow().getDecorView());

    }

    public InvoiceAndPolicyActivity_ViewBinding (InvoiceAndPolicyActivity target, View source) {
        this.target = target;
        target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        // The six entries are only clicked, so a plain View lookup is enough for them.
        target.personInvoice = Utils.findRequiredView(source, R.id.person_invoice, "field 'personInvoice'");
        target.groupInvoice = Utils.findRequiredView(source, R.id.group_invoice, "field 'groupInvoice'");
        target.historyInvoice = Utils.findRequiredView(source, R.id.history_invoice, "field 'historyInvoice'");
        target.personPolicy = Utils.findRequiredView(source, R.id.person_policy, "field 'personPolicy'");
        target.groupPolicy = Utils.findRequiredView(source, R.id.group_policy, "field 'groupPolicy'");
        target.historyPolicy = Utils.findRequiredView(source, R.id.history_policy, "field 'historyPolicy'");
        target.bxsSingleLineListItem = Utils.findRequiredViewAsType(source, R.id.bxs_single_line_list_item, "field 'bxsSingleLineListItem'", BxsSingleLineListItem.class);
    }

    @Override
    public void unbind() {
        InvoiceAndPolicyActivity target = this.target;
        if (target == null) {
            // A repeated unbind call fails at this point, because the first call set target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target and all fields to null releases the views.
        this.target = null;
        target.wyTipsView = null;
        target.mBanner = null;
        target.personInvoice = null;
        target.groupInvoice = null;
        target.historyInvoice = null;
        target.personPolicy = null;
        target.groupPolicy = null;
        target.historyPolicy = null;
        target.bxsSingleLineListItem = null;
    }
}
