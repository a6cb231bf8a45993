/*
 * Stand-in for CameraView 1.x (com.otaliastudios:cameraview 1.6, not served; the served 2.x has
 * another API under the same class names). No camera device is reachable here: its Camera1 is a
 * stand-in sensor that draws each frame itself and encodes it for real (JPEG pictures, videos
 * written as a Motion-JPEG stream of one frame per 100 ms), with the 1.x members this app calls.
 */
package com.otaliastudios.cameraview;

/**
 * What the opened camera can do; the app reads none of it.
 */
public class CameraOptions {
}
