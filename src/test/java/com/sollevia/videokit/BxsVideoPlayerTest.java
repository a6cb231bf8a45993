package com.sollevia.videokit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevia.videokit.model.BxsVideoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BxsVideoPlayerTest {

    @Test
    public void playsALocalFileToItsEnd() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File clip = new File(activity.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[1024]);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 100));

        BxsVideoPlayer player = new BxsVideoPlayer(activity);
        activity.setContentView(player);
        player.initBxsVideoPlayer(activity);
        List<String> events = new ArrayList<>();
        player.setBxsVideoAllCallBack(new VideoPlayCallback() {
            @Override
            public void videoPlayed(boolean finished, String videoId, long position) {
                events.add("played " + finished + " " + videoId);
            }

            @Override
            public void videoPlayStatusChanged(String videoId, boolean playing) {
                events.add("playing " + playing);
            }

            @Override
            public void videoProgressChanged(String videoId, int progress) {
            }

            @Override
            public void videoPrepareStatusChange(String videoId, boolean preparing) {
            }

            @Override
            public void videoInterrupted(BxsVideoModel video) {
            }

            @Override
            public void onVideoVolumeSwitchClick() {
            }
        });
        BxsVideoModel video = new BxsVideoModel();
        video.setVideoId("v1");
        video.setVideoTitle("产品介绍");
        video.setVideoUrl(clip.getPath());
        player.setUp(Collections.singletonList(video), false, "v1");

        player.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(player.isPlay);
        assertTrue(player.playing);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(events.contains("played true v1"));
        assertEquals("playing false", events.get(events.size() - 1));
    }
}
