/*
 * Receives the saved path of a finished photo or video.
 */
package com.sollevia.camerakit;

public interface CaptureCallback {
    void capturePictureEnd(String filePath);
    void captureVideoEnd(String filePath);
}
