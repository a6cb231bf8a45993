package net.evveria.wybxs.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.evveria.base.arouter.MainAgentRoutes;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.agent.AgentSession;
import net.evveria.stub.start.RealTabHost;
import net.evveria.wybxs.partner.activity.MemberDetailActivity;
import net.evveria.wybxs.partner.activity.MessageActivity;
import net.evveria.wybxs.partner.activity.PerformanceDetailActivity;
import net.evveria.wybxs.partner.activity.SettlementListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The partner pages: order messages, a member's performance, the settlement list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1400dp", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class PartnerPagesTest {
    private AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private Activity open(Intent intent) {
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return app.settle();
    }

    private int rows(String refreshLayoutId) {
        return ((BxsSmartRefreshLayout) app.find(refreshLayoutId)).getRecyclerView().getAdapter().getItemCount();
    }

    @Test
    public void mePageShowsTheAgentIncomesIconsCardsAndLatestMessage() {
        app = AgentSession.logIn(AgentSession.ADVISER);
        ((View) app.find("我的").getParent()).performClick();
        app.settle();
        String screen = app.describe();
        assertTrue(screen, screen.contains("王顾问"));
        assertTrue(screen, screen.contains("404.40"));
        assertTrue(screen, screen.contains("订单"));
        assertTrue(screen, screen.contains("理赔进度"));
        assertTrue(screen, screen.contains("孙悦 出单 综合意外险，保费59.00元"));
        assertTrue(app.tap("view_message") instanceof MessageActivity);
    }

    @Test
    public void orderMessagesLoadMoreOnScroll() {
        AgentSession.logInOnly(app, AgentSession.ADVISER);
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)) instanceof MessageActivity);
        assertNotNull(app.find("孙悦 出单 综合意外险，保费59.00元"));
        // ten messages and the end row
        assertEquals(11, rows("srl_message_list"));
        ((BxsSmartRefreshLayout) app.find("srl_message_list")).autoLoadMore();
        app.settle();
        assertEquals(13, rows("srl_message_list"));
    }

    @Test
    public void noMessagesShowTheEmptyView() {
        AgentSession.logInOnly(app, AgentSession.TEAM_LEAD);
        open(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        assertEquals(View.VISIBLE, app.current().findViewById(net.evveria.wybxs.R.id.empty_layout).getVisibility());
    }

    @Test
    public void teamMembersAchievementOfThisMonth() {
        AgentSession.logInOnly(app, AgentSession.TEAM_LEAD);
        MainAgentRoutes.MemberDetailRoute.postcard().navigation(RuntimeEnvironment.getApplication());
        assertTrue(app.settle() instanceof MemberDetailActivity);
        assertNotNull(app.describe(), app.find("孙悦"));
        assertNotNull(app.find("周航"));
        assertNotNull(app.find("工号：A20001"));
    }

    @Test
    public void performanceAndSettlementOpenWithTheirData() {
        AgentSession.logInOnly(app, AgentSession.TEAM_LEAD);
        open(new Intent(RuntimeEnvironment.getApplication(), PerformanceDetailActivity.class)
                .putExtra("EXTRA_KEY_NAME", "孙悦").putExtra("EXTRA_KEY_WORK_NUM", "A20001"));
        assertNotNull(app.describe(), app.find("孙悦的业绩"));
        assertNotNull(app.find("保单号：P0004"));
        assertNotNull(app.find("2619.00"));
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), SettlementListActivity.class)) instanceof SettlementListActivity);
        assertNotNull(app.find("结算单"));
    }
}
