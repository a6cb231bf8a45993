package net.evveria.wybxs.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.evveria.base.utils.SalesUserManager;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.activity.MainAgentActivity;
import net.evveria.wybxs.login.LoginActivity;
import net.evveria.wybxs.login.LoginTest;
import net.evveria.wybxs.login.setting.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, reached after log-in from the home page's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Logged in as the seed agent with this phone, on the settings screen opened from the home
     * page's settings icon (the home's first tab or the "me" tab, as the agent's type starts it).
     */
    public static AppDriver openSettings(String mobile) {
        AppDriver driver = LoginTest.openLogin();
        LoginTest.logIn(driver, mobile);
        StartTest.settleUntil(driver, () -> driver.current() instanceof MainAgentActivity);
        driver.tap(driver.find("view_setting") != null ? "view_setting" : "iv_partner_setting");
        StartTest.settleUntil(driver, () -> driver.current() instanceof SettingActivity);
        assertEquals(SettingActivity.class, driver.current().getClass());
        return driver;
    }

    @Test
    public void showsTheAgentAndLogsOut() {
        AppDriver driver = openSettings("13800000001");
        StartTest.settleUntil(driver, () -> driver.describe().contains("已绑定1张"));
        String screen = driver.describe();
        assertTrue(screen, screen.contains("张明"));
        assertTrue(screen, screen.contains("v1.0.0"));
        assertTrue(screen, screen.contains("已绑定1张"));

        driver.tap("tv_logout");
        driver.tap("退出");
        StartTest.settleUntil(driver, () -> driver.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertNull(SalesUserManager.getInstance().getBXSalesUser());
        assertTrue(AppDriver.server().sessions.isEmpty());
    }
}
