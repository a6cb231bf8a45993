/*
 * A vertical three-column image-picking grid that owns the ImageItem list and drives an
 * AddImgAdapter from it. Callers add with addImg, report upload results with notifyUploadStatus
 * and clear with clearImgList. Each change pushes a copy to the adapter through setData and
 * reports counts to listeners. initView routes the adapter's add, drop and item taps back here,
 * where they are checked against pathList and passed to the outer listeners. Server URL counts
 * come from getServerImgList, which keeps only items with a non-empty server URL.
 */
package net.evveria.base.ui.addimg;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择添加图片的recyclerView
 */
public class AddImgRecyclerView extends RecyclerView {
    /**
     * Source list of items. The adapter keeps its own copy, so both lists must change together.
     */
    private List<ImageItem> pathList;
    private Context context;
    private AddImgAdapter adapter;
    /**
     * This matches the adapter's default limit of 3 until setImageSizeLimit receives a positive value.
     */
    private int imageSizeLimit = 3;

    public OnAddImageClickListener onAddImageClickListener;

    private OnItemClickListener onItemClickListener;
    private OnItemChangeListener onItemChangeListener;
    private OnServerUrlChangeListener onServerUrlChangeListener;
    private AddImgAdapter.DropImageListener onDropImageListener;

    public AddImgRecyclerView(Context context) {
        this(context, null);
    }

    public AddImgRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        pathList = new ArrayList<>();

        initView();
    }

    private void dispatchItemClick(View view, int position) {
        if (onItemClickListener != null) {
            // Positions outside pathList are ignored.
            if (pathList != null && !pathList.isEmpty() && position < pathList.size()) {
                onItemClickListener.onItemClick(position, pathList.get(position));
            }

        }
    }

    /**
     * Runs after the adapter has already removed the same position from its copy and refreshed, so
     * no setData is needed. Listeners fire in order: item count, server URL count, then the outer
     * drop listener.
     */
    private void removeImg(int position) {
        if (pathList.size() > position) {
            pathList.remove(position);

            if (null != onItemChangeListener) {
                onItemChangeListener.onItemChange(pathList.size());
            }

            if (onServerUrlChangeListener != null) {
                onServerUrlChangeListener.onChanged(getServerImgList().size());
            }

            if (null != onDropImageListener) {
                onDropImageListener.onDropImage(position);
            }

        }
    }

    private void initView() {
        // Three spans match the three-way width split in the adapter's resizeItemView.
        setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        adapter = new AddImgAdapter(context);
        // Routes the adapter's callbacks back into this view, which adds checks against pathList
        // before the outer listeners see them.
        adapter.setDropImageListener(this::removeImg);
        adapter.setAddImageListener(this::onAddImageClicked);
        adapter.setItemClickListener(this::dispatchItemClick);
        addItemDecoration(new ImageSpacingDecoration(SizeUtils.dp2px(6f)));
        setAdapter(adapter);

    }

    private void onAddImageClicked() {
        if (onAddImageClickListener != null) {
            // For example, a limit of 9 with 4 images gives 5. Before setImageSizeLimit is called
            // the limit is the adapter's default of 3.
            int remaining = imageSizeLimit - adapter.getImageCount();
            onAddImageClickListener.onAddImage(remaining);
        }
    }

    /**
     * 外部添加图片的方法
     *
     * @param imageItem image item
     */
    public void addImg(ImageItem imageItem) {
        // Items are appended even past imageSizeLimit; the limit only hides the add cell.
        if (null != adapter) {
            pathList.add(imageItem);
            adapter.setData(pathList);
            if (null != onItemChangeListener) {
                onItemChangeListener.onItemChange(pathList.size());
            }
            if (onServerUrlChangeListener != null) {
                onServerUrlChangeListener.onChanged(getServerImgList().size());
            }

        }
    }

    public void clearImgList() {
        if (null == pathList) {
            return;
        }
        // Clearing pushes an empty list to the adapter, and the listeners then report 0 items and
        // 0 server URLs.
        pathList.clear();
        adapter.setData(pathList);
        if (null != onItemChangeListener) {
            onItemChangeListener.onItemChange(pathList.size());
        }
        if (onServerUrlChangeListener != null) {
            onServerUrlChangeListener.onChanged(getServerImgList().size());
        }
    }

    /**
     * Counts items whose status is LOAD_STATUS_FAIL.
     */
    public int getFailCount() {
        int count = 0;
        for (int i = 0; i < pathList.size(); i++) {
            if (pathList.get(i).getLoadStatus() == ImageItem.LOAD_STATUS_FAIL) {
                count++;
            }
        }
        return count;
    }

    public List<ImageItem> getPathList() {
        // Returns the live list. Edits made through it change pathList but reach the adapter only
        // on the next setData.
        return pathList;
    }

    public List<String> getServerImgList() {
        List<String> list = new ArrayList<>();
        List<ImageItem> imgList = getPathList();
        for (int i = 0; i < imgList.size(); i++) {
            ImageItem item = imgList.get(i);
            // TextUtils.isEmpty treats null and an empty string alike, so items with no URL are
            // skipped.
            if (!TextUtils.isEmpty(item.getServerUrl())) {
                list.add(item.getServerUrl());
            }
        }
        return list;
    }

    public int getUploadingCount() {
        int count = 0;
        for (int i = 0; i < pathList.size(); i++) {
            if (pathList.get(i).getLoadStatus() == ImageItem.LOAD_STATUS_UPLOADING) {
                count++;
            }
        }
        return count;
    }

    /**
     * 外部添加图片, 上传状态通知
     *
     * @param imageItem image item
     */
    public void notifyUploadStatus(ImageItem imageItem) {
        if (adapter == null || imageItem == null) return;
        //遍历数据源修改对应path状态为服务器url

        for (int i = 0; i < pathList.size(); i++) {
            ImageItem item = pathList.get(i);
            // Matches by path. Every entry with that path that is still uploading is replaced by
            // the passed object itself.
            if (item.getPath().equals(imageItem.getPath())) {
                // Entries that are no longer uploading are left alone, so a late or repeated
                // notice for a finished item changes nothing.
                if (item.getLoadStatus() == ImageItem.LOAD_STATUS_UPLOADING) {
                    pathList.set(i, imageItem);
                    adapter.setData(pathList);
                    // Only a success reaches the server URL listener. The item count listener is
                    // not called because the number of items stays the same.
                    if (onServerUrlChangeListener != null && imageItem.getLoadStatus() == ImageItem.LOAD_STATUS_SUCCESS) {
                        onServerUrlChangeListener.onChanged(getServerImgList().size());
                    }
                }
            }
        }
    }

    public void setImageSizeLimit(int imageSizeLimit) {
        // Zero or negative values are ignored. The adapter gets the new limit but does not refresh
        // until the next data change.
        if (imageSizeLimit > 0) {
            this.imageSizeLimit = imageSizeLimit;
            adapter.setLimit(imageSizeLimit);
        }
    }

    public void setOnAddImageClickListener(OnAddImageClickListener onAddImageClickListener) {
        this.onAddImageClickListener = onAddImageClickListener;
    }

    public void setOnDropImageListener(AddImgAdapter.DropImageListener onDropImageListener) {
        this.onDropImageListener = onDropImageListener;
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnServerUrlChangeListener(OnServerUrlChangeListener onServerUrlChangeListener) {
        this.onServerUrlChangeListener = onServerUrlChangeListener;
    }

    public interface OnItemChangeListener {
        /**
         * 在recycleView item改变时回调
         *
         * @param count
         */
        void onItemChange(int count);
    }

    public interface OnAddImageClickListener {

        /**
         * 点击添加图片时回调
         *
         * @param remaining
         */
        void onAddImage(int remaining);
    }

    /**
     * The count passed is the size of getServerImgList, that is, the number of items with a
     * non-empty server URL.
     */
    public interface OnServerUrlChangeListener {
        /**
         * 图片服务器连接传入的回调
         *
         * @param count
         */
        void onChanged(int count);
    }

    public interface OnItemClickListener {
        /**
         * 在recycleView item点击时回调
         *
         * @param position is the position of which is clicked
         * @param item     is the image item in the position
         */
        void onItemClick(int position, ImageItem item);
    }
}
