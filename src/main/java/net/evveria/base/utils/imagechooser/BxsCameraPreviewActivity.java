/*
 * Shows a captured photo or video before it is returned. The intent carries a video path or an
 * image path; onCreate reads them, chooses which view is visible and starts loading. A video plays
 * once its player is prepared, and playback is retried each time the video completes or the
 * activity resumes. An image is decoded off the main thread and scaled to the screen width. The
 * complete button returns the shown path under key_return_path, while back finishes with no
 * result.
 */
package net.evveria.base.utils.imagechooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;

import net.evveria.base.R;
import net.evveria.base.app.ApiSubscriber;
import net.evveria.base.utils.ImageCompressor;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BxsCameraPreviewActivity extends AppCompatActivity {

    private String videoPath;
    private VideoView videoView;
    private String imagePath;
    private ImageView imagePreview;

    /**
     * Set only by onVideoPrepared, so until then playVideoIfReady does nothing and an early
     * onResume cannot start playback.
     */
    private boolean videoPrepared;
    private float videoWidth;
    private float videoHeight;
    private ImageView backButton;
    private ImageView completeButton;

    public static Intent makeImagePreviewIntent(Context context, String imagePath) {
        Intent intent = new Intent(context, BxsCameraPreviewActivity.class);
        intent.putExtra("key_image_path", imagePath);
        return intent;
    }

    public static Intent makeVideoPreviewIntent(Context context, String videoPath) {
        Intent intent = new Intent(context, BxsCameraPreviewActivity.class);
        intent.putExtra("key_video_path", videoPath);
        return intent;
    }

    private void readPathsFromIntent() {
        videoPath = getIntent().getStringExtra("key_video_path");
        imagePath = getIntent().getStringExtra("key_image_path");
    }

    private void initViews() {
        videoView = findViewById(R.id.vv_video_preview);
        imagePreview = findViewById(R.id.iv_image_preview);
        // Video wins when both paths are present; with neither, both views are hidden and only the
        // two buttons do anything.
        if (!TextUtils.isEmpty(videoPath)) {
            videoView.setVisibility(View.VISIBLE);
            imagePreview.setVisibility(View.GONE);
            videoView.setOnPreparedListener(this::onVideoPrepared);
            videoView.setOnCompletionListener(this::onVideoCompleted);
        } else if (!TextUtils.isEmpty(imagePath)) {
            videoView.setVisibility(View.GONE);
            imagePreview.setVisibility(View.VISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
            imagePreview.setVisibility(View.GONE);
        }

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this::onBackClicked);

        completeButton = findViewById(R.id.iv_complete);
        completeButton.setOnClickListener(this::onCompleteClicked);
    }

    private void loadMedia() {
        if (!TextUtils.isEmpty(videoPath)) {
            videoView.setVideoURI(Uri.fromFile(new File(videoPath)));
        } else if (!TextUtils.isEmpty(imagePath)) {
            // Decoding runs on the io scheduler and the result is applied on the main thread,
            // where the views may be touched.
            Observable.just(imagePath)
                    .map(this::loadImageBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<ImageCompressor.ImageBean>() {
                        @Override
                        public void onSucceed(ImageCompressor.ImageBean imageBean) {
                            if (imageBean == null) {
                                return;
                            }
                            Bitmap bitmap = imageBean.getBitmap();
                            if (bitmap != null) {
                                int originalWidth = bitmap.getWidth();
                                int originalHeight = bitmap.getHeight();

                                int maxWidth = ScreenUtils.getScreenWidth();
                                // Height follows the bitmap's aspect ratio at full screen width: a
                                // 1000x500 bitmap on a 1080-pixel-wide screen gives a ratio of 0.5
                                // and a height of 540.
                                float ratio = originalHeight / (float)originalWidth;
                                ViewGroup.LayoutParams layoutParams = imagePreview.getLayoutParams();
                                layoutParams.height = (int) (ratio * maxWidth);
                                imagePreview.setLayoutParams(layoutParams);
                                imagePreview.setImageBitmap(bitmap);
                            }

                        }
                    });


        }
    }

    private ImageCompressor.ImageBean loadImageBean(String imagePath) {
        return ImageCompressor.getImageBean(this.imagePath);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_bxs_camera_preview);
        readPathsFromIntent();
        initViews();
        loadMedia();
    }

    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        // Uses the view's current laid-out width, so the height is fitted to the view rather than
        // to the screen.
        float maxWidth = videoView.getWidth();
        float maxHeight = videoView.getHeight();

        // For a 1920x1080 video in a 720-pixel-wide view, the ratio of 0.5625 gives a height of
        // 405.
        float ratio = videoHeight / videoWidth;
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.height = (int) (ratio * maxWidth);
        videoView.setLayoutParams(layoutParams);
        videoPrepared = true;
        playVideoIfReady();
    }

    private void playVideoIfReady() {
        if (videoView == null) {
            return;
        }
        // Skips start while a video is already playing, so calls from resume and completion don't
        // restart a running video.
        if (!videoView.isPlaying() && videoPrepared) {
            if (!TextUtils.isEmpty(videoPath)) {
                videoView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // Playback stops while in the background; onResume resumes it through
            // playVideoIfReady.
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playVideoIfReady();
    }

    private void onBackClicked(View ignored) {
        finish();
    }

    private void onCompleteClicked(View ignored) {
        // Stays empty only when neither path was given, so the caller then receives an empty
        // string.
        String path = "";
        if (!TextUtils.isEmpty(videoPath)) {
            path = videoPath;
        } else if (!TextUtils.isEmpty(imagePath)) {
            path = imagePath;
        }
        Intent intent = new Intent();
        intent.putExtra("key_return_path", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onVideoCompleted(MediaPlayer mediaPlayer) {
        // Restarting on completion makes the preview loop for as long as the screen is shown.
        playVideoIfReady();
    }
}
