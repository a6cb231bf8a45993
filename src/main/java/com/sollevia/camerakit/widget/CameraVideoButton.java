/*
 * Works as a touch-driven state machine. ACTION_DOWN schedules startRecord after the system
 * long-press timeout, and ACTION_UP either cancels that pending start and reports a tap, or ends a
 * recording that has begun. While recording, the tick runnable reruns every 50 ms to redraw the
 * progress ring, and it ends the recording itself once videoDuration has passed. The fields
 * recording, pressRecorded and recordStart are shared by the touch handler, both runnables and
 * onDraw, which all run on the view's UI thread through post and postDelayed.
 */
package com.sollevia.camerakit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The shutter button: a tap takes a picture; a press held past the long-press time records a
 * video until it is released or the maximum duration is reached (a ring shows the progress).
 * A recording shorter than the minimum is reported as too short, and one whose touch is cancelled
 * as cancelled.
 */
public class CameraVideoButton extends View {
    /**
     * A recording that ends before 1500 ms still reports onEndRecord, followed by
     * onDurationTooShortError.
     */
    public static final long MIN_DURATION_MS = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private ActionListener actionListener;
    /**
     * The default is 10 000 ms; the value is both the automatic stop time and the full scale of
     * the ring.
     */
    private int videoDuration = 10 * 1000;
    private boolean recording;
    /**
     * Marks that a recording began during the current press. After a hold that tick stopped at the
     * maximum, recording is false, and this flag keeps ACTION_UP from also reporting a tap.
     */
    private boolean pressRecorded;
    private long recordStart;
    private final Runnable startRecord = this::startRecording;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // With the default of 10 000 ms and a 50 ms period, about 200 redraws happen before
            // the automatic stop.
            if (SystemClock.uptimeMillis() - recordStart >= videoDuration) {
                endRecording(false);
            } else {
                invalidate();
                // The runnable reposts itself to keep the ring moving; endRecording removes it.
                postDelayed(this, 50);
            }
        }
    };

    public CameraVideoButton(Context context) {
        this(context, null);
    }

    public CameraVideoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * The longest recording, in milliseconds.
     */
    public void setVideoDuration(int durationMs) {
        this.videoDuration = durationMs;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressRecorded = false;
                // If the finger lifts before the timeout, ACTION_UP removes this callback and no
                // recording starts.
                postDelayed(startRecord, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                if (recording) {
                    endRecording(false);
                } else if (!pressRecorded) {
                    removeCallbacks(startRecord);
                    if (actionListener != null) {
                        actionListener.onSingleTap();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending start means an interrupted short press reports nothing at
                // all.
                removeCallbacks(startRecord);
                if (recording) {
                    endRecording(true);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        recording = true;
        pressRecorded = true;
        recordStart = SystemClock.uptimeMillis();
        if (actionListener != null) {
            actionListener.onStartRecord();
        }
        // Starts the polling loop that drives the ring and the automatic stop.
        post(tick);
    }

    private void endRecording(boolean cancelled) {
        recording = false;
        removeCallbacks(tick);
        invalidate();
        // The state resets and the ring clears even when no listener is set.
        if (actionListener == null) {
            return;
        }
        // For example, a release 900 ms after the start gives onEndRecord and then
        // onDurationTooShortError; a cancel reports only onCancelled, whatever the duration.
        long duration = SystemClock.uptimeMillis() - recordStart;
        if (cancelled) {
            actionListener.onCancelled();
        } else if (duration < MIN_DURATION_MS) {
            actionListener.onEndRecord();
            actionListener.onDurationTooShortError();
        } else {
            actionListener.onEndRecord();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is the smaller half-extent, so the circles fit a view that is not square.
        float radius = Math.min(cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(120, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(recording ? Color.rgb(230, 67, 64) : Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.7f, paint);
        if (recording) {
            // For example, 4000 ms into 10 000 ms gives 0.4, an arc of 144 degrees; min holds a
            // late frame at a full circle.
            float progress = Math.min(1f, (SystemClock.uptimeMillis() - recordStart) / (float) videoDuration);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius * 0.1f);
            paint.setColor(Color.rgb(43, 162, 69));
            // A stroke of 0.1 radius centred on 0.95 radius covers 0.9 to 1.0 radius, so the ring
            // stays inside the outer circle.
            ringBounds.set(cx - radius * 0.95f, cy - radius * 0.95f, cx + radius * 0.95f, cy + radius * 0.95f);
            // A start angle of -90 begins the arc at the top, and it sweeps clockwise.
            canvas.drawArc(ringBounds, -90, 360 * progress, false, paint);
        }
    }

    public interface ActionListener {
        void onSingleTap();

        void onStartRecord();

        void onEndRecord();

        void onCancelled();

        void onDurationTooShortError();
    }
}
