package net.evveria.wybxs.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.SplashActivity;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.setting.TradePasswordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** wybroker:// links as the system hands them to SchemeActivity, with the app not running. */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void aLinkOpensItsScreenAndLeavingItOpensTheSplash() {
        StartTest.freshInstall();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wybroker://common/initial/trade/password"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TradePasswordActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("key_is_set_up", false));
        assertEquals(1, opened.getIntExtra("key_from_channel", 0));

        shadowOf(scheme).receiveResult(opened, Activity.RESULT_CANCELED, null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scheme.isFinishing());
    }

    @Test
    public void theLaunchLinkStartsTheAppAtItsSplash() {
        StartTest.freshInstall();
        AppDriver driver = new AppDriver();
        driver.launch("wybroker://main/launchApp");
        StartTest.settleUntil(driver, () -> driver.find("btn_agree") != null);
        assertEquals(SplashActivity.class, driver.current().getClass());
    }
}
