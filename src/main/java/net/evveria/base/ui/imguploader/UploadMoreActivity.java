/*
 * Screen showing a two-column grid of images. It is either editable, with adding, uploading and
 * delete-all, or read-only for browsing. Callers build the intent with editIntent or viewIntent.
 * initVariable reads the extras, and initData picks the UploadModel behind the grid and registers
 * this activity as its observer, so uploadNotification refreshes a success counter. Images picked
 * through ImageChooser are uploaded with the organization, dir and bizType from the launching
 * intent. Leaving by either back path returns the grid's current list under key_pic with
 * RESULT_OK.
 */
package net.evveria.base.ui.imguploader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.sollevia.view.ued.dialog.CommonDialog;

import net.evveria.base.R;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.upload.FileUploader;
import net.evveria.base.utils.preview.ImageBrowserLauncher;
import net.evveria.base.utils.imagechooser.ImageChooser;

import java.util.ArrayList;
import java.util.List;

public class UploadMoreActivity extends BaseTitleActivity implements UploadObserver {

    /**
     * Set only through editIntent. It selects the custom UploadModel and puts a confirmation
     * dialog in front of delete-all.
     */
    private boolean customModel = false;
    private boolean editMode = true;
    private List<String> picPaths;
    private String description;
    private String organization;
    private String dir;
    private String bizType;

    @BindView(2131428067)
    TextView tvDescription;
    @BindView(2131428107)
    TextView tvUploadedPic;
    @BindView(2131428034)
    TextView tvDeleteAll;
    @BindView(2131428116)
    UploadView uploadView;

    private UploadModel uploadModel;


    private void onDeleteAllClick(View view) {
        if (customModel) {
            CommonDialog.createBuilder(this)
                    .setTitle("全部删除？")
                    .setNegativeBtn("取消")
                    .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.ins_dialog_negative_btn_color, null))
                    .setPositiveBtn("确定")
                    .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.ins_dialog_positive_btn_color, null))
                    .setBtnListener(this::onDeleteAllConfirmed)
                    .create().show();
        } else if (uploadModel != null) {
            // Without the custom model, delete-all clears at once without asking.
            uploadModel.removeAll();
        }
    }

    private void onDeleteAllConfirmed(boolean confirmed) {
        if (confirmed) {
            if (uploadModel != null) {
                uploadModel.removeAll();
            }
        }
    }

    /**
     * The result is set before finish so that the caller receives the current list.
     */
    private void onBackClick(View view) {
        setPicListResult();
        finish();
    }

    public static Intent editIntent(Context context, String description, String organization, String dir, String bizType) {
        Intent iMoreIntent = new Intent(context, UploadMoreActivity.class);
        iMoreIntent.putExtra("key_edit", true);
        iMoreIntent.putExtra("key_custom_model", true);
        // An empty description is left out, and initData then leaves tvDescription unchanged.
        if (!TextUtils.isEmpty(description)) {
            iMoreIntent.putExtra("key_des", description);
        }
        iMoreIntent.putExtra("key_organization", organization);
        iMoreIntent.putExtra("key_dir", dir);
        iMoreIntent.putExtra("key_biz_type", bizType);
        return iMoreIntent;
    }

    private void setPicListResult() {
        Intent i = new Intent();
        // putStringArrayListExtra requires an ArrayList, so the grid's list is wrapped in one.
        i.putStringArrayListExtra("key_pic", new ArrayList<>(uploadView.getUploadImgList()));
        setResult(RESULT_OK, i);
    }

    public static Intent viewIntent(Context context, List<String> picPaths) {
        Intent iMoreIntent = new Intent(context, UploadMoreActivity.class);
        iMoreIntent.putExtra("key_edit", false);
        // With no paths the intent carries no key_pic, so initData falls back to
        // UploadModel.getInstance() while still in view mode.
        if (picPaths == null || picPaths.size() == 0) {
            return iMoreIntent;
        }
        iMoreIntent.putStringArrayListExtra("key_pic", new ArrayList<>(picPaths));
        return iMoreIntent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload_image_more;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to edit mode without the custom model.
            editMode = intent.getBooleanExtra("key_edit", true);
            picPaths = intent.getStringArrayListExtra("key_pic");
            description = intent.getStringExtra("key_des");
            customModel = intent.getBooleanExtra("key_custom_model", false);
            organization = intent.getStringExtra("key_organization");
            dir = intent.getStringExtra("key_dir");
            bizType = intent.getStringExtra("key_biz_type");
        }
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(description)) {
            tvDescription.setText(description);
        }

        // editIntent's custom flag reuses UploadModel.getCustomModel(), or a new model if that is
        // null. Passed-in paths build a fresh model from them. Otherwise the
        // UploadModel.getInstance() model is used.
        if(customModel) {
           uploadModel = UploadModel.getCustomModel();
           if (uploadModel == null) {
              uploadModel = new UploadModel();
           }
        } else if (picPaths != null) {
            uploadModel = new UploadModel();
            uploadModel.setup(picPaths);
        } else {
            uploadModel = UploadModel.getInstance();
        }

        // Removed again in onDestroy. While registered, uploadNotification runs on each model
        // report.
        uploadModel.addNotification(this);

        uploadView.setAdapter(new MoreGridAdapter(this));

        uploadView.setUploadImgModel(uploadModel);

        uploadView.setDisplayMode(!editMode);

        uploadView.setUploadImgListener(new UploadListener() {
            @Override
            public void onAddImage(int remainCount) {
                int remain = remainCount;
                // Clamps the count passed to the picker to 0..9. For example, 12 gives 9, -1 gives
                // 0 and 4 stays 4.
                if (remainCount < 0) {
                    remain = 0;
                } else if (remain > 9) {
                    remain = 9;
                }
                ImageChooser.chooseMultiImages(UploadMoreActivity.this, remain);
            }

            @Override
            public void onItemClick(UploadItem item, int position) {
                if (item == null) {
                    return;
                }
                // Edit mode opens a single image, preferring the local path and falling back to
                // the server URL. View mode passes the whole list and starts at the tapped
                // position.
                if (editMode) {
                    String imgPath = item.getLocalPath() != null ? item.getLocalPath() : item.getServerUrl();
                    ImageBrowserLauncher.viewLargeImage(UploadMoreActivity.this, imgPath);
                } else  {
                    ImageBrowserLauncher.viewLargeImage(UploadMoreActivity.this, uploadView.getUploadImgList(), position);
                }
            }
        });
    }

    @Override
    public void initView() {
        tvDeleteAll.setOnClickListener(this::onDeleteAllClick);
        tvDeleteAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, true, this::onBackClick);
        setCenterTitle(R.string.uploadview_more_pic_title);
        return true;
    }

    @Override
    protected void onActivityResult(int request, int result, Intent intent) {
        super.onActivityResult(request, result, intent);
        // Only an OK result for request code 10100 with a non-null intent is handled. The paths
        // are read from key_return_multi_paths, and an empty or missing list uploads nothing.
        if (result == RESULT_OK && request == 10100 && intent != null) {
            final ArrayList<String> paths = intent.getStringArrayListExtra("key_return_multi_paths");
            if (paths == null || paths.isEmpty()) {
                return;
            }
            uploadView.upload(paths, new FileUploader.UploadRequestBuilder()
                    .organization(organization)
                    .dir(dir)
                    .bizType(bizType)
                    .create());
        }
    }

    @Override
    public void onBackPressed() {
        setPicListResult();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that the model stops notifying this activity after it is destroyed.
        if (uploadModel != null) {
            uploadModel.removeNotification(this);
        }
    }

    @Override
    public void uploadNotification() {
        if (uploadModel == null) {
            return;
        }
        int successCount = uploadModel.uploadSucceedCount();

        tvUploadedPic.setVisibility(View.VISIBLE);
        // Makes the label visible and formats the success count with an edit-mode or view-mode
        // string. For example, 3 succeeded uploads fills the format argument with 3.
        tvUploadedPic.setText(getResources().getString(editMode ? R.string.uploadview_more_succeed : R.string.uploadview_more_count, successCount));
    }


    /**
     * Grid adapter for this screen: two columns, no header, natural order, and a trailing add cell
     * only when not readOnly and remainingCount() is above zero.
     */
    class MoreGridAdapter extends ImageGridAdapter {

        MoreGridAdapter(Context context) {
            super(context);
        }

        @Override
        protected boolean isReversed() {
            return false;
        }

        @Override
        public int getItemViewType(int position) {
            // With getItemCount() of 4 and a foot item, positions 0 to 2 give 0 and position 3
            // gives 1 (3+1 is not below 4). Without a foot item every position gives 0.
            return position + (hasFootItem() ? 1 : 0) < getItemCount() ? 0 : 1;
        }

        @Override
        public int gridSpanCount() {
            return 2;
        }

        @Override
        public boolean hasFootItem() {
            return !readOnly && remainingCount() > 0;
        }

        @Override
        public boolean hasHeadItem() {
            return false;
        }

        @Override
        public int linearHeaderSpaceDp() {
            return 0;
        }
    }
}
