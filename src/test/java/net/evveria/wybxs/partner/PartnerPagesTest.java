/*
 * Exercises the partner pages for seed agents from AgentSession, with Robolectric's looper paused
 * so queued work runs only when AppDriver settles or a test idles the main looper. Tests reach a
 * page in one of two ways. AgentSession.logIn returns a driver that replaces the app field and
 * starts on the home screen, where the Me tab is opened. Alternatively, logInOnly stores a session
 * and open() starts an activity straight from the application. Screen content is checked mainly as
 * text, through describe(), find() and the bracketed match in shows(). After each test the
 * schedulers go back to default and the server is started afresh.
 */
package net.evveria.wybxs.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;

import java.time.Duration;
import java.util.Calendar;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.stub.server.handlers.UserAchievementHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.agent.AgentSession;
import net.evveria.wybxs.login.setting.SettingActivity;
import net.evveria.stub.start.RealTabHost;
import net.evveria.wybxs.partner.activity.MemberDetailActivity;
import net.evveria.wybxs.partner.activity.MessageActivity;
import net.evveria.wybxs.partner.activity.PerformanceDetailActivity;
import net.evveria.wybxs.partner.activity.SettlementListActivity;
import net.evveria.wybxs.web.CommonWebActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/** The partner pages: the Me page, order messages, team members, a member's performance, the settlement list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1400dp", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class PartnerPagesTest {
    // A plain driver, used by the tests that start screens with open(); the tests that call
    // AgentSession.logIn replace it, so find, tap and describe act on that session's screens.
    private AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private Activity open(Intent intent) {
        // The start comes from the application context rather than an activity, and Android
        // refuses that without FLAG_ACTIVITY_NEW_TASK. What settle returns is taken as the opened
        // screen.
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return app.settle();
    }

    /** The next test starts with the default schedulers and a fresh server (the seed's fee switches and messages). */
    @After
    public void defaultSchedulersAndAFreshServer() {
        // The plugins are reset before Schedulers.reset, so Schedulers is rebuilt from the default
        // hook rather than from the one a test registered.
        RxJavaPlugins.getInstance().reset();
        Schedulers.reset();
        AppDriver.startServer();
    }

    private void openMe() {
        ((View) app.find("我的").getParent()).performClick();
        app.settle();
    }

    private boolean shows(String text) {
        // The bracketed patterns the Me-page assertions use show that describe() puts each text in
        // brackets. Wrapping the text therefore matches whole entries only, so shows("120.00")
        // does not match a "1120.00".
        return app.describe().contains("[" + text + "]");
    }

    /** Sets the showing month picker to the month of the time and confirms. */
    private void pickMonth(long time) {
        setMonth(time);
        app.tap("确定");
    }

    private void setMonth(long time) {
        Calendar month = Calendar.getInstance();
        // The Calendar uses the default time zone, the same one the page's picker and the "now"
        // comparisons run in.
        month.setTimeInMillis(time);
        // The wheels are found from the confirm button: the second child of its grandparent holds
        // the year wheel first and the month wheel second.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) app.find("确定").getParent().getParent()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(month.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(month.get(Calendar.MONTH) + 1);
    }

    private int rows(String refreshLayoutId) {
        // Counts adapter items, so footer rows such as the end row are included.
        return ((BxsSmartRefreshLayout) app.find(refreshLayoutId)).getRecyclerView().getAdapter().getItemCount();
    }

    @Test
    public void mePageShowsTheAgentIncomesIconsCardsAchievementSalaryAndLatestMessage() {
        app = AgentSession.logIn(AgentSession.ADVISER);
        openMe();
        String screen = app.describe();
        assertTrue(screen, screen.contains("王顾问"));
        assertTrue(screen, screen.contains("404.40"));
        assertTrue(screen, screen.contains("[订单]") && screen.contains("[团队成员]"));
        assertTrue(screen, screen.contains("理赔进度"));
        assertTrue(screen, screen.contains("孙悦 出单 综合意外险，保费59.00元"));
        // this month's own achievement (premium 1280.00) and salary (fees 320.00)
        assertTrue(screen, screen.contains("[个人业绩]") && screen.contains("[1280.00]"));
        assertTrue(screen, screen.contains("[320.00] [推广费]"));
        // The adviser's Me page has no member-detail entry.
        assertNull(app.find("成员业绩明细"));
        // For the adviser the settlement row opens a web page, not SettlementListActivity; the
        // page's url arrives in key_url.
        Activity settlement = app.tap("ll_partner_settlement_list");
        assertTrue(settlement instanceof CommonWebActivity);
        assertEquals("https://h5.insure-app.example/partner/settlement", settlement.getIntent().getStringExtra("key_url"));
        // Finished so that the next tap acts on the Me page again; the same holds at the next
        // finish.
        settlement.finish();
        assertTrue(app.tap("view_message") instanceof MessageActivity);
        app.current().finish();
        assertTrue(app.tap("iv_partner_setting") instanceof SettingActivity);
    }

    @Test
    public void teamAchievementAndSalaryFollowTheirSwitchesAndTheFeeSwitch() {
        app = AgentSession.logIn(AgentSession.TEAM_LEAD);
        // fees hidden until the lead agrees to show them
        assertNull(app.describe(), app.find("3391.00"));
        app.tap("显示");
        // the team's premiums of this month: the lead's 500.00 and the members' 2619.00 and 272.00
        assertTrue(app.describe(), shows("团队业绩") && shows("3391.00") && shows("本月考核") && shows("120.00"));

        app.tap("ll_partner_performance_date");
        // Forty days before now always falls in an earlier calendar month, since no month has more
        // than 31 days.
        long fortyDaysAgo = System.currentTimeMillis() - 40 * 86_400_000L;
        pickMonth(fortyDaysAgo);
        // After the pick, the earlier month's 300.00 shows and this month's 3391.00 is gone.
        assertTrue(app.describe(), shows("300.00") && !shows("3391.00"));

        app.tap("年");
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(fortyDaysAgo);
        // The year figures depend on whether forty days ago is still this year. If it is, the
        // year's assessment is 120.00 plus last month's 60.00, that is 180.00, and picking that
        // month in the year view gives 180.00 again. If it is not, the current year holds only
        // 120.00, and the picked earlier year shows its 60.00.
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        assertTrue(app.describe(), shows("本年考核") && shows(sameYear ? "180.00" : "120.00"));
        app.tap("ll_partner_salary_date_partner");
        pickMonth(fortyDaysAgo);
        assertTrue(app.describe(), shows(sameYear ? "180.00" : "60.00"));
    }

    @Test
    public void businessIncomeOpensItsRowsOnTheFirstTap() {
        app = AgentSession.logIn(AgentSession.TEAM_LEAD);
        // The section list does not exist before the first tap; it is not merely hidden.
        assertNull(app.describe(), app.find("rv_section"));
        app.tap("业务收入");
        assertTrue(app.describe(), app.find("rv_section") != null && shows("推广费"));
    }

    @Test
    public void latestMessageIsFetchedAgainEvery30Seconds() {
        app = AgentSession.logIn(AgentSession.ADVISER);
        // the page's timer runs on the main looper, so that Robolectric's clock drives it
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerSchedulersHook(new RxJavaSchedulersHook() {
            @Override
            public Scheduler getComputationScheduler() {
                return AndroidSchedulers.mainThread();
            }
        });
        Schedulers.reset();
        openMe();
        JSONObject message = new JSONObject();
        message.put("workNum", "WY10003");
        message.put("contentMsg", "周航 出单 安心少儿重疾险，保费368.00元");
        // The new message goes to index 0 of the server's list so that it becomes the latest. The
        // settle that follows still shows the old one, so nothing is fetched before the timer
        // fires.
        UserAchievementHandler.messages(AppDriver.server()).add(0, message);
        app.settle();
        assertTrue(app.describe(), shows("孙悦 出单 综合意外险，保费59.00元"));
        // The hook above put the timer on the main thread, so idling the paused main looper for 30
        // seconds fires it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        app.settle();
        assertTrue(app.describe(), shows("周航 出单 安心少儿重疾险，保费368.00元"));
    }

    @Test
    public void orderMessagesLoadMoreOnScroll() {
        AgentSession.logInOnly(AgentSession.ADVISER);
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)) instanceof MessageActivity);
        assertNotNull(app.find("孙悦 出单 综合意外险，保费59.00元"));
        // ten messages and the end row
        assertEquals(11, rows("srl_message_list"));
        ((BxsSmartRefreshLayout) app.find("srl_message_list")).autoLoadMore();
        app.settle();
        // One load-more adds two rows to the eleven.
        assertEquals(13, rows("srl_message_list"));
    }

    @Test
    public void noMessagesShowTheEmptyView() {
        AgentSession.logInOnly(AgentSession.TEAM_LEAD);
        open(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        // The team lead's session has no order messages on the server, so the list stays empty and
        // the empty layout shows.
        assertEquals(View.VISIBLE, app.current().findViewById(net.evveria.wybxs.R.id.empty_layout).getVisibility());
    }

    @Test
    public void teamMembersOfAPickedMonthAndAMembersOrders() {
        app = AgentSession.logIn(AgentSession.TEAM_LEAD);
        // The fee switch is turned on first, since the member figures checked below are amounts.
        app.tap("显示");
        assertTrue(app.tap("ll_partner_detail") instanceof MemberDetailActivity);
        assertNotNull(app.describe(), app.find("孙悦"));
        assertNotNull(app.find("周航"));
        assertNotNull(app.find("工号：A20001"));
        assertNotNull(app.find("2619.00"));
        app.tap("ll_member_detail_date");
        pickMonth(System.currentTimeMillis() - 40 * 86_400_000L);
        // Picking the earlier month drops the member's this-month premium of 2619.00.
        assertNull(app.describe(), app.find("2619.00"));
        assertTrue(app.tap("rl_item_detail_order") instanceof PersonalInsuranceOrderActivity);
        // The member row opens the order list for that member, whose id arrives in
        // key_other_user_id.
        assertEquals("u-20001", app.current().getIntent().getStringExtra("key_other_user_id"));
        assertTrue(app.describe(), shows("孙悦的订单"));
        // The orders load after the screen opens, so the test waits for a title before checking
        // both.
        net.evveria.wybxs.StartTest.settleUntil(app, () -> shows("康宁重疾保障计划"));
        assertTrue("the member's own orders", shows("康宁重疾保障计划") && shows("综合意外险"));
    }

    @Test
    public void performanceAndSettlementOpenWithTheirData() {
        AgentSession.logInOnly(AgentSession.TEAM_LEAD);
        open(new Intent(RuntimeEnvironment.getApplication(), PerformanceDetailActivity.class)
                .putExtra("EXTRA_KEY_NAME", "孙悦").putExtra("EXTRA_KEY_WORK_NUM", "A20001"));
        assertNotNull(app.describe(), app.find("孙悦的业绩"));
        assertNotNull(app.find("保单号：P0004"));
        assertNotNull(app.find("2619.00"));
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), SettlementListActivity.class)) instanceof SettlementListActivity);
        assertNotNull(app.find("结算单"));
        // another team's member is refused
        open(new Intent(RuntimeEnvironment.getApplication(), PerformanceDetailActivity.class)
                .putExtra("EXTRA_KEY_NAME", "吴倩").putExtra("EXTRA_KEY_WORK_NUM", "A20003"));
        assertNull(app.describe(), app.find("保单号：P0006"));
        assertNull(app.find("保费"));
    }

    @Test
    public void aMemberPerformanceShowsOnlyTheLastPickedMonth() {
        AgentSession.logInOnly(AgentSession.TEAM_LEAD);
        open(new Intent(RuntimeEnvironment.getApplication(), PerformanceDetailActivity.class)
                .putExtra("EXTRA_KEY_NAME", "孙悦").putExtra("EXTRA_KEY_WORK_NUM", "A20001"));
        // last month, then this month, picked before either answer arrives
        for (long month : new long[] {System.currentTimeMillis() - 40 * 86_400_000L, System.currentTimeMillis()}) {
            // performClick is called on the views directly with no settle in between. With the
            // looper paused, the second pick is made before the first answer can arrive.
            app.find("ll_performance_detail_date").performClick();
            setMonth(month);
            app.find("确定").performClick();
        }
        app.settle();
        // Only the later pick's answer is shown: two rows holding this month's 2619.00, with no
        // rows left from the earlier month.
        assertEquals(2, ((RecyclerView) app.find("rv_performance_detail")).getAdapter().getItemCount());
        assertNotNull(app.describe(), app.find("2619.00"));
    }
}
