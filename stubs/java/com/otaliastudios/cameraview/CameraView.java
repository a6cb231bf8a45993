/*
 * Stand-in for CameraView 1.x (com.otaliastudios:cameraview 1.6, not served; the served 2.x has
 * another API under the same class names). No camera device is reachable here: its Camera1 is a
 * stand-in sensor that draws each frame itself and encodes it for real (JPEG pictures, videos
 * written as a Motion-JPEG stream of one frame per 100 ms), with the 1.x members this app calls.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera preview. It opens the camera on start (or when its lifecycle owner resumes), closes
 * it on stop (on pause), takes pictures in the PICTURE session and records videos in the VIDEO
 * session, and tells its listeners of each.
 */
public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private final CameraController controller;
    private SessionType sessionType = SessionType.PICTURE;
    private int facing;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            start();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        controller = instantiateCameraController(new Callbacks());
        // app:cameraSessionType (picture 0, video 1), as the layout sets it
        int sessionAttr = context.getResources().getIdentifier("cameraSessionType", "attr", context.getPackageName());
        if (attrs != null && sessionAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{sessionAttr});
            if (a.getInt(0, 0) == 1) {
                setSessionType(SessionType.VIDEO);
            }
            a.recycle();
        }
    }

    protected CameraController instantiateCameraController(CameraCallbacks callbacks) {
        return new Camera1(callbacks);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeCameraListener(CameraListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        controller.start();
    }

    public void stop() {
        controller.stop();
    }

    public void destroy() {
        controller.stop();
        listeners.clear();
    }

    public boolean isStarted() {
        return controller.isStarted();
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
        controller.setSessionType(sessionType);
    }

    /**
     * Switches between the back (0) and the front (1) camera and returns the new facing.
     */
    public int toggleFacing() {
        facing = facing == 0 ? 1 : 0;
        controller.setFacing(facing);
        return facing;
    }

    public void capturePicture() {
        controller.capturePicture();
    }

    public void startCapturingVideo(File file) {
        controller.startVideo(file);
    }

    public void stopCapturingVideo() {
        controller.endVideo();
    }

    public Size getPictureSize() {
        return controller.getPictureSize();
    }

    /**
     * What a camera controller reports to its view.
     */
    interface CameraCallbacks {
        void dispatchOnCameraOpened(CameraOptions options);

        void dispatchOnCameraClosed();

        void dispatchOnPictureTaken(byte[] jpeg);

        void dispatchOnVideoTaken(File video);

        void dispatchError(CameraException exception);
    }

    private class Callbacks implements CameraCallbacks {
        @Override
        public void dispatchOnCameraOpened(CameraOptions options) {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onCameraOpened(options);
            }
        }

        @Override
        public void dispatchOnCameraClosed() {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onCameraClosed();
            }
        }

        @Override
        public void dispatchOnPictureTaken(byte[] jpeg) {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(jpeg);
            }
        }

        @Override
        public void dispatchOnVideoTaken(File video) {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onVideoTaken(video);
            }
        }

        @Override
        public void dispatchError(CameraException exception) {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onCameraError(exception);
            }
        }
    }
}
