/*
 * Compound view that shows an image grid backed by an UploadModel, plus two error lines. The
 * adapter supplies the grid's layout manager and decoration, and receives the read-only flag and
 * both limits. The adapter must be set before the model, because setUploadImgModel hands the model
 * to it without a null check. The view registers itself as an observer of the model, and each
 * notification feeds the model to the adapter again and updates the failure message.
 */
package net.evveria.base.ui.imguploader;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.upload.BXFileUploadRequest;

import java.util.List;

import net.evveria.base.R;
import net.evveria.base.R;

public class UploadView extends LinearLayout implements UploadObserver {
    private boolean displayMode = false;
    /**
     * Both limits default to unlimited; they are kept here so that values set before setAdapter
     * still reach the adapter.
     */
    private int maxDisplayCount = Integer.MAX_VALUE;
    private int maxUploadCount = Integer.MAX_VALUE;

    /**
     * 状态变量定义
     */
    private ImageGridAdapter adapter;
    private UploadModel uploadModel;

    private UploadListener uploadListener;
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * 控件对象定义
     */
    @BindView(R.id.tv_error_msg_external)
    TextView tvErrorMsgExternal;     // 外部错误提示
    @BindView(R.id.tv_error_msg_internal)
    TextView tvErrorMsgInternal;     // 图片上传失败错误提示
    @BindView(R.id.rv_upload_img)
    RecyclerView rvUploadImg;

    public UploadView(Context context) {
        this(context, null);
    }

    public UploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadView, defStyle, 0);

        typedArray.recycle();

        initView();
    }

    private void initView() {
        // Inflates into this layout and binds the three views; the bound fields stay null until
        // this runs.
        LayoutInflater.from(getContext()).inflate(R.layout.view_upload_img, this);
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.bxs_color_white));
    }

    // 预设分割线
    private void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        // Only the first non-null decoration is ever added, so a later adapter's decoration is
        // ignored and offsets are never stacked.
        if (this.itemDecoration != null || itemDecoration == null) {
            return;
        }
        this.itemDecoration = itemDecoration;
        rvUploadImg.addItemDecoration(itemDecoration);
    }

    // 预设布局方式
    private void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        rvUploadImg.setLayoutManager(layoutManager);
    }


    /**
     * 参照状态取得容量
     */
    public int getCurrentPicsCount() {
        return uploadModel != null ? uploadModel.size() : 0;
    }

    /**
     * 剩余可上传量
     */
    public int getUploadCapacityLeft() {
        // With a limit of 9 and 4 images this gives 5; with 10 images it gives 0 rather than a
        // negative number.
        return getCurrentPicsCount() < maxUploadCount ? (maxUploadCount - getCurrentPicsCount()) : 0;
    }

    /**
     * 取得已经上传完成的图片fileUrl
     */
    public List<String> getUploadImgList() {
        // Returns null, not an empty list, when no model is set.
        return uploadModel != null ? uploadModel.getUploadedUrls() : null;
    }

    /**
     * 1. 初始化
     * 设置自定义Adapter。
     */
    public void setAdapter(ImageGridAdapter adapter) {
        this.adapter = adapter;

        // 采用预设贴图方式
        setLayoutManager(adapter.createLayoutManager());
        setItemDecoration(adapter.createItemDecoration());

        adapter.setReadOnly(displayMode);
        adapter.setVisibleLimit(this.maxDisplayCount);
        adapter.setMaxCount(this.maxUploadCount);

        // The wrapper reads uploadListener on each event, so the listener can be set or replaced
        // after the adapter without rewiring; with none set, events are dropped.
        adapter.setListener(new UploadListener() {
            @Override
            public void onAddImage(int code) {
                if (uploadListener != null) {
                    uploadListener.onAddImage(code);
                }
            }

            @Override
            public void onDropImage(int position) {
                if (uploadListener != null) {
                    uploadListener.onDropImage(position);
                }
            }

            @Override
            public void onItemClick(UploadItem item, int position) {
                if (uploadListener != null) {
                    uploadListener.onItemClick(item, position);
                }
            }

            @Override
            public void onMoreImage() {
                if (uploadListener != null) {
                    uploadListener.onMoreImage();
                }
            }
        });

        rvUploadImg.setAdapter(adapter);
    }

    /**
     * 2. 显示方式改变，需要更新界面
     */
    public void setDisplayMode(boolean displayMode) {
        this.displayMode = displayMode;
        // Before setAdapter the flag is only stored.
        if (adapter != null) {
            adapter.setReadOnly(displayMode);
        }
    }

    /**
     * 3. 外部触及消息提示
     */
    public void setExternalErrorMsg(String msg) {
        // Null or empty text hides the line instead of showing a blank one.
        if (TextUtils.isEmpty(msg)) {
            tvErrorMsgExternal.setVisibility(GONE);
        } else {
            tvErrorMsgExternal.setVisibility(VISIBLE);
            tvErrorMsgExternal.setText(msg);
        }
    }

    /**
     * 4. 设定可显示组件上限。
     * 如不调用，则无限制。
     */
    public void setMaxDisplayCount(int maxCount) {
        this.maxDisplayCount = maxCount;
        if (adapter != null) {
            adapter.setVisibleLimit(maxCount);
        }
    }

    /**
     * 5. 设定可上传组件上限。
     */
    public void setMaxUploadCount(int maxCount) {
        this.maxUploadCount = maxCount;
        if (adapter != null) {
            adapter.setMaxCount(maxCount);
        }
    }

    /**
     * 6. 设置自定义上传监听器
     */
    public void setUploadImgListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * 7. 设置数据模型
     */
    public void setUploadImgModel(UploadModel model) {
        if (model != null) {
            // The old model stops notifying this view before the new one registers it, so after a
            // swap only one model drives the view.
            if (uploadModel != null) {
                uploadModel.removeNotification(this);
            }
            // 更新模型
            uploadModel = model;
            // Registering triggers an immediate notification, which already feeds the adapter; the
            // next line sets the same data again.
            uploadModel.addNotification(this);
            adapter.setData(this.uploadModel);
        }
    }

    /**
     * 8. 上传本地图片到服务器
     */
    public void upload(List<String> imgPathList, BXFileUploadRequest request) {
        if (uploadModel != null) {
            // Without a model the request is silently dropped.
            uploadModel.upload(imgPathList, request);
        }
    }

    /**
     * 模型状态变化时刷新列表与失败提示。
     */
    @Override
    public void uploadNotification() {
        // Nothing happens until both the adapter and the model are set.
        if (adapter != null && uploadModel !=  null) {
            adapter.setData(uploadModel);
            int failedCount = uploadModel.uploadFailedCount();
            // 错误提示显示 / 隐藏
            if (failedCount == 0) {
                tvErrorMsgInternal.setVisibility(GONE);
            } else {
                tvErrorMsgInternal.setVisibility(VISIBLE);
                tvErrorMsgInternal.setText(getResources().getString(
                        R.string.uploadview_failed, failedCount));
            }
        }
    }
}
