/*
 * Hosts the image chooser as a short-lived screen. It reads the limit, shoot flag and media type
 * from its intent, obtains camera permission, then shows an action sheet from ImageChooserHelper.
 * Each pick comes back by request code: 10101 for the system camera, 10102 for the album, 10103
 * for Matisse and 10104 for the in-app camera. Each is repackaged as a list of paths under
 * key_return_multi_paths. The activity finishes when the sheet is dismissed, after a handled
 * result, or when permission is refused.
 */
package net.evveria.base.utils.imagechooser;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.PermissionHelper;
import com.sollevia.view.ued.dialog.ActionSheetDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.evveria.base.R;
import net.evveria.base.app.BaseActivity;
import net.evveria.base.utils.guide.ToastHelper;

public class ImageChooserActivity extends BaseActivity implements PermissionHelper.RationaleCallbacks,
    PermissionHelper.PermissionCallbacks
{
  private static final String KEY_IMAGE_LIMIT = "key_image_limit";
  private static final String KEY_IS_SHOOT = "key_is_shoot";
  private static final String KEY_MIME_TYPE = "key_mime_type";
  /**
   * Any non-positive limit, including the default -1, makes the album option use the system picker
   * instead of Matisse.
   */
  private int imageLimit;
  private boolean isShoot;
  /**
   * As ImageChooserHelper reads it, 1 allows images and video, 2 only images and 3 only video; 2
   * is the default.
   */
  private int mimeType;

  private ActionSheetDialog chooserDialog;

  static Intent createIntentWithLimit(Context context, int imageLimit) {
    return createIntent(context, imageLimit, false, 2);
  }

  static Intent createIntent(Context context, int imageLimit, boolean isShoot, int mimeType) {
    Intent intent = new Intent(context, ImageChooserActivity.class);
    intent.putExtra(KEY_IMAGE_LIMIT, imageLimit);
    intent.putExtra(KEY_IS_SHOOT, isShoot);
    intent.putExtra(KEY_MIME_TYPE, mimeType);
    return intent;
  }

  static Intent createDefaultIntent(Context context) {
    // Passing -1 sends album picks to the system picker, which returns one image.
    return createIntentWithLimit(context, -1);
  }

  private void readIntentExtras() {
    Intent intent = getIntent();
    imageLimit = intent.getIntExtra(KEY_IMAGE_LIMIT, -1);
    isShoot = intent.getBooleanExtra(KEY_IS_SHOOT, false);
    mimeType = intent.getIntExtra(KEY_MIME_TYPE, 2);
  }

  private void showChooserDialog() {
    chooserDialog = ImageChooserHelper.showChooserDialog(this, imageLimit, isShoot, mimeType);
    if (chooserDialog != null) {
      // Any dismissal of the sheet finishes this activity. The result handlers also dismiss it
      // before their own finish().
      chooserDialog.setOnDismissListener(this::onDialogDismissed);
    }
  }

  private void onDialogDismissed(DialogInterface dialog) {
    finish();
  }

  /**
   * The request code 2 on the annotation matches the one passed to requestPermissions, which is
   * how the permission helper runs this method again after a grant.
   */
  @AfterPermissionGranted(2)
  private void showChooserWithCameraPermission() {
    if (hasCameraPermission()) {
      showChooserDialog();
    } else {
      PermissionHelper.requestPermissions(this,
          getString(R.string.ins_rationale_permission_camera), 2,
          Manifest.permission.CAMERA);
    }
  }

  private boolean hasCameraPermission() {
    return PermissionHelper.hasPermissions(this, Manifest.permission.CAMERA);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 10102) {
      if (chooserDialog != null && chooserDialog.isShowing()) {
        chooserDialog.dismiss();
        chooserDialog = null;
      }
      // Only the single URI from getData is read. A path that cannot be resolved leaves the list
      // empty, but the result is still OK.
      if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
        ArrayList<String> pathArray = new ArrayList<>();
        String path = ImageChooserHelper.getImagePathFromAlbumUri(this, data.getData());
        if (!TextUtils.isEmpty(path)) {
          pathArray.add(path);
        }
        Intent fileIntent = new Intent();
        fileIntent.putStringArrayListExtra("key_return_multi_paths", pathArray);
        setResult(Activity.RESULT_OK, fileIntent);
      }
    } else if (requestCode == 10101) {
      if (chooserDialog != null && chooserDialog.isShowing()) {
        chooserDialog.dismiss();
        chooserDialog = null;
      }
      if (resultCode == Activity.RESULT_OK) {
        // The photo was written to the file chosen when the camera intent was built; the returned
        // intent is not read.
        File file = ImageChooserHelper.getCurrentImageFileFromCapture();
        if (file != null) {
          ArrayList<String> pathArray = new ArrayList<>();
          pathArray.add(file.getAbsolutePath());
          Intent fileIntent = new Intent();
          fileIntent.putStringArrayListExtra("key_return_multi_paths", pathArray);
          setResult(Activity.RESULT_OK, fileIntent);
        } else {
          // No result is set here, so after the finish() below the caller sees a cancel.
          ToastHelper.showShortToast("异常了，无法生成照片！");
        }
      }
    } else if (requestCode == 10103) {
      if (chooserDialog != null && chooserDialog.isShowing()) {
        chooserDialog.dismiss();
        chooserDialog = null;
      }
      // Any non-null data is passed on, even when the picker returned a non-OK code.
      if (data != null) {
        List<String> items = Matisse.obtainPathResult(data);
        Intent fileIntent = new Intent();
        fileIntent.putStringArrayListExtra("key_return_multi_paths", (ArrayList<String>)items);
        setResult(Activity.RESULT_OK, fileIntent);
      }
    } else if (requestCode == 10104) {
      if (chooserDialog != null && chooserDialog.isShowing()) {
        chooserDialog.dismiss();
        chooserDialog = null;
      }
      if (data != null) {
        String filePath = data.getStringExtra("key_return_path");
        // An empty path from the preview, given when it had neither path, produces no result.
        if (!TextUtils.isEmpty(filePath)) {
          List<String> pathList = new ArrayList<>();
          pathList.add(filePath);
          Intent fileIntent = new Intent();
          fileIntent.putStringArrayListExtra("key_return_multi_paths", (ArrayList<String>)pathList);
          setResult(Activity.RESULT_OK, fileIntent);
        }
      }
    } else {
      // Other request codes, such as the return from the settings dialog, re-check camera
      // permission when no sheet is showing. The sheet is shown if it is now held; otherwise
      // the activity closes.
      if (chooserDialog == null) {
        if (hasCameraPermission()) {
          showChooserDialog();
        } else {
          finish();
        }
      }
      return;
    }

    // Every handled request code ends here whether or not a result was set; without setResult the
    // caller gets RESULT_CANCELED.
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_chooser);
    readIntentExtras();
    // The sheet appears only after camera permission is held, even if the user will pick from the
    // album.
    showChooserWithCameraPermission();
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
    // This will display a dialog directing them to enable the permission in app settings.
    if (PermissionHelper.somePermissionPermanentlyDenied(this, perms)) {
      // The settings dialog's return arrives in onActivityResult under an unhandled code, where
      // permission is checked again.
      new AppSettingsDialog.Builder(this).build().show();
    } else {
      // A refusal without never-ask-again closes the chooser with no result.
      finish();
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  @Override
  public void onRationaleAccepted(int requestCode) {

  }

  @Override
  public void onRationaleDenied(int requestCode) {

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Forwards the results so the helper can call the denial callback or run the annotated method.
    PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
}
