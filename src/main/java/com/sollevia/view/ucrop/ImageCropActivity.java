/*
 * Runs the whole crop in onCreate with no layout: it decodes the input uri, crops and scales
 * through crop, compresses into the output uri and finishes with a result. Any exception on the
 * way, including an undecodable image or an unknown format name, ends in RESULT_CANCELED with no
 * data.
 */
package com.sollevia.view.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Does the crop that {@link ImageCrop} asks for and returns at once.
 */
public class ImageCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(ImageCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(ImageCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for data it cannot decode; throwing turns that into the
            // cancelled result.
            if (source == null) {
                throw new IllegalArgumentException("Not an image: " + input);
            }
            Bitmap cropped = crop(source,
                    intent.getFloatExtra(ImageCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(ImageCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(ImageCrop.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(ImageCrop.EXTRA_MAX_SIZE_Y, 0));
            String formatName = intent.getStringExtra(ImageCrop.EXTRA_COMPRESSION_FORMAT);
            // valueOf throws for a name that matches no CompressFormat, which the catch below
            // turns into a cancel.
            Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG
                    : Bitmap.CompressFormat.valueOf(formatName);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(format, intent.getIntExtra(ImageCrop.EXTRA_COMPRESSION_QUALITY, 90), out);
            }
            // The output uri is sent back so the caller knows where the cropped image was written.
            setResult(RESULT_OK, new Intent().putExtra(ImageCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The largest centred part of ratioX:ratioY (the whole image without a ratio), scaled down
     * to fit maxWidth x maxHeight when both are given.
     */
    static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            // Compares width/height with ratioX/ratioY by cross-multiplying. A 1200x800 image at
            // 1:1 gives 1200 > 800, so width becomes 800 and the cut starts (1200 - 800) / 2 = 200
            // pixels from the left.
            if (width * ratioY > height * ratioX) {
                width = Math.round(height * ratioX / ratioY);
            } else {
                height = Math.round(width * ratioY / ratioX);
            }
        }
        // Halving the leftover centres the cut; an odd leftover puts the extra pixel on the right
        // or bottom.
        Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        // With max 400x400, an 800x800 crop gets scale 0.5 and becomes 400x400, while a 300x300
        // crop is kept as it is; Math.max keeps each side at one pixel or more.
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return result;
    }
}
