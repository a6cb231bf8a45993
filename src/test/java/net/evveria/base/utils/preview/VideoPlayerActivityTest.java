/*
 * Starts AppDriver's server for its base URL and registers media info for the video URL with
 * ShadowMediaPlayer. VideoPlayerActivity is then opened through makeRemoteVideoIntent and, after
 * 500 ms of looper time, the player view's isPlay and playing flags are checked.
 */
package net.evveria.base.utils.preview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sollevia.videokit.BxsVideoPlayer;

import java.time.Duration;

import net.evveria.base.R;
import net.evveria.stub.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A claim's video material opens the player on its URL, which starts playing at once. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheVideoAtTheUrl() {
        String url = AppDriver.startServer().url() + "claims/42/video.mp4";
        // MediaInfo(3000, 100) gives the fake player a 3000 ms duration and a 100 ms preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 100));
        VideoPlayerActivity screen = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.makeRemoteVideoIntent(RuntimeEnvironment.getApplication(), url, "")).setup().get();
        // 500 ms of looper time covers the 100 ms preparation delay, so playback has begun by the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        BxsVideoPlayer player = screen.findViewById(R.id.vv_video_preview);
        assertTrue(player.isPlay && player.playing);
    }
}
