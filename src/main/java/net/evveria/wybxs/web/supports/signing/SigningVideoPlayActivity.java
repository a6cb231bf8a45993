/*
 * Previews a recorded video file in a loop and lets the user upload it, record again or leave. The
 * file path arrives as the "video_path" extra in initVariable. initView then wires the controls
 * and defers the first playback until the view has been laid out. Each exit sets a different
 * result for the caller: RESULT_OK with a "video_url" extra after a successful upload, plain
 * RESULT_OK on back or close, and RESULT_CANCELED for a retry. Uploading goes through the
 * FileUploader instance, whose listener is set on every commit and routes success, failure and a
 * verification demand back here.
 */
package net.evveria.wybxs.web.supports.signing;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.view.ued.toast.UedToast;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.ui.widget.FixedTextureVideoView;
import net.evveria.base.upload.FileUploader;
import net.evveria.base.upload.UploadFileModel;
import net.evveria.base.upload.UploadListenerAdapter;
import net.evveria.base.utils.ToastHelper;
import net.evveria.wybxs.R;

/**
 * 签约 - 视频预览
 */
public class SigningVideoPlayActivity extends BaseTitleActivity {

    @BindView(2131428139)
    FixedTextureVideoView videoPreview;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(2131428096)
    TextView tvRetryRecord;
    @BindView(R.id.btn_commit)
    WYUIRoundButton btnCommit;

    private String videoPath;

    @Override
    protected int getLayoutResId() {
        return R.layout.web_activity_signing_video_play;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        videoPath = getIntent().getStringExtra("video_path");
    }

    @Override
    public void initView() {
        // Posted rather than run directly so the view's width and height are measured before
        // fitSurfaceAndPlay uses them.
        videoPreview.post(this::fitSurfaceAndPlay);

        // Restarting on completion makes the preview loop until the user leaves.
        videoPreview.setOnCompletionListener(this::onVideoCompletion);
        ivClose.setOnClickListener(this::onCloseClicked);
        tvRetryRecord.setOnClickListener(this::onRetryClicked);
        btnCommit.setOnClickListener(this::onCommitClicked);
    }

    @Override
    public void onBackPressed() {
        // Back and the close icon both finish with RESULT_OK but no "video_url" extra, so the
        // caller gets success without an uploaded video.
        finishWithOk();
    }

    private void onVideoCompletion(MediaPlayer mp) {
        playVideo(videoPath);
    }

    private void onCommitClicked(View view) {
        uploadVideo(videoPath);
    }

    private void onRetryClicked(View view) {
        finishForRetry();
    }

    /**
     * Only reached from uploadSuccess with a non-empty URL, which the caller reads from the
     * "video_url" extra.
     */
    private void finishWithVideoUrl(String url) {
        Intent intent = new Intent();
        intent.putExtra("video_url", url);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * A null or empty path is ignored, so a missing extra leaves the preview blank rather than
     * failing.
     */
    private void playVideo(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            videoPreview.setVideoPath(filePath);
            videoPreview.start();
        }
    }

    private void uploadVideo(final String filePath) {
        // The loading dialog shown here is dismissed in each of the three listener callbacks
        // below.
        showLoadingDialog(this);

        // The listener is registered before doUploadFile starts, so the callbacks for this upload
        // reach it.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadListenerAdapter() {
            @Override
            public void uploadSuccess(UploadFileModel file) {
                hideLoadingDialog();

                // A null file or an empty URL only dismisses the dialog: there is no toast and no
                // result, and the screen stays open.
                if (file != null) {
                    String url = file.getFileUrl();
                    if (!TextUtils.isEmpty(url)) {
                        UedToast toast = new UedToast(SigningVideoPlayActivity.this);
                        toast.setMessage(getString(R.string.web_signing_video_play_tips_commit_success)).show();
                        finishWithVideoUrl(file.getFileUrl());
                    }
                }
            }

            @Override
            public void uploadFail(UploadFileModel file) {
                hideLoadingDialog();
                ToastHelper.showShortToast(R.string.web_signing_video_play_tips_commit_fail);
            }

            @Override
            public void jumpToVerify() {
                hideLoadingDialog();
                LoginRoutes.LoginRoute.postcard()
                        .navigation(SigningVideoPlayActivity.this);
            }
        });
        // Uploads as an .mp4 tagged with fixed organization and business-type values.
        FileUploader.getInstance().doUploadFile(filePath, ".mp4", new FileUploader.UploadRequestBuilder()
                .organization("wy_broker")
                .bizType("contractBToC")
                .create());
    }

    private void finishForRetry() {
        // RESULT_CANCELED tells the recording screen to stay open so the user can record again.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    private void fitSurfaceAndPlay() {
        // Fixes the video surface to the view's current on-screen size, then starts playback of
        // videoPath.
        videoPreview.setFixedSize(videoPreview.getWidth() ,videoPreview.getHeight());
        videoPreview.invalidate();
        playVideo(videoPath);
    }
}
