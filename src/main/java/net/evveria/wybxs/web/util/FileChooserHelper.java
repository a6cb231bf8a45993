/*
 * Builds the Intent that a web file-input request opens. It is a chooser whose main entry is an
 * ACTION_GET_CONTENT picker for the accepted MIME type, with capture apps matching that type as
 * extra choices. When the camera is offered, the Uri of the capture file is kept in a static
 * field. The caller can read it with getCameraUri after the chooser returns, and release clears
 * it.
 */
package net.evveria.wybxs.web.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import net.evveria.base.utils.FileUriHelper;
import net.evveria.base.utils.imagechooser.ImageChooserHelper;

public class FileChooserHelper {

    /**
     * Shared by all callers and replaced only when a camera intent is built while a capture file
     * exists. It can therefore still hold an earlier capture's Uri until release is called.
     */
    private static Uri mCameraUri;

    private static Intent createCameraIntent() {
        // create camera intent
        Intent openCameraIntent = ImageChooserHelper.openCameraIntent();
        Context context = Utils.getApp();
        // The capture file is read after openCameraIntent, and the Uri is recorded only when both
        // the app context and that file exist.
        if (null != context && null != ImageChooserHelper.getCurrentImageFileFromCapture()) {
            mCameraUri = FileUriHelper.getFileUri(
                    context,
                    ImageChooserHelper.getCurrentImageFileFromCapture()
            );
        }
        return openCameraIntent;
    }

    /**
     * Create {@link Intent#ACTION_CHOOSER} for choosing different intent fo invoker
     * @param initialIntents    Initial choice intents, like {@link #createCameraIntent()} means
     *                          open default camera for taking picture
     * @return Chooser with initial choices
     */
    private static Intent createChooserIntent(Intent... initialIntents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        chooser.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        return chooser;
    }

    private static Intent createVideoCaptureIntent() {
        return  new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    private static Intent createRecordSoundIntent() {
        return  new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }

    public static Uri getCameraUri() {
        return mCameraUri;
    }

    public static Intent getFileChooserIntent(String acceptType) {
        // A null or empty acceptType falls back to images, which also offers the camera.
        if (TextUtils.isEmpty(acceptType)) {
            acceptType = "image/*";
        }

        Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentIntent.setType(acceptType);

        Intent chooserIntent = null;
        if (TextUtils.equals(acceptType, "video/*")) {
            chooserIntent = createChooserIntent(createVideoCaptureIntent());
        } else if (TextUtils.equals(acceptType, "audio/*")) {
            chooserIntent = createChooserIntent(createRecordSoundIntent());
        } else if (TextUtils.equals(acceptType, "image/*")) {
            chooserIntent = createChooserIntent(createCameraIntent());
        } else {
            chooserIntent = createChooserIntent(createCameraIntent(), createVideoCaptureIntent());
        }

        // EXTRA_INTENT holds the picker that the chooser lists, while the capture intents ride
        // along as EXTRA_INITIAL_INTENTS.
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentIntent);

        return chooserIntent;
    }

    public static void release() {
        mCameraUri = null;
    }
}
