/*
 * Opens ImageChooserActivity from a plain page through ImageChooser's static entry points, taps
 * one entry of its action-sheet dialog, and feeds back the result of whatever that entry started.
 * The chooser field is shared between choose and returnedPaths, so choose must run first in each
 * test. The camera test drives the real shutter and preview screens; the album test answers the
 * system chooser with a file URI.
 */
package net.evveria.base.utils.imagechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.util.List;

import net.evveria.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The picture chooser's sheet: the camera (shot, preview, done) or the album hands back the picture's path. */
@RunWith(RobolectricTestRunner.class)
public class ImageChooserActivityTest {
    /**
     * Set by choose and read by returnedPaths; each test replaces it with a new chooser.
     */
    private Activity chooser;

    /**
     * Runs before each test, so the camera route finds storage mounted and the permission already
     * granted.
     */
    @Before
    public void device() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the chooser as a page does and taps the sheet's entry; returns what that entry started. */
    private ShadowActivity.IntentForResult choose(boolean shoot, int entry) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        if (shoot) {
            // The camera test goes through chooseCustomizeMedias with 1; the album test goes
            // through chooseSingleImage.
            ImageChooser.chooseCustomizeMedias(page, 1);
        } else {
            ImageChooser.chooseSingleImage(page);
        }
        // The chooser is built from the intent the page started, so its own shadow later holds the
        // result that returnedPaths reads.
        chooser = Robolectric.buildActivity(ImageChooserActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            // the page's own request for the chooser, already opened above
        }
        ListView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lv_action_sheet);
        // The position and id are both the entry index: 0 opens the camera and 1 the album in
        // these tests.
        sheet.performItemClick(null, entry, entry);
        return shadowOf(chooser).getNextStartedActivityForResult();
    }

    private List<String> returnedPaths(ShadowActivity.IntentForResult started, int resultCode, Intent data) {
        // Delivers the started screen's result to the chooser, which must then finish with
        // RESULT_OK and the paths under "key_return_multi_paths".
        shadowOf(chooser).receiveResult(started.intent, resultCode, data);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        return shadowOf(chooser).getResultIntent().getStringArrayListExtra("key_return_multi_paths");
    }

    @Test
    public void cameraShotConfirmedInPreviewReturnsItsPath() throws Exception {
        ShadowActivity.IntentForResult started = choose(true, 0);
        assertEquals(BxsCameraActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(BxsCameraActivity.class, started.intent).setup().get();
        View shutter = camera.findViewById(R.id.cvb_camera);
        long down = SystemClock.uptimeMillis();
        // A DOWN and then an UP at (10, 10), the UP stamped with the current uptime, make a short
        // press on the shutter.
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowActivity.IntentForResult preview = null;
        // Capture runs asynchronously: up to 300 rounds of looper draining plus 10 ms of sleep,
        // until the camera starts its preview for a result.
        for (int i = 0; i < 300 && preview == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            preview = shadowOf(camera).getNextStartedActivityForResult();
        }
        Activity previewScreen = Robolectric.buildActivity(BxsCameraPreviewActivity.class, preview.intent).setup().get();
        previewScreen.findViewById(R.id.iv_complete).performClick();
        // The preview's result code and intent are passed back to the camera as that request's
        // result.
        shadowOf(camera).receiveResult(preview.intent, shadowOf(previewScreen).getResultCode(), shadowOf(previewScreen).getResultIntent());

        List<String> paths = returnedPaths(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(1, paths.size());
        // A non-null decode proves the returned path holds a readable image.
        assertNotNull(BitmapFactory.decodeFile(paths.get(0)));
    }

    @Test
    public void albumPickReturnsThePicturesPath() {
        ShadowActivity.IntentForResult started = choose(false, 1);
        // The album entry starts a system chooser intent, not one of the app's own activities.
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        // The file is never created; only its path travels through the URI and back.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        List<String> paths = returnedPaths(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(List.of(picture.getPath()), paths);
    }
}
