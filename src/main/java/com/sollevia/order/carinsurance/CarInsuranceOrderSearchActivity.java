/*
 * Opens the car insurance order search screen: jumpTo starts this activity with no extras,
 * createSearchFragment supplies a new CarInsuranceOrderSearchFragment each time it is called, and
 * providerSearchType reports -1 as the search type.
 */
package com.sollevia.order.carinsurance;

import android.content.Context;
import android.content.Intent;

import net.evveria.base.search.SearchFragmentBase;
import net.evveria.base.search.api.SearchTypeProvider;
import net.evveria.base.search.SearchActivityBase;

public class CarInsuranceOrderSearchActivity extends SearchActivityBase implements SearchTypeProvider {

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CarInsuranceOrderSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new CarInsuranceOrderSearchFragment();
    }

    @Override
    public Integer providerSearchType() {
        return -1;
    }

}
