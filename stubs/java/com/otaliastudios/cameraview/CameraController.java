/*
 * Stand-in for CameraView 1.x (com.otaliastudios:cameraview 1.6, not served; the served 2.x has
 * another API under the same class names). No camera device is reachable here: its Camera1 is a
 * stand-in sensor that draws each frame itself and encodes it for real (JPEG pictures, videos
 * written as a Motion-JPEG stream of one frame per 100 ms), with the 1.x members this app calls.
 */
package com.otaliastudios.cameraview;

import java.io.File;

/**
 * Drives one camera for a CameraView and reports to its callbacks.
 */
abstract class CameraController {
    protected final CameraView.CameraCallbacks callbacks;
    protected SessionType sessionType = SessionType.PICTURE;
    protected int facing;

    CameraController(CameraView.CameraCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    void setSessionType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    void setFacing(int facing) {
        this.facing = facing;
    }

    abstract void start();

    abstract void stop();

    abstract boolean isStarted();

    abstract void capturePicture();

    abstract void startVideo(File file);

    abstract void endVideo();

    abstract Size getPictureSize();
}
