/*
 * Starts a crop screen from an Activity or a Fragment and remembers where the result will be
 * written. Each start call first builds an output file URI in the media cache. On success it sets
 * the given aspect ratio, an optional size cap, JPEG at quality 100 and hidden bottom controls; on
 * failure it shows a short toast instead. The one shared instance keeps the last output path,
 * which getCropImagePath returns.
 */
package net.evveria.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.sollevia.view.ucrop.ImageCrop;

import java.io.File;

import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.imagechooser.MediaCacheUtils;

public class ImageCropper {
    private static ImageCropper instance;

    /**
     * Overwritten each time an output path is created, so only the most recent crop's path is
     * kept. It is null until the first one.
     */
    private String cropImagePath;

    /**
     * Returns null when either the cache directory or the source's file path cannot be resolved.
     * The source path is only checked for emptiness and does not go into the name. The file name
     * is appended to the cache path with no separator added.
     */
    private Uri createCropOutputUri(Context context, Uri sourceUri) {
        String cachePath = MediaCacheUtils.getMediaCachePath("Camera/Crop");
        if (TextUtils.isEmpty(cachePath)) {
            return null;
        }
        String sourcePath = FileUriHelper.getPath(context, sourceUri);
        if (TextUtils.isEmpty(sourcePath)) {
            return null;
        }
        // The output is always compressed as JPEG, so it is named "jpg". The current time in
        // milliseconds keeps each name distinct.
        String imageName = "bxs_crop_" + System.currentTimeMillis() + ".jpg";
        cropImagePath = cachePath + imageName;
        return Uri.fromFile(new File(cropImagePath));
    }

    /**
     * Created on first use, with a second null check under the class lock.
     */
    public static ImageCropper getInstance() {
        if (instance == null) {
            synchronized (ImageCropper.class) {
                if (instance == null) {
                    instance = new ImageCropper();
                }
            }
        }
        return instance;
    }

    public String getCropImagePath() {
        return cropImagePath;
    }

    public void startActionCrop(Activity context, Uri sourceUri, int ratioX, int ratioY, int maxWidth, int maxHeight) {
        Uri outputUri = createCropOutputUri(context, sourceUri);
        if (outputUri != null) {
            ImageCrop uCrop = ImageCrop.of(sourceUri, outputUri).withAspectRatio(ratioX, ratioY);
            // The size cap applies only when both limits are positive; otherwise this call sets no
            // maximum size.
            if (maxWidth > 0 && maxHeight > 0) {
                uCrop = uCrop.withMaxResultSize(maxWidth, maxHeight);
            }
            ImageCrop.Options options = new ImageCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(100);
            options.setHideBottomControls(true);
            uCrop.withOptions(options);
            uCrop.start(context);
        } else {
            ToastHelper.showShortToast("异常了，无法生成裁剪的图片路径！");
        }
    }

    /**
     * Same setup as the Activity variant, but the crop is started through the fragment with the
     * given requestCode.
     */
    public void startActionCrop(Context context, Fragment fragment, int requestCode, Uri sourceUri, int ratioX, int ratioY, int maxWidth, int maxHeight) {
        Uri outputUri = createCropOutputUri(context, sourceUri);
        if (outputUri != null) {
            ImageCrop uCrop = ImageCrop.of(sourceUri, outputUri).withAspectRatio(ratioX, ratioY);
            if (maxWidth > 0 && maxHeight > 0) {
                uCrop = uCrop.withMaxResultSize(maxWidth, maxHeight);
            }
            ImageCrop.Options options = new ImageCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(100);
            options.setHideBottomControls(true);
            uCrop.withOptions(options);
            uCrop.start(context, fragment, requestCode);
        } else {
            ToastHelper.showShortToast("异常了，无法生成裁剪的图片路径！");
        }
    }
}
