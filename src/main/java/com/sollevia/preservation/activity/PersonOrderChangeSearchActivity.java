/*
 * Search screen for personal policy changes: the base activity hosts the fragment returned by
 * createSearchFragment, and jumpTo starts the screen from a given Context.
 */
package com.sollevia.preservation.activity;

import android.content.Context;
import android.content.Intent;

import com.sollevia.preservation.fragment.PersonOrderChangeSearchFragment;

import net.evveria.base.search.SearchActivityBase;
import net.evveria.base.search.SearchFragmentBase;

public class PersonOrderChangeSearchActivity extends SearchActivityBase {

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, PersonOrderChangeSearchActivity.class));
    }

    @Override
    protected SearchFragmentBase createSearchFragment() {
        // A new fragment instance is returned on each call.
        return new PersonOrderChangeSearchFragment();
    }
}
