/*
 * Drives the camera activity's shutter button with synthetic touches under Robolectric and checks
 * where the captured files land. A subclass of the activity keeps the path each capture callback
 * reports. The tests poll those fields through await, which idles the main looper each round so
 * queued capture work can run. A quick down and up takes a picture, and holding past the
 * long-press timeout records a video that ends on release.
 */
package com.sollevia.camerakit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sollevia.camerakit.widget.CameraVideoButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseCameraKitActivityTest {

    /**
     * Both fields stay null until the matching capture ends, which is what await polls for.
     */
    public static class CameraScreen extends BaseCameraKitActivity {
        String picture;
        String video;

        @Override
        public void capturePictureEnd(String filePath) {
            picture = filePath;
        }

        @Override
        public void captureVideoEnd(String filePath) {
            video = filePath;
        }
    }

    private CameraScreen screen;
    private View shutter;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screen = Robolectric.buildActivity(CameraScreen.class).setup().get();
        shutter = screen.findViewById(R.id.cvb_camera);
    }

    private void touch(int action, long downTime) {
        // Each event reuses the gesture's downTime at point (10, 10), so the view reads down and
        // up as one gesture.
        shutter.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    private static <T> T await(Supplier<T> result) throws InterruptedException {
        // Gives up after 300 rounds of 10 ms sleeps, about three seconds of wall time, and then
        // returns whatever the supplier holds, possibly null.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void tapTakesAPictureIntoTheMediaFolder() throws Exception {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down);
        touch(MotionEvent.ACTION_UP, down);
        String path = await(() -> screen.picture);
        assertNotNull(path);
        assertTrue(path.contains("SampleCorp/bxs/BxsPictures"));
        assertNotNull(BitmapFactory.decodeFile(path));
    }

    @Test
    public void holdRecordsAVideoIntoTheMediaFolder() throws Exception {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down);
        // Idling past the long-press timeout plus 450 ms turns the press into a recording, and the
        // next two seconds of looper time are what gets recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 450));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(MotionEvent.ACTION_UP, down);
        String path = await(() -> screen.video);
        assertNotNull(path);
        assertTrue(path.contains("SampleCorp/bxs/BxsVideos"));
        // one frame per 100 ms of recording
        assertTrue(new File(path).length() > 10 * 1000);
    }

    @Test
    public void liftingAfterTheLongestRecordingTakesNoPicture() throws Exception {
        ((CameraVideoButton) shutter).setVideoDuration(2000);
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 450));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(MotionEvent.ACTION_UP, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(await(() -> screen.video));
        // await keeps polling for about three seconds, so a null here means no picture was
        // reported in that time.
        assertNull(await(() -> screen.picture));
    }
}
