/*
 * Drives the personal policy list screen under Robolectric against a local server that every test
 * shares. Each test logs in a seed agent through AgentSession, navigates by the route postcard,
 * then waits with StartTest.settleUntil for an expected text, because pages load asynchronously
 * and a plain settle can return before the data arrives. The helpers open, tab and popup reach the
 * loaded screen, one pager page and the newest overlay, while the Agent helpers tap rows and
 * buttons and report what a tap launched. The server-error test stops the shared server and
 * restarts it in a finally block so later tests still reach it.
 */
package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderSearchActivity;

import net.evveria.base.arouter.OrderRoutes;
import net.evveria.base.search.view.WYSearchBar;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The personal policy list (five tabs) of a logged-in seed agent, opened by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PersonalOrdersTest {
    /**
     * Runs once before any test of the class, and every test reads the same seeded data from this
     * server.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Logs in the director, opens the list with the route's empty-string and zero arguments, and
     * returns only after a seeded policy title appears, so callers start from a loaded first page
     * of the all tab.
     */
    private static AppDriver open() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        OrderRoutes.PersonalOrderRoute.postcard("", 0).navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        StartTest.settleUntil(driver, () -> driver.describe().contains("安心百万医疗险"));
        return driver;
    }

    /** The view of the tab at the index (the pager keeps all five). */
    private static View tab(AppDriver driver, int index) {
        // The cast assumes a FragmentPagerAdapter, and getView stays null until the fragment's
        // view exists, which is why the empty-view test checks the page for null before using it.
        ViewPager pager = (ViewPager) driver.find("vp_car_insurance_order");
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The popup shown last over the screen (popups add themselves to the content view). */
    private static View popup(AppDriver driver) {
        // The last child is taken because an overlay added after the layout sits at the highest
        // index; with no popup open this returns the screen's own layout instead.
        ViewGroup content = driver.current().findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void eachTabListsTheServersPoliciesOfItsStateAPageAtATime() {
        AppDriver driver = open();
        assertEquals(PersonalInsuranceOrderActivity.class, driver.current().getClass());
        String shown = driver.describe();
        // all: the first page; to pay (55), pending (101), issued (200) and renewal (102) tabs are built beside it
        assertTrue(shown, shown.contains("安心百万医疗险") && shown.contains("待支付") && shown.contains("承保中")
                && shown.contains("已承保") && shown.contains("待续保"));
        // Index 2 is the pending tab in the order the comment above gives, with the all tab at 0.
        assertFalse("pending lists only what is underwritten", Agent.texts(tab(driver, 2)).contains("已承保"));

        BxsSmartRefreshLayout all = tab(driver, 0).findViewWithTag("SmartRefreshLayout");
        int firstPage = all.getRecyclerView().getAdapter().getItemCount();
        all.autoLoadMore();
        // Waiting only until the count grows, then asserting exactly four more, checks the split:
        // 14 policies in pages of 10 give 10 on the first load and 4 on the second.
        StartTest.settleUntil(driver, () -> all.getRecyclerView().getAdapter().getItemCount() > firstPage);
        assertEquals("the seed agent's 14 policies come in pages of 10", firstPage + 4, all.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void stateTypeAndTimeFiltersNarrowTheList() {
        // Opens by hand rather than through open, because this case uses the longer postcard
        // overload that starts on tab 3 with a time filter already set.
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        // as a member's orders open: the issued tab, underwritten since 2025-12-02
        OrderRoutes.PersonalOrderRoute.postcard(null, "", 3, 1764633600000L, 0).navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        StartTest.settleUntil(driver, () -> Agent.texts(tab(driver, 3)).contains("康乐终身寿险"));
        String underwritten = Agent.texts(tab(driver, 3));
        assertTrue(underwritten, underwritten.contains("畅游意外险") && underwritten.contains("2025-12") && !underwritten.contains("住院津贴险"));
        // Tapping the date label on the issued tab opens the time popup, and its all-time button
        // clears the preset filter, so a policy left out before must now appear.
        Agent.tapIn(driver, tab(driver, 3), "2025-12");
        Agent.tapIn(driver, popup(driver), "btn_all_time");
        StartTest.settleUntil(driver, () -> Agent.texts(tab(driver, 3)).contains("住院津贴险"));
        assertTrue(Agent.texts(tab(driver, 3)).contains("住院津贴险"));

        // The status filter on the all tab keeps only issued policies, so the wait ends once the
        // unpaid card is gone.
        Agent.tapIn(driver, tab(driver, 0), "保单状态");
        Agent.tapIn(driver, popup(driver), "已承保");
        StartTest.settleUntil(driver, () -> !Agent.texts(tab(driver, 0)).contains("安心百万医疗险"));
        String inForce = Agent.texts(tab(driver, 0));
        assertTrue(inForce, inForce.contains("畅游意外险") && !inForce.contains("安心百万医疗险") && !inForce.contains("[承保中]"));
        // The product type filter stacks on the status one: the brokered choice drops an issued
        // policy that passed the first filter and keeps another.
        Agent.tapIn(driver, tab(driver, 0), "产品类型");
        Agent.tapIn(driver, popup(driver), "经代产品");
        StartTest.settleUntil(driver, () -> !Agent.texts(tab(driver, 0)).contains("畅游意外险"));
        String brokered = Agent.texts(tab(driver, 0));
        assertTrue(brokered, brokered.contains("康乐终身寿险") && !brokered.contains("畅游意外险"));
    }

    @Test
    public void aCardOpensItsPageAndItsButtonsActByType() {
        AppDriver driver = open();
        // Agent.opened describes what the last tap launched; the card's route carries the policy
        // uuid, and its pay button opens a path with the same uuid.
        Agent.tapRow(driver, "安心百万医疗险");
        assertTrue(Agent.opened(driver).contains("policy/detail?uuid=pp-a1-01"));
        Agent.press(driver, "安心百万医疗险", "去支付");
        assertTrue(Agent.opened(driver).contains("pay/pp-a1-01"));

        Agent.press(driver, "守护重疾险", "联系客服");
        driver.settle();
        assertTrue(driver.describe(), driver.describe().contains("| dialog: [400-800-8888]"));
        // The dialog is dismissed so that the next press reaches the list rather than the dialog.
        ShadowDialog.getLatestDialog().dismiss();

        Agent.press(driver, "畅游意外险", "更多服务");
        driver.settle();
        assertTrue(driver.describe(), driver.describe().contains("[保单变更] [电子保单]"));
        Agent.choose(driver, "电子保单");
        String sheet = Agent.opened(driver);
        assertTrue(sheet, sheet.contains("epolicy/pp-a1-03"));

        Agent.press(driver, "畅游意外险", "申请理赔");
        assertTrue(Agent.opened(driver).startsWith(ClaimDialogActivity.class.getSimpleName()));

        Agent.press(driver, "少儿成长险", "提醒续保");
        driver.settle();
        String reminder = "周婷您好，您的少儿成长险即将到期，请及时续保。";
        // The reminder is checked twice: on the clipboard, where the press copies it, and in the
        // dialog text.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(reminder, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(driver.describe(), driver.describe().contains("| dialog:") && driver.describe().contains(reminder));
        // The copy-and-open button fires an intent whose data is only the scheme, read back from
        // the shadow application's queue of started activities.
        driver.find("复制并打开微信").performClick();
        assertEquals("weixin://", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The breakdown must add up: 60.00 first-year commission plus 15.00 reward gives the 75.00
        // on the label.
        driver.tap("推广费：75.00");
        assertTrue(driver.describe(), driver.describe().contains("[首年佣金] [60.00元] [推广奖励] [15.00元]"));
    }

    @Test
    public void deleteAfterConfirmRemovesThePolicyOnTheServer() {
        AppDriver driver = open();
        assertTrue(Agent.texts(tab(driver, 0)).contains("投保时间 2025-12-01"));
        // This array under the seed agent's personal list is polled after the delete, so the wait
        // ends only when that array shrinks.
        JSONArray mine = AppDriver.server().<JSONObject>seed("policies.json").getJSONObject("agent-0001").getJSONArray("personal");
        int before = mine.size();
        Agent.tapRow(driver, "删除");
        driver.tap("确定");
        StartTest.settleUntil(driver, () -> mine.size() < before);
        assertEquals(before - 1, mine.size());
        // The uuid is matched with its quotes, so a longer id that shares the prefix cannot
        // satisfy the check.
        assertFalse(mine.toJSONString().contains("\"pp-a1-01\""));
        // Refreshing the list is a separate step from the server edit, so a second wait covers it.
        StartTest.settleUntil(driver, () -> !Agent.texts(tab(driver, 0)).contains("投保时间 2025-12-01"));
        assertFalse("and from the list", Agent.texts(tab(driver, 0)).contains("投保时间 2025-12-01"));
    }

    @Test
    public void searchListsTheMatchingPoliciesAndKeepsTheKeyword() {
        // The search screen is opened by an explicit intent with an empty keyword, and the search
        // bar's doSearch then runs the search as if the user had submitted the name.
        AppDriver driver = Agent.open(new android.content.Intent(RuntimeEnvironment.getApplication(), PersonalInsuranceOrderSearchActivity.class), "");
        ((WYSearchBar) driver.find("wy_search_bar")).doSearch("刘洋");
        StartTest.settleUntil(driver, () -> driver.describe().contains("守护重疾险"));
        String shown = driver.describe();
        assertTrue(shown, shown.contains("守护重疾险") && !shown.contains("安心百万医疗险"));
        assertTrue(PreferenceStore.getInstance().getPersonalInsuranceOrderSearchHistory().get().contains("刘洋"));

        AppDriver again = Agent.open(new android.content.Intent(RuntimeEnvironment.getApplication(), PersonalInsuranceOrderSearchActivity.class), "刘洋");
        assertTrue(again.describe(), again.describe().contains("[刘洋]"));
    }

    @Test
    public void anAgentWithoutPoliciesSeesTheEmptyViewAndAServerErrorARetry() {
        AppDriver driver = new AppDriver();
        // The adviser seed agent has no personal policies, so the all tab must end on its
        // loaded-text view rather than on the error text.
        AgentSession.logInOnly(AgentSession.ADVISER);
        OrderRoutes.PersonalOrderRoute.postcard("", 0).navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        // The page, its view and the text view can all be missing while the screen loads, so each
        // lookup is guarded before isShown.
        StartTest.settleUntil(driver, () -> tab(driver, 0) != null && tab(driver, 0).findViewById(R.id.tv_loaded_text) != null
                && tab(driver, 0).findViewById(R.id.tv_loaded_text).isShown());
        assertTrue(tab(driver, 0).findViewById(R.id.tv_loaded_text).isShown());
        assertFalse("the empty view, not the error", Agent.texts(tab(driver, 0)).contains("加载失败"));

        // With the shared server stopped, the finally block must restart it, or later tests and
        // classes would fail to load.
        AppDriver.server().stop();
        try {
            // The old screen is closed and a new one is opened so that the list loads afresh
            // against the stopped server.
            driver.current().finish();
            OrderRoutes.PersonalOrderRoute.postcard("", 0).navigation(RuntimeEnvironment.getApplication());
            driver.settle();
            StartTest.settleUntil(driver, () -> Agent.texts(tab(driver, 0)).contains("加载失败"));
            assertTrue(Agent.texts(tab(driver, 0)), Agent.texts(tab(driver, 0)).contains("加载失败"));
        } finally {
            AppDriver.startServer();
        }
    }
}
