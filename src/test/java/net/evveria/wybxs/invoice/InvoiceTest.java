/*
 * Tests the invoice and policy screens for seed agents, driven through AppDriver against a stub
 * server that is started once per class. A test either calls home, which stores the session with
 * AgentSession.logInOnly and then launches the section's wybroker link until the server's tips
 * appear, or stores the session and opens one screen itself through open. From there the tests tap
 * buttons and rows by id or text, settle after each step, and check the screens reached, the
 * selection counts, and the web pages opened. Several helpers here are package-visible and static
 * so that PolicyExpireTest can reuse them with its own driver. The seed data on the stub server
 * fixes which policies each agent sees.
 */
package net.evveria.wybxs.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.bxs.model.sales.BXInsurePolicy;

import net.evveria.base.utils.pdfview.PDFViewActivity;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.R;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;
import net.evveria.wybxs.invoice.activity.GiftOrderManagerActivity;
import net.evveria.wybxs.invoice.activity.GroupInsuranceApplyPolicyActivity;
import net.evveria.wybxs.invoice.activity.GroupInvoiceActivity;
import net.evveria.wybxs.invoice.activity.HistoryInvoiceActivity;
import net.evveria.wybxs.invoice.activity.InsuranceApplyPolicyActivity;
import net.evveria.wybxs.invoice.activity.InvoiceAndPolicyActivity;
import net.evveria.wybxs.invoice.activity.OrderRecordActivity;
import net.evveria.wybxs.invoice.activity.PersonInvoiceActivity;
import net.evveria.wybxs.invoice.activity.PersonalInsuranceApplyPolicyActivity;
import net.evveria.wybxs.invoice.activity.SelectInsuranceOrderActivity;
import net.evveria.wybxs.invoice.activity.UnpaidOrderActivity;
import net.evveria.wybxs.invoice.view.GiftInsuranceOrderItem;
import net.evveria.wybxs.web.CommonWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Invoices and policies, logged in as a seed agent, from the invoice-and-policy screen on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceTest {
    /**
     * Starts the stub server once for all tests; one test stops it and must start it again itself.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Opens a screen that nothing in the app opens, as a screen before it would (startActivity), loaded. */
    static Activity open(AppDriver driver, Class<? extends Activity> screen) {
        return open(driver, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Calls AppDriver's declared open(Intent) through reflection, since the helper needs it from
     * outside AppDriver, then settles and returns whatever activity is current afterwards. A
     * missing method or a throwing call surfaces as an IllegalStateException that wraps the cause.
     */
    static Activity open(AppDriver driver, Intent intent) {
        try {
            Method open = AppDriver.class.getDeclaredMethod("open", Intent.class);
            open.setAccessible(true);
            open.invoke(driver, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return driver.settle();
    }

    /** The invoice-and-policy screen of the seed agent with this phone, opened by its wybroker:// link as the system opens it, loaded. */
    static AppDriver home(String mobile) {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(mobile);
        driver.launch("wybroker://aftersales/home");
        StartTest.settleUntil(driver, () -> driver.find("电子发票一般在申请后3个工作日内开具") != null);
        return driver;
    }

    /**
     * Reads the text of the TextView with this id; find must return a TextView, or the cast
     * throws.
     */
    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** Types the keyword into the search box and presses the keyboard's search key. */
    static void search(AppDriver driver, String keyword) {
        driver.type("det_search_input", keyword);
        ((TextView) driver.find("det_search_input")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
    }

    /** Taps the list item (a row, a dialog's choice) that shows this text. */
    static void tapItem(AppDriver driver, String text) {
        View view = driver.find(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.settle();
    }

    /** The web page the app opened last: its address and the information handed to it. */
    static String[] webPage(AppDriver driver) {
        Activity page = driver.current();
        assertEquals(CommonWebActivity.class, page.getClass());
        return new String[] {page.getIntent().getStringExtra("key_url"), page.getIntent().getStringExtra("key_init_info")};
    }

    /**
     * Finishes the current screen rather than pressing back, then settles so the screen underneath
     * is current again.
     */
    static void back(AppDriver driver) {
        driver.current().finish();
        driver.settle();
    }

    @Test
    public void homeShowsTheTipsAndEachButtonOpensItsScreen() {
        AppDriver driver = home(AgentSession.DIRECTOR);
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
        driver.tap("保单申请历史");
        assertEquals("https://preservation.app.example/module/policy-history.html", webPage(driver)[0]);
        back(driver);
        driver.tap("说明");
        assertNotNull("the explanation dialog", driver.find("个险、团险的发票和保单均可在此申请；已申请的记录可在历史中查看。"));
    }

    @Test
    public void personInvoiceSelectsTheAgentsOrdersAndCountsThem() {
        AppDriver driver = home(AgentSession.DIRECTOR);
        driver.tap("申请个险发票");
        // The wait accepts either form of the policy number, so it ends as soon as the list has
        // bound.
        StartTest.settleUntil(driver, () -> driver.find("P00010001") != null || driver.find("保单号：P00010001") != null);
        assertNotNull(driver.find("保单号：P00010001"));
        assertNull("invoiced orders are in the history", driver.find("保单号：P00010006"));
        assertNull("another agent's order", driver.find("投保人：何平"));
        assertEquals("已选0单", text(driver, "select_num"));
        assertFalse("nothing selected: no next step", driver.find("btn_next").isEnabled());

        // Select-all picks all five listed orders and turns on the next button. One order's three
        // instalments are selected along with it.
        driver.tap("select_all");
        assertEquals("已选5单", text(driver, "select_num"));
        assertTrue(driver.find("btn_next").isEnabled());
        assertNotNull("instalments selected with their order", driver.find("已选 3 期"));

        driver.tap("btn_next");
        String[] page = webPage(driver);
        assertEquals("https://h5.insure-app.example/invoice/apply", page[0]);
        // The web page receives the selection as JSON, and its policyUuidList must hold the five
        // ids in this order.
        JSONObject selection = JSONObject.parseObject(page[1]);
        assertEquals(Arrays.asList("po-0001-01", "po-0001-02", "po-0001-03", "po-0001-04", "po-0001-05"),
                selection.getJSONArray("policyUuidList").toJavaList(String.class));
    }

    @Test
    public void aSingleInstalmentTicksOnItsOwn() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        driver.launch("wybroker://aftersales/home");
        driver.tap("申请个险发票");
        StartTest.settleUntil(driver, () -> driver.find("选择开票期数") != null);
        driver.tap("选择开票期数");
        // Finds the checkbox in the row of the first instalment and touches its centre in window
        // coordinates, so the tap goes through real touch dispatch rather than performClick.
        // Worked example: a box at x = 100 that is 40 wide is touched at x = 120.
        View box = ((View) driver.find("第1期").getParent()).findViewById(R.id.cb_select);
        int[] at = new int[2];
        box.getLocationInWindow(at);
        driver.touch(at[0] + box.getWidth() / 2, at[1] + box.getHeight() / 2);
        assertNotNull(driver.describe(), driver.find("已选 1 期"));
        assertEquals("已选1单", text(driver, "select_num"));
    }

    @Test
    public void personInvoiceSearchFindsTheOrdersOfAKeyword() {
        AppDriver driver = home(AgentSession.DIRECTOR);
        driver.tap("申请个险发票");
        driver.tap("⌕");
        search(driver, "百万");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010002") != null);
        assertNull(driver.find("保单号：P00010001"));
    }

    @Test
    public void groupInvoiceAndHistoryListTheirOrders() {
        AppDriver driver = home(AgentSession.DIRECTOR);
        driver.tap("申请团险发票");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010021") != null);
        assertNotNull(driver.find("保单号：P00010022"));
        assertNull("invoiced", driver.find("保单号：P00010024"));
        back(driver);

        driver.tap("申请团险发票");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010021") != null);
        driver.tap("btn_invoice");
        assertEquals("https://h5.insure-app.example/invoice/apply", webPage(driver)[0]);
        back(driver);
        back(driver);

        // The history lists only invoiced orders, two of them on its first page. Another one
        // arrives only after load-more on the history's refresh layout. A keyword search then
        // filters the history.
        driver.tap("发票申请历史");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010006") != null);
        assertNotNull(driver.find("保单号：P00010007"));
        assertNull("not yet invoiced", driver.find("保单号：P00010001"));
        assertNull("the second page", driver.find("保单号：P00010011"));
        ((SmartRefreshLayout) driver.find("srl_group_invoice")).autoLoadMore();
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010011") != null);
        assertNotNull(driver.find("保单号：P00010011"));

        driver.tap("⌕");
        search(driver, "学平险");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010010") != null);
        assertNull(driver.find("保单号：P00010006"));
    }

    @Test
    public void applyPolicyInBulkSelectsPolicies() {
        AppDriver driver = home(AgentSession.DIRECTOR);
        driver.tap("申请个险保单");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010001") != null);
        driver.tap("批量操作");
        assertFalse(driver.find("btn_next").isEnabled());

        driver.tap("cb_select");
        assertEquals("已选1单", text(driver, "select_num"));
        assertTrue(driver.find("btn_next").isEnabled());
        driver.tap("btn_next");
        assertEquals("{\"policyUuidList\":[\"po-0001-01\"],\"type\":1}", webPage(driver)[1]);
    }

    @Test
    public void aPolicyOpensAsPdfAndSharingItWithoutWeChatSaysSo() {
        AppDriver driver = home(AgentSession.DIRECTOR);
        driver.tap("申请个险保单");
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010001") != null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The toast shadow is reset so that any toast found afterwards comes from this step only.
        ShadowToast.reset();
        driver.tap("btn_see_policy");
        StartTest.settleUntil(driver, () -> driver.current() instanceof PDFViewActivity);
        File pdf = new File(driver.current().getIntent().getStringExtra(PDFViewActivity.EXTRA_FILE_PATH));
        assertEquals("the policy's document", AppDriver.server().file("policy/po-0001-01.pdf").length, pdf.length());
        ViewGroup root = (ViewGroup) ((ViewGroup) driver.current().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup pages = (ViewGroup) ((ScrollView) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
        assertEquals("a page shown for each of the document's two", 2, pages.getChildCount());
        assertNull("no failure toast", ShadowToast.getLatestToast());
        back(driver);

        ShadowToast.reset();
        driver.tap("btn_share");
        // With no WeChat available the share choice ends in a toast asking the user to install it.
        // The email button then opens a web page with the same policy JSON as the bulk selection.
        tapItem(driver, "微信好友");
        StartTest.settleUntil(driver, () -> ShadowToast.getLatestToast() != null);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        driver.tap("btn_send_to_email");
        String[] emailPage = webPage(driver);
        assertEquals("https://h5.insure-app.example/policy/email", emailPage[0]);
        assertEquals("{\"policyUuidList\":[\"po-0001-01\"],\"type\":1}", emailPage[1]);
    }

    @Test
    public void choosingAPolicyWithAFreeFormalCopyWarnsOfPaidPrinting() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        InvoiceTest.open(driver, PersonalInsuranceApplyPolicyActivity.intent(RuntimeEnvironment.getApplication(), "po-0001-01"));
        StartTest.settleUntil(driver, () -> driver.find("保单号：P00010003") != null);
        assertEquals("the locked policy", "已选1单", text(driver, "select_num"));
        tapItem(driver, "保单号：P00010003");
        assertNotNull(driver.find("当前订单可由保司免费寄送正式保单，如选择批量代打印，需支付对应费用。"));
        assertEquals("已选2单", text(driver, "select_num"));
        driver.tap("btn_dialog_base_negative");
        assertEquals("已选1单", text(driver, "select_num"));
    }

    @Test
    public void anAgentWithoutOrdersSeesTheEmptyList() {
        AppDriver driver = home(AgentSession.ADVISER);
        driver.tap("申请团险发票");
        StartTest.settleUntil(driver, () -> driver.find("tv_loaded_text") != null);
        assertNotNull(driver.find("tv_loaded_text"));
        assertNull(driver.find("申请发票"));
    }

    @Test
    public void aServerThatDoesNotAnswerLeavesTheListWithARetry() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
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

    @Test
    public void theOrderScreensShowWhatTheyLoad() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        Object[][] screens = {{OrderRecordActivity.makeJumpIntent(RuntimeEnvironment.getApplication(), "c-101"), "安心百万医疗险"},
                {new Intent(RuntimeEnvironment.getApplication(), UnpaidOrderActivity.class), "车险 京B66688"},
                {SelectInsuranceOrderActivity.makeIntent(RuntimeEnvironment.getApplication(), 0), "安心百万医疗险"}};
        for (Object[] screen : screens) {
            open(driver, (Intent) screen[0]);
            StartTest.settleUntil(driver, () -> driver.find((String) screen[1]) != null);
            assertNotNull(driver.describe(), driver.find((String) screen[1]));
            if (driver.current() instanceof OrderRecordActivity) {
                assertNull("only the customer's orders", driver.find("畅游意外险"));
            }
            back(driver);
        }
        // The gift-order screen is checked only for its title, because no service lists gift
        // orders.
        open(driver, new Intent(RuntimeEnvironment.getApplication(), GiftOrderManagerActivity.class).putExtra("current_page", 0));
        assertEquals("no service lists gift orders", GiftOrderManagerActivity.class, driver.current().getClass());
        assertNotNull(driver.find("赠险记录"));
    }

    @Test
    public void orderRecordCarTabListsCarPoliciesAndGiftTabGiftPolicies() {
        AppDriver driver = new AppDriver();
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        RuntimeEnvironment.getApplication().startActivity(OrderRecordActivity.makeJumpIntent(RuntimeEnvironment.getApplication(), "c-101")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        driver.tap("车险");
        StartTest.settleUntil(driver, () -> driver.find("车险 京A12345") != null);
        assertNotNull(driver.describe(), driver.find("车险 京A12345"));
        driver.tap("赠险");
        StartTest.settleUntil(driver, () -> driver.find("赠送住院津贴险") != null);
        assertNotNull(driver.describe(), driver.find("赠送出行意外险"));

        View row = driver.find("赠送出行意外险");
        // Climbs from the text up to its GiftInsuranceOrderItem row, then binds a policy that has
        // only a first line, to check that the row's content container is emptied when it is bound
        // again.
        while (!(row instanceof GiftInsuranceOrderItem)) {
            row = (View) row.getParent();
        }
        BXInsurePolicy withoutLines = new BXInsurePolicy();
        withoutLines.setFirstLine("赠送住院津贴险");
        ((GiftInsuranceOrderItem) row).attachData(withoutLines);
        assertEquals("a recycled row drops the lines of its last policy",
                0, ((ViewGroup) row.findViewById(R.id.ll_content_container)).getChildCount());
    }
}
