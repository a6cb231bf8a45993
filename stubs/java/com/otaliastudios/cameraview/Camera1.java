/*
 * Stand-in for CameraView 1.x (com.otaliastudios:cameraview 1.6, not served; the served 2.x has
 * another API under the same class names). No camera device is reachable here: its Camera1 is a
 * stand-in sensor that draws each frame itself and encodes it for real (JPEG pictures, videos
 * written as a Motion-JPEG stream of one frame per 100 ms), with the 1.x members this app calls.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

/**
 * The stand-in sensor: each frame shows the facing (back blue, front green) and the time it was
 * taken. Pictures are one such frame; a video is the frames taken while recording.
 */
class Camera1 extends CameraController {
    private static final int FRAME_INTERVAL_MS = 100;
    private static final Size FRAME_SIZE = new Size(640, 480);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private OutputStream videoStream;
    private File videoFile;
    private final Runnable recordFrame = new Runnable() {
        @Override
        public void run() {
            if (videoStream == null) {
                return;
            }
            try {
                videoStream.write(takeFrame());
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            } catch (IOException e) {
                failVideo(e);
            }
        }
    };

    Camera1(CameraView.CameraCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    void start() {
        if (started) {
            return;
        }
        started = true;
        callbacks.dispatchOnCameraOpened(new CameraOptions());
    }

    @Override
    void stop() {
        if (!started) {
            return;
        }
        endVideo();
        started = false;
        callbacks.dispatchOnCameraClosed();
    }

    @Override
    boolean isStarted() {
        return started;
    }

    @Override
    void capturePicture() {
        if (!started || sessionType != SessionType.PICTURE) {
            return;
        }
        final byte[] jpeg = takeFrame();
        handler.post(() -> callbacks.dispatchOnPictureTaken(jpeg));
    }

    @Override
    void startVideo(File file) {
        if (!started || sessionType != SessionType.VIDEO || videoStream != null) {
            return;
        }
        try {
            videoFile = file;
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            videoStream = new FileOutputStream(file);
            recordFrame.run();
        } catch (IOException e) {
            failVideo(e);
        }
    }

    @Override
    void endVideo() {
        if (videoStream == null) {
            return;
        }
        handler.removeCallbacks(recordFrame);
        try {
            videoStream.write(takeFrame());
            videoStream.close();
            videoStream = null;
            callbacks.dispatchOnVideoTaken(videoFile);
        } catch (IOException e) {
            failVideo(e);
        }
    }

    @Override
    Size getPictureSize() {
        return FRAME_SIZE;
    }

    private void failVideo(IOException e) {
        handler.removeCallbacks(recordFrame);
        if (videoStream != null) {
            try {
                videoStream.close();
            } catch (IOException ignored) {
                // the error below is what the caller hears of
            }
            videoStream = null;
        }
        callbacks.dispatchError(new CameraException(e));
    }

    private byte[] takeFrame() {
        Bitmap frame = Bitmap.createBitmap(FRAME_SIZE.getWidth(), FRAME_SIZE.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(facing == 0 ? Color.rgb(31, 111, 209) : Color.rgb(43, 162, 69));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
        canvas.drawText(new Date().toString(), 24, FRAME_SIZE.getHeight() / 2f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        frame.recycle();
        return out.toByteArray();
    }
}
