/*
 * Fills the one RecyclerView field of SelectBankActivity from a root view, the window's decor view
 * by default, and nulls it on unbind.
 */
package net.evveria.wybxs.setting.bankcard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.setting.R;

public class SelectBankActivity_ViewBinding implements Unbinder {
    private SelectBankActivity target;

    public SelectBankActivity_ViewBinding(SelectBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectBankActivity_ViewBinding(SelectBankActivity target, View source) {
        this.target = target;

        target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvBankList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectBankActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBankList = null;
    }
}
