/*
 * Builds the crop intent. Each with* method writes extras into the one Intent held by the
 * instance, and getIntent points that intent at ImageCropActivity, which reads the same keys. The
 * same Intent object is returned on every call, so a later with* call changes an intent already
 * handed out. Extras that are never set fall back in the activity to no ratio, no size limit, JPEG
 * and quality 90.
 */
package com.sollevia.view.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Starts {@link ImageCropActivity} on an image: it cuts the largest centred part of the given
 * aspect ratio, scales it down to the maximum size and writes it to the output uri, and returns
 * RESULT_OK with the output uri (or RESULT_CANCELED when the image can't be read or written).
 */
public class ImageCrop {
    /**
     * Default request code used by start(Activity); the result comes back to onActivityResult with
     * this code.
     */
    public static final int REQUEST_CROP = 69;
    /**
     * Public keys: the result intent carries the output uri under EXTRA_OUTPUT_URI.
     */
    public static final String EXTRA_INPUT_URI = "com.sollevia.view.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.sollevia.view.ucrop.OutputUri";
    /**
     * Package-private keys shared with ImageCropActivity.
     */
    static final String EXTRA_ASPECT_RATIO_X = "com.sollevia.view.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.sollevia.view.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.sollevia.view.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.sollevia.view.ucrop.MaxSizeY";
    static final String EXTRA_COMPRESSION_FORMAT = "com.sollevia.view.ucrop.CompressionFormat";
    static final String EXTRA_COMPRESSION_QUALITY = "com.sollevia.view.ucrop.CompressionQuality";

    private final Intent cropIntent = new Intent();

    private ImageCrop(Uri source, Uri destination) {
        cropIntent.putExtra(EXTRA_INPUT_URI, source);
        cropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static ImageCrop of(Uri source, Uri destination) {
        return new ImageCrop(source, destination);
    }

    /**
     * The ratio takes effect only when both values are above zero; 16 and 9 cut a 1000x1000 image
     * to its middle 1000x563.
     */
    public ImageCrop withAspectRatio(float x, float y) {
        cropIntent.putExtra(EXTRA_ASPECT_RATIO_X, x);
        cropIntent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /**
     * Scaling happens only when both values are above zero, and it only shrinks: smaller crops are
     * kept at their size.
     */
    public ImageCrop withMaxResultSize(int width, int height) {
        cropIntent.putExtra(EXTRA_MAX_SIZE_X, width);
        cropIntent.putExtra(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public ImageCrop withOptions(Options options) {
        // The format travels as its enum name and is turned back with valueOf in the activity.
        cropIntent.putExtra(EXTRA_COMPRESSION_FORMAT, options.compressionFormat.name());
        cropIntent.putExtra(EXTRA_COMPRESSION_QUALITY, options.compressionQuality);
        return this;
    }

    public Intent getIntent(Context context) {
        // Sets the target class on the shared intent at each call, with the given context as the
        // package source.
        cropIntent.setClass(context, ImageCropActivity.class);
        return cropIntent;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    /**
     * The context supplies the target class; the result is delivered to the fragment's
     * onActivityResult.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public static class Options {
        private Bitmap.CompressFormat compressionFormat = Bitmap.CompressFormat.JPEG;
        private int compressionQuality = 90;
        private boolean hideBottomControls;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            compressionFormat = format;
        }

        public void setCompressionQuality(int quality) {
            compressionQuality = quality;
        }

        /**
         * The crop screen shows no editing controls anyway; kept for the callers' settings.
         */
        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }
    }
}
