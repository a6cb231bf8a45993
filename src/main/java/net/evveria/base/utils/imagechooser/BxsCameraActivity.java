/*
 * Wraps the camera-kit base activity. A caller launches it with a video-only flag. Each finished
 * photo or video opens BxsCameraPreviewActivity with request code 1, and a path confirmed in the
 * preview is passed back to the caller as an OK result before this activity closes. The flag is
 * read in onPreInit and given to the base class through isOnlySupportVideo.
 */
package net.evveria.base.utils.imagechooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sollevia.camerakit.BaseCameraKitActivity;

public class BxsCameraActivity extends BaseCameraKitActivity {

    private boolean onlySupportVideo;

    public static Intent makeIntent(Context context, boolean isOnlySupportSupport) {
        Intent intent = new Intent(context, BxsCameraActivity.class);
        intent.putExtra("key_is_only_support_video", isOnlySupportSupport);
        return intent;
    }

    @Override
    protected void onPreInit() {
        // Defaults to false when the extra is absent, so photos are allowed unless the caller
        // asked otherwise.
        onlySupportVideo = getIntent().getBooleanExtra("key_is_only_support_video", false);
    }

    @Override
    public void capturePictureEnd(String path) {
        Intent intent = BxsCameraPreviewActivity.makeImagePreviewIntent(this, path);
        startActivityForResult(intent, 1);
    }

    @Override
    public void captureVideoEnd(String path) {
        Intent intent = BxsCameraPreviewActivity.makeVideoPreviewIntent(this, path);
        startActivityForResult(intent, 1);
    }

    @Override
    public boolean isOnlySupportVideo() {
        return onlySupportVideo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // A null result, as when the preview is closed with its back button without setting a
            // result, leaves the camera open for another capture.
            if (data != null) {
                String path = data.getStringExtra("key_return_path");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("key_return_path", path);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        }

    }
}
