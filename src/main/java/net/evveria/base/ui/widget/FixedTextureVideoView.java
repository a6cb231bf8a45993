package net.evveria.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A video view whose picture keeps the size it is given (setFixedSize), whatever the video's own
 * size.
 */
public class FixedTextureVideoView extends VideoView {
    private int fixedWidth;
    private int fixedHeight;

    public FixedTextureVideoView(Context context) {
        super(context);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedSize(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
        getHolder().setFixedSize(width, height);
    }

    /**
     * VideoView sets its surface to the video's size once the video is prepared or changes size,
     * and measures itself to the video's aspect ratio; a given size is measured as it is, so the
     * surface's picture is scaled to it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedWidth > 0 && fixedHeight > 0) {
            setMeasuredDimension(fixedWidth, fixedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
