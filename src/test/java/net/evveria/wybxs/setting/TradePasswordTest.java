/*
 * Tests the trade password flow reached from the settings screen. An agent without a trade
 * password sets one right after an SMS code, while an agent that has one passes an identity check
 * first. The helpers reach the password settings through SettingTest.openSettings, read the code
 * the server recorded for the phone and type it, then fill both password fields and submit. Each
 * test ends by reading the password back from the server's account record.
 */
package net.evveria.wybxs.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.handlers.CaptchaHandler;
import net.evveria.stub.server.handlers.SalesUserHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Trade password from the settings: set up with an SMS code, or changed after the identity check. */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private static JSONObject account(String mobile) {
        // The agent's account object as the server holds it; its tradePwd is what the tests
        // compare against.
        return SalesUserHandler.agents(AppDriver.server()).get(mobile).getJSONObject("account");
    }

    /** Taps "get code" and types the code the server sent to the agent's phone. */
    private static void enterCode(AppDriver driver, String mobile) {
        driver.tap("tv_gain_identifying_code");
        // The code is read from the server's record once settleUntil sees an entry for this phone,
        // so the test types exactly what was sent.
        StartTest.settleUntil(driver, () -> CaptchaHandler.codes(AppDriver.server()).containsKey(mobile));
        driver.type("请输入验证码", CaptchaHandler.codes(AppDriver.server()).get(mobile).getString("code"));
    }

    private static void submit(AppDriver driver, String password, String again) {
        // Fields are found by their hint texts: the first takes the password and the second its
        // repeat.
        driver.type("请输入6-12位交易密码", password);
        driver.type("请再次输入交易密码", again);
        driver.tap("btn_ok");
    }

    private static AppDriver openPasswordSettings(String mobile) {
        AppDriver driver = SettingTest.openSettings(mobile);
        driver.tap("sl_password_settings");
        // Waiting also for the trade password row to have a click listener means the screen has
        // set that row up, so the tap that follows does something.
        StartTest.settleUntil(driver, () -> driver.current() instanceof PasswordSettingsActivity
                && driver.find("sl_set_up_trade_password").hasOnClickListeners());
        return driver;
    }

    @Test
    public void aNewPasswordIsSetWithTheSmsCodeAfterTheChecks() {
        AppDriver driver = openPasswordSettings("13800000002");
        assertTrue(driver.describe().contains("未设置"));
        driver.tap("sl_set_up_trade_password");
        Activity trade = driver.current();
        assertEquals(TradePasswordActivity.class, trade.getClass());

        enterCode(driver, "13800000002");
        // Five characters fall below the 6-12 range, and differing repeats fail the match; each is
        // refused with a toast while the screen stays open for the next try.
        submit(driver, "abc12", "abc12");
        assertEquals("交易密码须为6-12位", ShadowToast.getTextOfLatestToast());
        submit(driver, "abc123", "abc124");
        assertEquals("两次输入的交易密码不一致", ShadowToast.getTextOfLatestToast());
        submit(driver, "abc123", "abc123");
        StartTest.settleUntil(driver, () -> driver.find("我知道了") != null);
        driver.tap("我知道了");

        assertEquals("abc123", account("13800000002").getString("tradePwd"));
        // The trade password screen finishes with RESULT_OK, so whatever opened it learns the
        // password is set.
        assertEquals(Activity.RESULT_OK, shadowOf(trade).getResultCode());
    }

    @Test
    public void theIdentityCheckLetsThePasswordChange() {
        // This seed agent already has a password, so the same row leads to AuthenticationActivity
        // instead of the password screen.
        AppDriver driver = openPasswordSettings("13800000001");
        driver.tap("sl_set_up_trade_password");
        assertEquals(AuthenticationActivity.class, driver.current().getClass());

        driver.type("请输入身份证号", "110101198001010010");
        enterCode(driver, "13800000001");
        driver.tap("btn_next");
        // Passing the identity check with the ID number and code moves on to the same password
        // screen, where only the new password is asked.
        StartTest.settleUntil(driver, () -> driver.current() instanceof TradePasswordActivity);
        submit(driver, "new2468", "new2468");
        StartTest.settleUntil(driver, () -> driver.find("我知道了") != null);

        assertEquals("new2468", account("13800000001").getString("tradePwd"));
    }
}
