/*
 * Search screen for claims that passes an integer page flag from its launching intent into the
 * search fragment it creates. The static intent() writes the flag under "key_page_flag", and
 * getPageFlag reads it back in initVariable, before createSearchFragment uses it.
 */
package com.sollevia.order.compensate.claim.search;

import android.content.Context;
import android.content.Intent;

import net.evveria.base.search.SearchActivityBase;
import net.evveria.base.search.SearchFragmentBase;

public class ClaimSearchActivity extends SearchActivityBase {
    private int pageFlag;

    @Override
    protected void initVariable() {
        super.initVariable();
        // Read after super.initVariable(); createSearchFragment depends on this value.
        pageFlag = getPageFlag(getIntent());
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        // Builds a new fragment from the pageFlag read in initVariable.
        return ClaimSearchFragment.getInstance(pageFlag);
    }

    private int getPageFlag(Intent intent) {
        // A missing intent or a missing extra both give flag 0.
        if(intent == null) return 0;
        return intent.getIntExtra("key_page_flag", 0);
    }

    public static Intent intent(Context context, int pageFlag){
        Intent intent = new Intent(context, ClaimSearchActivity.class);
        intent.putExtra("key_page_flag", pageFlag);
        return intent;
    }
}
