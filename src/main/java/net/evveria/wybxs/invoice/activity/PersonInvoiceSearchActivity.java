/*
 * A search screen for personal invoices. It supplies a new PersonInvoiceSearchFragment whenever
 * SearchActivityBase calls createSearchFragment, and jumpTo starts it from any context with no
 * extras.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;

import net.evveria.base.search.SearchActivityBase;
import net.evveria.base.search.SearchFragmentBase;
import net.evveria.wybxs.invoice.fragment.PersonInvoiceSearchFragment;

public class PersonInvoiceSearchActivity extends SearchActivityBase {
    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new PersonInvoiceSearchFragment();
    }

    /**
     * Sets no flags, so the context passed in should be an activity.
     */
    public static void jumpTo(Context context) {
        Intent searchIntent = new Intent(context, PersonInvoiceSearchActivity.class);
        context.startActivity(searchIntent);
    }
}
