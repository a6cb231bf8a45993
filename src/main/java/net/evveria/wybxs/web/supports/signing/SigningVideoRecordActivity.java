/*
 * Records a signing video with a camera preview, hands the file to the preview screen and relays
 * that screen's result to its own caller. A tap on the record button toggles between stopping and
 * capturing into a new timestamped file, which also starts an elapsed-time display and a
 * countdown. When the countdown completes, it stops the capture by itself. The camera delivers the
 * finished file to cameraListener, which opens the preview with request code 1. The incoming
 * "e_web_info" extra is returned as "r_web_info" with RESULT_OK, whether the user leaves here or
 * the preview finishes with RESULT_OK.
 */
package net.evveria.wybxs.web.supports.signing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.sollevia.camerakit.MediaFileUtils;

import java.io.File;

import net.evveria.base.annotation.SingleClick;
import net.evveria.base.app.ApiSubscriber;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.utils.CountDownUtils;
import net.evveria.base.utils.ToastHelper;
import net.evveria.wybxs.R;

import rx.Subscription;

/**
 * 签约 - 视频录制
 */
public class SigningVideoRecordActivity extends BaseTitleActivity {

    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.iv_record_status_icon)
    ImageView ivRecordStatusIcon;
    @BindView(2131428092)
    TextView tvRecordStatusName;
    @BindView(2131427872)
    RelativeLayout rlRecordBtn;
    @BindView(R.id.iv_camera_flip)
    ImageView ivCameraFlip;
    @BindView(2131428093)
    TextView tvRecordStatusTime;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Passed through unchanged: read in initVariable and attached to each result this screen sets.
     */
    private String webInfo;

    /**
     * 是否正在录制
     */
    private boolean recording;

    /**
     * Drives the elapsed-time label while recording and is cleared by stopTimer.
     */
    private Subscription timerSubscription;
    /**
     * Bounds the recording length: on completion it calls stopRecording.
     */
    private Subscription countDownSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.web_activity_signing_video_record;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        webInfo = getIntent().getStringExtra("e_web_info");
    }

    @Override
    public void initView() {
        ivClose.setOnClickListener(this::onCloseClicked);

        cameraView.setLifecycleOwner(this);
        // The listener is removed again in onDestroy, before the camera is destroyed.
        cameraView.addCameraListener(cameraListener);

        rlRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                toggleRecording();
            }
        });
        ivCameraFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                flipCamera();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the recording screen, after super.onCreate has run.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the preview (upload success, back or close) ends this screen; a
        // RESULT_CANCELED from its retry button leaves the user here to record again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 添加web info
            Intent intent = data != null ? data : new Intent();
            // Keeps any "video_url" the preview returned and adds "r_web_info" to the same intent.
            intent.putExtra("r_web_info", webInfo);
            setResult(RESULT_OK, intent);

            finish();
        }
    }

    private CameraListener cameraListener = new CameraListener() {
        @Override
        public void onVideoTaken(File video) {
            final String absolutePath = video.getAbsoluteFile().getPath();
            // The capture has ended, also when the camera stopped with the screen: back to idle.
            if (recording) {
                applyRecordingState(false);
                stopCountDown();
            }

            // Skipped when the activity is already finishing, so leaving during a capture does not
            // open the preview.
            if (!isFinishing()) {
                // Request code 1 is what onActivityResult matches to relay the preview's result.
                WebRoutes.SigningVideoPlayRoute.postcard(absolutePath)
                        .navigation(SigningVideoRecordActivity.this, 1);
            }
        }
    };

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finishWithWebInfo();
    }

    /**
     * Flips the recording flag and syncs the UI in one place. While recording, the flip button is
     * hidden and the timer runs; when idle, the flip button returns, the time label is reset and
     * the timer is disposed.
     */
    private void applyRecordingState(boolean recording) {
        this.recording = recording;
        ivRecordStatusIcon.setImageResource(recording ? R.drawable.web_icon_signing_video_record_stop : R.drawable.web_icon_signing_video_record_start);
        if (recording) {
            ivCameraFlip.setVisibility(View.GONE);

            tvRecordStatusName.setText(R.string.web_signing_video_record_stop_record);
            startTimer();
        } else {
            ivCameraFlip.setVisibility(View.VISIBLE);

            tvRecordStatusName.setText(R.string.web_signing_video_record_start_record);
            tvRecordStatusTime.setText(R.string.web_signing_video_record_start_record_time);
            stopTimer();
        }
    }

    private void finishWithWebInfo() {
        Intent intent = new Intent();
        intent.putExtra("r_web_info", webInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Starts or stops the capture and the countdown together, depending on the recording flag.
     */
    final void toggleRecording() {
        if (!recording) {
            startRecording();
            startCountDown();
        } else {
            stopRecording();
            stopCountDown();
        }
    }

    final void flipCamera() {
        // Facing cannot change mid-capture, so the user gets a toast instead.
        if (recording) {
            ToastHelper.showShortToast(R.string.web_signing_video_record_tips_can_not_flip);
        } else {
            if (cameraView != null) {
                cameraView.toggleFacing();
            }
        }
    }

    private void startTimer() {
        // Each emitted value is formatted into the time label as elapsed seconds; null values are
        // skipped.
        timerSubscription = CountDownUtils.getTimer()
                .subscribe(new ApiSubscriber<Long>() {
                    @Override
                    public void onSucceed(Long model) {
                        if (model != null) {
                            tvRecordStatusTime.setText(formatElapsed(model));
                        }
                    }
                });
    }

    private void stopTimer() {
        // Does nothing if no timer is active or it has already ended, so both onDestroy and
        // applyRecordingState can call it.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
    }

    private void startCountDown() {
        // Emitted values are ignored: only completion matters, and it stops the capture when the
        // countdown runs out.
        countDownSubscription = CountDownUtils.getCountDown(60)
                .subscribe(new ApiSubscriber<Integer>() {
                    @Override
                    public void onSucceed(Integer model) {
                    }

                    @Override
                    public void onCompleted() {
                        stopRecording();
                    }
                });
    }

    private void stopCountDown() {
        // Same guard as stopTimer, so stopping after a toggle and again in onDestroy is harmless.
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
            countDownSubscription = null;
        }
    }

    private void startRecording() {
        // The start time gives each capture its own file path; if MediaFileUtils returns no path,
        // no capture starts and the UI stays idle.
        long startTime = System.currentTimeMillis();
        String filePath = MediaFileUtils.getVideoFilePath(startTime);
        if (!TextUtils.isEmpty(filePath)) {
            if (cameraView != null) {
                applyRecordingState(true);
                cameraView.startCapturingVideo(new File(filePath));
            }
        }
    }

    private void stopRecording() {
        if (cameraView == null) {
            return;
        }
        // The flag is cleared before the camera stops, so when onVideoTaken arrives it sees
        // recording as false and skips its own reset.
        applyRecordingState(false);
        cameraView.stopCapturingVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.start();
        }
    }

    @Override
    protected void onPause() {
        if (cameraView != null) {
            // The camera runs only while the activity is resumed: it is started in onResume and
            // stopped here before super.onPause().
            cameraView.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Tears down the camera and disposes both subscriptions, so the timer and countdown stop
        // updating this activity.
        if (cameraView != null) {
            cameraView.removeCameraListener(cameraListener);
            cameraView.destroy();
        }
        stopTimer();
        stopCountDown();
    }

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds for the format string.
     * For example, 3725 gives 3725/3600 = 1, (3725 % 3600)/60 = 2 and 3725 % 60 = 5, passed as
     * "01", "02" and "05"; hours of 10 or more are passed unpadded.
     */
    private String formatElapsed(long seconds) {
        long secondsLong = seconds;
        long hours = secondsLong / 3600;
        long minutes = (secondsLong % 3600) / 60;
        long secondsRemainder = secondsLong % 60;

        return getString(R.string.web_signing_video_record_stop_record_time,
                (hours < 10 ? "0" + hours : "" + hours),
                (minutes < 10 ? "0" + minutes : "" + minutes),
                (secondsRemainder < 10 ? "0" + secondsRemainder : "" + secondsRemainder));
    }
}
