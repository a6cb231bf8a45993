/*
 * Binds a DocItem to a titled image upload grid. bindModel sets up the UploadView from the item's
 * model, limits and flags, and fills the title, sample link and upload tip. Add, more and sample
 * actions go out as obtainBuilder messages tagged with the row position. ButterKnife fills the
 * view fields in onFinishInflate, so binding has to come after inflation.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.model.DocItem;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.ui.imguploader.ImageGridAdapter;
import net.evveria.base.ui.imguploader.UploadItem;
import net.evveria.base.ui.imguploader.UploadListener;
import net.evveria.base.ui.imguploader.UploadView;
import net.evveria.base.utils.preview.ImageBrowserLauncher;

/**
 * 图片列表ItemView
 */

public class ItemImageDataView extends ListItem {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_sample)
    TextView tvSample;
    @BindView(R.id.upload_view)
    UploadView uploadView;

    public ItemImageDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindModel((DocItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @SuppressWarnings("ConstantConditions")
    protected void bindModel(final DocItem docItem) {
        // A new adapter and listener are set on each bind, so the callbacks below always use the
        // DocItem currently shown.
        uploadView.setAdapter(new ImageGridAdapter(getContext()) {
            @Override
            public int gridSpanCount() {
                return 0;
            }

            @Override
            public int linearHeaderSpaceDp() {
                return 15;
            }
        });
        uploadView.setMaxDisplayCount(6);
        uploadView.setUploadImgListener(new UploadListener() {
            @Override
            public void onAddImage(int currentCount) {
                // Message 1024 carries the model, this row's position in arg1 and the current
                // image count in arg2. Message 1280 below sends the same without a count.
                obtainBuilder(1024, docItem.getModel())
                        .arg1(getPosition()).arg2(currentCount).sendToTarget();
            }

            @Override
            public void onDropImage(int i) {

            }

            @Override
            public void onMoreImage() {
                obtainBuilder(1280, docItem.getModel())
                        .arg1(getPosition()).sendToTarget();
            }

            @Override
            public void onItemClick(UploadItem item, int position) {
                if (item == null) {
                    return;
                }
                // The server URL wins; the local path is used only when getServerUrl returns null.
                String imageUrl = item.getServerUrl() != null ? item.getServerUrl() : item.getLocalPath();
                ImageBrowserLauncher.viewLargeImage(getContext(), imageUrl);
            }
        });
        // The error text shows only for a checked, required item with no uploaded URLs, as the
        // document name followed by 不能为空. In every other case it is cleared to an empty string.
        uploadView.setExternalErrorMsg(docItem.isCheck() && docItem.isNecessary() && docItem.getModel().getUploadedUrls().isEmpty() ?
                docItem.getDocName() + "不能为空" : "");
        uploadView.setUploadImgModel(docItem.getModel());
        // A null limit means no cap, given as Integer.MAX_VALUE.
        uploadView.setMaxUploadCount(docItem.getLimitNum() == null ? Integer.MAX_VALUE : docItem.getLimitNum());
        // Required items get a red (必填) suffix parsed as HTML, so a name ABC becomes ABC<font
        // color='#f43030'>(必填)</font>.
        tvTitle.setText(docItem.isNecessary() ? Html.fromHtml(docItem.getDocName() + formatColoredHint("#f43030", "必填"))
                : docItem.getDocName());
        tvSample.setVisibility(docItem.isShowSample() ? VISIBLE : GONE);
        tvSample.setOnClickListener(this::onSampleClick);

        // The tip shows the successful upload count through a format string, or 未上传 when that
        // count is not above zero.
        if (docItem.getModel().uploadSucceedCount() > 0) {
            tvTip.setText(getResources().getString(R.string.order_submit_upload_number, docItem.getModel().uploadSucceedCount()));
        } else {
            tvTip.setText("未上传");
        }
    }

    private String formatColoredHint(String color, String text) {
        return TextUtils.isEmpty(text) ? "" : "<font color='" + color + "'>" + "(" + text + ")" + "</font>";
    }

    private void onSampleClick(View ignored) {
        // Tapping the sample link sends message 1536 with only the row position.
        obtainBuilder(1536).arg1(getPosition()).sendToTarget();
    }
}
