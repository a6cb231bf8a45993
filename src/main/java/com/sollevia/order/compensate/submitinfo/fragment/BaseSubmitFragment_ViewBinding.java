/*
 * Binds the list field to the view with id rv_list when constructed, failing at once if that view
 * is missing or is not a RecyclerView. unbind sets the field to null, and a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class BaseSubmitFragment_ViewBinding implements Unbinder {
    private BaseSubmitFragment target;

    public BaseSubmitFragment_ViewBinding(BaseSubmitFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseSubmitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
  }
}
