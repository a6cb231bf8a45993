/*
 * Shows two certificate image slots, left and right, each backed by an UploadModel whose first
 * item is drawn, and can mark the list item as missing an image. The host sets titles, event codes
 * and the validity flag, then ListItem hands over an ImagePair through onAttachData, which goes to
 * bindModel. Taps on an image, and each image's first server URL after the first bind, are sent as
 * messages with this item's position in arg1. The drop buttons empty their model. The last URL of
 * each slot and the first-bind flag carry state from one bind to the next.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.model.ImagePair;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.ui.imguploader.UploadItem;
import net.evveria.base.ui.imguploader.UploadModel;
import net.evveria.base.utils.imageloader.ImageLoader2;

/**
 * 可上传图片信息投保确认信息上传证件信息自定义view
 */

public class CertificateUploadComponentView extends ListItem {

    /**
     * A TextView despite its prefix: it shows errorMessage when validation is on and a slot is
     * empty.
     */
    @BindView(R.id.tv_error_info)
    TextView ivError;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.iv_left_drop)
    ImageView ivLeftDrop;

    @BindView(R.id.tv_left_name)
    TextView tvLeftName;

    @BindView(R.id.tv_left_status)
    TextView tvLeftStatus;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.iv_right_drop)
    ImageView tvRightDrop;

    @BindView(R.id.tv_right_name)
    TextView tvRightName;

    @BindView(R.id.tv_right_status)
    TextView tvRightStatus;

    private String leftTitle;
    private String rightTitle;
    private String errorMessage;
    /**
     * Message codes sent when an image is tapped. Both slots choose between these two by upload
     * status, not by which side was tapped.
     */
    private int leftImageOperateCode;
    private int rightImageOperateCode;
    /**
     * Message codes for a slot's first server URL. A value of 0 or less turns that notice off.
     */
    private int leftUploadFinishCode;
    private int rightUploadFinishCode;
    /**
     * Read only in bindModel, so calling validity takes effect on the next bind.
     */
    private boolean showError = false;
    /**
     * The server URL seen on the previous bind. It is kept even when empty, so a notice fires only
     * on the change from empty to set.
     */
    private String lastLeftUrl = null;
    private String lastRightUrl = null;
    /**
     * Stays true until the first bindModel call with a non-null model, so URLs already present
     * then send no notice.
     */
    private boolean firstBind = true;

    /**
     * Instantiates a new Certificate upload component view.
     *
     * @param context  the context
     * @param attrSet the attrs
     */
    public CertificateUploadComponentView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    /**
     * Status 1 shows the uploading text and status 3 the failure text. A null item and every other
     * status hide the label.
     */
    private void showUploadStatus(UploadItem model, TextView view) {
        if (null == model) {
            view.setVisibility(GONE);
            return;
        }
        int uploadStatus = model.getUploadStatus();
        switch (uploadStatus) {
            case 1: {
                view.setVisibility(VISIBLE);
                view.setText(R.string.uploadview_uploading);
            }
            break;
            case 3: {
                view.setVisibility(VISIBLE);
                view.setText(R.string.uploadview_upload_fail);
            }
            break;
            default: {
                view.setVisibility(GONE);
            }
            break;
        }
    }

    /**
     * Empties the model only; the slot's image and drop button update on a later bind.
     */
    private static void clearImages(UploadModel model, View view) {
        model.removeAll();
    }

    /**
     * Runs on every bind and replaces both click listeners. The local path wins over the server
     * URL, so a fresh pick shows before its upload ends; an empty model clears the image.
     */
    private void bindImages(final UploadModel model, ImageView iv, ImageView ivDrop) {
        if (model.size() > 0) {
            UploadItem item = model.get(0);
            String path = item.getLocalPath() != null ? item.getLocalPath() : item.getServerUrl();
            ImageLoader2.getInstance().display(getContext(), path, iv);
        } else {
            iv.setImageBitmap(null);
        }
        iv.setOnClickListener(v -> dispatchImageOperate(model, v));
        // The drop button shows only while the slot holds an item.
        ivDrop.setVisibility(model.size() < 1 ? GONE : VISIBLE);
        ivDrop.setOnClickListener(view -> clearImages(model, view));
    }

    /**
     * Picks a code from the first item's status. 2 sends leftImageOperateCode, 3 sends
     * rightImageOperateCode, and an empty model also sends the right code. Any other status, for
     * example 1 while uploading, returns with no message.
     */
    private void dispatchImageOperate(UploadModel model, View v) {
        int opCode;
        if (model.size() > 0) {
            UploadItem item = model.get(0);
            if (item.getUploadStatus() == 2) {
                opCode = leftImageOperateCode;
            } else if (item.getUploadStatus() == 3) {
                opCode = rightImageOperateCode;
            } else {
                return;
            }
        } else {
            opCode = rightImageOperateCode;
        }

        obtainBuilder(opCode, model).arg1(getPosition()).sendToTarget();
    }

    /**
     * Titles are set before the null check, so a null pair still shows them. Both getLeftModel and
     * getRightModel must be non-null.
     */
    protected void bindModel(ImagePair model) {
        tvLeftName.setText(leftTitle);
        tvRightName.setText(rightTitle);
        if (model == null) return;

        bindImages(model.getLeftModel(), ivLeft, ivLeftDrop);
        bindImages(model.getRightModel(), ivRight, tvRightDrop);

        UploadItem leftItem = model.getLeftModel().size() > 0 ? model.getLeftModel().get(0) : null;
        UploadItem rightItem = model.getRightModel().size() > 0 ? model.getRightModel().get(0) : null;

        showUploadStatus(leftItem, tvLeftStatus);
        showUploadStatus(rightItem, tvRightStatus);

        // Notify once when an image gets its server url after the first bind
        String leftUrl = model.getLeftModel().size() > 0 ? model.getLeftModel().get(0).getServerUrl() : null;
        // Example: bind one has no URL, bind two gets a URL, so one message is sent; bind three
        // sees lastLeftUrl set and sends nothing.
        if (!firstBind && TextUtils.isEmpty(lastLeftUrl) && !TextUtils.isEmpty(leftUrl) && leftUploadFinishCode > 0)
            obtainBuilder(leftUploadFinishCode, model.getLeftModel())
                    .arg1(this.getPosition())
                    .sendToTarget();
        lastLeftUrl = leftUrl;

        String rightUrl = model.getRightModel().size() > 0 ? model.getRightModel().get(0).getServerUrl() : null;
        if (!firstBind && TextUtils.isEmpty(lastRightUrl) && !TextUtils.isEmpty(rightUrl) && rightUploadFinishCode > 0)
            obtainBuilder(rightUploadFinishCode, model.getRightModel())
                    .arg1(this.getPosition())
                    .sendToTarget();
        lastRightUrl = rightUrl;

        firstBind = false;

        // Either slot empty shows the error. Both filled, or validation off, hides it.
        if (showError && (model.getLeftModel().size() == 0 || model.getRightModel().size() == 0)) {
            ivError.setVisibility(VISIBLE);
            ivError.setText(errorMessage);
        } else {
            ivError.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the list attaches anything other than an
        // ImagePair.
        bindModel((ImagePair) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated without attaching and then added, so the layout's root becomes a child of this
        // view.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.order_certificate_upload_component_view, this, false));
        // Must follow addView, or the bound ids are not yet in this view's tree.
        ButterKnife.bind(this);
    }

    /**
     * Sets background.
     *
     * @param sideLeft  the side left
     * @param sideRight the side right
     */
    public void setBackground(int sideLeft, int sideRight) {
        // Takes drawable resource ids and sets them as each image's background, behind the loaded
        // picture.
        ivLeft.setBackgroundResource(sideLeft);
        ivRight.setBackgroundResource(sideRight);
    }

    /**
     * Sets config data.
     *
     * @param leftTitle         the left title
     * @param rightTitle        the right title
     * @param emptyImageMessage the empty image message
     */
    public void setConfigData(String leftTitle, String rightTitle, String emptyImageMessage) {
        // Stored only; these values reach the views on the next bindModel call.
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.errorMessage = emptyImageMessage;
    }

    /**
     * Sets image operate event.
     *
     * @param leftImageOperateCode  the left image operate code
     * @param rightImageOperateCode the right image operate code
     */
    public void setImageOperateEvent(int leftImageOperateCode, int rightImageOperateCode) {
        this.leftImageOperateCode = leftImageOperateCode;
        this.rightImageOperateCode = rightImageOperateCode;
    }

    public void setUploadFinishEvent(int leftUploadFinishCode, int rightUploadFinishCode) {
        this.leftUploadFinishCode = leftUploadFinishCode;
        this.rightUploadFinishCode = rightUploadFinishCode;
    }

    /**
     * Validity.
     *
     * @param showError the show error
     */
    public void validity(boolean showError) {
        this.showError = showError;
    }

}
