/*
 * A policy search screen that several lists share, told which category to search through the
 * "extra_category" extra. onCreate reads the extra before calling super.onCreate, so category is
 * already set whenever createSearchFragment runs, including any call made during super.onCreate.
 * createSearchFragment copies the value into a new fragment's arguments.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.evveria.base.search.SearchActivityBase;
import net.evveria.base.search.SearchFragmentBase;
import net.evveria.wybxs.invoice.fragment.PolicyRenewalSearchFragment;

public class PolicyRenewalSearchActivity extends SearchActivityBase {
    /**
     * -1 when the launching intent carried no "extra_category".
     */
    private int category;
    @Override
    protected SearchFragmentBase createSearchFragment() {
        PolicyRenewalSearchFragment renewalSearchFragment = new PolicyRenewalSearchFragment();
        Bundle bundle = new Bundle();
        // Passed on under the same key name as the intent extra, so a missing category still
        // arrives as -1.
        bundle.putInt("extra_category", category);
        renewalSearchFragment.setArguments(bundle);
        return renewalSearchFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must stay above super.onCreate; moving it below could hand the fragment the field's
        // initial 0 instead of the real category.
        category = getIntent().getIntExtra("extra_category", -1);
        super.onCreate(savedInstanceState);
    }

    public static void jumpTo(Context context, int category) {
        Intent searchIntent = new Intent(context, PolicyRenewalSearchActivity.class);
        // Stored under "extra_category", the key that onCreate reads back.
        searchIntent.putExtra("extra_category", category);
        context.startActivity(searchIntent);
    }
}
