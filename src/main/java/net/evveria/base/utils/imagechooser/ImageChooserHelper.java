/*
 * Builds the chooser's action sheet and launches what it offers. The choices are the system camera
 * with an output file, the in-app camera, the system album picker and the Matisse gallery, each
 * under a request code that ImageChooserActivity handles. The system-camera path shares one static
 * field with its caller: openCameraIntent records the target file, and
 * getCurrentImageFileFromCapture reads it back when the result arrives, so only the latest capture
 * can be collected. Fragment overloads launch through ChooserHost so that the fragment receives
 * the result.
 */
package net.evveria.base.utils.imagechooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.sollevia.view.ued.dialog.ActionSheetDialog;
import com.sollevia.view.ued.dialog.ActionSheetItem;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.evveria.base.R;
import net.evveria.base.utils.FileUriHelper;
import net.evveria.base.utils.imagechooser.filter.VideoLimitFilter;
import net.evveria.base.utils.guide.ToastHelper;

public class ImageChooserHelper {

  /**
   * Replaced on every openCameraIntent call, set to null when no file can be made, and kept after
   * a result is read.
   */
  private static File capturedImageFile = null;

  static ActionSheetDialog showChooserDialog(Activity activity, int imageLimit,
      boolean isShoot, int mimeType) {
    if (activity == null) {
      return null;
    }
    // Type 2 and unknown types leave the subtitle empty; the subtitle is shown only on the shoot
    // item.
    String title = "";
    if (mimeType == 1) {
      title = "照片或30秒视频";
    }else if (mimeType == 3){
      title = "30秒内视频";
    }
    List<ActionSheetItem> operatingList;
    operatingList = new ArrayList<>();
    // Index 0 is the capture item and index 1 the album item; onChooserItemSelected depends on
    // this order.
    operatingList.add(new ActionSheetItem(isShoot ? "拍摄" : "拍照", isShoot ? title : ""));
    operatingList.add(new ActionSheetItem("从手机相册选择"));

    ActionSheetDialog localDialog =
        new ActionSheetDialog(operatingList, activity, true, false, index -> onChooserItemSelected(isShoot, activity, mimeType, imageLimit, index));
    // The dialog is still returned when the activity is finishing, but it is not shown.
    if (!activity.isFinishing()) {
      localDialog.show();
    }
    return localDialog;
  }

  private static void onChooserItemSelected(boolean isShoot, Activity activity, int mimeType,
      int imageLimit, int index) {
    if (index == 0) {
      // isShoot opens the in-app camera, which can record video; otherwise the system camera takes
      // only a photo.
      if (isShoot) {
        startCameraActivity(activity, isVideoType(mimeType));
      } else {
        openCamera(activity);
      }
    } else if (index == 1) {
      // A positive limit opens Matisse with that maximum; zero or a negative limit falls back to
      // the system picker, which yields one image.
      if (imageLimit > 0) {
        openMatisseByType(activity, imageLimit, mimeType);
      } else {
        openAlbum(activity);
      }
    }
  }

  private static boolean isVideoType(int mimeType) {
    return mimeType == 3;
  }

  private static File createCameraImageFile() {
    String sharePath;
    if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
      sharePath = MediaCacheUtils.getMediaCachePath("Camera");
      if (TextUtils.isEmpty(sharePath)) {
        return null;
      }
      // Named by the current time in milliseconds; only the path is made here, and the camera app
      // writes the file.
      String name = "bxs_" + System.currentTimeMillis() + ".png";
      return new File(sharePath, name);
    } else {
      ToastHelper.showShortToast(R.string.image_chooser_sd_card_not_exists);
      return null;
    }
  }

  private static void openMatisseByType(Activity activity, int imageLimit, int mimeType) {
    // Type 2 opens the image-only picker, type 1 shows all media mixed and type 3 shows only
    // video. Any other value keeps all media with mixed display.
    if (mimeType == 2) {
      openMatisseWithOnlyImage(activity, imageLimit);
    } else {
      Set<MimeType> mimeSet = MimeType.ofAll();
      boolean isShowSingleType = false;
      if (mimeType == 1) {
        mimeSet = MimeType.ofAll();
        isShowSingleType = false;
      } else if (mimeType == 3) {
        mimeSet = MimeType.ofVideo();
        isShowSingleType = true;
      }
      try {
        Matisse.from(activity).choose(mimeSet)
            .countable(true)
            .capture(false)
            .maxSelectable(imageLimit)
            .gridExpectedSize(
                activity.getResources().getDimensionPixelSize(R.dimen.photo_helper_grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(new GlideImageEngine())
            .addFilter(new VideoLimitFilter(imageLimit))
            .showSingleMediaType(isShowSingleType)
            .forResult(10103);
      } catch (Exception e) {
        // Launch failures are logged and swallowed, so no 10103 result arrives.
        e.printStackTrace();
      }
    }
  }

  private static void openMatisse(Activity activity, int imageLimit, Set<MimeType> mimeSet) {
    try {
      Matisse.from(activity)
          .choose(mimeSet)
          .countable(true)
          .capture(false)
          .maxSelectable(imageLimit)
          .gridExpectedSize(
              activity.getResources().getDimensionPixelSize(R.dimen.photo_helper_grid_expected_size))
          .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
          .thumbnailScale(0.85f)
          .imageEngine(new GlideImageEngine())
          .showSingleMediaType(true)
          .forResult(10103);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void startCameraActivity(Activity activity, boolean isOnlySupportVideo) {
    Intent intent = BxsCameraActivity.makeIntent(activity, isOnlySupportVideo);
    // Always launched from the activity, so the result reaches ImageChooserActivity under 10104.
    activity.startActivityForResult(intent, 10104);
  }

  public static File getCurrentImageFileFromCapture() {
    return capturedImageFile;
  }

  public static void openAlbum(Activity activity) {
    Intent intent = createAlbumIntent();
    if (intent != null) {
      ChooserHost.from(activity).choose(intent).forResult(10102);
    }
  }

  public static void openAlbum(Fragment fragment) {
    Intent intent = createAlbumIntent();
    if (intent != null) {
      ChooserHost.from(fragment).choose(intent).forResult(10102);
    }
  }

  public static void openAlbum(Fragment fragment, int requestCode) {
    Intent intent = createAlbumIntent();
    if (intent != null) {
      ChooserHost.from(fragment).choose(intent).forResult(requestCode);
    }
  }

  private static Intent createAlbumIntent() {
    Intent intent;
    // Below KitKat the picker uses ACTION_GET_CONTENT; from KitKat on it uses ACTION_PICK on the
    // external image store.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      intent = new Intent();
      intent.setAction(Intent.ACTION_GET_CONTENT);
    } else {
      intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
    intent.setType("image/*");
    // Wrapping the intent in a chooser asks the user which app to use each time.
    return Intent.createChooser(intent, "选择图片");
  }

  public static String getImagePathFromAlbumUri(Activity activity, Uri uri) {
    return FileUriHelper.getPath(activity, uri);
  }

  public static void openCamera(Activity activity) {
    Intent intent = openCameraIntent();
    if (intent != null) {
      ChooserHost.from(activity).choose(intent).forResult(10101);
    }
  }

  public static void openCamera(Fragment fragment) {
    // Uses 10101, the code that ImageChooserActivity handles for the system camera.
    openCamera(fragment, 10101);
  }

  public static void openCamera(Fragment fragment, int requestCode) {
    Intent intent = openCameraIntent();
    if (intent != null) {
      ChooserHost.from(fragment).choose(intent).forResult(requestCode);
    }
  }

  public static Intent openCameraIntent() {
    // Returns null without an app context or a camera file. Otherwise it also replaces the file that
    // getCurrentImageFileFromCapture() returns.
    Context context = Utils.getApp();
    if (context == null) {
      return null;
    }
    capturedImageFile = createCameraImageFile();
    if (capturedImageFile == null) {
      return null;
    }
    Uri uri = FileUriHelper.getFileUri(context, capturedImageFile);
    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // EXTRA_OUTPUT makes the camera app save the full image to this URI instead of returning a
    // small thumbnail.
    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    return intentFromCapture;
  }

  public static void openMatisseWithOnlyImage(Activity activity, int imageLimit) {
    openMatisse(activity, imageLimit, MimeType.ofImage());
  }

  public static void openMatisseWithOnlyImage(Fragment fragment, int imageLimit, int requestCode) {
    // A null fragment returns without launching anything.
    if (fragment == null) {
      return;
    }
    openMatisseForFragment(fragment, imageLimit, MimeType.ofImage(), requestCode);
  }

  private static void openMatisseForFragment(Fragment fragment, int imageLimit,
      Set<MimeType> mimeSet, int requestCode) {
    try {
      Matisse.from(fragment)
          .choose(mimeSet)
          .countable(true)
          .capture(false)
          .maxSelectable(imageLimit)
          .gridExpectedSize(
              fragment.getResources().getDimensionPixelSize(R.dimen.photo_helper_grid_expected_size))
          .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
          .thumbnailScale(0.85f)
          .imageEngine(new GlideImageEngine())
          .showSingleMediaType(true)
          .forResult(requestCode);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
