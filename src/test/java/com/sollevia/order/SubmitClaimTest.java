/*
 * Tests the claim submission screen step by step: a report number, a description with date and
 * reason, images by claim type, a beneficiary with bank card, and the final commit, plus the draft
 * kept in BaseOrderDatabase and a retry after a failed load. Each test logs in first, and open
 * then builds the screen for one policy by route. Helpers fill a SingleEditBox's inner field, roll
 * the date dialog's wheels, answer the picture chooser by setting its result, write JPEG files,
 * and gather views by id name through the window tree. Between Next taps that the screen should
 * accept, the tests sleep past the double-tap guard.
 */
package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileIOUtils;
import com.obbelix.config.ServerConfig;
import com.sollevia.order.compensate.claim.activity.ClaimListActivity;
import com.sollevia.order.compensate.db.BaseOrderDatabase;
import com.sollevia.order.compensate.submitinfo.activity.AwaitingAuditActivity;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;

import net.evveria.base.arouter.OrderRoutes;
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
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** Submitting a claim (SubmitInfoActivity) against the stand-in, step by step, and its draft. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SubmitClaimTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Does not log in, since each test does that first; the route carries the policy uuid pp-a1-03
     * with numeric arguments, and the wait is for that policy's title.
     */
    private static AppDriver open() {
        AppDriver driver = new AppDriver();
        OrderRoutes.SubmitOrderRoute.postcard(1002L, 1, "pp-a1-03", 1).navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        StartTest.settleUntil(driver, () -> driver.describe().contains("畅游意外险"));
        return driver;
    }

    /** Next ignores a second tap within 1.5 s (@SingleClick), as a user's pause between tries would pass. */
    private static void waitOutTheDoubleTapGuard() {
        try {
            // 1600 ms is 100 ms past the 1.5 s window, and an interrupt is rethrown unchecked so
            // callers need not declare it.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void onlyAnIssuedReportNumberLeadsOnAndLeavingStepOneKeepsTheDraft() {
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        AppDriver driver = open();
        assertEquals(SubmitInfoActivity.class, driver.current().getClass());

        // An unissued number must keep the screen on step one, shown by the absence of step two's
        // send button.
        driver.type("et_seb_content", "BA00000000");
        driver.tap("下一步");
        assertFalse("refused number stays on step one", driver.describe().contains("发送"));

        driver.type("et_seb_content", "BA20251201001");
        // The guard is waited out because the refused tap above already counted as a click.
        waitOutTheDoubleTapGuard();
        driver.tap("下一步");
        StartTest.settleUntil(driver, () -> driver.describe().contains("发送"));
        assertTrue(driver.describe(), driver.describe().contains("发送"));

        // The first back returns from step two to step one, and the second leaves step one.
        driver.current().onBackPressed();
        driver.settle();
        driver.current().onBackPressed();
        driver.settle();
        // Finishing, being destroyed or another activity being current all count as having left.
        assertTrue("leaving step one closes the screen", driver.current().isFinishing() || driver.current().isDestroyed()
                || !(driver.current() instanceof SubmitInfoActivity));

        AppDriver again = open();
        assertEquals("the draft brings the number back", "BA20251201001",
                ((TextView) again.find("et_seb_content")).getText().toString());
    }

    @Test
    public void aServerErrorLoadingTheProcedureOffersARetryThatLoadsTheSteps() {
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        String claims = "com.sollevia.bxs.service.claim.IClaimService";
        // The claim service's class is pointed at a nowhere/ path on the server, so loading the
        // procedure fails and the retry button shows.
        ServerConfig.setClassUrl(claims, AppDriver.server().url() + "nowhere/");
        AppDriver driver = new AppDriver();
        OrderRoutes.SubmitOrderRoute.postcard(1002L, 1, "pp-a1-03", 1).navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        StartTest.settleUntil(driver, () -> driver.describe().contains("重新加载"));
        // The override is cleared before the retry tap, so the reload goes back to the normal
        // address.
        ServerConfig.setClassUrl(claims, null);
        assertFalse(driver.describe().contains("畅游意外险"));

        driver.tap("重新加载");
        StartTest.settleUntil(driver, () -> driver.describe().contains("畅游意外险"));
        assertTrue(driver.describe(), driver.describe().contains("报案信息"));
    }

    @Test
    public void describedImagedAndFilledInAClaimIsCommittedAwaitingReviewAndItsDraftGoes() throws Exception {
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        // The application is kept to write the database below and, at the end, to read the draft
        // store and open the records list.
        Application app = RuntimeEnvironment.getApplication();
        // the city database that the app's start copies
        FileIOUtils.writeFileFromIS(app.getDatabasePath("bxs_city.db").getPath(), app.getResources().openRawResource(net.evveria.wybxs.R.raw.wybx), false);
        AppDriver driver = open();
        field(driver, "seb_number").setText("BA20251201001");
        driver.tap("下一步");
        StartTest.settleUntil(driver, () -> driver.describe().contains("发送"));

        // description: the example opens the browser on the insurer's captioned pictures
        driver.tap("查看理赔材料示例");
        // The example dialog must show its title, the page counter and a caption before back
        // closes it.
        assertTrue(driver.describe(), driver.describe().contains("| dialog:") && driver.describe().contains("[理赔材料示例]")
                && driver.describe().contains("[1/2]") && driver.describe().contains("[病历首页：拍全页，姓名、诊断清晰可见]"));
        driver.back();
        // the application letter goes to the holder's mail and the button counts down
        driver.tap("发送");
        driver.tap("确定");
        // The server records the sent letter under a claimMail key holding the holder's address.
        assertTrue(AppDriver.server().state.containsKey("claimMail:chenxiao@mail.example"));
        // After a send, the button text turns into a number of seconds, which the pattern matches
        // whatever the count is.
        assertTrue(driver.describe(), ((TextView) driver.find("btn_send_email")).getText().toString().matches("\\d+秒"));
        // a claim on this policy for 2025-11-27 exists already: refused; today's date leads on
        pickDate(driver, 2025, 11, 27);
        field(driver, "seb_reason").setText("骑车摔伤");
        driver.tap("下一步");
        // The first date collides with an existing claim, so Next stays on the page and a toast
        // explains why; the wait is for any toast at all.
        StartTest.settleUntil(driver, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该出险日期已有理赔申请", ShadowToast.getTextOfLatestToast());
        java.util.Calendar today = java.util.Calendar.getInstance();
        // pickDate takes a 1-based month while Calendar's month is 0-based, so the call adds 1.
        pickDate(driver, today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        waitOutTheDoubleTapGuard();
        driver.tap("下一步");
        StartTest.settleUntil(driver, () -> driver.describe().contains("门诊"));

        // images: a claim type first, then each required document's picture goes up to the stand-in
        driver.tap("下一步");
        // Next with no claim type chosen stops at this toast.
        assertEquals("请先选择理赔类型", ShadowToast.getTextOfLatestToast());
        Agent.tapRow(driver, "门诊");
        // Each upload grid's first child is tapped to add one picture, and the wait for two server
        // files means this claim type shows two grids.
        for (View grid : views(driver, "rv_upload_img")) {
            pick(driver, ((ViewGroup) grid).getChildAt(0), picture(null));
        }
        StartTest.settleUntil(driver, () -> AppDriver.server().files.size() == 2);
        waitOutTheDoubleTapGuard();
        driver.tap("下一步");
        StartTest.settleUntil(driver, () -> driver.describe().contains("银行卡正面"));

        // a new beneficiary's age choice, 18 and over, shows with the two-sided card upload alone
        assertTrue(((android.widget.RadioButton) driver.find("more_than_18")).isChecked());
        // driver.find gives null for the under-18 container, since only the two-sided upload is
        // shown.
        assertEquals("the under-18 upload is hidden", null, driver.find("identity_upload_container"));
        // beneficiary: an empty form shows its errors
        scrollDown(driver);
        // Scrolling to the last item brings the long form's Next button into view before it is
        // tapped.
        driver.tap("下一步");
        assertTrue(driver.describe(), driver.describe().contains("内容不能为空") && driver.describe().contains("请上传银行卡"));
        // the bank card's front is read by the server's OCR into the number and the bank
        pick(driver, views(driver, "iv_left").get(0), picture("6217000010001234"));
        // The number comes back from the server's reading grouped by four digits with spaces, and
        // the bank field is filled from the same result.
        StartTest.settleUntil(driver, () -> field(driver, "seb_bank_card_number").getText().length() > 0);
        assertEquals("6217 0000 1000 1234", field(driver, "seb_bank_card_number").getText().toString());
        assertEquals("建设银行", field(driver, "seb_bank").getText().toString());
        // the bank and the address from their pickers
        field(driver, "seb_bank").performClick();
        driver.settle();
        Agent.tapRow(driver, "招商银行");
        field(driver, "seb_bank_address").performClick();
        driver.settle();
        // The address picker shows one list per level; each pass takes the newest ListView in the
        // latest dialog, finds the row whose first TextView equals the name, and clicks it, and
        // the same name is given at province and city level.
        for (String place : new String[]{"北京市", "北京市", "东城区"}) {
            List<View> lists = new ArrayList<>();
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null, ListView.class, lists);
            ListView list = (ListView) lists.get(lists.size() - 1);
            for (int i = 0; i < list.getCount(); i++) {
                List<View> names = new ArrayList<>();
                collect(list.getAdapter().getView(i, null, list), null, TextView.class, names);
                if (place.contentEquals(((TextView) names.get(0)).getText())) {
                    list.performItemClick(list, i, i);
                    break;
                }
            }
            driver.settle();
        }
        // Confirming joins the three chosen names into the address field with no separator.
        driver.tap("确定");
        assertEquals("招商银行", field(driver, "seb_bank").getText().toString());
        assertEquals("北京市北京市东城区", field(driver, "seb_bank_address").getText().toString());
        field(driver, "seb_name").setText("赵敏");
        field(driver, "seb_phone").setText("13800000009");
        field(driver, "seb_identity_card_number").setText("11010519491231002X");
        field(driver, "seb_bank_subbranch").setText("中关村支行");
        // The other three card sides take plain pictures, so 2 claim images plus 4 card sides give
        // the 6 files waited for.
        pick(driver, views(driver, "iv_right").get(0), picture(null));
        pick(driver, views(driver, "iv_left").get(1), picture(null));
        pick(driver, views(driver, "iv_right").get(1), picture(null));
        StartTest.settleUntil(driver, () -> AppDriver.server().files.size() == 6);

        scrollDown(driver);
        waitOutTheDoubleTapGuard();
        driver.tap("下一步");
        StartTest.settleUntil(driver, () -> driver.current() instanceof AwaitingAuditActivity);
        assertEquals(AwaitingAuditActivity.class, driver.current().getClass());
        // The draft is read on a separate thread and joined; the unread marker tells a read that
        // never ran apart from the null that a deleted draft gives.
        Object[] draft = {"unread"};
        Thread read = new Thread(() -> draft[0] = BaseOrderDatabase.getInstance(app, "order").getDao().findByUid("pp-a1-03"));
        read.start();
        read.join();
        assertEquals("the commit deletes the draft", null, draft[0]);

        AppDriver records = new AppDriver();
        // A new driver opens the claim records list from the intent that ClaimListActivity builds,
        // and the committed reason must appear on a record.
        app.startActivity(ClaimListActivity.intent(app, 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        records.settle();
        StartTest.settleUntil(records, () -> records.describe().contains("骑车摔伤"));
        assertTrue(records.describe(), records.describe().contains("出险原因：骑车摔伤"));
    }

    /** The text field of a SingleEditBox. */
    private static TextView field(AppDriver driver, String box) {
        View view = driver.find(box);
        // The inner field is found by its id name, resolved in the box's own package, so the
        // lookup does not depend on an R class.
        return view.findViewById(view.getResources().getIdentifier("et_seb_content", "id", view.getContext().getPackageName()));
    }

    /** Rolls the date picker's wheels (year, month, day) and confirms. */
    private static void pickDate(AppDriver driver, int year, int month, int day) {
        field(driver, "seb_time").performClick();
        driver.settle();
        List<View> wheels = new ArrayList<>();
        // The wheels are taken in view-tree order as year, month and day, and a picker with fewer
        // than three fails on get.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null, NumberPicker.class, wheels);
        int[] values = {year, month, day};
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) wheels.get(i)).setValue(values[i]);
        }
        driver.tap("确定");
    }

    private static void scrollDown(AppDriver driver) {
        RecyclerView list = (RecyclerView) driver.find("rv_list");
        // Scrolling to the last adapter position lays out the bottom of the form, and settle lets
        // the layout finish.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
    }

    /** The user taps the view, and the chooser that opens hands back the picture. */
    private static void pick(AppDriver driver, View target, File picture) {
        target.performClick();
        driver.settle();
        // The tap makes the chooser the current activity; its result carries one path under
        // key_return_multi_paths, and the dialog still showing is dismissed before the final
        // settle.
        Activity chooser = driver.current();
        chooser.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("key_return_multi_paths",
                new ArrayList<>(Collections.singletonList(picture.getPath()))));
        ShadowDialog.getLatestDialog().dismiss();
        driver.settle();
    }

    /** A photo (portrait, as the camera takes it); a card's carries its number as the stand-in's OCR reads it. */
    private static File picture(String cardNumber) throws Exception {
        BufferedImage image = new BufferedImage(200, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // A null number leaves the image plain; otherwise each of the 16 digits becomes a 10 px
        // grey square along the top row, grey being 24 × digit + 12, so 0 gives 12 and 9 gives
        // 228, across 160 of the 200 px width.
        for (int i = 0; cardNumber != null && i < 16; i++) {
            int grey = 24 * (cardNumber.charAt(i) - '0') + 12;
            g.setColor(new Color(grey, grey, grey));
            g.fillRect(i * 10, 0, 10, 10);
        }
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static List<View> views(AppDriver driver, String id) {
        List<View> found = new ArrayList<>();
        // The search starts at the decor view, so views nested anywhere in the window are
        // included.
        collect(driver.current().getWindow().getDecorView(), id, View.class, found);
        return found;
    }

    private static void collect(View view, String id, Class<?> type, List<View> out) {
        // With a null id every instance of the type matches; the id > 0 test skips views with no
        // id, for which getResourceEntryName would throw.
        if (type.isInstance(view) && (id == null || view.getId() > 0 && id.equals(view.getResources().getResourceEntryName(view.getId())))) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, type, out);
        }
    }
}
