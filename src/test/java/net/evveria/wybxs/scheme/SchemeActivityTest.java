package net.evveria.wybxs.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sollevia.order.compensate.claim.activity.ClaimGuideV2Activity;
import com.sollevia.order.compensate.claim.activity.ClaimListActivity;
import com.sollevia.order.compensate.claim.activity.ClaimMainActivity;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.preservation.activity.PreservationActivity;

import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.SplashActivity;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;
import net.evveria.wybxs.invoice.activity.InvoiceAndPolicyActivity;
import net.evveria.wybxs.setting.TradePasswordActivity;
import net.evveria.wybxs.web.CommonWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** wybroker:// links as the system hands them to SchemeActivity, with the app not running. */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Each path SchemeActivity handles but main/launchApp (below), and the screen it opens. */
    private static final Object[][] LINKS = {
            {"wybroker://webview/page?url=https%3A%2F%2Fh5.insure-app.example%2Fclaim%2Ftips", CommonWebActivity.class},
            {"wybroker://aftersales/preservation", PreservationActivity.class},
            {"https://link.example/aftersales/home", InvoiceAndPolicyActivity.class},
            {"wybroker://order/personal?title=%E8%AE%A2%E5%8D%95&tabIndex=1", PersonalInsuranceOrderActivity.class},
            {"wybroker://claims/home", ClaimMainActivity.class},
            {"wybroker://claims/guide?productId=1002&policyUuid=pp-a1-03&type=1", ClaimGuideV2Activity.class},
            {"wybroker://claims/flow?productId=1000&type=1&policyUuid=pp-a1-03&insuranceType=1", SubmitInfoActivity.class},
            {"wybroker://claims/list", ClaimListActivity.class},
            {"wybroker://common/initial/trade/password", TradePasswordActivity.class},
    };

    @Test
    public void eachLinkOpensItsScreenAndLeavingItOpensTheSplash() {
        // Logging in stores the director's session; the task list is then emptied, so only the
        // saved session remains.
        AgentSession.logIn(AgentSession.DIRECTOR);
        // the app's task has ended since (its session stays saved): no task of the app runs
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.emptyList());
        for (Object[] link : LINKS) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse((String) link[0]));
            // setup() runs create, start and resume, so SchemeActivity has already started its
            // target when this returns.
            SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, view).setup().get();
            // getNextStartedActivity takes the intent off the queue, so each turn of the loop sees
            // only its own starts.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals((String) link[0], ((Class<?>) link[1]).getName(), opened.getComponent().getClassName());
            // The screen is built from the very intent SchemeActivity made, so the check covers
            // whether those extras keep it open; link[1] is cast unchecked.
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) link[1], opened).setup().get();
            assertFalse((String) link[0], screen.isFinishing());

            // A cancelled result with no data, as backing out of the opened screen gives.
            shadowOf(scheme).receiveResult(opened, Activity.RESULT_CANCELED, null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // With no task of the app running, SchemeActivity starts the splash and finishes.
            assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(scheme.isFinishing());
        }
    }

    @Test
    public void theTradePasswordLinkSetsUpAPasswordFromTheLink() {
        // With no session stored, the link still opens the password screen.
        StartTest.freshInstall();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wybroker://common/initial/trade/password"));
        Robolectric.buildActivity(SchemeActivity.class, link).setup();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The link sets up a password with channel 1, where the add-card flow in BankCardTest uses
        // channel 2.
        assertTrue(opened.getBooleanExtra("key_is_set_up", false));
        assertEquals(1, opened.getIntExtra("key_from_channel", 0));
    }

    @Test
    public void aLinkOfNoKnownPathClosesTheScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wybroker://claims/unknown"));
        // No started activity is checked here, only that SchemeActivity is finishing once setup
        // returns.
        assertTrue(Robolectric.buildActivity(SchemeActivity.class, link).setup().get().isFinishing());
    }

    @Test
    public void theLaunchLinkStartsTheAppAtItsSplash() {
        StartTest.freshInstall();
        AppDriver driver = new AppDriver();
        driver.launch("wybroker://main/launchApp");
        // After a fresh install the app stops at the splash showing its agree button.
        StartTest.settleUntil(driver, () -> driver.find("btn_agree") != null);
        assertEquals(SplashActivity.class, driver.current().getClass());
    }
}
