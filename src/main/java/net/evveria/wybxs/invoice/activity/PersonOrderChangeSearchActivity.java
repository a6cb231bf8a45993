/*
 * A search screen for personal policy changes. It hands PersonOrderSearchFragment to
 * SearchActivityBase through createSearchFragment, and jumpTo starts it from the given context
 * with no extras or flags.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;

import net.evveria.base.search.SearchActivityBase;
import net.evveria.base.search.SearchFragmentBase;
import net.evveria.wybxs.invoice.fragment.PersonOrderSearchFragment;

public class PersonOrderChangeSearchActivity extends SearchActivityBase {
    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new PersonOrderSearchFragment();
    }

    /**
     * With no flags added, the context should be an activity.
     */
    public static void jumpTo(Context context) {
        Intent searchIntent = new Intent(context, PersonOrderChangeSearchActivity.class);
        context.startActivity(searchIntent);
    }
}
