/*
 * Drives the app's phone-and-SMS-code log-in through Robolectric against the server that AppDriver
 * starts once for the class. openLogin yields a driver on LoginActivity after a fresh install with
 * the clause time stored. requestCode and logIn build on that driver, and they read each issued
 * code back from CaptchaHandler's per-phone map on the server rather than from the screen. The
 * tests check where each phone lands, how a wrong code, an unknown agent, an empty phone and a
 * pasted space are handled, and the voice-code path. That last test swaps RxJava's computation
 * scheduler for a TestScheduler and restores the defaults in finally.
 */
package net.evveria.wybxs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.view.ued.input.SingleEditBox;

import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.stub.server.handlers.CaptchaHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.activity.MainAgentActivity;
import net.evveria.wybxs.web.CommonWebActivity;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** Log-in from the app's start: phone, SMS code from the stand-in server, privacy tick, auto log-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void startServer() {
        // Every driver in the class shares this one server, so codes asked for by one test may
        // still sit in its map when the next runs.
        AppDriver.startServer();
    }

    /** The app started with the clause agreed: the log-in screen. */
    public static AppDriver openLogin() {
        PreferenceStore.getInstance().getLawClauseUpdateTime().set(StartTest.CLAUSE_TIME);
        StartTest.freshInstall();
        AppDriver driver = new AppDriver();
        driver.launch(null);
        // settleUntil is handed an instanceof check; the assertEquals after it then demands
        // exactly LoginActivity, not a subclass.
        StartTest.settleUntil(driver, () -> driver.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, driver.current().getClass());
        return driver;
    }

    /** Phone typed, "get code" tapped, policy ticked; returns the code the server issued. */
    static String requestCode(AppDriver driver, String mobile) {
        // Fields are addressed by hint text and views by id name. The phone must be typed before
        // the code tap, or the screen refuses the request, as anEmptyPhoneIsRefusedWithItsMessage
        // shows.
        driver.type("请输入手机号", mobile);
        driver.tap("tv_gain_identifying_code");
        // The condition holds once the server's CaptchaHandler map has an entry keyed by this
        // phone, that is, once the app's request has reached the server.
        StartTest.settleUntil(driver, () -> CaptchaHandler.codes(AppDriver.server()).containsKey(mobile));
        driver.tap("ic_policy_selected");
        // Each entry is a JSON object: "code" is the value typed back, and "channel" is read by
        // the voice-code test to see how it was sent.
        return CaptchaHandler.codes(AppDriver.server()).get(mobile).getString("code");
    }

    /** Logs in as the seed agent with this phone; the log-in screen's activity is returned. */
    public static Activity logIn(AppDriver driver, String mobile) {
        Activity login = driver.current();
        String code = requestCode(driver, mobile);
        // No button is tapped after the code is typed, so entering the code is what sends the
        // log-in; the wait ends when SalesUserManager holds a user.
        driver.type("请输入验证码", code);
        StartTest.settleUntil(driver, () -> SalesUserManager.getInstance().getBXSalesUser() != null);
        // The log-in activity is captured before the code request because the current screen
        // changes after log-in, and callers read the result this activity set.
        return login;
    }

    @Test
    public void theSmsCodeLogsInAndTellsTheScreensThatAsked() {
        AppDriver driver = openLogin();
        // Looked up before log-in, while LoginActivity is still current, because its text is
        // checked only afterwards.
        TextView gainCode = driver.current().findViewById(net.evveria.wybxs.R.id.tv_gain_identifying_code);
        Activity login = logIn(driver, "13800000003");

        // The label still carries the retry suffix because the countdown started by the code
        // request has not run out.
        assertTrue("60 s countdown", gainCode.getText().toString().endsWith("秒后重试"));
        assertEquals("13800000003", SalesUserManager.getInstance().getBXSalesUser().getMobile());
        assertEquals(3, (int) SalesUserManager.getInstance().getBXSalesUser().getRank());
        // The log-in screen finishes with result code 1002 and an isLogin extra of true in its
        // result intent, which is what a screen that started it receives.
        assertEquals(1002, shadowOf(login).getResultCode());
        assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("isLogin", false));
        assertEquals("13800000003", PreferenceStore.getInstance().getLoginPhoneNumber().get());
        StartTest.settleUntil(driver, () -> driver.current() instanceof MainAgentActivity);
        assertEquals("rank 3 goes home", MainAgentActivity.class, driver.current().getClass());

        // A second driver launched in the same process without freshInstall plays the next start:
        // the stored user sends it straight to MainAgentActivity.
        AppDriver nextStart = new AppDriver();
        nextStart.launch(null);
        StartTest.settleUntil(nextStart, () -> nextStart.current() instanceof MainAgentActivity);
        assertEquals("the stored user skips log-in", MainAgentActivity.class, nextStart.current().getClass());
    }

    @Test
    public void anAgentOfAnotherRankGoesToItsWebPage() {
        AppDriver driver = openLogin();
        logIn(driver, "13800000004");
        StartTest.settleUntil(driver, () -> driver.current() instanceof CommonWebActivity);
        assertEquals(CommonWebActivity.class, driver.current().getClass());
        // The url handed over in key_url carries the agent's uid as a query parameter.
        assertEquals("https://h5.insure-app.example/channel/home?uid=10004",
                driver.current().getIntent().getStringExtra("key_url"));
    }

    @Test
    public void aWrongCodeColoursTheCodeFieldAndSaysWhy() {
        AppDriver driver = openLogin();
        String code = requestCode(driver, "13800000001");
        // Whatever the server issued, a different value is typed: "4321" when it issued "1234",
        // else "1234". The code is therefore wrong on every run.
        driver.type("请输入验证码", code.equals("1234") ? "4321" : "1234");
        StartTest.settleUntil(driver, () -> ShadowToast.getLatestToast() != null);

        SingleEditBox codeBox = driver.current().findViewById(net.evveria.wybxs.R.id.seb_identifying_code);
        // The accent colour is read from resources, so the assertion follows whatever value the
        // theme defines.
        int accent = ResourcesCompat.getColor(driver.current().getResources(), net.evveria.wybxs.R.color.bxs_color_accent, null);
        assertEquals(accent, codeBox.getEditTextView().getCurrentTextColor());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(SalesUserManager.getInstance().getBXSalesUser());
    }

    @Test
    public void anUnknownAgentGetsTheServicePhoneDialog() {
        AppDriver driver = openLogin();
        // This phone has no seed agent. The server still issues a code, but log-in ends in a
        // dialog, and the dialog's text is found through describe().
        String code = requestCode(driver, "13912345678");
        driver.type("请输入验证码", code);
        StartTest.settleUntil(driver, () -> ShadowDialog.getLatestDialog() != null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(driver.describe().contains("该手机号尚未开通代理人账号"));
        assertNull(SalesUserManager.getInstance().getBXSalesUser());
    }

    @Test
    public void anEmptyPhoneIsRefusedWithItsMessage() {
        AppDriver driver = openLogin();
        // The map is counted before the tap rather than expected empty, since earlier tests may
        // have asked for codes. An empty phone must not reach the server, so the count stays
        // equal.
        int issued = CaptchaHandler.codes(AppDriver.server()).size();
        driver.tap("tv_gain_identifying_code");

        SingleEditBox phoneBox = driver.current().findViewById(net.evveria.wybxs.R.id.seb_phone_number);
        TextView error = phoneBox.findViewById(net.evveria.wybxs.R.id.tv_seb_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Only that some message shows is checked; its exact text is not pinned.
        assertTrue(error.getText().length() > 0);
        assertEquals("no code asked for", issued, CaptchaHandler.codes(AppDriver.server()).size());
    }

    @Test
    public void aPastedPhoneWithALeadingSpaceIsGroupedWhole() {
        AppDriver driver = openLogin();
        driver.type("请输入手机号", " 13800000001");
        SingleEditBox phoneBox = driver.current().findViewById(net.evveria.wybxs.R.id.seb_phone_number);
        // The leading space is dropped and the eleven digits are grouped 3-4-4: "13800000001"
        // becomes "138 0000 0001".
        assertEquals("138 0000 0001", phoneBox.getEditTextView().getText().toString());
    }

    @Test
    public void afterTheFirstCountdownAVoiceCodeCanBeAskedForAndLogsIn() {
        AppDriver driver = openLogin();
        // The clock is made after openLogin, so the launch itself ran on the default schedulers;
        // from here the countdown only moves when the test advances this clock.
        TestScheduler clock = new TestScheduler();
        // RxJava 1 allows a schedulers hook to be registered only once, so the plugins are reset
        // first. Schedulers.reset then makes Schedulers pick up the hooked computation scheduler.
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerSchedulersHook(new RxJavaSchedulersHook() {
            @Override
            public Scheduler getComputationScheduler() {
                return clock;
            }
        });
        Schedulers.reset();
        try {
            requestCode(driver, "13800000001");
            // Sixty virtual seconds end the first countdown. The voice-code link must still be
            // absent, so it appears only after a retry.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            driver.settle();
            assertNull("no voice code during the first countdown", driver.find("tv_gain_speech_identifying_code"));
            driver.tap("重新获取");
            // triggerActions runs the work queued at the current virtual time without moving the
            // clock.
            clock.triggerActions();
            driver.settle();

            driver.tap("tv_gain_speech_identifying_code");
            // The map is keyed by phone, so the voice request updates this phone's entry; the code
            // typed next is read from that same entry.
            StartTest.settleUntil(driver, () -> "voice".equals(CaptchaHandler.codes(AppDriver.server()).get("13800000001").getString("channel")));
            assertEquals("请注意接听语音验证码来电", ShadowToast.getTextOfLatestToast());
            driver.type("请输入验证码", CaptchaHandler.codes(AppDriver.server()).get("13800000001").getString("code"));
            StartTest.settleUntil(driver, () -> SalesUserManager.getInstance().getBXSalesUser() != null);
            assertEquals("13800000001", SalesUserManager.getInstance().getBXSalesUser().getMobile());
        } finally {
            // Restored even when an assertion fails, so later tests in the same JVM do not keep
            // the TestScheduler.
            RxJavaPlugins.getInstance().reset();
            Schedulers.reset();
        }
    }
}
