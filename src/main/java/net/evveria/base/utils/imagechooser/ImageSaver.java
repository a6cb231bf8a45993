/*
 * Writes a Bitmap to disk as PNG on an RxJava io thread and handles the Boolean outcome on the
 * Android main thread. savePicture writes to a path the caller gives and ignores the outcome.
 * savePictureToGallery derives the path from a link through MediaCacheUtils; on success it
 * broadcasts a media-scan request for the file and shows a success toast, otherwise a failure
 * toast. Both private writers follow the same steps, and a null or empty path, or an IOException
 * while opening or writing, yields false.
 */
package net.evveria.base.utils.imagechooser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.evveria.base.R;
import net.evveria.base.app.ApiSubscriber;
import net.evveria.base.utils.guide.ToastHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ImageSaver {

    /**
     * Returns true only after compress and flush finish, and the finally block still closes the
     * stream on that path. A missing parent directory surfaces as FileNotFoundException, which is
     * an IOException, so it yields false; other runtime exceptions are not caught here.
     */
    private static Boolean saveBitmapToFile(String filePath, Bitmap bitmap) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            FileOutputStream os = null;
            try {
                os = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    private static Boolean saveBitmapToGalleryFile(String filePath, Bitmap bitmap) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            FileOutputStream os = null;
            try {
                os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    public static void savePicture(@NonNull Bitmap bitmap, @NonNull final String filePath) {
        Observable.just(bitmap).map(new Func1<Bitmap, Boolean>() {
            @Override
            public Boolean call(Bitmap bitmap) {
                return saveBitmapToFile(filePath, bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean flag) {

            }
        });
    }

    public static void savePictureToGallery(@NonNull final Context context, String link, Bitmap bitmap) {
        // The path is computed on the calling thread as soon as the method is called, before the
        // io work starts. The scan broadcast on the main thread reuses the same value.
        final String filePath = MediaCacheUtils.getMediaCacheFilePath(link, ".png");
        Observable.just(bitmap).map(new Func1<Bitmap, Boolean>() {
            @Override
            public Boolean call(Bitmap bitmap) {
                return saveBitmapToGalleryFile(filePath, bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean flag) {
                // The null check guards the unboxing of the Boolean flag delivered by the
                // subscriber.
                if (null != flag && flag) {
                    // The scan broadcast asks the media scanner to index the new file so that
                    // gallery apps list it.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File file = new File(filePath);
                    Uri contentUri = Uri.fromFile(file);
                    mediaScanIntent.setData(contentUri);
                    context.sendBroadcast(mediaScanIntent);
                    ToastHelper.showShortToast(R.string.base_save_to_gallery_success);
                } else {
                    ToastHelper.showShortToast(R.string.base_save_to_gallery_failed);
                }
            }
        });
    }
}
