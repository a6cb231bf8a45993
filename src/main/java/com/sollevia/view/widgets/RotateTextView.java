/*
 * Draws its text rotated about the view's centre by an angle read from the rotate XML attribute;
 * without that attribute the angle is 0.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.view.R;

public class RotateTextView extends TextView{

    private float rotation = 0;

    public RotateTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RotateTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
            // The float goes straight to canvas.rotate, so it is in degrees.
            rotation = a.getFloat(R.styleable.RotateTextView_rotate, 0);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the drawing is turned; the measured size and layout bounds stay those of the
        // unrotated text.
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }
}
