/*
 * Stand-in for glide-transformations' rounded corners (not served by any registry here): rounds
 * the chosen corners of the bitmap with Glide's own TransformationUtils; the margin insets the
 * rounded picture inside the bitmap.
 */
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = toTransform;
        if (margin > 0) {
            source = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(source);
            canvas.drawBitmap(Bitmap.createScaledBitmap(toTransform, toTransform.getWidth() - 2 * margin,
                    toTransform.getHeight() - 2 * margin, true), margin, margin, null);
        }
        boolean top = cornerType == CornerType.ALL || cornerType == CornerType.TOP;
        boolean bottom = cornerType == CornerType.ALL || cornerType == CornerType.BOTTOM;
        boolean left = cornerType == CornerType.ALL || cornerType == CornerType.LEFT;
        boolean right = cornerType == CornerType.ALL || cornerType == CornerType.RIGHT;
        return TransformationUtils.roundedCorners(pool, source,
                top || left ? radius : 0, top || right ? radius : 0,
                bottom || right ? radius : 0, bottom || left ? radius : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("RoundedCornersTransformation" + radius + margin + cornerType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransformation" + radius + margin + cornerType).hashCode();
    }
}
