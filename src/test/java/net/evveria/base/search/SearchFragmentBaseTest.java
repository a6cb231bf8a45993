/*
 * Runs a full search page inside Robolectric against the server AppDriver starts before the class.
 * AgentSearchActivity hosts AgentSearchFragment, which supplies a presenter whose history lives in
 * PreferenceStore's main agent search history. Because that history is a stored preference, it
 * outlasts one activity and can be read straight from the store. The single test walks hint,
 * suggestions, result, history, hot words and clearing in order, calling settle after each step so
 * server replies and posted work arrive.
 */
package net.evveria.base.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.f2prateek.rx.preferences.Preference;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import net.evveria.base.R;
import net.evveria.base.search.api.ProviderFactory;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.search.view.WYSearchBar;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.stub.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search page as the agent search hosts it, against the stand-in server's product data. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentBaseTest {

    /**
     * Exists only so Robolectric can start the search base with the test fragment.
     */
    public static class AgentSearchActivity extends SearchActivityBase {
        @Override
        protected SearchFragmentBase createSearchFragment() {
            return new AgentSearchFragment();
        }
    }

    public static class AgentSearchFragment extends SearchFragmentBase {
        @Override
        protected ProviderFactory getSearchConfig() {
            // A method reference, so each call to the factory builds a fresh presenter.
            return this::createPresenterForTest;
        }

        private SearchContract.SearchPresenter createPresenterForTest() {
            return new SearchPresenterBase() {
                @Override
                protected Integer getSearchCacheKey() {
                    return null;
                }

                @Override
                protected Preference<List<String>> createHistoryPreference() {
                    return PreferenceStore.getInstance().getMainAgentSearchHistory();
                }
            };
        }

        @Override
        protected Fragment createResultFragment() {
            // An empty fragment stands in the result slot, so the test checks only that the result
            // container becomes visible.
            return new Fragment();
        }

        @Override
        protected String getTrackingPage() {
            return "test";
        }
    }

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /**
     * Each of the 30 rounds advances the main looper by 100 ms and sleeps 20 ms of real time so
     * work on other threads can post back. That totals 3 s of looper time and about 0.6 s of wall
     * time per call.
     */
    private static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void hintHotWordsSuggestionsResultsAndHistoryKeptThenCleared() {
        AgentSearchActivity activity = Robolectric.buildActivity(AgentSearchActivity.class).setup().get();
        settle();
        WYSearchBar bar = activity.findViewById(R.id.wy_search_bar);
        assertEquals("康宁重疾保障计划", bar.getHint().toString());

        bar.setText("少儿");
        settle();
        ListView suggestions = activity.findViewById(R.id.lv_search_suggest);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals("安心少儿重疾险", suggestions.getAdapter().getItem(0));

        // Clicking position 0 with a null view picks the first suggestion as though it were
        // tapped.
        suggestions.performItemClick(null, 0, 0);
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_result_content).getVisibility());
        assertEquals(Arrays.asList("安心少儿重疾险"), PreferenceStore.getInstance().getMainAgentSearchHistory().get());

        // A blank query is expected to search the hint word, which becomes the newest history
        // entry while the earlier entry stays.
        bar.doSearch("   ");
        settle();
        assertEquals("康宁重疾保障计划", PreferenceStore.getInstance().getMainAgentSearchHistory().get().get(0));
        assertTrue(PreferenceStore.getInstance().getMainAgentSearchHistory().get().contains("安心少儿重疾险"));

        AgentSearchActivity again = Robolectric.buildActivity(AgentSearchActivity.class).setup().get();
        settle();
        assertTrue(((ViewGroup) again.findViewById(R.id.tfl_search_hot_words)).getChildCount() > 0);
        RecyclerView history = again.findViewById(R.id.lv_search_history);
        // RecyclerView only creates children for the space it is given, so an 8000-pixel AT_MOST
        // height lets every history row, including the clear-all row, be laid out.
        history.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        history.layout(0, 0, 720, 8000);
        View clearAll = null;
        // The last visible clear-all view found wins. If none is found, clearAll stays null and
        // the click below throws, failing the test.
        for (int i = 0; i < history.getChildCount(); i++) {
            View row = history.getChildAt(i).findViewById(R.id.tv_clear_all_history);
            clearAll = row != null && row.getVisibility() == View.VISIBLE ? row : clearAll;
        }
        clearAll.performClick();
        settle();
        assertTrue(PreferenceStore.getInstance().getMainAgentSearchHistory().get().isEmpty());
    }
}
