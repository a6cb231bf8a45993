/*
 * Runs AppUpgradeChecker through a minimal BaseTitleActivity subclass against release JSON seeded
 * from app_version.json before each test, then reads the latest dialog or toast. Each test sets
 * versionName and forceBelowVersionName relative to the app's own 1.0.0 to get no update, an
 * optional upgrade or a forced one. The last test instead fetches a file through the application's
 * background downloader.
 */
package net.evveria.base.utils.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import com.alibaba.fastjson.JSONObject;

import net.evveria.base.R;
import net.evveria.base.app.BaseApplication;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.utils.upgrade.download.BackgroundDownloader;
import net.evveria.stub.start.AppDriver;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app (1.0.0) asks the stand-in server for the published release. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeCheckerTest {

    /**
     * Empty initView and initData leave a bare page; checker exposes getUpgradeHelper to the
     * tests.
     */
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

    /**
     * Held so each test can change fields before check runs; the tests rely on these edits
     * reaching the checker.
     */
    private JSONObject release;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void publishedRelease() {
        // By default versionName equals the app's 1.0.0 and 0.9.0 lies below it, so there is
        // neither an update nor a forced one.
        release = AppDriver.server().seed("app_version.json");
        release.put("versionName", "1.0.0");
        release.put("forceBelowVersionName", "0.9.0");
    }

    /**
     * Always waits the full 30 rounds (3 s of looper time, about 600 ms of real sleep), then
     * returns the latest dialog, or null if none was shown.
     */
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
        // With an equal version, mode 1 shows no dialog and only the no-update toast.
        assertNull(check(1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upgrade_no_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOffersAnUpgradeThatCanBeDismissed() {
        // 1.2.0 is newer than 1.0.0, while 1.0.0 is not below 0.9.0, so the upgrade is optional
        // and the dialog cancelable.
        release.put("versionName", "1.2.0");
        Dialog dialog = check(1);
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
    }

    @Test
    public void forcedUpgradeCannotBeDismissed() {
        release.put("versionName", "2.0.0");
        // 1.0.0 is below 1.5.0, so the upgrade is forced and the dialog must not be cancelable.
        release.put("forceBelowVersionName", "1.5.0");
        Dialog dialog = check(0);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void forcedUpgradeWithoutATitleShowsTheLocalTitle() {
        release.put("versionName", "2.0.0");
        release.put("forceBelowVersionName", "1.5.0");
        // An empty title from the server falls back to the local string resource.
        release.put("updateTitle", "");
        TextView title = check(0).findViewById(R.id.tv_dialog_base_title);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upgrade_dialog_title), title.getText().toString());
    }

    @Test
    public void backgroundDownloaderFetchesAFileFromTheServer() throws Exception {
        // The bytes are only compared with the downloaded copy; their content does not matter.
        byte[] pdf = "%PDF-1.4 policy".getBytes(StandardCharsets.UTF_8);
        AppDriver.server().files.put("policies/P1.pdf", pdf);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A one-element array lets the anonymous listener hand the file out of the callback.
        File[] got = new File[1];
        BaseApplication.getInstance().getApplicationComponent().downloadFileHelper().startDownloadBackground(
                AppDriver.server().url() + "policies/P1.pdf", ".pdf", "保单P1", new BackgroundDownloader.BackgroundDownloadListener() {
                    @Override
                    public void notifyDownloadStart() {
                    }

                    @Override
                    public void notifyFileDownloadSucceed(File file) {
                        got[0] = file;
                    }

                    @Override
                    public void notifyFileDownloadFailed() {
                    }
                });
        // Up to 50 rounds of 100 ms of looper time plus 20 ms of sleep, stopping once the success
        // callback has run.
        for (int i = 0; i < 50 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
        // The file name is the title plus the suffix: "保单P1" + ".pdf".
        assertEquals("保单P1.pdf", got[0].getName());
        assertArrayEquals(pdf, Files.readAllBytes(got[0].toPath()));
    }

    /**
     * Restores the interrupt flag instead of throwing, so the helper needs no throws clause.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
