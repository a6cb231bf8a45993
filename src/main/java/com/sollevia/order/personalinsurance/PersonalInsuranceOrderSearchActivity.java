/*
 * Search screen for the personal insurance policy list; the base activity hosts the fragment that
 * createSearchFragment returns.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.content.Intent;

import net.evveria.base.search.SearchActivityBase;
import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.api.SearchTypeProvider;

/**
 * @描述 保单列表搜索Activity
 */
public class PersonalInsuranceOrderSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new PersonalInsuranceSearchFragment();
    }

    public static void jumpTo(Context context) {
        // Starts the search screen with no extras.
        context.startActivity(new Intent(context, PersonalInsuranceOrderSearchActivity.class));
    }

    @Override
    public Integer providerSearchType() {
        return -1;
    }
}
