/*
 * Connects tvTitle and tvContent of ItemApplicantDescription to their views in a source tree and
 * clears them on unbind. Both lookups are required, and unbind may run only once.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

/**
 * The type Item applicant description view binding.
 */
public class ItemApplicantDescription_ViewBinding implements Unbinder {
    private ItemApplicantDescription target;


    /**
     * Searches the row's own tree, as ButterKnife.bind(this) does.
     */
    public ItemApplicantDescription_ViewBinding(ItemApplicantDescription target) {
        this(target, target);
    }

    /**
     * Instantiates a new Item applicant description view binding.
     *
     * @param target the target
     * @param source the source
     */
    public ItemApplicantDescription_ViewBinding(ItemApplicantDescription target, View source) {
        this.target = target;

        // Throws if either id is absent from the source or the view there is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemApplicantDescription target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
