/*
 * Binds the person-invoice item's stage views on top of the views its parent binding already sets
 * up, and clears them again on unbind. The parent constructor runs first, so inherited fields are
 * filled before this class looks up its own six views in the same source view. Unbinding clears
 * this class's fields before handing off to the parent, so the two layers are torn down in reverse
 * order.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import net.evveria.base.widget.iconfont.IconFont;

public class PersonInvoiceItem_ViewBinding extends HistoryInvoiceItem_ViewBinding {
    private PersonInvoiceItem target;

    /**
     * Uses the item itself as the root for every view lookup.
     */
    public PersonInvoiceItem_ViewBinding(PersonInvoiceItem target) {
        this(target, target);
    }

    public PersonInvoiceItem_ViewBinding(PersonInvoiceItem target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing from
        // the layout, so a layout change that drops one of these ids fails here rather than later.
        target.stageRootView = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage, "field 'stageRootView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_by_stage_rv, "field 'recyclerView'", RecyclerView.class);
        target.containerOuter = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage_num_container, "field 'containerOuter'");
        target.containerInner = Utils.findRequiredView(source, R.id.item_person_invoice_by_stage_rv_container, "field 'containerInner'");
        target.selectNumber = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_by_stage_num, "field 'selectNumber'", TextView.class);
        target.guide = Utils.findRequiredViewAsType(source, R.id.item_person_invoice_guide,"field 'guide'", IconFont.class);
    }

    @Override
    public void unbind() {
        PersonInvoiceItem target = this.target;
        // A second unbind finds the target already nulled and throws instead of quietly doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stageRootView = null;
        target.recyclerView = null;
        target.containerOuter = null;
        target.containerInner = null;
        target.selectNumber = null;
        target.guide = null;

        // Called last so the parent clears the inherited fields only after this layer's own fields
        // are gone.
        super.unbind();
    }
}
