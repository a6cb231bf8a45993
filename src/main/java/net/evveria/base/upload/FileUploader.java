/*
 * Uploads local files and images to OSS in two stages. For each path, uploadList runs
 * fetchAndUpload on an io thread. It zips a file model (compressed when the type is .png) with
 * host info fetched from the backend, attaches an OSSClient and emits the model. On the main
 * thread the subscriber validates the host info, reports getHostInfoSuccess and starts an async
 * put, whose progress, success and failure are posted back through mainHandler. The singleton
 * shares one listener and one pendingTasks list across all uploads, so the listener must be set
 * before uploading.
 */
package net.evveria.base.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.upload.BXFileUploadHostInfo;
import com.sollevia.bxs.model.upload.BXFileUploadRequest;
import com.sollevia.bxs.service.upload.UploadFileServiceRx;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.base.upload.model.FileUpload;
import net.evveria.base.upload.model.ImageFileUpload;
import net.evveria.base.utils.ImageCompressor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件上传控制类
 * 目标是封装后台以及OSS服务细节
 * 提供友好的开发接口
 */
public class FileUploader {
    private static final String TAG = FileUploader.class.getSimpleName();
    private static FileUploader instance;
    /**
     * Single listener for every upload. Once release() sets it to null, every notify method drops
     * its callback.
     */
    private UploadListener uploadListener;
    /**
     * Every put started by startOssUpload is added here so release() can cancel it. Entries are
     * removed only by release().
     */
    private List<OSSAsyncTask> pendingTasks = new ArrayList<>();
    /**
     * Main-looper handler. OSS callbacks arrive on SDK threads and are reposted here so the
     * listener runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    /**
     * Builds a new client for each file. The credential provider comes from OssCredentialFactory,
     * which caches one per organization, dir and bizType, so token fetching is shared while
     * clients are not.
     */
    private OSSClient createOssClient(String endpoint, BXFileUploadRequest request) {
        OSSCredentialProvider ossCredentialProvider = OssCredentialFactory.createInstance(request);
        ClientConfiguration conf = new ClientConfiguration();

        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Switches off the SDK's static log output each time a client is built.
        OSSLog.disableLog();
        return new OSSClient(Utils.getApp(), endpoint, ossCredentialProvider, conf);
    }

    /**
     * In-memory bytes take precedence over the path, so compressed image data is uploaded instead
     * of the original file. Returns null when neither is present.
     */
    private PutObjectRequest buildPutRequest(String bucketName, String objectKey, String filePath, byte[] fileData) {
        if (null != fileData && fileData.length > 0) {
            return new PutObjectRequest(bucketName, objectKey, fileData);
        } else if (!TextUtils.isEmpty(filePath)) {
            return new PutObjectRequest(bucketName, objectKey, filePath);
        }
        return null;
    }

    /**
     * Runs on the io scheduler after the zip. It only prepares the client and emits the model; the
     * put itself starts later on the main thread in startOssUpload.
     */
    private void uploadWithClient(BXFileUploadRequest request, Subscriber emitter, FileUpload model) {
        OSSClient ossClient = createOssClient(model.getHostInfo().getEndpoint(), request);
        model.setOssClient(ossClient);
        emitter.onNext(model);
    }

    /**
     * Uses bizType "sharedFiles", with organization and dir left null.
     */
    public void doUploadFile(String path, String fileType) {
        doUploadFile(path, fileType, new UploadRequestBuilder().bizType("sharedFiles").create());
    }

    /**
     * -1 is passed as maxKiloByte because the size limit is read only on the .png image path.
     * Unlike the image variants, no Subscription is returned.
     */
    public void doUploadFile(String path, String fileType, BXFileUploadRequest request) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        uploadList(paths, fileType, -1, request);
    }

    public Subscription doUploadImage(String path, long maxKiloByte, BXFileUploadRequest request) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        return doUploadImageList(paths, maxKiloByte, request);
    }

    /**
     * Images are tagged with the fixed type ".png", which is also the value that selects
     * compression in selectUploadObservable.
     */
    public Subscription doUploadImageList(List<String> paths, long maxKiloByte, BXFileUploadRequest request) {
        return uploadList(paths, ".png", maxKiloByte, request);
    }

    /**
     * 批量上传文件列表
     */
    private Subscription uploadList(List<String> localPaths, final String fileType, final long maxKiloByte,
                                    final BXFileUploadRequest request) {
        // flatMap subscribes to one source per path, so results may reach onSucceed in any order,
        // not path order. subscribeOn runs fetchAndUpload on io, and observeOn delivers onSucceed
        // on the main thread.
        return Observable.from(localPaths).flatMap(path -> createUploadSource(fileType, maxKiloByte, request, path)).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<FileUpload>() {
            @Override
            public void onSucceed(FileUpload fileModel) {
                // A model whose host info fetch failed (see handleUploadError), or whose image
                // could not be decoded, lacks host info or a file type. It ends here as uploadFail
                // instead of an upload.
                if (isHostInfoValid(fileModel.getHostInfo()) && !TextUtils.isEmpty(fileModel.getFileType())) {
                    // The public URL is computed before the put starts, so getHostInfoSuccess
                    // already carries the final address while progress is still 0.
                    UploadFileModel uploadFileModel = UploadModelFactory.makeUploadingUploadModel(fileModel,
                            UploadModelFactory.makeOssFileUrl(fileModel.getHostInfo(), fileModel.getFileType()));
                    if (uploadListener != null) {
                        uploadListener.getHostInfoSuccess(uploadFileModel);
                    }
                    startOssUpload(uploadFileModel);
                } else {
                    if (uploadListener != null) {
                        uploadListener.uploadFail(UploadModelFactory.makeFailUploadModel(fileModel.getFilePath()));
                    }
                }
            }

            @Override
            public void onVerifyError() {
                notifyVerifyRequired();
            }
        });
    }

    private void notifyVerifyRequired() {
        if (uploadListener != null) {
            uploadListener.jumpToVerify();
        }
    }

    /**
     * Observable.create hands the raw subscriber to fetchAndUpload. It emits one model per path,
     * either with a client or bare after an error, or an error for return code 3.
     */
    private Observable<FileUpload> createUploadSource(String fileType, long maxKiloByte, BXFileUploadRequest request,
                                                      String path) {
        return Observable.create(emitter -> fetchAndUpload(path, fileType, maxKiloByte, request, emitter));
    }

    /**
     * The literal ".png" is the only type routed to compression; every other type uploads the file
     * at the path as it is.
     */
    private Observable<FileUpload> selectUploadObservable(final String localPath, final String fileType,
                                                          final long maxKiloByte) {
        if (TextUtils.equals(fileType, ".png")) {
            return imageUploadObservable(localPath, maxKiloByte);
        }
        return fileUploadObservable(localPath, fileType);
    }

    private FileUpload buildImageModelAsync(long maxKiloByte, String localPath) {
        return buildImageModel(maxKiloByte, localPath);
    }

    /**
     * map defers compression until the zip subscribes, so it runs on the subscribing thread rather
     * than the caller's.
     */
    private Observable<FileUpload> imageUploadObservable(final String localPath, final long maxKiloByte) {
        return Observable.just(localPath).map(path -> buildImageModelAsync(maxKiloByte, path));
    }

    /**
     * Built eagerly with no I/O; the SDK reads the file from its path during the put.
     */
    private Observable<FileUpload> fileUploadObservable(String localPath, String fileType) {
        FileUpload fileModel = new FileUpload();
        fileModel.setFilePath(localPath);
        fileModel.setFileType(fileType);
        return Observable.just(fileModel);
    }


    private Observable<BXFileUploadHostInfo> fetchHostInfoObservable(BXFileUploadRequest request) {
        return new UploadFileServiceRx().getFileUploadHostInfoByOrg(request);
    }

    /**
     * Mutates and returns the same model so zip can pass it straight to uploadWithClient.
     */
    private static FileUpload attachHostInfo(FileUpload editor, BXFileUploadHostInfo hostInfo) {
        editor.setHostInfo(hostInfo);
        return editor;
    }

    /**
     * If ImageCompressor returns null, only the path is set and the file type stays empty, so
     * onSucceed reports a failure. imageSize is kilobytes truncated: 1536 bytes gives 1.5, stored
     * as 1.
     */
    private ImageFileUpload buildImageModel(long maxKiloByte, String path) {
        ImageCompressor.ImageBean imageBean = ImageCompressor.getImageBean(path, maxKiloByte);
        ImageFileUpload fileModel = new ImageFileUpload();
        fileModel.setFilePath(path);
        if (null != imageBean) {
            fileModel.setWidth(imageBean.getWidth());
            fileModel.setHeight(imageBean.getHeight());
            fileModel.setFileType(".png");
            byte[] out = ImageCompressor.getImageData(imageBean.getBitmap(), imageBean.getRealMaxKB());
            fileModel.setFileData(out);
            fileModel.setImageSize((int) (out.length / 1024.0f));
        }
        return fileModel;
    }

    /**
     * @param path localPath
     */
    private void fetchAndUpload(String path, String fileType, long maxKiloByte, BXFileUploadRequest request,
                                Subscriber emitter) {
        // zip waits for both the model and the host info. An error in either, including a failed
        // backend call, goes to handleUploadError rather than straight to the outer subscriber.
        Observable.zip(selectUploadObservable(path, fileType, maxKiloByte), fetchHostInfoObservable(request),
                (model, hostInfo) -> attachHostInfo(model, hostInfo)).observeOn(Schedulers.io()).subscribe(
                model -> uploadWithClient(request, emitter, model), e -> handleUploadError(emitter, fileType, maxKiloByte,
                        path, e));
    }

    /**
     * oss异步上传
     */
    private void startOssUpload(final UploadFileModel uploadFileModel) {
        FileUpload fileModel = uploadFileModel.getOssFileModel();
        if (fileModel != null) {
            OSSClient ossClient = fileModel.getOssClient();
            String path = fileModel.getFilePath();
            byte[] fileData = fileModel.getFileData();
            String fileType = fileModel.getFileType();
            BXFileUploadHostInfo hostInfo = fileModel.getHostInfo();
            if (hostInfo != null) {
                String fileDir = hostInfo.getDir();
                String fileName = hostInfo.getFileName();
                String bucketName = hostInfo.getBucket();

                // onSucceed already rejects these cases through isHostInfoValid before calling
                // startOssUpload, so this throw is not reached on that path.
                if (TextUtils.isEmpty(bucketName) || TextUtils.isEmpty(fileDir) || TextUtils.isEmpty(fileName)) {
                    throw new NullPointerException("bucket,fileDir,fileName can not be Null");
                }

                // The object key joins dir, file name and type with no separator: dir "img/", name
                // "abc" and ".png" give "img/abc.png", so dir must carry its own trailing slash.
                // makeOssFileUrl builds the URL from the same parts.
                PutObjectRequest request = buildPutRequest(bucketName, fileDir + fileName + fileType, path, fileData);
                // With neither bytes nor a path, nothing is uploaded and the listener gets no
                // further callback for this file.
                if (request == null) {
                    return;
                }

                // Progress is reported on an SDK thread and reposted to the main thread through
                // onPutProgress.
                request.setProgressCallback((putRequest, currentSize, totalSize) -> onPutProgress(uploadFileModel, putRequest,
                        currentSize, totalSize));
                if (ossClient != null) {
                    // 保存该次异步请求。如果需要，可进行取消操作。
                    OSSAsyncTask<PutObjectResult> task = ossClient.asyncPutObject(request,
                            new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    postSuccessToMain(uploadFileModel);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException,
                                                      ServiceException serviceException) {
                                    postFailureToMain(uploadFileModel);
                                }
                            });
                    // Tracked so release() can cancel it. Completed tasks stay in the list until
                    // release() clears it.
                    pendingTasks.add(task);
                }
            }
        }
    }

    /**
     * These post methods only schedule work. The listener is checked when the Runnable runs, so
     * callbacks that land after release() are dropped.
     */
    private void postProgressToMain(UploadFileModel uploadFileModel, int progressPercent) {
        if (mainHandler != null) {
            mainHandler.post(() -> notifyProgress(progressPercent, uploadFileModel));
        }
    }

    private void postSuccessToMain(UploadFileModel uploadFileModel) {
        if (mainHandler != null) {
            mainHandler.post(() -> notifyUploadSuccess(uploadFileModel));
        }
    }

    private void postFailureToMain(UploadFileModel uploadFileModel) {
        if (mainHandler != null) {
            mainHandler.post(() -> notifyUploadFail(uploadFileModel));
        }
    }

    private void notifyUploadSuccess(UploadFileModel uploadFileModel) {
        if (uploadListener != null) {
            uploadListener.uploadSuccess(uploadFileModel);
        }
    }

    private void notifyUploadFail(UploadFileModel uploadFileModel) {
        if (uploadListener != null) {
            uploadListener.uploadFail(uploadFileModel);
        }
    }

    /**
     * Completion is signalled solely by uploadSuccess, so a progress event reaches the listener as
     * 99 at most.
     */
    private void notifyProgress(int progressPercent, UploadFileModel uploadFileModel) {
        if (uploadListener != null) {
            int displayPercent = progressPercent;
            if (progressPercent == 100) { // UI 显示小于100
                displayPercent = progressPercent - 1;
            }
            // The same model instance is updated on every event, so the listener sees one object
            // change over time.
            uploadFileModel.setProgress(displayPercent);
            uploadListener.progress(uploadFileModel);
        }
    }

    private void onPutProgress(UploadFileModel uploadFileModel, PutObjectRequest request, long currentSize, long totalSize) {
        int progressPercent = UploadModelFactory.calculatePercent(currentSize, totalSize);
        postProgressToMain(uploadFileModel, progressPercent);
    }

    /**
     * Return code 3 is the only error forwarded to onError. Any other failure emits a model
     * without host info, which onSucceed turns into uploadFail. Images are compressed again here
     * so the failure model still has its path.
     */
    private void handleUploadError(Subscriber emitter, String fileType, long maxKiloByte, String path, Throwable error) {
        if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
            emitter.onError(error);
        } else {
            FileUpload fileModel = null;
            if (TextUtils.equals(fileType, ".png")) {
                fileModel = buildImageModel(maxKiloByte, path);
            } else {
                fileModel = new FileUpload(path);
            }
            emitter.onNext(fileModel);
        }
    }

    /**
     * The CDN is optional and not checked; makeOssFileUrl falls back to the endpoint when it is
     * empty.
     */
    private boolean isHostInfoValid(BXFileUploadHostInfo hostInfo) {
        return hostInfo != null
               && !TextUtils.isEmpty(hostInfo.getEndpoint())
               && !TextUtils.isEmpty(hostInfo.getDir())
               && !TextUtils.isEmpty(hostInfo.getFileName())
               && !TextUtils.isEmpty(hostInfo.getBucket());
    }

    /**
     * Replaces the single listener for all uploads, including those already running.
     */
    public void setUploadFileUiDisplayListener(UploadListener listener) {
        this.uploadListener = listener;
    }

    /**
     * Cancels unfinished puts and detaches the listener. The singleton and its handler remain
     * usable, so a new listener can be set afterwards.
     */
    public void release() {
        if (pendingTasks != null && pendingTasks.size() > 0) {
            for (OSSAsyncTask task : pendingTasks) {
                if (!task.isCompleted()) {
                    task.cancel();
                }
            }
            pendingTasks.clear();
        }
        this.uploadListener = null;
    }

    //========================Builder=========================//

    public static class UploadRequestBuilder {

        /**
         * Fields left unset stay null in the created request; OssCredentialFactory treats null and
         * empty alike when keying providers.
         */
        private String organization;
        private String dir;
        private String bizType;

        public UploadRequestBuilder bizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        public BXFileUploadRequest create() {
            BXFileUploadRequest request = new BXFileUploadRequest();
            request.setOrganization(organization);
            request.setDir(dir);
            request.setBizType(bizType);
            return request;
        }

        public UploadRequestBuilder dir(String dir) {
            this.dir = dir;
            return this;
        }

        public UploadRequestBuilder organization(String organization) {
            this.organization = organization;
            return this;
        }
    }

}
