/*
 * Drives the claims home, the claim list, the claim guide, search and the login redirect against
 * the stub server. Except in the last test, the AgentSession.DIRECTOR agent is logged in. Screens
 * open by route or through Agent.open, and each step waits with settleUntil for a text or a server
 * change. Server effects are read back from the records under agent-0001 in the claims seed: a
 * cancel removes a record, and confirming receipt changes a record's status.
 * ClaimListActivity.intent is opened at 0 to find claimable policies and at 1 to find claims under
 * review.
 */
package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.order.compensate.claim.activity.ClaimGuideV2Activity;
import com.sollevia.order.compensate.claim.activity.ClaimListActivity;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.order.compensate.claim.activity.ClaimMainActivity;
import com.sollevia.order.compensate.claim.search.ClaimSearchActivity;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;

import net.evveria.base.arouter.OrderRoutes;
import net.evveria.base.search.view.WYSearchBar;
import net.evveria.stub.server.handlers.CaptchaHandler;
import net.evveria.wybxs.login.LoginActivity;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The claims home, the claim list with its actions and the claim guide, for a logged-in seed agent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ClaimsTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Rereads the seed on every call, so the waits built on it see changes the server made in the
     * meantime.
     */
    private static JSONArray records() {
        return AppDriver.server().<JSONObject>seed("claims.json").getJSONObject("agents")
                .getJSONObject("agent-0001").getJSONArray("records");
    }

    @Test
    public void homeShowsItsInfoATagItsProblemsAndApplyOpensTheClaimableList() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        OrderRoutes.MainOrderRoute.postcard().navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        StartTest.settleUntil(driver, () -> driver.describe().contains("理赔公告"));
        assertEquals(ClaimMainActivity.class, driver.current().getClass());
        assertTrue(driver.describe().contains("三分钟学会线上理赔"));

        driver.tap("材料");
        StartTest.settleUntil(driver, () -> driver.describe().contains("需要准备哪些材料？"));
        assertTrue(driver.describe(), driver.describe().contains("需要准备哪些材料？"));

        // The entry's label is not clickable itself, so tapRow climbs to the enclosing view that
        // takes the click.
        Agent.tapRow(driver, "申请理赔");
        StartTest.settleUntil(driver, () -> driver.describe().contains("畅游意外险"));
        assertEquals(ClaimListActivity.class, driver.current().getClass());
        assertTrue(driver.describe(), driver.describe().contains("可申请"));
    }

    @Test
    public void cancellingAnApplicationUnderReviewRemovesItOnTheServer() {
        AppDriver driver = Agent.open(ClaimListActivity.intent(RuntimeEnvironment.getApplication(), 1), "材料审核中");
        // Confirms the record exists first, so its absence afterwards can only come from the
        // cancel.
        assertTrue(records().toJSONString().contains("cr-a1-01"));
        Agent.tapRow(driver, "撤销申请");
        driver.tap("确定");
        // Waits on the server data, not on the screen, because success means the record is gone
        // from the seed.
        StartTest.settleUntil(driver, () -> !records().toJSONString().contains("cr-a1-01"));
        assertFalse(records().toJSONString().contains("cr-a1-01"));
    }

    @Test
    public void guideShowsItsStepsTheSupportedBanksTheMaterialsAndClaimStartsTheClaim() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        // The guide is routed for policy pp-a1-03, and claiming from it must open the submit
        // wizard showing that policy.
        OrderRoutes.GuideRoute.postcard(1002L, "pp-a1-03", 1).navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        StartTest.settleUntil(driver, () -> driver.describe().contains("准备材料"));
        assertEquals(ClaimGuideV2Activity.class, driver.current().getClass());
        assertTrue(driver.describe(), driver.describe().contains("理赔前请先阅读以下流程") && driver.describe().contains("平均理赔时效 2.3 天"));

        driver.tap("支持银行");
        // The banks appear in a dialog, which the screen dump marks with its dialog section; the
        // close icon dismisses it before the next tap.
        assertTrue(driver.describe(), driver.describe().contains("| dialog:") && driver.describe().contains("招商银行"));
        driver.tap("iv_close");

        driver.tap("查看材料清单");
        // The materials list opens as a web page whose address travels in the key_url extra;
        // finishing it returns to the guide.
        assertEquals("https://h5.insure-app.example/claim/materials", driver.current().getIntent().getStringExtra("key_url"));
        driver.current().finish();

        driver.tap("btn_claim_guide");
        StartTest.settleUntil(driver, () -> driver.describe().contains("畅游意外险"));
        assertEquals(SubmitInfoActivity.class, driver.current().getClass());
    }

    @Test
    public void applyListShowsTheBulletinOpensDetailsAndTheHalfPopup() {
        AppDriver driver = Agent.open(ClaimListActivity.intent(RuntimeEnvironment.getApplication(), 0), "畅游意外险");
        assertTrue(driver.describe(), driver.describe().contains("理赔提示") && driver.describe().contains("康乐终身寿险"));

        // Tapping the row body opens the policy detail page for its uuid, while the card's apply
        // button below opens the claim-way popup instead.
        Agent.tapRow(driver, "畅游意外险");
        assertEquals("https://h5.insure-app.example/policy/detail?uuid=pp-a1-03", driver.current().getIntent().getStringExtra("key_url"));
        driver.current().finish();

        Agent.press(driver, "畅游意外险", "申请理赔");
        StartTest.settleUntil(driver, () -> driver.describe().contains("请选择理赔方式"));
        assertEquals(ClaimDialogActivity.class, driver.current().getClass());
        assertTrue(driver.describe(), driver.describe().contains("在线提交理赔材料") && driver.describe().contains("拨打客服电话报案"));
        Agent.tapRow(driver, "拨打客服电话报案");
        assertEquals("https://h5.insure-app.example/claim/phone", driver.current().getIntent().getStringExtra("key_url"));
    }

    @Test
    public void halfPopupsOnlineWayOpensTheWizardForThePolicyTapped() {
        AppDriver driver = Agent.open(ClaimListActivity.intent(RuntimeEnvironment.getApplication(), 0), "康乐终身寿险");
        Agent.press(driver, "康乐终身寿险", "申请理赔");
        StartTest.settleUntil(driver, () -> driver.describe().contains("在线提交理赔材料"));
        Agent.tapRow(driver, "在线提交理赔材料");
        StartTest.settleUntil(driver, () -> driver.describe().contains("报案信息"));
        assertEquals(SubmitInfoActivity.class, driver.current().getClass());
        // The wizard receives the uuid of the policy that was tapped, not the first claimable one,
        // and shows only that policy.
        assertEquals("pp-a1-04", driver.current().getIntent().getStringExtra("policy_uuid"));
        assertTrue(driver.describe(), driver.describe().contains("康乐终身寿险") && !driver.describe().contains("畅游意外险"));
    }

    @Test
    public void searchShowsTheClaimsOfAKeyword() {
        AppDriver driver = Agent.open(ClaimSearchActivity.intent(RuntimeEnvironment.getApplication(), 1), "");
        ((WYSearchBar) driver.find("wy_search_bar")).doSearch("畅游");
        StartTest.settleUntil(driver, () -> driver.describe().contains("畅游意外险"));
        assertFalse(driver.describe(), driver.describe().contains("康乐终身寿险"));
        // A nonzero height shows the results pager was laid out with room rather than collapsed.
        assertTrue("the results have room on screen", driver.find("vp_claim_tab").getHeight() > 0);
    }

    @Test
    public void confirmingReceiptOfASettlingClaimCompletesItOnTheServer() {
        AppDriver driver = Agent.open(ClaimListActivity.intent(RuntimeEnvironment.getApplication(), 1), "材料审核中");
        // materials review holds 11 claims: a page of 10, then one more on pulling up
        net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout underReview =
                (net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout) driver.find("srl_claim_list");
        int firstPage = underReview.getRecyclerView().getAdapter().getItemCount();
        // The last claim under review is not on the first page; after loading more, exactly one
        // item must be added.
        assertFalse(Agent.texts(underReview).contains("申请时间 2025-10-20"));
        underReview.autoLoadMore();
        StartTest.settleUntil(driver, () -> underReview.getRecyclerView().getAdapter().getItemCount() > firstPage);
        assertEquals(firstPage + 1, underReview.getRecyclerView().getAdapter().getItemCount());
        driver.tap("理赔中");
        StartTest.settleUntil(driver, () -> driver.describe().contains("确认收款"));
        Agent.tapRow(driver, "确认收款");
        driver.tap("确定");
        // Polls the server until the second record's status code becomes 1003; the status text is
        // checked next.
        StartTest.settleUntil(driver, () -> records().getJSONObject(1).getIntValue("status") == 1003);
        assertEquals("已完成", records().getJSONObject(1).getString("statusStr"));
    }

    @Test
    public void homeSendsALoggedOutAgentToLogInThenReloadsAndRecordsOpensTheClaimRecords() {
        // Clearing the server's sessions logs the agent out on the server side, so opening the
        // claims home must send it to login.
        AppDriver.server().sessions.clear();
        AppDriver driver = new AppDriver();
        OrderRoutes.MainOrderRoute.postcard().navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        StartTest.settleUntil(driver, () -> driver.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, driver.current().getClass());
        driver.type("请输入手机号", AgentSession.DIRECTOR);
        driver.tap("获取验证码");
        // The code is read from the stub captcha handler's record for the number just typed, so no
        // message needs to be received.
        driver.type("请输入验证码", CaptchaHandler.codes(AppDriver.server()).get(AgentSession.DIRECTOR).getString("code"));
        driver.tap("○");
        // the log-in leads to the agent's home; back from there, the claims home has reloaded
        StartTest.settleUntil(driver, () -> !(driver.current() instanceof LoginActivity));
        // Finishing the screen that the login opened returns to the claims home, which must have
        // reloaded its content.
        driver.current().finish();
        StartTest.settleUntil(driver, () -> driver.describe().contains("三分钟学会线上理赔"));
        assertEquals(ClaimMainActivity.class, driver.current().getClass());

        // The records entry opens the claim list showing claims in the review and paid states.
        Agent.tapRow(driver, "我的理赔");
        StartTest.settleUntil(driver, () -> driver.describe().contains("康乐终身寿险"));
        assertEquals(ClaimListActivity.class, driver.current().getClass());
        assertTrue(driver.describe(), driver.describe().contains("材料审核中") && driver.describe().contains("已赔付"));
    }
}
