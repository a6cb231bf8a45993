/*
 * Keeps the image list for an upload widget and fans status changes out to registered observers.
 * Items enter either as already uploaded server URLs through setup, or as local paths through
 * upload, which marks them waiting and starts the transfer through the shared file uploader. Each
 * upload callback finds the waiting item by its path and refreshes its status, which calls back
 * into this model and from there into every registered observer.
 */
package net.evveria.base.ui.imguploader;

import android.text.TextUtils;

import com.sollevia.bxs.model.upload.BXFileUploadRequest;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.upload.FileUploader;
import net.evveria.base.upload.UploadFileModel;
import net.evveria.base.upload.UploadListenerAdapter;

/**
 * 图片上传状况
 * 上传状态：1 等待上传，2 上传成功，3 上传失败
 */
public class UploadModel implements UploadObserver {
    /**
     * 自定义model
     */
    private static UploadModel customModel;
    /**
     * 单例对象
     */
    private static UploadModel INSTANCE = new UploadModel();
    /**
     * 此次上传的值
     */
    private List<UploadItem> items = new ArrayList<>();
    /**
     * 通知UI界面进行更新的观察者。
     */
    private List<UploadObserver> notifications = new ArrayList<>();

    /**
     * 统计指定上传状态的条目数
     */
    private int countByStatus(final int status) {
        int result = 0;
        if (items == null || items.size() == 0) {
            return result;
        }
        for (UploadItem item : items) {
            if (item != null && item.getUploadStatus() == status) {
                result++;
            }
        }
        return result;
    }

    /**
     * 按本地路径查找等待上传的条目。
     */
    private UploadItem findUploadingByPath(String localPath) {
        UploadItem item = null;
        if (TextUtils.isEmpty(localPath) || items == null || items.isEmpty()) {
            return item;
        }
        // Only items still waiting (status 1) match, and the first match wins: if the same path
        // was queued twice, the first success marks the first copy and the next callback marks the
        // second.
        for (UploadItem mItem : items) {
            if (TextUtils.equals(mItem.getLocalPath(), localPath)) {
                if (mItem.getUploadStatus() == 1) {
                    return mItem;
                }
            }
        }
        return item;
    }

    /**
     * 1. 单例创建
     */
    public static UploadModel getCustomModel() {
        return customModel;
    }

    public static UploadModel getInstance() {
        return INSTANCE;
    }

    /**
     * 2. 获取模型（清空数据）
     */
    public static UploadModel newInstance() {
        // Resetting the shared instance also drops every observer registered on it, so views bound
        // earlier stop being refreshed until they register again.
        INSTANCE.reset();
        return INSTANCE;
    }

    /**
     * 3. 构造并获取模型（批量服务器imgUrl）
     */
    public static UploadModel getSingleInstance(List<String> imgUrlList) {
        // Builds a separate model on each call rather than returning the shared one.
        UploadModel uploadModel = new UploadModel();
        uploadModel.setup(imgUrlList);
        return uploadModel;
    }

    /**
     * 自定义模型设置
     */
    public static void setCustomModel(UploadModel customModel) {
        UploadModel.customModel = customModel;
    }

    /**
     * 1. 添加通知者，在UploadItem 状态改变时同时影响Adapter View
     */
    public void addNotification(UploadObserver notification) {
        if (notification != null) {
            this.notifications.add(notification);
            // The new observer is called at once so it renders the current list without waiting
            // for a change; adding it twice makes it fire twice per change.
            notification.uploadNotification();
        }
    }

    /**
     * 是否全部上传成功
     */
    public boolean checkAvailable() {
        // An empty model counts as complete, since 0 successes equal 0 items. With 3 items, 2
        // uploaded and 1 failed, it returns false.
        return this.uploadSucceedCount() == this.size();
    }

    /**
     * 取得查询结果
     */
    public UploadItem get(int position) {
        UploadItem item = null;
        if (position >= 0 && position < items.size()) {
            item = items.get(position);
        }
        return item;
    }

    /**
     * 取得已上传的服务器URL
     */
    public List<String> getUploadedUrls() {
        List<String> result = new ArrayList<>();
        for (UploadItem item : items) {
            // Any item with a non-empty server URL is included whatever its status, so items
            // seeded by setup are returned too.
            if (!TextUtils.isEmpty(item.getServerUrl())) {
                result.add(item.getServerUrl());
            }
        }
        return result;
    }

    public boolean remove(int position) {
        UploadItem item = null;
        if (position >= 0 && position < items.size()) {
            item = items.get(position);
            return remove(item);
        }

        // Out-of-range positions return false and notify nobody.
        return false;
    }

    /**
     * 3. 删除指定条目并通知刷新
     */
    public boolean remove(UploadItem item) {
        if (item == null) {
            return false;
        }
        if (items.contains(item)) {
            // The item releases its resources before it leaves the list; an item not in the list
            // returns false without any notification.
            item.drop();
            boolean result = items.remove(item);
            this.uploadNotification(); // 确保刷新，因为UI经常会绑定到该Object。
            return result;
        }
        return false;
    }

    public boolean removeAll() {
        for (UploadItem item : items) {
            if (item != null) {
                item.drop();
            }
        }
        items.clear();
        // Observers are told even when the list was already empty.
        this.uploadNotification(); // 确保刷新，因为UI经常会绑定到该Object。
        return true;
    }

    /**
     * 校验后在notifications中去除notification。
     */
    public void removeNotification(UploadObserver notification) {
        if (notification != null && this.notifications.contains(notification)) {
            // List.remove drops only the first occurrence, so an observer added twice stays
            // registered once.
            this.notifications.remove(notification);
        }
    }

    /**
     * 4. 清理资源，清空条目与通知者
     */
    public void reset() {
        // No observer is told about the cleared items, and all observers are then unregistered.
        for (UploadItem item : items) {
            item.drop();
        }
        this.items.clear();
        this.notifications.clear();
    }

    /**
     * 5. 服务器URL 构造items，批量
     */
    public void setup(List<String> imgUrlList) {
        this.items.clear();
        if (imgUrlList != null) {
            for (String str : imgUrlList) {
                if (!TextUtils.isEmpty(str)) {
                    // Seeded items are marked uploaded (status 2) and carry no observer, so later
                    // status changes on them stay silent.
                    UploadItem item = new UploadItem.Builder()
                            .uploadStatus(2)
                            .serverUrl(str)
                            .create();
                    this.items.add(item);
                }
            }
        }
    }

    /**
     * 6. 获取size
     */
    public int size() {
        return this.items != null ? this.items.size() : 0;
    }

    /**
     * 7. 上传图片
     */
    public void upload(List<String> imgPathList, BXFileUploadRequest bxFileUploadRequest) {
        // Every path is queued as waiting (status 1) with this model as its observer, duplicates
        // included, and the list grows before the transfer starts.
        for (String path : imgPathList) {
            UploadItem item = new UploadItem.Builder()
                    .uploadStatus(1).localPath(path).notification(this).create();
            this.items.add(item);
        }
        // 服务器上传本地文件
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadListenerAdapter() {
            @Override
            public void uploadSuccess(UploadFileModel file) {
                // The server URL is stored before the status changes, so observers reacting to the
                // change already see it.
                UploadItem item = findUploadingByPath(file.getFilePath());
                if (item != null) {
                    item.setServerUrl(file.getFileUrl());
                    item.refreshUploadStatus(2);
                }
            }

            @Override
            public void uploadFail(UploadFileModel file) {
                UploadItem item = findUploadingByPath(file.getFilePath());
                if (item != null) {
                    // A failure only moves the status to 3, which then counts toward the failure
                    // total that views show.
                    item.refreshUploadStatus(3);
                }
            }
        });

        // 服务器上传 请求设置
        FileUploader.getInstance().doUploadImageList(imgPathList, 500L, bxFileUploadRequest);
    }

    /**
     * 计算上传失败的数量
     */
    public int uploadFailedCount() {
        return countByStatus(3);
    }

    /**
     * 8. 通知循环，调用notification
     */
    @Override
    public void uploadNotification() {
        if (this.notifications == null || this.notifications.size() == 0) {
            return;
        }
        for (UploadObserver notification : this.notifications) {
            if (notification != null) {
                notification.uploadNotification();
            }
        }
    }

    /**
     * 9. 获取上传成功的数量
     */
    public int uploadSucceedCount() {
        return countByStatus(2);
    }

    /**
     * 10. 获取等待上传的数量
     */
    public int uploadingCount() {
        return countByStatus(1);
    }
}
