/*
 * Drives the agent's home screens through an AppDriver against the stub server, which is started
 * once for the class. Most tests call AgentSession.logIn, which runs from the app's start to
 * MainAgentActivity and returns the driver already on it; those tests replace the app field with
 * that driver so the helpers act on it. Two tests only store the user with logInOnly and then
 * start a screen themselves, leaving the field's fresh driver to settle onto it. With the looper
 * paused, posted work runs only inside settle, so every tap or load is settled before anything is
 * asserted.
 */
package net.evveria.wybxs.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import net.evveria.stub.start.RealTabHost;
import net.evveria.base.arouter.CrmRoutes;
import net.evveria.base.search.view.WYSearchBar;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.stub.server.handlers.SalesUserHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.agent.activity.MainAgentSearchActivity;
import net.evveria.wybxs.agent.activity.ProductLibraryActivity;
import net.evveria.wybxs.crm.activity.ClientDetailActivity;
import net.evveria.wybxs.crm.activity.InteractDetailActivity;
import net.evveria.wybxs.crm.activity.TrendActivity;
import net.evveria.wybxs.web.CommonWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The agent's home: tabs, product classes and pages, cards and dialogs, customer trends, the product library. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1400dp", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MainAgentHomeTest {
    /** The home list's rows besides the products: compare, trend, title and class cards, and the end row. */
    private static final int HOME_ROWS = 5;
    // Starts as a fresh driver for the tests that never call AgentSession.logIn; the tests that do
    // call it overwrite this field with the returned driver, so rows, loadMore and back always act
    // on the driver of the running test.
    private AppDriver app = new AppDriver();

    // Runs once before any test, because AgentSession and the handler lookups in the assertions
    // all read state from AppDriver.server().
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    // Counts every adapter item of the RecyclerView inside the refresh layout with this id, not
    // only products, so on the home list the count is HOME_ROWS plus the products shown.
    private int rows(String refreshLayoutId) {
        RecyclerView list = ((BxsSmartRefreshLayout) app.find(refreshLayoutId)).getRecyclerView();
        return list.getAdapter().getItemCount();
    }

    // Asks the refresh layout for its next page and settles, so the page's request has been
    // answered and bound before the caller counts rows.
    private void loadMore(String refreshLayoutId) {
        ((BxsSmartRefreshLayout) app.find(refreshLayoutId)).autoLoadMore();
        app.settle();
    }

    // Finishes the current activity directly instead of sending a back key, then settles so the
    // driver's current activity is the one underneath again.
    private void back() {
        app.current().finish();
        app.settle();
    }

    @Test
    public void adviserStartsOnHomeAndTheRecruitTabOpensTheRecruitPage() {
        app = AgentSession.logIn(AgentSession.ADVISER);
        TabHost tabs = app.current().findViewById(android.R.id.tabhost);
        assertEquals(3, tabs.getTabWidget().getTabCount());
        assertEquals("首页", tabs.getCurrentTabTag());
        ((View) app.find("增员").getParent()).performClick();
        assertTrue(app.settle() instanceof CommonWebActivity);
        // The page address carries a uid query value, compared as a whole against the expected
        // address for this seed agent.
        assertEquals("https://h5.insure-app.example/recruit?uid=10003", app.current().getIntent().getStringExtra("key_url"));
        back();
        assertEquals("首页", tabs.getCurrentTabTag());
    }

    @Test
    public void directorHasHomeAndMeAndStartsOnMe() {
        app = AgentSession.logIn(AgentSession.DIRECTOR);
        TabHost tabs = app.current().findViewById(android.R.id.tabhost);
        assertEquals(2, tabs.getTabWidget().getTabCount());
        assertEquals("我的", tabs.getCurrentTabTag());
        assertNotNull(app.describe(), app.find("张经理"));
    }

    @Test
    public void teamLeadWithFeesHiddenIsAskedToShowThemOnStart() {
        app = AgentSession.logIn(AgentSession.TEAM_LEAD);
        TabHost tabs = app.current().findViewById(android.R.id.tabhost);
        assertEquals(3, tabs.getTabWidget().getTabCount());
        assertEquals("我的", tabs.getCurrentTabTag());
        assertTrue(app.describe(), app.describe().contains("是否同意显示推荐余额？"));
        app.tap("显示");
        assertTrue(SalesUserHandler.agents(AppDriver.server()).get(AgentSession.TEAM_LEAD).getBooleanValue("isProPriceShow"));
    }

    @Test
    public void searchFindsProductsPageByPageShowsTheEmptyViewAndKeepsHistory() {
        app = AgentSession.logIn(AgentSession.ADVISER);
        assertTrue(app.tap("tv_search_view") instanceof MainAgentSearchActivity);
        WYSearchBar bar = app.current().findViewById(net.evveria.base.R.id.wy_search_bar);
        bar.doSearch("险");
        app.settle();
        assertNotNull(app.describe(), app.find("安心少儿重疾险"));
        assertNull(app.find("中高端医疗险"));
        loadMore("smart_refresh");
        assertNotNull(app.describe(), app.find("中高端医疗险"));
        bar.doSearch("火星");
        app.settle();
        assertNotNull(app.describe(), app.find("没有找到相关产品"));
        assertTrue(PreferenceStore.getInstance().getMainAgentSearchHistory().get().containsAll(Arrays.asList("险", "火星")));
    }

    @Test
    public void classesAndTheirProductsPageByPage() {
        app = AgentSession.logIn(AgentSession.ADVISER);
        assertEquals(HOME_ROWS + 5, rows("rv_product"));
        loadMore("rv_product");
        assertEquals(HOME_ROWS + 6, rows("rv_product"));
        app.tap("医疗险");
        assertEquals(HOME_ROWS + 2, rows("rv_product"));
        assertNotNull(app.find("百万医疗险"));
        assertNull(app.find("康宁重疾保障计划"));
    }

    @Test
    public void cardsDialogsAndTheEyeSwitch() {
        app = AgentSession.logIn(AgentSession.ADVISER);
        // The plan-book count comes from the seed data for the adviser.
        assertEquals("2", ((TextView) app.find("tv_planbook_count")).getText().toString());
        app.tap("view_tips");
        assertTrue(app.describe(), app.describe().contains("dialog: [标准险种说明]"));
        ShadowDialog.getLatestDialog().dismiss();
        app.tap("tv_product_ad_value");
        assertTrue(app.describe(), app.describe().contains("dialog: [康宁重疾保障计划]"));
        ShadowDialog.getLatestDialog().dismiss();

        // The eye switch hides the price view and stores isProPriceShow false on the server;
        // tapping it again brings the view back.
        app.tap("view_eye");
        assertNull(app.find("tv_product_ad_value"));
        assertFalse(SalesUserHandler.agents(AppDriver.server()).get(AgentSession.ADVISER).getBooleanValue("isProPriceShow"));
        app.tap("view_eye");
        assertNotNull(app.find("tv_product_ad_value"));
    }

    @Test
    public void trendCardLeadsToTheInteractionItsClientsAndAllTrends() {
        app = AgentSession.logIn(AgentSession.ADVISER);
        assertTrue(app.tap("cl_trend_info") instanceof InteractDetailActivity);
        assertNotNull(app.describe(), app.find("李静"));
        assertTrue(app.tap("rl_client_info") instanceof ClientDetailActivity);
        assertNotNull(app.find("转发了计划书"));
        // Copying puts the client's name on the system clipboard and also shows a dialog, which
        // must be dismissed before leaving the screen.
        app.tap("tv_client_copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("王小明", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Two finishes are needed: one closes the client detail screen and one closes the
        // interaction screen, leaving the home list on top.
        back();
        back();
        assertTrue(app.tap("ll_all_trend") instanceof TrendActivity);
        assertNotNull(app.find("百万医疗险 产品分享"));
    }

    @Test
    public void anotherAgentsInteractionIsRefused() {
        AgentSession.logInOnly(AgentSession.ADVISER);
        CrmRoutes.InteractDetailRoute.postcard("it-3").navigation(RuntimeEnvironment.getApplication());
        // The fresh field driver picks up the activity that the router started, once it settles.
        assertTrue(app.settle() instanceof InteractDetailActivity);
        // The screen opens but stays blank: no title and no client link, because the server
        // returns nothing for another agent's interaction.
        assertEquals("", ((TextView) app.find("tv_trend_title")).getText().toString());
        assertNull(app.find("客户详情 >"));
    }

    @Test
    public void productLibraryListsClassesAndProducts() {
        AgentSession.logInOnly(AgentSession.ADVISER);
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no calling activity's task to join.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                ProductLibraryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(app.settle() instanceof ProductLibraryActivity);
        app.tap("意外险");
        assertNotNull(app.describe(), app.find("综合意外险"));
    }

}
