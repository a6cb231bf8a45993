/*
 * Hosts a full-screen camera screen whose single button takes a photo on tap and records video
 * while held, then hands the saved file path to a subclass through CaptureCallback. onCreate wires
 * the CameraView listener and three buttons. Button events go to takePhoto, startVideoRecording
 * and stopVideoRecording, and the camera's own callbacks then clear the state flags and report
 * results. The isCapturing and isRecording flags are shared by all these paths and keep a photo
 * and a recording from overlapping. Photos are written to storage on an io thread and reported on
 * the main thread, while videos are reported straight from the camera callback.
 */
package com.sollevia.camerakit;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.SessionType;
import com.otaliastudios.cameraview.Size;
import com.sollevia.camerakit.widget.CameraVideoButton;

import java.io.File;
import java.io.InputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Subclasses implement capturePictureEnd and captureVideoEnd, which receive a path only after the
 * file exists, and may override onPreInit and isOnlySupportVideo.
 */
public abstract class BaseCameraKitActivity extends AppCompatActivity implements CaptureCallback {
    private CameraView cameraView;
    private ImageView flipButton;
    private ImageView closeButton;
    private CameraVideoButton videoButton;

    /**
     * Set from a photo request until onPictureTaken or a camera reopen; while set it blocks a
     * second photo and any recording start.
     */
    private boolean isCapturing;
    /**
     * Set from startVideoRecording until stopVideoRecording, onVideoTaken or a camera reopen; a
     * picture that arrives while it is set is discarded.
     */
    private boolean isRecording;

    /**
     * Read back only for the log line after each picture.
     */
    private Size pictureSize;

    /**
     * Hook run after the layout is set and before any view is looked up or wired.
     */
    protected void onPreInit() {}

    /**
     * When true, taps are ignored, so only press-and-hold recording works.
     */
    protected boolean isOnlySupportVideo() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camerakit_activity_base);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        onPreInit();

        initCameraView();
        initFlipButton();
        initCloseButton();
        initVideoButton();
    }

    private void initCameraView() {
        cameraView = findViewById(R.id.cameraView);
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                Log.d("BaseCameraKitActivity",  "*******************onCameraOpened");
                // A fresh open clears both flags, so a capture lost while the camera was closed
                // cannot leave the button blocked.
                isCapturing = false;
                isRecording = false;
            }

            @Override
            public void onCameraClosed() {
                Log.d("BaseCameraKitActivity",  "*******************onCameraClosed");
            }

            @Override
            public void onOrientationChanged(int orientation) {
                Log.d("BaseCameraKitActivity",  "*******************onOrientationChanged");
            }

            @Override
            public void onCameraError(CameraException exception) {
                Log.d("BaseCameraKitActivity",  "*******************onCameraError : " + exception.toString());
            }

            @Override
            public void onPictureTaken(byte[] imageData) {
                Log.d("BaseCameraKitActivity",  "*******************onPictureTaken");
                isCapturing = false;
                // A frame delivered during recording is dropped without being saved or reported.
                if (isRecording) {
                    return;
                }

                pictureSize = cameraView.getPictureSize();

                if (pictureSize != null) {
                    Log.d("BaseCameraKitActivity", "pic size: " + imageData.length +  " width: " + pictureSize.getWidth() + " height: " + pictureSize.getHeight());
                }

                // The bytes go to a timestamped path off the main thread; map yields null when no
                // path is available or the write fails, and the subscriber below then only logs.
                Observable.just(imageData).map(new Func1<byte[], String>() {
                    @Override
                    public String call(byte[] bytesData) {
                        InputStream inputStream = ConvertUtils.bytes2InputStream(bytesData);
                        String savePath = MediaFileUtils.getPictureFilePath(System.currentTimeMillis());
                        // Both checks must pass before the gallery export; the false flag makes
                        // the write replace any existing content instead of appending.
                        if (!TextUtils.isEmpty(savePath) && FileIOUtils.writeFileFromIS(savePath, inputStream, false)) {
                            MediaFileUtils.exportPictureToGallery(BaseCameraKitActivity.this, savePath);
                            return savePath;
                        }

                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                if (!TextUtils.isEmpty(s)) {
                                    Log.d("BaseCameraKitActivity",  "*******************onPictureTaken filePath: " + s);
                                    capturePictureEnd(s);
                                } else {
                                    Log.d("BaseCameraKitActivity", "*******************onPictureTaken filePath is null");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.d("BaseCameraKitActivity",  "*******************onPictureTaken save image fail");
                            }
                        });
            }

            @Override
            public void onVideoTaken(File video) {
                isRecording = false;
                String videoPath = video.getAbsoluteFile().getPath();
                Log.d("BaseCameraKitActivity",  "*******************onVideoTaken videoPath: " + videoPath + " videoSize: " + FileUtils.getSize(video));

                // Reported directly; unlike pictures, nothing here exports the video to the
                // gallery.
                captureVideoEnd(videoPath);
            }
        });
    }

    private void initFlipButton() {
        flipButton = findViewById(R.id.iv_camera_flip);
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraView != null) {
                    cameraView.toggleFacing();
                }
            }
        });
    }

    private void initCloseButton() {
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseCameraKitActivity.this.finish();
            }
        });
    }

    private void initVideoButton() {
        videoButton = findViewById(R.id.cvb_camera);
        // 30 * 1000 = 30000 is passed to the button as its recording limit.
        videoButton.setVideoDuration(30 * 1000);
        videoButton.setActionListener(new CameraVideoButton.ActionListener() {
            @Override
            public void onSingleTap() {
                if (isOnlySupportVideo()) {
                    return;
                }

                Log.d("BaseCameraKitActivity", "------------->onSingleTap");
                takePhoto();
            }

            @Override
            public void onStartRecord() {
                Log.d("BaseCameraKitActivity", "------------->onStartRecord");
                startVideoRecording();
            }

            @Override
            public void onEndRecord() {
                Log.d("BaseCameraKitActivity", "------------->onEndRecord");
                stopVideoRecording();
            }

            @Override
            public void onCancelled() {
                Log.d("BaseCameraKitActivity", "------------->onCancelled");
            }

            @Override
            public void onDurationTooShortError() {
                Log.d("BaseCameraKitActivity", "------------->onDurationTooShortError");
                // Shows a short toast asking the user to hold the button and record again.
                ToastUtils.showShort("视频过短，请按住重新拍摄");
            }
        });
    }

    private void takePhoto() {
        // Guards against repeated taps until onPictureTaken clears the flag.
        if (isCapturing) {
            return;
        }

        isCapturing = true;
        if (cameraView != null) {
            // Switching from a video to a picture session reconfigures the camera, so the capture
            // is deferred by 400 ms; an existing picture session captures at once.
            if (cameraView.getSessionType() == SessionType.VIDEO) {
                cameraView.setSessionType(SessionType.PICTURE);
                cameraView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cameraView.capturePicture();
                    }
                }, 400);
            } else {
                cameraView.capturePicture();
            }
        }
    }

    private void startVideoRecording() {
        // No recording starts while a photo is pending, and no second recording starts while one
        // is running.
        if (isCapturing || isRecording) {
            return;
        }

        isRecording = true;
        // Flip and close stay hidden for the length of the recording; stopVideoRecording shows
        // them again.
        flipButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);

        final String videoPath = MediaFileUtils.getVideoFilePath(System.currentTimeMillis());
        // With no path (storage unavailable or folder not created) nothing starts, but isRecording
        // stays set until the button ends the press.
        if (!TextUtils.isEmpty(videoPath) && cameraView != null) {
            if (cameraView.getSessionType() == SessionType.PICTURE) {
                cameraView.setSessionType(SessionType.VIDEO);
                cameraView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecked after the 400 ms session switch, so a press released within
                        // that window starts no video.
                        if (isRecording) {
                            cameraView.startCapturingVideo(new File(videoPath));
                        }
                    }
                }, 400);
            } else {
                cameraView.startCapturingVideo(new File(videoPath));
            }
        }
    }

    private void stopVideoRecording() {
        // Cleared first so a pending delayed start sees it; the buttons are restored even if no
        // recording began.
        isRecording = false;
        flipButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);

        cameraView.stopCapturingVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraView.destroy();
    }

    @Override
    protected void onPause() {
        // The camera stops before the superclass pauses and starts only after it resumes.
        cameraView.stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }
}
