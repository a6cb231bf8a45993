/*
 * Stand-in for mylhyl's zxing ScannerView (not served by any registry here). A camera is a device,
 * not rebuilt: while resumed, the view takes the picture that the setting wybxs.camera.frame (an
 * image file) names as the camera's frame, decodes it with the served ZXing core and reports the
 * first code it finds on the main thread. It draws the laser frame and the tip text it is given.
 */
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

/**
 * Draws a rectangular frame and optional tip text from dp and sp values, and on each resume
 * decodes one image on a background thread, posting a found code to the listener only if the view
 * is still resumed then.
 */
public class ScannerView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnScannerCompletionListener listener;
    private int frameTop;
    private int frameWidth = 256;
    private int frameHeight = 256;
    private int frameColor = 0xFF508CEE;
    private int cornerWidth = 2;
    private String text;
    private int textSize = 12;
    private int textColor = 0xFF999999;
    private int textMargin;
    private volatile boolean resumed;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void setLaserFrameTopMargin(int topMarginDp) {
        frameTop = topMarginDp;
    }

    public void setLaserFrameSize(int widthDp, int heightDp) {
        frameWidth = widthDp;
        frameHeight = heightDp;
    }

    /**
     * Empty in this stub, as are the laser line setters below, so none of them changes anything;
     * the library draws corner marks and a moving laser line.
     */
    public void setLaserFrameCornerLength(int lengthDp) {
    }

    public void setLaserFrameBoundColor(int color) {
        frameColor = color;
    }

    public void setLaserFrameCornerWidth(int widthDp) {
        cornerWidth = widthDp;
    }

    public void setDrawText(String text, int textSizeSp, int textColor, boolean textDp, int textMarginDp) {
        this.text = text;
        this.textSize = textSizeSp;
        this.textColor = textColor;
        this.textMargin = textMarginDp;
    }

    public void setLaserLineHeight(int heightDp) {
    }

    public void setLaserColor(int color) {
    }

    public void setLaserMoveSpeed(int speed) {
    }

    public void setLaserLineResId(int resId) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = (getWidth() - dp(frameWidth)) / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(cornerWidth));
        paint.setColor(frameColor);
        canvas.drawRect(left, dp(frameTop), left + dp(frameWidth), dp(frameTop) + dp(frameHeight), paint);
        if (text != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, getWidth() / 2f, dp(frameTop) + dp(frameHeight) + dp(textMargin) + paint.getTextSize(), paint);
        }
    }

    public void onResume() {
        resumed = true;
        String frame = System.getProperty("wybxs.camera.frame");
        if (frame == null) {
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(frame);
            Result result = bitmap == null ? null : decode(bitmap);
            if (result != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (resumed && listener != null) {
                        listener.onScannerCompletion(result, ResultParser.parseResult(result), bitmap);
                    }
                });
            }
        }, "scanner-frame").start();
    }

    public void onPause() {
        resumed = false;
    }

    private static Result decode(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        }
    }
}
