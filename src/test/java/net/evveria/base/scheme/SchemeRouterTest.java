/*
 * Calls SchemeRouter.bxsSchemeJump with two web addresses and reads the intent Robolectric records
 * as started. One host is rewritten to an app link and resolved through the package manager. The
 * other is sent to the web page activity.
 */
package net.evveria.base.scheme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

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
        // Resolving the intent through the package manager checks that the manifest routes this
        // URI to SchemeActivity. SchemeRouter.match must then map it to the claims home code.
        assertEquals("net.evveria.wybxs.scheme.SchemeActivity",
                app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertEquals(SchemeEnum.MODULAR_CLAIM_HOME.getCode(), SchemeRouter.match(next.getData()));
    }

    @Test
    public void anotherWebAddressOpensInTheWebPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This host is not rewritten. The address is passed unchanged in the "key_url" extra.
        SchemeRouter.bxsSchemeJump(activity, "https://m.example/activity/spring");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("net.evveria.wybxs.web.CommonWebActivity", next.getComponent().getClassName());
        assertEquals("https://m.example/activity/spring", next.getStringExtra("key_url"));
    }
}
