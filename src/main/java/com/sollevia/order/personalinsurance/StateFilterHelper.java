/*
 * Drives the state filter button in a list header. Tapping it rotates the marker, opens a
 * PersonalInsuranceCategoryView anchored on tv_state with the current state preselected, and calls
 * showState on the FilterListener. Choosing a category updates the label and calls onClickState;
 * closing the popup turns the marker back.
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


public class StateFilterHelper extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_state_container)
    View rlStateContainer;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.if_state_marker)
    View ifStateMarker;
    private PersonalInsuranceCategoryView categoryView;

    /**
     * Id of the selected category; 0 shows the default filter label.
     */
    private int stateIndex = 0;

    StateFilterHelper(Activity activity, View itemView, FilterListener listener) {
        super(itemView);
        
        ButterKnife.bind(this, itemView);
        itemView.setVisibility(View.VISIBLE);
        rlStateContainer.setVisibility(View.VISIBLE);
        rlStateContainer.setOnClickListener(v -> onStateClick(activity, listener, v));
    }

    /**
     * The popup is created once and reused, but its listener is replaced on every show.
     */
    private void showStatePopup(Activity activity, FilterListener listener, int stateId) {
        if (categoryView == null) {
            categoryView = new PersonalInsuranceCategoryView(activity);
        }
        categoryView.setListener(new PersonalInsuranceCategoryView.CategoryPickListener() {
            @Override
            public void dismiss() {
                ifStateMarker.setRotation(0);
            }

            @Override
            public void onComplete(Category category) {
                setState(category.getCategoryId(), category.getCategoryName());
                listener.onClickState(category);
            }
        });
        categoryView.setSelectedCategoryId(stateId).show(itemView.findViewById(R.id.tv_state), 0, 0);
    }

    private void onStateClick(Activity activity, FilterListener listener, View view) {
        ifStateMarker.setRotation(180);
        showStatePopup(activity, listener, stateIndex);
        listener.showState(stateIndex);
    }

    /**
     * setState(0, "X") shows the default filter string, while a nonzero id shows stateText as
     * given.
     */
    void setState(int id, String stateText) {
        stateIndex = id;
        if (stateIndex == 0) {
            stateText = tvState.getResources().getString(R.string.order_personal_insurance_filter);
        }
        tvState.setText(stateText);
    }

    /**
     * categoryView exists only after the first tap, so data can be bound only after that.
     */
    public void bindData(List<CategoryFilter> list) {
        categoryView.bindData(list);
    }
}
