package net.evveria.wybxs.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import net.evveria.base.arouter.WebRoutes;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.web.supports.signing.SigningVideoPlayActivity;
import net.evveria.wybxs.web.supports.signing.SigningVideoRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The signing video: recorded on the (stand-in) camera, played back, recorded again after a retry;
 * the page's message comes back with the result.
 */
@RunWith(RobolectricTestRunner.class)
public class SigningVideoTest {
    static final String MESSAGE = "{\"method\":\"recordSigningVideo\",\"data\":\"{}\",\"context\":{\"id\":7}}";

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** The next screen of this kind that the activity started for a result. */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull(screen.getName() + " not started", started);
        } while (!screen.getName().equals(started.intent.getComponent().getClassName()));
        return started;
    }

    @Test
    public void recordPlayRetryAndCloseHandTheMessageBack() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        WebRoutes.SigningVideoRecordRoute.postcard(MESSAGE).navigation(RuntimeEnvironment.getApplication());
        Intent toRecord = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SigningVideoRecordActivity record = Robolectric.buildActivity(SigningVideoRecordActivity.class, toRecord).setup().get();
        TextView status = record.findViewById(R.id.tv_record_status_name);

        record.findViewById(R.id.rl_record_btn).performClick();
        assertEquals(record.getString(R.string.web_signing_video_record_stop_record), status.getText().toString());
        record.findViewById(R.id.rl_record_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(record.getString(R.string.web_signing_video_record_start_record), status.getText().toString());

        ShadowActivity.IntentForResult toPlay = startedForResult(record, SigningVideoPlayActivity.class);
        File video = new File(toPlay.intent.getStringExtra("video_path"));
        assertTrue(video.length() > 0);

        SigningVideoPlayActivity retry = Robolectric.buildActivity(SigningVideoPlayActivity.class, toPlay.intent).setup().get();
        retry.findViewById(R.id.tv_retry_record).performClick();
        shadowOf(record).receiveResult(toPlay.intent, shadowOf(retry).getResultCode(), shadowOf(retry).getResultIntent());
        assertFalse(record.isFinishing());

        record.findViewById(R.id.iv_close).performClick();
        assertTrue(record.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        assertEquals(MESSAGE, shadowOf(record).getResultIntent().getStringExtra("r_web_info"));
    }
}
