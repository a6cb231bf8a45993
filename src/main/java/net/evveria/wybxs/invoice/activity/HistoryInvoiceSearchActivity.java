/*
 * Search screen for history invoices: the shared search base does the screen work and this class
 * supplies HistoryInvoiceSearchFragment as its content.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;

import net.evveria.base.search.SearchActivityBase;
import net.evveria.base.search.SearchFragmentBase;
import net.evveria.wybxs.invoice.fragment.HistoryInvoiceSearchFragment;

public class HistoryInvoiceSearchActivity extends SearchActivityBase {

    public static void jumpTo(Context context) {
        Intent i = new Intent(context, HistoryInvoiceSearchActivity.class);
        context.startActivity(i);
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        // Returns a new fragment on each call.
        return new HistoryInvoiceSearchFragment();
    }
}
