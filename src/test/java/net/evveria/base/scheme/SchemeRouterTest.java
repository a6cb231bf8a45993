package net.evveria.base.scheme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import net.evveria.wybxs.scheme.SchemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App links (and the company's web host, rewritten to them) go to the screen that handles wybroker://. */
@RunWith(RobolectricTestRunner.class)
public class SchemeRouterTest {

    @Test
    public void companyHostIsRewrittenToTheAppSchemeAndOpened() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeRouter.bxsSchemeJump(activity, "https://link.example/claims/home?policyId=7");
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("wybroker://claims/home?policyId=7", next.getDataString());
        assertEquals("net.evveria.wybxs.scheme.SchemeActivity",
                app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertEquals(SchemeEnum.MODULAR_CLAIM_HOME.getCode(), SchemeRouter.match(next.getData()));
    }

    @Test
    public void anotherWebAddressOpensInTheWebPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeRouter.bxsSchemeJump(activity, "https://m.example/activity/spring");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("net.evveria.wybxs.web.CommonWebActivity", next.getComponent().getClassName());
        assertEquals("https://m.example/activity/spring", next.getStringExtra("key_url"));
    }

    @Test
    public void eachAppLinkOpensItsScreen() {
        String[][] links = {
                {"wybroker://main/launchApp", "net.evveria.wybxs.SplashActivity"},
                {"wybroker://webview/page?url=https%3A%2F%2Fm.example%2Fa", "net.evveria.wybxs.web.CommonWebActivity"},
                {"wybroker://aftersales/preservation", "com.sollevia.preservation.activity.PreservationActivity"},
                {"wybroker://aftersales/home", "net.evveria.wybxs.invoice.activity.InvoiceAndPolicyActivity"},
                {"wybroker://order/personal?title=x&tabIndex=1", "com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity"},
                {"wybroker://claims/home", "com.sollevia.order.compensate.claim.activity.ClaimMainActivity"},
                {"wybroker://claims/guide?productId=1&type=1", "com.sollevia.order.compensate.claim.activity.ClaimGuideV2Activity"},
                {"wybroker://claims/flow?productId=1&type=1&insuranceType=1", "com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity"},
                {"wybroker://claims/list", "com.sollevia.order.compensate.claim.activity.ClaimListActivity"},
                {"wybroker://common/initial/trade/password", "net.evveria.wybxs.setting.TradePasswordActivity"},
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        for (String[] link : links) {
            SchemeRouter.bxsSchemeJump(activity, link[0]);
            Intent scheme = shadowOf(app).getNextStartedActivity();
            Robolectric.buildActivity(SchemeActivity.class, scheme).setup();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(link[0], link[1], next == null ? null : next.getComponent().getClassName());
        }
    }
}
