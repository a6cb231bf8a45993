/*
 * Copies the recycler view and the pull-to-refresh layout from a layout into a
 * SimplePolicyChildFragment's fields, and nulls those fields again on unbind.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;


public class SimplePolicyChildFragment_ViewBinding implements Unbinder {

    private SimplePolicyChildFragment target;

    public SimplePolicyChildFragment_ViewBinding(SimplePolicyChildFragment target, View source) {

        this.target = target;

        // Each lookup is required, so a missing or wrongly typed view fails here, and the message
        // names the field.
        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
        target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {

        SimplePolicyChildFragment target = this.target;

        // unbind can succeed only once. A second call throws because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The stored reference is dropped first, and the fields are then nulled through the local
        // copy.
        this.target = null;

        target.loadMoreRecyclerView = null;
        target.ptrFramelayout = null;
    }
}
