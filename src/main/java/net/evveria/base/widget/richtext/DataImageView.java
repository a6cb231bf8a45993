/*
 * Image view that also carries a bitmap and a file path for callers, and can outline itself. The
 * bitmap and path are only stored and returned. Drawing comes from the superclass, with a stroked
 * rectangle added over the clip bounds when showBorder is true.
 */
package net.evveria.base.widget.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DataImageView extends AppCompatImageView {

    private Bitmap bitmap;
    private String absolutePath;
    private boolean showBorder = false;
    private int borderColor = Color.GRAY;
    /**
     * Stroke width in pixels.
     */
    private int borderWidth = 5;

    public DataImageView(Context context) {
        this(context, null);
    }

    public DataImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(showBorder) {
            // The stroke is centered on the clip edges, so roughly half of it is clipped: with
            // width 5, about 2.5 pixels show inside each edge.
            Rect rect = canvas.getClipBounds();
            Paint paint = new Paint();
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rect, paint);
        }
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBorderColor(int borderColor) {
        // Setters do not invalidate, so a new color or width shows only on the next redraw.
        this.borderColor = borderColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }
}
