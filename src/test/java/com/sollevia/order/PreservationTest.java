/*
 * Walks from the preservation service page into the information change list under Robolectric,
 * checking the second page, the links that a card and the history entry open, and search. The test
 * logs in the director, navigates by route, waits on expected text, and reaches the RecyclerView
 * inside the refresh layout through the list helper.
 */
package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollevia.preservation.activity.PersonOrderChangeActivity;
import com.sollevia.preservation.activity.PreservationActivity;

import net.evveria.base.arouter.PreservationRoutes;
import net.evveria.base.search.view.WYSearchBar;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Policy changes (preservation): the service page and its information change list, paged and searched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PreservationTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void servicePageShowsItsTipsAndInfoChangeListsThePolicies() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        PreservationRoutes.PreservationMainRoute.postcard().navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        StartTest.settleUntil(driver, () -> driver.describe().contains("保全服务"));
        assertEquals(PreservationActivity.class, driver.current().getClass());

        Agent.tapRow(driver, "信息变更");
        // Either a record id or a policy title in the description shows that the list has loaded.
        StartTest.settleUntil(driver, () -> driver.describe().contains("co-a1-0") || driver.describe().contains("安心百万医疗险"));
        assertEquals(PersonOrderChangeActivity.class, driver.current().getClass());
        String shown = driver.describe();
        assertTrue(shown, shown.contains("安心百万医疗险") && shown.contains("信息变更"));
        // the first page holds 10 of the agent's 12 records; pulling up loads the other 2
        androidx.recyclerview.widget.RecyclerView list = list(driver.find("srl_group_invoice"));
        // The count is read from the nested list, while the load is started on the refresh layout
        // itself, cast to the library's RefreshLayout interface.
        int firstPage = list.getAdapter().getItemCount();
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) driver.find("srl_group_invoice")).autoLoadMore();
        StartTest.settleUntil(driver, () -> list.getAdapter().getItemCount() == firstPage + 2);
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());

        Agent.press(driver, "安心百万医疗险", "信息变更");
        driver.settle();
        // The web page screen receives its address in the key_url extra, built from the record's
        // uuid.
        assertEquals("https://h5.insure-app.example/conservation/change?uuid=co-a1-0", driver.current().getIntent().getStringExtra("key_url"));
        // Finishing returns to the list so the next tap lands on it.
        driver.current().finish();
        // The history entry is found by its string resource, so the test does not hard-code the
        // title.
        driver.tap(driver.current().getString(net.evveria.wybxs.R.string.pre_history_title));
        assertEquals("https://h5.insure-app.example/conservation/history?uuid=co-a1-0", driver.current().getIntent().getStringExtra("key_url"));
        driver.current().finish();

        // The search entry is an icon-font glyph, also looked up by its string resource.
        driver.tap(driver.current().getString(net.evveria.wybxs.R.string.dd_iconfont_search));
        ((WYSearchBar) driver.find("wy_search_bar")).doSearch("守护");
        StartTest.settleUntil(driver, () -> driver.describe().contains("守护重疾险"));
        assertTrue(driver.describe(), driver.describe().contains("守护重疾险") && !driver.describe().contains("安心百万医疗险"));
    }

    /**
     * Searches depth-first: it returns the view itself if it is a RecyclerView, otherwise the
     * first one found in child order, or null; the loop condition rechecks ViewGroup, so a leaf
     * view ends it at once.
     */
    private static androidx.recyclerview.widget.RecyclerView list(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
