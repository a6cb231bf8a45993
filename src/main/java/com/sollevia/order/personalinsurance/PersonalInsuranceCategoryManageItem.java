/*
 * Shows one Category's name in a list row. onAttachData casts the attached data to Category, so
 * any other type fails with ClassCastException, and onFinishInflate binds tvName before data can
 * be attached.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.model.Category;
import com.sollevia.view.listitem.ListItem;

public class PersonalInsuranceCategoryManageItem extends ListItem {
    @BindView(R.id.category_name)
    TextView tvName;

    public PersonalInsuranceCategoryManageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindItem(Category category) {
        tvName.setText(category.getCategoryName());
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((Category) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
