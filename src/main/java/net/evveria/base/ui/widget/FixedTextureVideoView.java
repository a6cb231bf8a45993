package net.evveria.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A video view whose picture keeps the size it is given (setFixedSize), whatever the video's own
 * size.
 */
public class FixedTextureVideoView extends VideoView {

    public FixedTextureVideoView(Context context) {
        super(context);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedSize(int width, int height) {
        getHolder().setFixedSize(width, height);
    }
}
