/*
 * Binds the type filter row and opens a category picker under it. The constructor binds the views,
 * shows the row with the default label and wires clicks on the type container. A click rotates the
 * marker, opens the picker with the current typeId selected and reports showType. Picking a
 * category updates typeId and the label and reports onClickType; closing the picker turns the
 * marker back.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.model.Category;
import com.sollevia.order.personalinsurance.model.CategoryFilter;

import java.util.List;


public class TypeFilterHelper extends RecyclerView.ViewHolder {
    @BindView(R.id.if_type_marker) View ifTypeMarker;
    @BindView(2131427994) View rlTypeContainer;
    @BindView(2131428314) TextView tvType;
    private PersonalInsuranceCategoryView categoryView;
    /**
     * 0 means no type is chosen, and the default label is shown.
     */
    private int typeId = 0;

    TypeFilterHelper(Activity activity, View container, FilterListener listener) {
        super(container);
        ButterKnife.bind(this, container);
        container.setVisibility(View.VISIBLE);
        setType(0, "");
        rlTypeContainer.setVisibility(View.VISIBLE);
        rlTypeContainer.setOnClickListener(v -> onTypeClick(activity, listener, v));
    }

    private void showCategoryPicker(Activity activity, FilterListener listener, int typeId) {
        if (null == categoryView) {
            // Created on first use and reused afterwards; its listener is replaced on every
            // opening.
            categoryView = new PersonalInsuranceCategoryView(activity);
        }

        categoryView.setListener(new PersonalInsuranceCategoryView.CategoryPickListener() {
            @Override
            public void dismiss() {
                ifTypeMarker.setRotation(0);
            }

            @Override
            public void onComplete(Category category) {
                setType(category.getCategoryId(), category.getCategoryName());
                listener.onClickType(category);
            }
        });
        categoryView.setSelectedCategoryId(typeId)
                .show(itemView.findViewById(R.id.tv_type), 0, 0);
    }

    private void onTypeClick(Activity activity, FilterListener listener, View v) {
        ifTypeMarker.setRotation(180);
        showCategoryPicker(activity, listener, typeId);
        // Called after the picker opens, with the type selected before this click.
        listener.showType(typeId);
    }

    public void bindData(List<CategoryFilter> data) {
        categoryView.bindData(data);
    }

    public void setType(int typeId, String name) {
        this.typeId = typeId;
        // setType(0, "") in the constructor shows the default type label, while a non-zero id
        // shows the given name.
        tvType.setText(this.typeId == 0 ? tvType.getResources().getString(R.string.order_personal_insurance_type) : name);
    }
}
