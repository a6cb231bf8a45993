package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;

import net.evveria.base.arouter.OrderRoutes;
import net.evveria.stub.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 11: submitting a claim (SubmitInfoActivity) against the stand-in: the report step and the draft. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SubmitClaimTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private static AppDriver open() {
        AppDriver driver = new AppDriver();
        OrderRoutes.SubmitOrderRoute.postcard(1002L, 1, "pp-a1-03", 1).navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        Agent.settleUntil(driver, () -> driver.describe().contains("畅游意外险"));
        return driver;
    }

    /** Next ignores a second tap within 1.5 s (@SingleClick), as a user's pause between tries would pass. */
    private static void waitOutTheDoubleTapGuard() {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void onlyAnIssuedReportNumberLeadsOnAndLeavingStepOneKeepsTheDraft() {
        Agent.logIn();
        AppDriver driver = open();
        assertEquals(SubmitInfoActivity.class, driver.current().getClass());

        driver.type("et_seb_content", "BA00000000");
        driver.tap("Next");
        assertFalse("refused number stays on step one", driver.describe().contains("Send"));

        driver.type("et_seb_content", "BA20251201001");
        waitOutTheDoubleTapGuard();
        driver.tap("Next");
        Agent.settleUntil(driver, () -> driver.describe().contains("Send"));
        assertTrue(driver.describe(), driver.describe().contains("Send"));

        driver.current().onBackPressed();
        driver.settle();
        driver.current().onBackPressed();
        driver.settle();
        assertTrue("leaving step one closes the screen", driver.current().isFinishing() || driver.current().isDestroyed()
                || !(driver.current() instanceof SubmitInfoActivity));

        AppDriver again = open();
        assertEquals("the draft brings the number back", "BA20251201001",
                ((TextView) again.find("et_seb_content")).getText().toString());
    }
}
