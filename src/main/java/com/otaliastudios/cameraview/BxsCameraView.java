/*
 * CameraView that always builds a Camera1 controller from the given callbacks; both constructors
 * just pass through to the library view.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;

public class BxsCameraView extends CameraView {
    public BxsCameraView(Context context) {
        super(context);
    }

    public BxsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CameraController instantiateCameraController(CameraView.CameraCallbacks callback) {
        return new Camera1(callback);
    }
}
