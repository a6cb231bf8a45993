/*
 * Activity that plays one remote video with a cover image and a close button.
 * makeRemoteVideoIntent stores the video and cover URLs under two extra keys that readIntentExtras
 * reads back, so the keys must match. onCreate reads the extras, binds the player view, then
 * starts playback, an order startPlayback relies on since it uses both the player and the URLs.
 * Pause, resume and destroy are forwarded to the player.
 */
package net.evveria.base.utils.preview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.videokit.model.BxsVideoModel;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.R;
import net.evveria.base.widget.iconfont.IconFont;

public class VideoPlayerActivity extends AppCompatActivity {

    private BxsVideoPlayer player;
    private String videoUrl;
    private String coverUrl;

    public static Intent makeRemoteVideoIntent(Context context, String remoteVideoUrl, String cover) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("key_video_url", remoteVideoUrl);
        intent.putExtra("key_video_cover_url", cover);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // When the player is in its full-screen window, back first leaves that window and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // oritation changed
        if (player.isPlay && !player.isPause && player.orientationUtils != null) {
            player.onConfigurationChanged(this, newConfig, player.orientationUtils, true, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_bxs_video_player);

        readIntentExtras();
        bindViews();

        startPlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Releases the player when the activity is destroyed; pause and resume below keep
            // playback in step with the activity lifecycle.
            player.releaseBxsVideoPlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pauseBxsVideoPlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.resumeBxsVideoPlayer();
        }
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("key_video_url");
        coverUrl = intent.getStringExtra("key_video_cover_url");
    }

    private void bindViews() {
        player = findViewById(R.id.vv_video_preview);
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.findViewById(R.id.bottom_progressbar).getLayoutParams().width = 1;

        IconFont btnClose = findViewById(R.id.if_close);
        btnClose.setOnClickListener(VideoPlayerActivity.this::onCloseClicked);
    }

    private void startPlayback() {

        // If the layout has no player view, nothing is loaded or played.
        if (player != null) {
            player.loadCoverImage(coverUrl, R.drawable.vk_video_cover);

            // The player takes a list of models, so the single URL is wrapped in a one-item list.
            List<BxsVideoModel> videos = new ArrayList<>();
            BxsVideoModel video = new BxsVideoModel();
            videos.add(video);

            video.setVideoUrl(videoUrl);
            player.initBxsVideoPlayer(this);
            player.setUp(videos, false, "");
            player.startPlayLogic();
        }
    }

}
