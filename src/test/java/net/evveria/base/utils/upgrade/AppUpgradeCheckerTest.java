package net.evveria.base.utils.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;

import com.alibaba.fastjson.JSONObject;

import net.evveria.base.R;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.stub.start.AppDriver;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app (1.0.0) asks the stand-in server for the published release. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeCheckerTest {

    public static class HostActivity extends BaseTitleActivity {
        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }

        AppUpgradeChecker checker() {
            return getUpgradeHelper();
        }
    }

    private JSONObject release;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void publishedRelease() {
        release = AppDriver.server().seed("app_version.json");
        release.put("versionName", "1.0.0");
        release.put("forceBelowVersionName", "0.9.0");
    }

    private Dialog check(int mode) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.checker().checkVersion(mode);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sameVersionShowsNothingOrTellsSo() {
        assertNull(check(1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upgrade_no_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOffersAnUpgradeThatCanBeDismissed() {
        release.put("versionName", "1.2.0");
        Dialog dialog = check(1);
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
    }

    @Test
    public void forcedUpgradeCannotBeDismissed() {
        release.put("versionName", "2.0.0");
        release.put("forceBelowVersionName", "1.5.0");
        Dialog dialog = check(0);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
