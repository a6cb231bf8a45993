/*
 * Tests the policy-expiry and renewal-reminder screens for the seed director, opening each screen
 * with InvoiceTest.open after AgentSession.logInOnly and reusing InvoiceTest's search, back and
 * web-page helpers. Taps on menus and buttons go through popup windows, dialogs and list rows.
 * Server-side effects are checked by reading the stub server's policy_expire.json seed back
 * through remind. One test clears the server's sessions to force a log-in in the middle of a
 * search and then delivers the log-in screen's result to the search screen.
 */
package net.evveria.wybxs.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.view.listitem.ListItem;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;
import net.evveria.wybxs.invoice.activity.PolicyAlreadyBindBankCardActivity;
import net.evveria.wybxs.invoice.activity.PolicyExpireMainActivity;
import net.evveria.wybxs.invoice.activity.PolicyReorganizeActivity;
import net.evveria.wybxs.invoice.activity.RenewalPolicyActivity;
import net.evveria.wybxs.login.LoginActivity;
import net.evveria.wybxs.login.LoginTest;
import net.evveria.wybxs.web.CommonWebTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Policy expiry and renewal reminders, logged in as a seed agent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PolicyExpireTest {
    /**
     * Starts the stub server once for the class; remind and the screens all read from it.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Reads the reminds array of the server's policy_expire.json and returns the first entry whose
     * policyUuid matches. Because the tests read this after the screen acts, it shows what the app
     * wrote to the server. An unknown uuid fails the test with that uuid as the message.
     */
    private static JSONObject remind(String uuid) {
        for (Object item : AppDriver.server().<JSONObject>seed("policy_expire.json").getJSONArray("reminds")) {
            if (uuid.equals(((JSONObject) item).getString("policyUuid"))) {
                return (JSONObject) item;
            }
        }
        throw new AssertionError(uuid);
    }

    @Test
    public void expiryListsTheWaitingPoliciesAndTurningARemindOffReachesTheServer() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        InvoiceTest.open(driver, PolicyExpireMainActivity.class);
        StartTest.settleUntil(driver, () -> driver.find("安康终身重疾险") != null);
        assertNotNull("bulletin", driver.find("临近到期的保单请及时提醒客户续保"));
        assertNotNull(driver.find("百万医疗险"));
        assertNull("renewed already", driver.find("畅行意外险"));
        assertNull("another agent's", driver.find("定期寿险"));
        assertNotNull(driver.describe(), driver.find("7天后到期"));
        assertNotNull(driver.find("被保人：陈静"));
        assertNotNull(driver.find("保单号：R0001001"));

        driver.tap("right_top_btn");
        // The top button shows a popup whose first item turns the renewal reminder off. Clicking
        // it and confirming must leave renewalRemindStatus at 0 on the server.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        assertEquals("关闭续保提醒", items.getAdapter().getItem(0));
        items.performItemClick(items.getChildAt(0), 0, 0);
        driver.settle();
        driver.tap("确定");
        StartTest.settleUntil(driver, () -> ShadowToast.getLatestToast() != null);

        assertEquals("已关闭续保提醒", ShadowToast.getTextOfLatestToast());
        assertEquals(0, remind("rp-0001-01").getIntValue("renewalRemindStatus"));
    }

    /** The view of this id in the list row that shows the text. */
    private static View inRow(AppDriver driver, String text, String id) {
        View row = driver.find(text);
        while (!(row instanceof ListItem)) {
            row = (View) row.getParent();
        }
        return row.findViewById(row.getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void theWithholdRemindSwitchAndTheBindingForRenewalReachTheServer() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        InvoiceTest.open(driver, PolicyExpireMainActivity.class);
        StartTest.settleUntil(driver, () -> driver.find("百万医疗险") != null);

        inRow(driver, "百万医疗险", "right_top_btn").performClick();
        driver.settle();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("关闭银行卡代扣提醒", items.getAdapter().getItem(0));
        ShadowToast.reset();
        items.performItemClick(items.getChildAt(0), 0, 0);
        StartTest.settleUntil(driver, () -> ShadowToast.getLatestToast() != null);
        assertEquals("已关闭银行卡代扣提醒", ShadowToast.getTextOfLatestToast());
        assertEquals(0, remind("rp-0001-02").getIntValue("withholdBankRemindStatus"));

        inRow(driver, "百万医疗险", "bottom_right_btn2").performClick();
        driver.settle();
        assertNotNull("the server's pop-up", driver.find("请将链接发送给客户，完成绑卡后到期自动续保"));
        driver.tap("去绑定");
        assertEquals("https://h5.insure-app.example/renewal/bank?uuid=rp-0001-02", InvoiceTest.webPage(driver)[0]);
    }

    /** A client with a card bound: 微信续保's pop-up shares the reminder's WeChat link, once WeChat is there. */
    @Test
    public void weChatRenewalOfAClientWithACardBoundSharesTheWeChatLink() throws Exception {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        InvoiceTest.open(driver, PolicyExpireMainActivity.class);
        StartTest.settleUntil(driver, () -> driver.find("少儿医疗险") != null);
        inRow(driver, "少儿医疗险", "bottom_right_btn2").performClick();
        driver.settle();
        driver.tap("分享");
        // Without WeChat the share only shows a toast. CommonWebTest.weChat(sent) then provides a
        // WeChat that records requests, and one request must carry the reminder's link. The
        // finally block clears it again for later tests.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        List<SendMessageToWX.Req> sent = new ArrayList<>();
        CommonWebTest.weChat(sent);
        try {
            inRow(driver, "少儿医疗险", "bottom_right_btn2").performClick();
            driver.settle();
            driver.tap("分享");
            assertEquals(1, sent.size());
            assertEquals("weixin://renewal?uuid=rp-0001-08", ((WXWebpageObject) sent.get(0).message.mediaObject).webpageUrl);
        } finally {
            CommonWebTest.weChat(null);
        }
    }

    @Test
    public void renewalSearchFindsByKeywordAndRunsAgainOnceLoggedIn() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        InvoiceTest.open(driver, PolicyExpireMainActivity.class);
        driver.tap("⌕");
        // The search screen is kept so that, after the log-in, the result can be delivered to it
        // and the loop knows when to stop finishing screens.
        Activity search = driver.current();
        InvoiceTest.search(driver, "陈静");
        StartTest.settleUntil(driver, () -> driver.find("安康终身重疾险") != null);
        assertNull(driver.find("百万医疗险"));

        // Clearing the server's sessions makes the next search fail for lack of a session, which
        // sends the app to LoginActivity.
        AppDriver.server().sessions.clear();
        InvoiceTest.search(driver, "刘洋");
        StartTest.settleUntil(driver, () -> driver.current() instanceof LoginActivity);
        Activity login = LoginTest.logIn(driver, "13800000001");
        // The log-in screen's result code and intent are passed to the search screen by hand.
        // Screens above it are then finished until it is current again, and it reruns the search
        // with the new keyword.
        shadowOf(search).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        while (driver.current() != search) {
            InvoiceTest.back(driver);
        }
        StartTest.settleUntil(driver, () -> driver.find("百万医疗险") != null);
        assertNotNull("searched again", driver.find("百万医疗险"));
        assertNull(driver.find("安康终身重疾险"));
    }

    @Test
    public void theRenewalListsShowWhatTheyLoad() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        Object[][] screens = {{RenewalPolicyActivity.class, "投保人：赵磊"}, {PolicyAlreadyBindBankCardActivity.class, "投保人：刘洋"},
                {PolicyReorganizeActivity.class, "家用车综合险"}};
        for (Object[] screen : screens) {
            InvoiceTest.open(driver, (Class<? extends Activity>) screen[0]);
            StartTest.settleUntil(driver, () -> driver.find((String) screen[1]) != null);
            assertNotNull(driver.describe(), driver.find((String) screen[1]));
            InvoiceTest.back(driver);
        }
    }
}
