/*
 * Connects PersonalInsuranceCategoryItem to its child views: the constructor looks up the required
 * category_name TextView and tag_flow TagFlowLayout in source and stores them in the item's
 * fields, and unbind clears them.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

public class PersonalInsuranceCategoryItem_ViewBinding implements Unbinder {
    private PersonalInsuranceCategoryItem target;

    /**
     * The one-argument form searches the item's own view tree, which matches
     * ButterKnife.bind(this) in onFinishInflate.
     */
    public PersonalInsuranceCategoryItem_ViewBinding(PersonalInsuranceCategoryItem target) {
        this(target, target);
    }

    public PersonalInsuranceCategoryItem_ViewBinding(PersonalInsuranceCategoryItem target,
            View source) {
        this.target = target;
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.category_name,
                "field 'tvCategory'", TextView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow,
                "field 'tagFlowLayout'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceCategoryItem target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCategory = null;
        target.tagFlowLayout = null;
    }
}
