/*
 * Drives the settings screen end to end under Robolectric. Each test logs a seed agent in through
 * openSettings and acts on one row. It then checks the screen text together with the state kept on
 * the server that startServer starts, or on the device (SalesUserManager, PreferenceStore, files,
 * toasts and dialogs). openSettings is public and static so that other tests, such as the trade
 * password ones, reach the settings screen the same way.
 */
package net.evveria.wybxs.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.view.switchbutton.UISwitchButton;

import java.io.File;
import java.nio.file.Files;

import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.utils.upgrade.download.DownloadPathUtils;
import net.evveria.stub.server.handlers.SalesUserHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;
import net.evveria.wybxs.login.LoginActivity;
import net.evveria.wybxs.login.setting.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings, reached after log-in from the home page's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Runs once before any test of the class, so every test's log-in and settings calls share one
     * server for the whole class.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Logged in as the seed agent with this phone, on the settings screen opened from the home
     * page's settings icon (the home's first tab or the "me" tab, as the agent's type starts it).
     */
    public static AppDriver openSettings(String mobile) {
        // AgentSession.logIn hands back a driver on the home page for this phone; which settings
        // icon that page carries depends on the agent's type.
        AppDriver driver = AgentSession.logIn(mobile);
        // The home page carries either view_setting or iv_partner_setting, so looking for the
        // first one picks the icon to tap and lets one helper serve both kinds of agent.
        driver.tap(driver.find("view_setting") != null ? "view_setting" : "iv_partner_setting");
        // settleUntil is given the target condition; the assertEquals after it reports the actual
        // screen class if the settings screen never came up.
        StartTest.settleUntil(driver, () -> driver.current() instanceof SettingActivity);
        assertEquals(SettingActivity.class, driver.current().getClass());
        return driver;
    }

    @Test
    public void showsTheAgentAndLogsOut() {
        AppDriver driver = openSettings("13800000001");
        // The bound-count text shows up after the rest of the screen, so the test waits for it
        // before taking one description of the screen for all three checks.
        StartTest.settleUntil(driver, () -> driver.describe().contains("已绑定1张"));
        String screen = driver.describe();
        // Passing the whole screen description as the message prints it when a text is missing.
        assertTrue(screen, screen.contains("张明"));
        assertTrue(screen, screen.contains("v1.0.0"));
        assertTrue(screen, screen.contains("已绑定1张"));

        // Logging out asks first; tapping the dialog button by its label carries it out.
        driver.tap("tv_logout");
        driver.tap("退出");
        StartTest.settleUntil(driver, () -> driver.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, driver.current().getClass());
        // After logging out, the device holds no sales user, so getBXSalesUser yields null.
        assertNull(SalesUserManager.getInstance().getBXSalesUser());
        // The log-in screen shows the last phone grouped three-four-four, so 13800000001 appears
        // as 138 0000 0001.
        assertTrue("last phone pre-filled", driver.describe().contains("138 0000 0001"));
        // No server session still belongs to this phone, so logging out ended the server's session
        // as well as the local one.
        assertTrue(AppDriver.server().sessions.values().stream().noneMatch(a -> "13800000001".equals(a.getString("mobile"))));
    }

    @Test
    public void theCommissionSwitchIsSavedOnTheServerAndOnTheDevice() {
        AppDriver driver = openSettings("13800000003");
        // sl_commission_visible is the whole row; the switch is the child with the library's
        // ui_switch_button id.
        UISwitchButton commission = driver.find("sl_commission_visible").findViewById(com.sollevia.view.R.id.ui_switch_button);
        assertTrue("seed agent shows commission", commission.isChecked());

        commission.performClick();
        // The wait is on the device's stored user. After it, the widget, the server's agent record
        // and the device must all agree that display is off.
        StartTest.settleUntil(driver, () -> !SalesUserManager.getInstance().getBXSalesUser().getIsProPriceShow());
        assertFalse(commission.isChecked());
        assertFalse(SalesUserHandler.agents(AppDriver.server()).get("13800000003").getBooleanValue("isProPriceShow"));
        assertFalse(SalesUserManager.getInstance().getBXSalesUser().getIsProPriceShow());
        // Switching display off also writes a last-shown time for the commission prompt, so any
        // value above zero shows that time was stamped.
        assertTrue("switching off holds back the prompt", PreferenceStore.getInstance().getLastShowPushMoneyDialogTime().get() > 0);
    }

    @Test
    public void theNotificationRowOpensTheSystemSwitchAndShowsItOnReturn() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Set before openSettings, because the row shows the system's notification state when the
        // screen opens.
        shadowOf(notifications).setNotificationsEnabled(false);
        AppDriver driver = openSettings("13800000002");
        assertTrue(driver.describe().contains("去开启"));

        driver.find("sl_message_notify").performClick();
        // Robolectric records started intents instead of opening them, so the row's tap is read
        // back as the system's per-app notification settings for this package.
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // The system switch turns on, then the activity is paused and resumed as on returning from
        // the system screen, and the row must show the new state.
        shadowOf(notifications).setNotificationsEnabled(true);
        Activity settings = driver.current();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(settings);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings);
        assertTrue(driver.describe().contains("已开启"));
    }

    @Test
    public void clearingTheCacheDeletesTheDownloadsAndShowsTheNewSize() throws Exception {
        // External storage is marked mounted before the file is written and before the settings
        // screen measures the cache.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File download = new File(DownloadPathUtils.getBxsDownloadPath(), "policy.pdf");
        download.getParentFile().mkdirs();
        // 2048 bytes is 2 KB, so the cache size shows in KB rather than 0.0MB.
        Files.write(download.toPath(), new byte[2048]);
        AppDriver driver = openSettings("13800000002");
        StartTest.settleUntil(driver, () -> driver.describe().contains("KB"));
        assertFalse(driver.describe(), driver.describe().contains("0.0MB"));

        // Clearing deletes the download and then shows the size measured again, which is 0.0MB
        // once the file is gone.
        driver.tap("sl_clear_cache");
        StartTest.settleUntil(driver, () -> driver.describe().contains("0.0MB"));
        assertTrue(driver.describe().contains("0.0MB"));
        assertFalse(download.exists());
    }

    @Test
    public void theVersionRowChecksForAnUpdate() {
        AppDriver driver = openSettings("13800000002");
        // The server's release record matches the app's v1.0.0, so this first check ends with the
        // up-to-date toast.
        driver.tap("sl_app_version");
        StartTest.settleUntil(driver, () -> ShadowToast.getLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // seed returns the server's own release record, so raising versionName to 1.2.0 makes the
        // next check find a newer release and open the update dialog.
        JSONObject release = AppDriver.server().seed("app_version.json");
        release.put("versionName", "1.2.0");
        try {
            driver.tap("sl_app_version");
            StartTest.settleUntil(driver, () -> ShadowDialog.getLatestDialog() != null);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(driver.describe(), driver.describe().contains("发现新版本"));
        } finally {
            // Restores the record even if an assertion fails, because the server and its records
            // are shared by every test in the class.
            release.put("versionName", "1.0.0");
        }
    }
}
