/*
 * Reads an optional other-user id from the fragment arguments once content is created. It then
 * builds a type-filter helper on the filter container view, with this fragment as the helper's
 * listener. Subclasses read the inherited filterType and userId when they build their list
 * requests. showType records the chosen index, binds the product-type options to the helper and
 * logs a click event.
 */
package com.sollevia.order.personalinsurance;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollevia.order.R;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.tracker.EventTracker;

/**
 * This Fragment is the base Fragment used to display personal purchase
 *
 */
public class BasePersonalInsuranceFragment extends BaseTitleFragment implements FilterListener {

    /**
     * Stays null if initTypeFilter ran while the fragment had no activity.
     */
    private TypeFilterHelper typeFilterHelper;
    /**
     * Holds the current filter selection and starts at 0; showType stores an index here and
     * subclasses overwrite it with a category id.
     */
    protected int filterType;
    protected String userId;

    static final String KEY_PERSONAL_OTHER_USER_ID = "personal_other_user_id";

    @Override
    protected void onContentCreated(View contentView) {
        super.onContentCreated(contentView);

        // Without arguments userId stays null and is passed on as-is to the subclasses' requests.
        Bundle bundle = getArguments();
        if(bundle != null) {
            userId = bundle.getString(KEY_PERSONAL_OTHER_USER_ID);
        }

        View filter = contentView.findViewById(R.id.ll_filter_container);
        initTypeFilter(filter);
    }

    void initTypeFilter(View filter) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        typeFilterHelper = new TypeFilterHelper(activity, filter, this);

    }

    @Override
    public void showType(int index) {
        filterType = index;
        // Relies on initTypeFilter having created the helper while an activity was attached.
        typeFilterHelper.bindData(PersonalInsuranceFilterData.getProductTypeFilter());
        EventTracker.getInstance().clickEvent(pageName, "cplx");
    }
}
