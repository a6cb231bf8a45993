/*
 * Serves the WebView's file inputs with the native chooser. onShowFileChooser stores the page's
 * callback and first accept type; image and video types go through a camera permission check
 * first, while others open the chooser at once. The chooser's result comes back in
 * onActivityResult, which answers the callback with a Uri array or null, releases
 * FileChooserHelper and clears the stored callback, so each pending request gets a single answer.
 */
package net.evveria.wybxs.web.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.PermissionHelper;

import net.evveria.wybxs.web.R;
import net.evveria.wybxs.web.util.FileChooserHelper;
import net.evveria.wybxs.web.view.WebContainerView;

import java.util.List;

import timber.log.Timber;

/**
 * 本地类Presenter，如调用原生文件选择器等
 */
public class LocalPresenter extends BasePresenter implements PermissionHelper.PermissionCallbacks {

    /**
     * Passed through decorateReqCode when the chooser starts and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER_LOLLIPOP = 1;
    /**
     * Non-null only while a chooser request waits for its answer; each path that answers it sets
     * it back to null.
     */
    private ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * Stored so jsNeedCameraPermission, which takes no arguments, can still build the chooser
     * intent for the right type.
     */
    private String mAcceptType;

    public LocalPresenter(WebContainerView view) {
        super(view);
    }

    private String getAcceptTypeFromParams(WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooserParams == null) {
            return null;
        }
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0) {
            return acceptTypes[0];
        }
        return null;
    }

    /**
     * Without a context this reports false, even if the permission was granted.
     */
    private boolean hasCameraPermission() {
        return getContext() != null
                && PermissionHelper.hasPermissions(getContext(), Manifest.permission.CAMERA);
    }

    // 12: camera permission request code, also used when requesting below
    @AfterPermissionGranted(12)
    private void jsNeedCameraPermission() {
        // With the permission, the chooser opens using the stored mAcceptType; without it, a
        // request is made with the camera rationale and code 12.
        if (hasCameraPermission()) {
            getFragment()
                    .startActivityForResult(FileChooserHelper.getFileChooserIntent(mAcceptType),
                            decorateReqCode(REQUEST_CODE_FILE_CHOOSER_LOLLIPOP));
        } else {
            PermissionHelper.requestPermissions(getFragment(),
                    getFragment().getString(R.string.ins_rationale_permission_camera), 12, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * A refused camera answers the pending callback as a cancelled chooser does, so that the page's
     * next file input opens.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only code 12 with a pending callback is handled, and the callback is cleared so it is
        // not answered twice.
        if (requestCode == 12 && mUploadMessageArray != null) {
            mUploadMessageArray.onReceiveValue(null);
            mUploadMessageArray = null;
        }
    }

    /**
     * Results reach this presenter through PermissionHelper, which calls the two methods above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    private boolean mayNeedCamera(String acceptType) {
        return TextUtils.equals(acceptType, "image/*")
                || TextUtils.equals(acceptType, "video/*");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER_LOLLIPOP) {
            onActivityResultAboveLollipop(intent, resultCode);
        }
    }

    private void onActivityResultAboveLollipop(Intent intent, int resultCode) {
        // A result that arrives with no pending callback is dropped.
        if (mUploadMessageArray == null) {
            return;
        }

        Uri results = null;

        // Check that the response is a good one
        if (intent != null && resultCode == Activity.RESULT_OK) {
            // Data is read only for RESULT_OK, so a cancelled chooser leaves results null even if
            // an intent came back.
            results = intent.getData();
        }
        if (results != null) {
            Timber.tag(TAG).d("onActivityResultAboveLollipop get result from intent's data");
            mUploadMessageArray.onReceiveValue(new Uri[]{results});
        } else {
            // When the intent carried no Uri, the URI from FileChooserHelper.getCameraUri is used
            // instead, provided the result was OK.
            Uri cameraUri = FileChooserHelper.getCameraUri();
            if (cameraUri != null && resultCode == Activity.RESULT_OK) {
                Timber.tag(TAG).d("onActivityResultAboveLollipop get result from cameraUri");
                mUploadMessageArray.onReceiveValue(new Uri[]{cameraUri});
            } else {
                Timber.tag(TAG).d("onActivityResultAboveLollipop cancel");
                // Null tells the WebView that the selection was cancelled.
                mUploadMessageArray.onReceiveValue(null);
            }
        }
        // The helper is released and the callback cleared on every path past the first check.
        FileChooserHelper.release();
        mUploadMessageArray = null;
    }

    // For Android 5.0+
    public void onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                  WebChromeClient.FileChooserParams fileChooserParams) {
        String acceptType = getAcceptTypeFromParams(fileChooserParams);
        Timber.tag(TAG)
                .d("onShowFileChooser for Android 5.0+ and acceptType: " + acceptType);
        openFileChooserImplForAndroid5(filePathCallback, acceptType);
    }

    // For Android 5.0+
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg, String acceptType) {
        mUploadMessageArray = uploadMsg;
        mAcceptType = acceptType;
        if (mayNeedCamera(acceptType)) {
            jsNeedCameraPermission();
        } else {
            getFragment()
                    .startActivityForResult(FileChooserHelper.getFileChooserIntent(acceptType),
                            decorateReqCode(REQUEST_CODE_FILE_CHOOSER_LOLLIPOP));
        }
    }
}
