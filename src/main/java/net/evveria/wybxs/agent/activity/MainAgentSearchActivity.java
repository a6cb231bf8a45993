/*
 * Search screen whose content is a MainAgentSearchFragment, created when SearchActivityBase asks
 * for its search fragment.
 */
package net.evveria.wybxs.agent.activity;

import net.evveria.base.search.SearchActivityBase;
import net.evveria.base.search.SearchFragmentBase;
import net.evveria.wybxs.agent.fragment.MainAgentSearchFragment;

public class MainAgentSearchActivity extends SearchActivityBase  {

    @Override
    protected SearchFragmentBase createSearchFragment() {
        return new MainAgentSearchFragment();
    }
}
