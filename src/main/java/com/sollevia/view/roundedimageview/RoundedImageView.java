/*
 * Clips the image drawing to an oval or a rounded rectangle over the whole view, rebuilding the
 * path on every draw from the current size. The radius and the oval flag come from the style
 * attributes, and changing the radius later redraws the view.
 */
package com.sollevia.view.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sollevia.view.R;

/**
 * An image view whose picture is clipped to round corners (riv_corner_radius), or to a circle
 * (riv_oval).
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Reused across draws and reset each time, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        a.recycle();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The bounds cover the full view, padding included; with oval set, a view that is not
        // square gets an ellipse rather than a circle.
        bounds.set(0, 0, getWidth(), getHeight());
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // save and restore keep the clip from reaching anything drawn on this canvas after the
        // image.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
