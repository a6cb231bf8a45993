package net.evveria.wybxs.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.common.user.BXSalesUser;

import net.evveria.base.utils.SalesUserManager;
import net.evveria.stub.server.StubServer;
import net.evveria.stub.server.handlers.SalesUserHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.invoice.activity.GroupInsuranceApplyPolicyActivity;
import net.evveria.wybxs.invoice.activity.GroupInvoiceActivity;
import net.evveria.wybxs.invoice.activity.HistoryInvoiceActivity;
import net.evveria.wybxs.invoice.activity.InsuranceApplyPolicyActivity;
import net.evveria.wybxs.invoice.activity.InvoiceAndPolicyActivity;
import net.evveria.wybxs.invoice.activity.PersonInvoiceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** Invoices and policies (issue 8), logged in as a seed agent, from the invoice-and-policy screen on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Logged in as the seed agent with this phone: the session the log-in makes on the stand-in server
     * and the user the app keeps for it (what LoginActivity leaves behind).
     */
    static AppDriver loggedIn(String mobile) {
        StubServer server = AppDriver.server();
        JSONObject agent = SalesUserHandler.agents(server).get(mobile);
        String token = "invoice-test-" + mobile;
        agent.put("token", token);
        server.sessions.put(token, agent);
        SalesUserManager.getInstance().updateBXSalesUser(BXSalesUser.createFrom(SalesUserHandler.publicView(agent), false));
        return new AppDriver();
    }

    /** Opens a screen that nothing in the app opens yet as a screen before it would (startActivity), loaded. */
    static Activity open(AppDriver driver, Class<? extends Activity> screen) {
        try {
            Method open = AppDriver.class.getDeclaredMethod("open", Intent.class);
            open.setAccessible(true);
            open.invoke(driver, new Intent(RuntimeEnvironment.getApplication(), screen));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return driver.settle();
    }

    /** The invoice-and-policy screen, opened by its wybroker:// link as the system opens it, loaded. */
    static AppDriver home(AppDriver driver) {
        driver.launch("wybroker://aftersales/home");
        StartTest.settleUntil(driver, () -> driver.find("电子发票一般在申请后3个工作日内开具") != null);
        return driver;
    }

    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    static void back(AppDriver driver) {
        driver.current().finish();
        driver.settle();
    }

    @Test
    public void homeShowsTheTipsAndEachButtonOpensItsScreen() {
        AppDriver driver = home(loggedIn("13800000001"));
        assertEquals(InvoiceAndPolicyActivity.class, driver.current().getClass());
        assertNotNull("tips from the server", driver.find("电子发票一般在申请后3个工作日内开具"));
        assertEquals(View.VISIBLE, driver.find("banner").getVisibility());

        Object[][] buttons = {{"申请个险发票", PersonInvoiceActivity.class}, {"申请团险发票", GroupInvoiceActivity.class},
                {"发票申请历史", HistoryInvoiceActivity.class}, {"申请个险保单", InsuranceApplyPolicyActivity.class},
                {"申请团险保单", GroupInsuranceApplyPolicyActivity.class}};
        for (Object[] button : buttons) {
            assertEquals(button[1], driver.tap((String) button[0]).getClass());
            back(driver);
        }
        driver.tap("bxs_single_line_list_item");
        assertNotNull("the explanation dialog", driver.find("说明"));
    }

    @Test
    public void personInvoiceSelectsTheAgentsOrdersAndCountsThem() {
        AppDriver driver = home(loggedIn("13800000001"));
        driver.tap("申请个险发票");
        StartTest.settleUntil(driver, () -> driver.find("P00010001") != null || driver.find("保单号：P00010001") != null);
        assertNotNull(driver.find("保单号：P00010001"));
        assertNull("invoiced orders are in the history", driver.find("保单号：P00010006"));
        assertNull("another agent's order", driver.find("投保人：何平"));
        assertEquals("已选0单", text(driver, "select_num"));
        assertFalse("nothing selected: no next step", driver.find("btn_next").isEnabled());

        driver.tap("select_all");
        assertEquals("已选5单", text(driver, "select_num"));
        assertTrue(driver.find("btn_next").isEnabled());
        assertNotNull("instalments selected with their order", driver.find("已选 3 期"));
    }

    @Test
    public void groupInvoiceAndHistoryListTheirOrders() {
        AppDriver driver = home(loggedIn("13800000001"));
        driver.tap("申请团险发票");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010021") != null);
        assertNotNull(driver.find("保单号：P00010022"));
        assertNull("invoiced", driver.find("保单号：P00010024"));
        back(driver);

        driver.tap("发票申请历史");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010006") != null);
        assertNotNull(driver.find("保单号：P00010007"));
        assertNull("not yet invoiced", driver.find("保单号：P00010001"));
    }

    @Test
    public void applyPolicyInBulkSelectsPolicies() {
        AppDriver driver = home(loggedIn("13800000001"));
        driver.tap("申请个险保单");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010001") != null);
        driver.tap("批量操作");
        assertFalse(driver.find("btn_next").isEnabled());

        driver.tap("cb_select");
        assertEquals("已选1单", text(driver, "select_num"));
        assertTrue(driver.find("btn_next").isEnabled());
    }

    @Test
    public void anAgentWithoutOrdersSeesTheEmptyList() {
        AppDriver driver = home(loggedIn("13800000003"));
        driver.tap("申请团险发票");
        StartTest.settleUntil(driver, () -> driver.find("tv_loaded_text") != null);
        assertNotNull(driver.find("tv_loaded_text"));
        assertNull(driver.find("申请发票"));
    }

    @Test
    public void aServerThatDoesNotAnswerLeavesTheListWithARetry() {
        AppDriver driver = loggedIn("13800000001");
        AppDriver.server().stop();
        try {
            driver.launch("wybroker://aftersales/home");
            driver.tap("申请个险发票");
            StartTest.settleUntil(driver, () -> driver.find("btn_refresh") != null);
            assertNotNull("error view with its retry", driver.find("btn_refresh"));
            assertNull(driver.find("保单号：P00010001"));
        } finally {
            AppDriver.startServer();
        }
    }
}
