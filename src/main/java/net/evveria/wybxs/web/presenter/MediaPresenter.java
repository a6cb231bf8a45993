/*
 * Lets the web page pick images, upload them and report back, and also opens an image viewer and
 * saves poster images to the gallery. doChoosePhotos stores the page's UploadImageBean and
 * launches the camera, album, multi-picker or chooser activity. onActivityResult routes the result
 * by request code to a handler that reads that stored bean to choose cropping, a single upload or
 * a list upload. A crop sends its result back through REQUEST_CROP before it is uploaded. Single
 * uploads are reported to JavaScript through jsOnPhotoDone and list uploads through
 * jsOnGetPhotosDone, so doChoosePhotos must run before any result arrives.
 */
package net.evveria.wybxs.web.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.PermissionHelper;
import com.sollevia.bxs.model.upload.BXFileUploadRequest;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.upload.FileUploader;
import net.evveria.base.upload.UploadFileModel;
import net.evveria.base.upload.UploadListenerAdapter;
import net.evveria.base.upload.model.FileUpload;
import net.evveria.base.upload.model.ImageFileUpload;
import net.evveria.base.utils.ImageCropper;
import net.evveria.base.utils.TextFormatUtils;
import net.evveria.base.utils.preview.ImageBrowserLauncher;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.imagechooser.ImageChooser;
import net.evveria.base.utils.imagechooser.ImageChooserHelper;
import net.evveria.base.utils.imagechooser.ImageSaver;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.web.R;
import net.evveria.wybxs.web.bean.ImageDataBean;
import net.evveria.wybxs.web.bean.ImageUrlsBean;
import net.evveria.wybxs.web.bean.UploadImageBean;
import net.evveria.wybxs.web.view.WebContainerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaPresenter extends BasePresenter {

    /**
     * onActivityResult switches on these values, so each launch and its handler must use the same
     * constant, and the values must stay distinct from each other.
     */
    private static final int REQUEST_CROP = 5;
    private static final int REQUEST_RECORD_AUDIO = 6;
    private static final int REQUEST_GET_IMAGE_FROM_CAMERA = 1;
    private static final int REQUEST_GET_IMAGE_FROM_ALBUM = 2;
    private static final int REQUEST_GET_MULTI_IMAGES_FROM_ALBUM = 3;
    private static final int REQUEST_SHOW_IMAGE_CHOOSER = 4;

    /**
     * Set to true only by the camera branch of doChoosePhotos; the permission method reads it to
     * decide whether to open the camera once permission is held.
     */
    private boolean isCapture;
    /**
     * The last request received from the page; every result handler reads crop size, multi flag,
     * maxKB, OSS type and folder from it, and most return early while it is null.
     */
    private UploadImageBean imageBean;

    public MediaPresenter(WebContainerView view) {
        super(view);
    }

    /**
     * Matisse hands back file paths, which are sent as one batch; this method has no bean check of
     * its own, but performUploadImageList skips the upload when imageBean is null.
     */
    private void performGetImagesFromCustomizeAlbum(Intent data) {
        if (data != null) {
            List<String> pathList = Matisse.obtainPathResult(data);
            performUploadImageList(pathList);
        }
    }

    private void performGetImageFromAlbum(Intent data) {
        if (imageBean == null) {
            return;
        }
        if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The content Uri from the album is turned into a file path so that it can be cropped
            // or uploaded from disk.
            String filePath = ImageChooserHelper.getImagePathFromAlbumUri(getFragment().getActivity(), uri);
            // A crop only launches the crop activity; the upload happens later in
            // performGetImageAfterCrop, when REQUEST_CROP returns.
            if (needCrop(imageBean)) {
                performCropImage(new File(filePath), imageBean.getCropWidth(), imageBean.getCropHeight());
            } else {
                performUploadImageByPath(filePath);
            }
        }
    }

    /**
     * Uploads every path, collects one result per file from the callbacks and sends a single
     * combined report once all of them have arrived.
     */
    private void performUploadImageList(final List<String> pathList) {
        if (ObjectUtils.isEmpty(pathList)) {
            return;
        }
        // Success and failure callbacks add to this one list, so its size counts finished uploads
        // whatever their outcome.
        final List<UploadFileModel> uploadResultList = new ArrayList<>();
        // FileUploader is a singleton holding one UI listener, so this replaces any earlier
        // listener and must be set before the upload starts.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadListenerAdapter() {
            @Override
            public void uploadSuccess(UploadFileModel model) {
                uploadResultList.add(model);
                // Each callback asks for the report, but notifyGetPhotosDone sends it only when
                // the count matches pathList; for example, with 3 paths the first two calls return
                // early.
                notifyGetPhotosDone(uploadResultList, pathList);
            }

            @Override
            public void uploadFail(UploadFileModel model) {
                uploadResultList.add(model);
                notifyGetPhotosDone(uploadResultList, pathList);
            }

            @Override
            public void jumpToVerify() {
                // The progress dialog is hidden before navigating to login, because no final
                // report will close it on this path.
                getView().showProgressDialog(false);
                LoginRoutes.LoginRoute.postcard().navigation(getContext());
            }
        });
        // Without a bean, the listener is installed but nothing is uploaded and no progress dialog
        // is shown.
        if (imageBean != null) {
            getView().showProgressDialog(true);
            // maxKB is the size limit passed to the uploader, the OSS type is sent as a string
            // organization, and the folder name becomes the target dir.
            FileUploader.getInstance().doUploadImageList(
                pathList,
                imageBean.getMaxKB(),
                new FileUploader.UploadRequestBuilder()
                    .organization(String.valueOf(imageBean.getOssType()))
                    .dir(imageBean.getFolderName())
                    .create());
        }
    }

    private void performCropImage(File imgFile, int width, int height) {
        // 处理获取的图片，按照要求大小裁切
        Uri inputUri = Uri.fromFile(imgFile);
        // The cropped file's path is not returned here; performGetImageAfterCrop reads it from the
        // same ImageCropper singleton afterwards.
        ImageCropper.getInstance().startActionCrop(
            getContext(),
            getFragment(),
            decorateReqCode(REQUEST_CROP),
            inputUri,
            width,
            height, -1, -1);
    }

    private void performGetImageAfterCrop() {
        String imagePath = ImageCropper.getInstance().getCropImagePath();
        // An empty path from the cropper means the crop produced nothing, so the user gets a toast
        // instead of an upload.
        if (!TextUtils.isEmpty(imagePath)) {
            performUploadImageByPath(imagePath);
            return;
        }
        ToastHelper.showShortToast(R.string.web_tips_crop_image_fail);
    }

    /**
     * Uploads one file and reports it through jsOnPhotoDone; unlike the list path, no progress
     * dialog is shown or hidden.
     */
    private void performUploadImageByPath(final String filePath) {
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadListenerAdapter() {
            @Override
            public void uploadSuccess(UploadFileModel model) {
                String imageUrl = model.getFileUrl();
                // A success callback is treated as a failure unless it has both a URL and an
                // ImageFileUpload, because the dimensions sent to the page come from that model.
                if (!TextUtils.isEmpty(imageUrl) && model.getOssFileModel() instanceof ImageFileUpload) {
                    notifyGetPhotoDone(imageUrl, (ImageFileUpload) model.getOssFileModel());
                } else {
                    ToastHelper.showShortToast(R.string.web_tips_upload_image_fail);
                }
            }

            @Override
            public void uploadFail(UploadFileModel model) {
                ToastHelper.showShortToast(R.string.web_tips_upload_image_fail);
            }

            @Override
            public void jumpToVerify() {
                LoginRoutes.LoginRoute.postcard().navigation(getContext());
            }
        });
        if (imageBean != null) {
            BXFileUploadRequest request = new FileUploader.UploadRequestBuilder()
                .organization(String.valueOf(imageBean.getOssType()))
                .dir(imageBean.getFolderName())
                .create();
            FileUploader.getInstance().doUploadImage(filePath, imageBean.getMaxKB(), request);
        }
    }

    private boolean needCrop(UploadImageBean param) {
        // Both sides must be positive; for example, 300 by 300 crops, but 0 by 300 uploads the
        // image uncropped.
        return param.getCropWidth() > 0 && param.getCropHeight() > 0;
    }

    private void performGetImageFromCamera() {
        if (imageBean == null) {
            return;
        }
        // The file comes from the helper's record of the last capture; if it does not exist,
        // nothing is reported to the page.
        File imageFile = ImageChooserHelper.getCurrentImageFileFromCapture();
        if (!FileUtils.isFileExists(imageFile)) {
            return;
        }
        String filePath = imageFile.getAbsolutePath();
        // The multi flag wins over cropping: the single photo is uploaded as a one-item list and
        // reported through jsOnGetPhotosDone.
        if (imageBean.isSupportMulti()) {
            List<String> filePaths = new ArrayList<>();
            filePaths.add(filePath);
            performUploadImageList(filePaths);
        } else if (needCrop(imageBean)) {
            performCropImage(imageFile, imageBean.getCropWidth(), imageBean.getCropHeight());
        } else {
            performUploadImageByPath(filePath);
        }
    }

    /**
     * Re-entered through AfterPermissionGranted(2) once CAMERA is granted. The 2 here must match the
     * request code passed to requestPermissions below.
     */
    @AfterPermissionGranted(2)
    private void performTryGrantCameraPermission() {
        if (hasCameraPermission()) {
            // Without isCapture, a re-entry after permission is granted does nothing.
            if (isCapture) {
                ImageChooserHelper.openCamera(getFragment(), decorateReqCode(REQUEST_GET_IMAGE_FROM_CAMERA));
            }
        } else {
            PermissionHelper.requestPermissions(
                getFragment(),
                getFragment().getString(R.string.ins_rationale_permission_camera),
                2,
                Manifest.permission.CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        // A null context counts as no permission, which leads to the request branch.
        return getContext() != null && PermissionHelper.hasPermissions(getContext(), Manifest.permission.CAMERA);
    }

    void doRecordAudio(Integer taskId) {
    }

    /**
     * Type 1 opens the camera, type 2 the system album or Matisse when multi is set, and type 3
     * the image chooser; any other type stores the bean but launches nothing.
     */
    void doChoosePhotos(UploadImageBean param) {
        if (param == null) {
            return;
        }
        // Stored before any launch, because the result handlers later read it.
        imageBean = param;
        switch (param.getType()) {
            case 1:
                isCapture = true;
                performTryGrantCameraPermission();
                break;
            case 2:
                if (param.isSupportMulti()) {
                    // The limit caps how many images Matisse lets the user select.
                    ImageChooserHelper.openMatisseWithOnlyImage(getView().getFragment(), param.getLimit(),
                        decorateReqCode(REQUEST_GET_MULTI_IMAGES_FROM_ALBUM));
                } else {
                    ImageChooserHelper.openAlbum(getView().getFragment(), decorateReqCode(REQUEST_GET_IMAGE_FROM_ALBUM));
                }
                break;
            case 3:
                if (param.isSupportMulti()) {
                    ImageChooser.chooseMultiImages(getView().getFragment(), param.getLimit(),
                        decorateReqCode(REQUEST_SHOW_IMAGE_CHOOSER));
                } else {
                    ImageChooser.chooseSingleImage(getView().getFragment(), decorateReqCode(REQUEST_SHOW_IMAGE_CHOOSER));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查看大图
     */
    void doViewImages(ImageUrlsBean param) {
        // Nothing opens when the list is empty or the context is gone; idx is passed on as the
        // starting position.
        if (param == null || param.getUrls().isEmpty() || getContext() == null) {
            return;
        }
        ImageBrowserLauncher.viewLargeImage(getContext(), param.getUrls(), param.getIdx());
    }

    /**
     * Builds a payload such as {"photoUrl":url,"actualSize":{"width":w,"height":h},"size":s} and
     * calls jsOnPhotoDone; on a JSON error the page gets nothing.
     */
    private void notifyGetPhotoDone(String photoUrl, ImageFileUpload imageFile) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("photoUrl", photoUrl);
            Map<String, Object> imageMap = new HashMap<>(2);
            imageMap.put("width", imageFile.getWidth());
            imageMap.put("height", imageFile.getHeight());
            dataJson.put("actualSize", new JSONObject(imageMap));
            dataJson.put("size", imageFile.getImageSize());
            getView().notifyJavaScript(
                "jsOnPhotoDone",
                dataJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void notifyGetPhotosDone(List<UploadFileModel> uploadResults, List<String> pathList) {
        // Returns until every upload has reported; for example, 2 results against 3 paths sends
        // nothing.
        if (uploadResults.size() != pathList.size()) {
            return;
        }
        getView().showProgressDialog(false);
        JSONObject dataJson = new JSONObject();
        try {
            JSONArray successDataArray = new JSONArray();
            JSONArray failedDataArray = new JSONArray();
            for (UploadFileModel uploadResult : uploadResults) {
                JSONObject infoJson = new JSONObject();
                FileUpload ossFileModel = uploadResult.getOssFileModel();
                // Results whose model is not an ImageFileUpload are counted above but appear in
                // neither array.
                if (ossFileModel instanceof ImageFileUpload) {
                    ImageFileUpload imageFile = (ImageFileUpload) ossFileModel;
                    infoJson.put("width", imageFile.getWidth());
                    infoJson.put("height", imageFile.getHeight());
                    infoJson.put("imageSize", imageFile.getImageSize());
                    if (!TextUtils.isEmpty(uploadResult.getFileUrl())) {
                        infoJson.put("imageUrl", uploadResult.getFileUrl());
                        successDataArray.put(infoJson);
                    } else {
                        // A failed entry carries the local file path under imageData so the page
                        // can identify which image failed.
                        infoJson.put("imageData", uploadResult.getFilePath());
                        failedDataArray.put(infoJson);
                    }
                }
            }
            // For example, 2 uploaded and 1 failed gives success true with 2 info entries and 1
            // uploadFailedInfo entry, while 0 uploaded gives success false with only errorInfo.
            if (successDataArray.length() > 0) {
                dataJson.put("success", true);
                dataJson.put("info", successDataArray);
                dataJson.put("uploadFailedInfo", failedDataArray);
                this.getView().notifyJavaScript(
                    "jsOnGetPhotosDone",
                    dataJson.toString());
            } else {
                dataJson.put("success", false);
                dataJson.put("errorInfo", "all images upload failed");
                this.getView().notifyJavaScript(
                    "jsOnGetPhotosDone",
                    dataJson.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存海报长图
     */
    void doSavePosterImage(ImageDataBean param) {
        if (param == null) {
            return;
        }
        // Type 0 downloads from imgUrl and type 1 decodes base64 imageData; other types are
        // ignored.
        switch (param.getType()) {
            case 0:
                performSaveImageByUrl(param.getImgUrl());
                break;
            case 1:
                performSaveImageByData(param.getImageData());
                break;
            default:
                break;
        }
    }

    private void performSaveImageByUrl(String url) {
        Context context = getContext();
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        ImageLoader2.getInstance().download(context, url, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The context is read again because the download finishes later and the presenter
                // may no longer have one.
                Context context = getContext();
                if (context == null) {
                    return;
                }
                ImageSaver.savePictureToGallery(context, "Share", bitmap);
            }
        });
    }

    private void performSaveImageByData(String imageData) {
        // The payload is first reduced by TextFormatUtils.parseBase64, and an empty result stops
        // here.
        String imageBase64 = TextFormatUtils.parseBase64(imageData);
        if (TextUtils.isEmpty(imageBase64)) {
            return;
        }
        byte[] imageBytes = Base64.decode(imageBase64, Base64.DEFAULT);
        // An empty byte array stops here so that decoding is never tried on no data.
        if (imageBytes == null || imageBytes.length <= 0) {
            return;
        }
        Context context = getContext();
        if (context != null) {
            Bitmap imageBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            ImageSaver.savePictureToGallery(context, "Share", imageBitmap);
        }
    }

    private void performShowImageChooserResult(Intent data) {
        if (imageBean == null) {
            return;
        }
        if (data != null) {
            // The chooser returns its selection as a string list under this key, even in single
            // mode.
            ArrayList<String> filePathList = data.getStringArrayListExtra("key_return_multi_paths");
            if (ObjectUtils.isEmpty(filePathList)) {
                return;
            }
            if (imageBean.isSupportMulti()) {
                performUploadImageList(filePathList);
            } else {
                // In single mode only the first path is used and it may still be cropped; in multi
                // mode every path is uploaded without cropping.
                String filePath = filePathList.get(0);
                if (!TextUtils.isEmpty(filePath)) {
                    if (needCrop(imageBean)) {
                        performCropImage(new File(filePath), imageBean.getCropWidth(), imageBean.getCropHeight());
                    } else {
                        performUploadImageByPath(filePath);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class is called first, then the result is routed by request code alone, so each
        // handler checks its own data for null.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            /***************图片相关**************************/
            case REQUEST_GET_IMAGE_FROM_CAMERA:
                performGetImageFromCamera();
                break;
            case REQUEST_GET_IMAGE_FROM_ALBUM:
                performGetImageFromAlbum(data);
                break;
            case REQUEST_GET_MULTI_IMAGES_FROM_ALBUM:
                performGetImagesFromCustomizeAlbum(data);
                break;
            case REQUEST_CROP:
                performGetImageAfterCrop();
                break;
            case REQUEST_SHOW_IMAGE_CHOOSER:
                performShowImageChooserResult(data);
                break;
            default:
                break;
        }
    }
}
