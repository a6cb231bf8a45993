/*
 * Shows the image-material step of a claim submission: a grid of claim-type options in the list
 * header, and below it one upload row for each document the selected types require. bindProcedure
 * reads the procedure from the shared submitInfo and rebuilds the options, keeping earlier
 * selections. Each option toggle then calls refreshImageList and refreshDocNameTip, which collect
 * the selected types' documents and turn them into DocItem rows, cached in submitInfo's image map
 * by document id. Row actions come back through handleMessage, which opens the chooser, the upload
 * screen or an example, and picked files are uploaded in onActivityResult. The next button checks
 * all rows, copies the uploaded URLs into submitInfo and asks the hosting activity to advance; a
 * back press saves the URLs the same way.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.claim.BXClaimEnsureType;
import com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc;
import com.sollevia.bxs.model.claim.BXClaimMaterial;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.claim.BXClaimVideoMaterial;
import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.compensate.submitinfo.example.ClaimExampleHelper;
import com.sollevia.order.compensate.submitinfo.model.DocItem;
import com.sollevia.order.compensate.submitinfo.model.OptionBean;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.view.ItemImageEquityOptionView;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.annotation.SingleClick;
import net.evveria.base.ui.imguploader.UploadModel;
import net.evveria.base.ui.imguploader.UploadMoreActivity;
import net.evveria.base.ui.imguploader.UploadObserver;
import net.evveria.base.upload.FileUploader;
import net.evveria.base.utils.imagechooser.ImageChooser;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.base.utils.preview.VideoPlayerActivity;
import org.aspectj.lang.JoinPoint;

/**
 * 影像材料
 */
public class ImageDataFragment extends BaseSubmitFragment implements UploadObserver {
    /**
     * Message what codes matched in handleMessage; they reach this fragment through the handler
     * passed to the image adapter in getAdapter.
     */
    private static final int WHAT_SELECT_IMAGE = 1024;
    private static final int WHAT_ADD_IMAGE = 1280;
    private static final int WHAT_VIEW_EXAMPLE = 1536;
    /**
     * Request codes compared in onActivityResult, which acts only on results returned with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 10100;
    private static final int REQUEST_CODE_UPLOAD = 20736;

    private TextView optionTipView;
    private View emptyView;
    private View videoView;
    private TextView titleView;
    private ImageView imageView;
    /**
     * Holds the adapter made in getAdapter; every later refresh and check goes through this field,
     * so getAdapter must run before any of them.
     */
    private HeaderFooterAdapter<DocItem> imageAdapter;
    private SimpleListAdapter<OptionBean> optionAdapter;
    /**
     * The upload model last carried in a handler message; WHAT_ADD_IMAGE hands it to the upload
     * screen, and picked files are uploaded into it.
     */
    private UploadModel uploadModel;
    private String uploadDir;
    private String ossOrg;
    /**
     * Documents shown as rows, in the same order as the adapter items after the header, so a row
     * position minus the header count indexes this list.
     */
    private List<BXClaimEnsureTypeDoc> ensureTypeDocs;
    /**
     * Ensure types from the procedure's material; collectEnsureDocs matches selected options
     * against them by id.
     */
    private List<BXClaimEnsureType> ensureTypes;

    /**
     * Stores count and pos in the arguments bundle under those keys; nothing in this class reads
     * them back.
     */
    public static ImageDataFragment getInstance(int count,int pos){
        ImageDataFragment fragment = new ImageDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("count",count);
        bundle.putInt("pos",pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "影像材料";
    }

    @Override
    public HeaderFooterAdapter getAdapter() {
        // A new adapter is built on each call and replaces the field, so rows bound earlier are
        // lost.
        imageAdapter = new HeaderFooterAdapter<>(mContext, R.layout.order_item_image_data,getHandler());
        return imageAdapter;
    }

    @Override
    public void initHeaderView(HeaderFooterAdapter headerFooterAdapter) {
        // Inflated with rvList as the layout parent but not attached; addHeaderView places it.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.order_head_view_image_data, rvList, false);
        headerFooterAdapter.addHeaderView(headerView);

        optionTipView = headerView.findViewById(R.id.tv_option_tip);
        emptyView = headerView.findViewById(R.id.rl_empty_view);
        videoView = headerView.findViewById(R.id.order_head_view_image_data_video);
        titleView = headerView.findViewById(R.id.tv_title);
        imageView = headerView.findViewById(R.id.iv_image);
        RecyclerView rvOption = headerView.findViewById(R.id.rv_list);
        rvOption.addItemDecoration(new SpacingItemDecoration());
        // Options are laid out three per row.
        rvOption.setLayoutManager(new GridLayoutManager(getContext(), 3));
        optionAdapter = new SimpleListAdapter<OptionBean>(getContext(), R.layout.order_item_image_equity_option) {
            @Override
            protected void bindData(ListItem<OptionBean> view, OptionBean optionBean) {
                super.bindData(view, optionBean);
                if (view instanceof ItemImageEquityOptionView) {
                    // Only ItemImageEquityOptionView rows get a click listener, because
                    // onItemClick casts to that type.
                    view.setOnClickListener(v -> onItemClick(view, v));
                }
            }

            private void onItemClick(ListItem view, View v) {
                ItemImageEquityOptionView optionView = ((ItemImageEquityOptionView) view);
                // Toggling flips the option's selected state, so the document rows and the
                // numbered tip are rebuilt right away from the new selection.
                optionView.toggle();
                refreshImageList();
                refreshDocNameTip();
            }
        };
        rvOption.setAdapter(optionAdapter);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.order_footer_view_image_data_next, rvList, false);
        headerFooterAdapter.addFooterView(footerView);
        footerView.findViewById(R.id.btn_next).setOnClickListener(this::onNextClick);
        // Runs last because bindProcedure and the refresh methods write to the header views and
        // option adapter assigned above.
        bindProcedure(submitInfo);
    }

    private void bindVideoMaterial(BXClaimVideoMaterial claimVideoMaterial) {
        // With no video material the header block stays hidden and no click listener is set.
        if (claimVideoMaterial == null) {
            videoView.setVisibility(View.GONE);
            return;
        }
        videoView.setVisibility(View.VISIBLE);
        videoView.setOnClickListener(view -> onVideoClick(claimVideoMaterial, view));
        titleView.setText(claimVideoMaterial.getTitle());
        // The cover image is drawn with 6dp rounded corners.
        ImageLoader2.getInstance().display(mContext, claimVideoMaterial.getImgUrl(),
                imageView,
                WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation(SizeUtils.dp2px(6f), 0));
    }

    private void onVideoClick(BXClaimVideoMaterial claimVideoMaterial, View view) {
        // The click is tracked even when the video URL is empty; in that case no player opens.
        EventTracker.getInstance().clickEvent(pageName, "spbk");
        String url = claimVideoMaterial.getVideoUrl();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = VideoPlayerActivity.makeRemoteVideoIntent(mContext, url, claimVideoMaterial.getImgUrl());
            startActivity(intent);
        }
    }


    private void bindProcedure(SubmitInfo submitInfo) {
        // A missing submitInfo or procedure leaves the header unbound and the row list unchanged.
        if (submitInfo == null) return;
        BXClaimProcedure bxClaimProcedure = submitInfo.getBxClaimProcedure();
        if (bxClaimProcedure == null) return;
        ossOrg = bxClaimProcedure.getOssOrg();
        uploadDir = bxClaimProcedure.getUploadDir();
        BXClaimMaterial material = bxClaimProcedure.getMaterial();
        // Without material, ensureTypes keeps any earlier value, so the refresh shows rows for
        // that earlier selection or, on a first bind, an empty list.
        if (material == null) {
            refreshImageList();
            return;
        }
        // Assigns both the field used by collectEnsureDocs and a local used for building options.
        List<BXClaimEnsureType> ensureTypes = this.ensureTypes = material.getEnsureTypeList();
        List<OptionBean> optionBeanList;
        // First visit builds fresh unselected options; later visits merge so choices saved in
        // submitInfo survive a rebind.
        if (submitInfo.getOptionBeanList() == null ||
                submitInfo.getOptionBeanList().isEmpty()) {
            optionBeanList = createOptions(ensureTypes);
            submitInfo.setOptionBeanList(optionBeanList);
        } else {
            optionBeanList = mergeOptions(ensureTypes, submitInfo.getOptionBeanList());
            submitInfo.setOptionBeanList(optionBeanList);
        }
        showOptions(optionBeanList);
        // The map must exist before refreshImageList, because buildImageItems reads it for any
        // non-empty document list.
        if (submitInfo.getImageDataMap() == null) {
            submitInfo.setImageDataMap(new HashMap<>(10));
        }
        refreshImageList();
        refreshDocNameTip();
        BXClaimVideoMaterial claimVideoMaterial = material.getClaimVideoMaterial();
        bindVideoMaterial(claimVideoMaterial);
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Keeps the model sent with the message for later use by the upload screen and by
        // onActivityResult.
        if (msg.obj instanceof UploadModel) {
            uploadModel = (UploadModel) msg.obj;
        }

        // arg1 is the adapter position, which counts header rows, so row lookups subtract the
        // header count.
        final int index = msg.arg1;
        switch (msg.what) {
            case WHAT_ADD_IMAGE:
                EventTracker.getInstance().clickEvent(pageName, "mo");
                UploadModel.setCustomModel(uploadModel);
                DocItem item = imageAdapter.getAllList().get(index - imageAdapter.getHeaderCount());
                Intent intent = UploadMoreActivity.editIntent(getContext(), item.getDocName(), ossOrg, uploadDir, "");
                startActivityForResult(intent, REQUEST_CODE_UPLOAD);
                break;
            case WHAT_SELECT_IMAGE:
                // arg2 is clamped to 0..9 before opening the chooser: 12 gives 9, 5 gives 5, and
                // -1 gives 0.
                int maxNum = msg.arg2;
                int limitNum = 0;
                if (maxNum < 0) {
                    limitNum = 0;
                } else if (maxNum <= 9) {
                    limitNum = maxNum;
                } else {
                    limitNum = 9;
                }
                ImageChooser.chooseMultiImages(this, limitNum);
                break;
            case WHAT_VIEW_EXAMPLE:
                if (ensureTypeDocs != null) {
                    int docIndex = index - imageAdapter.getHeaderCount();
                    // An index past the end of the document list is ignored rather than thrown.
                    if (docIndex < ensureTypeDocs.size()) {
                        BXClaimEnsureTypeDoc doc = ensureTypeDocs.get(docIndex);
                        if (doc != null) {
                            EventTracker.getInstance().clickEvent(pageName, "fl", String.valueOf(doc.getId()));
                            ClaimExampleHelper.viewLargeImage(mContext, doc.getClaimExample());
                        }
                    }
                }
                break;
        }
        // Every message, matched or not, is reported as handled.
        return true;
    }

    private void showOptions(List<OptionBean> optionList) {
        optionAdapter.addAllAndNotifyChanged(optionList, true);
    }

    /**
     * Walks source in order and reuses the stored bean with the same id, keeping its selected
     * state. Types with no match get a new unselected bean, and stored beans whose id is no longer
     * in source are dropped. For example, source [A,B] and target [B selected, C] give [A
     * unselected, B selected].
     */
    private List<OptionBean> mergeOptions(List<BXClaimEnsureType> source, List<OptionBean> target) {
        List<OptionBean> result = new ArrayList<>();
        if (source == null || source.isEmpty()) return result;
        for (int i1 = 0; i1 < source.size(); i1++) {
            BXClaimEnsureType s = source.get(i1);
            boolean isExit = false;
            if (target != null && !target.isEmpty()) {
                for (int j = 0; j < target.size(); j++) {
                    OptionBean t = target.get(j);
                    // A null id on either side never matches, so such a type always gets a fresh
                    // unselected bean.
                    if (s.getId() != null && t.getId() != null && s.getId().equals(t.getId())) {
                        isExit = true;
                        result.add(t);
                        break;
                    }
                }
            }
            if (!isExit) {
                OptionBean optionBean = new OptionBean();
                optionBean.setId(s.getId());
                optionBean.setSelected(false);
                optionBean.setName(s.getTypeName());
                result.add(optionBean);
            }
        }
        return result;
    }

    /**
     * One unselected option per ensure type, in source order; null or empty input gives an empty
     * list.
     */
    private List<OptionBean> createOptions(List<BXClaimEnsureType> ensureTypes) {
        List<OptionBean> result = new ArrayList<>();
        if (ensureTypes == null || ensureTypes.isEmpty()) return result;
        for (int i = 0; i < ensureTypes.size(); i++) {
            BXClaimEnsureType s = ensureTypes.get(i);
            OptionBean optionBean = new OptionBean();
            optionBean.setId(s.getId());
            optionBean.setSelected(false);
            optionBean.setName(s.getTypeName());
            result.add(optionBean);
        }
        return result;
    }

    /**
     * Rows are keyed by document id in submitInfo's image map, so a document that leaves and
     * returns through option toggles keeps its DocItem and its uploads.
     */
    private List<DocItem> buildImageItems(List<BXClaimEnsureTypeDoc> source) {
        List<DocItem> result = new ArrayList<>();
        if (source == null || source.isEmpty()) return result;
        HashMap<Long, DocItem> itemMap = submitInfo.getImageDataMap();
        for (BXClaimEnsureTypeDoc bean : source) {
            DocItem docItem = itemMap.get(bean.getId());
            if (docItem != null) {
                docItem.setBelongClaimType(bean.getClaimTypeId());
                UploadModel model = docItem.getModel();
                // When the row holds more saved URLs than its model has uploaded, the model is set
                // up again from the saved list and re-registered for progress callbacks.
                if (model != null && docItem.getUploadList() != null && docItem.getUploadList().size() > model.getUploadedUrls().size()) {
                    model.setup(docItem.getUploadList());
                    model.addNotification(this);
                }
                boolean showSample = ClaimExampleHelper.check(bean.getClaimExample());
                docItem.setShowSample(showSample);
                result.add(docItem);
            } else {
                docItem = new DocItem();
                docItem.setId(bean.getId());
                docItem.setDocName(bean.getDocName());
                docItem.setNecessary(bean.getNecessary());
                docItem.setLimitNum(bean.getLimitNum());
                docItem.setBelongClaimType(bean.getClaimTypeId());
                // Each new row gets its own model from getSingleInstance(null), registered here
                // before any upload starts.
                UploadModel model = UploadModel.getSingleInstance(null);
                model.addNotification(this);
                docItem.setModel(model);
                boolean showSample = ClaimExampleHelper.check(bean.getClaimExample());
                docItem.setShowSample(showSample);
                result.add(docItem);
                // Cached so later rebuilds and the final check reach the same DocItem.
                itemMap.put(bean.getId(), docItem);
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_UPLOAD:
                // After the upload screen returns OK, the model handed over through setCustomModel
                // is cleared.
                UploadModel.setCustomModel(null);
                break;
            case REQUEST_CODE_SELECT_IMAGE:
                if (data != null) {
                    ArrayList<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
                    // Nothing is uploaded unless a message has already supplied uploadModel.
                    if (paths != null && !paths.isEmpty() && uploadModel != null) {
                        // Files go to the organization and directory read from the procedure in
                        // bindProcedure.
                        uploadModel.upload(paths, new FileUploader.UploadRequestBuilder()
                                .organization(ossOrg)
                                .dir(uploadDir)
                                .create());
                        uploadModel.addNotification(this);
                    }
                }
                break;
        }
    }

    private void onNextClick(View view) {
        check();
    }

    /** The check's body as the @SingleClick closure (ImageDataFragmentClosure) runs it. */
    static final void submitImages(ImageDataFragment fragment, JoinPoint joinPoint) {
        // Runs check on the given fragment; the join point is not read.
        fragment.check();
    }

    @SingleClick(interval = 1500L)
    private void check() {
        EventTracker.getInstance().clickEvent(pageName, "btn");
        // An empty row list means no option with documents is selected, so a prompt to pick one is
        // shown.
        if (imageAdapter.getAllList().isEmpty()) {
            String message = getString(R.string.order_submit_image_select_option);
            showToast(message);
            return;
        }
        int errorCount = 0;
        int uploadingCount = 0;
        List<DocItem> imageDocItems = imageAdapter.getAllList();
        String docName = null;
        // Marks every row as checked and adds up failed and uploading counts, stopping at the
        // first required row with nothing uploaded. Counts therefore cover only rows up to that
        // point, but that case returns with the document name anyway.
        for (DocItem item : imageDocItems) {
            item.setCheck(true);
            errorCount += item.getModel().uploadFailedCount();
            uploadingCount += item.getModel().uploadingCount();
            if (item.isNecessary() && item.getModel().size() == 0) {
                docName = item.getDocName();
                break;
            }
        }
        // Redraws all rows so the check flag set above can change how they look.
        imageAdapter.notifyDataSetChanged();
        // The order of prompts is: a missing required document first, then a failure dialog, then
        // an in-progress toast. Only when all three pass does the step go on.
        if (!TextUtils.isEmpty(docName)) {
            String message = getString(R.string.order_submit_image_upload_please, docName);
            showToast(message);
            return;
        }
        if (errorCount > 0) {
            showFailedTip(mContext, errorCount);
            return;
        }
        if (uploadingCount > 0) {
            String message = getString(R.string.order_submit_image_uploading_tip, uploadingCount);
            showToast(message);
            return;
        }
        // Writes the uploaded URLs into both the cached map entry and the row, which are often the
        // same object because buildImageItems reuses map entries.
        for (DocItem item : imageDocItems) {
            HashMap<Long, DocItem> imageDataMap = submitInfo.getImageDataMap();
            if (imageDataMap != null) {
                DocItem doc = imageDataMap.get(item.getId());
                if (doc != null) doc.setUploadList(item.getModel().getUploadedUrls());
            }
            item.setUploadList(item.getModel().getUploadedUrls());
        }
        next(imageDocItems);
    }

    private void next(List<DocItem> itemList) {
        // submitInfo is updated and the step advanced only when hosted by SubmitInfoActivity; any
        // other host leaves both untouched.
        if (getActivity() instanceof SubmitInfoActivity) {
            submitInfo.setImageDataList(itemList);
            ((SubmitInfoActivity) getActivity()).next();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Saves uploaded URLs the same way as check, without validation, so a later bind can
        // restore them in buildImageItems.
        for (DocItem item : imageAdapter.getAllList()) {
            HashMap<Long, DocItem> imageDataMap = submitInfo.getImageDataMap();
            if (imageDataMap != null) {
                DocItem doc = imageDataMap.get(item.getId());
                if (doc != null) {
                    doc.setUploadList(item.getModel().getUploadedUrls());
                }
            }
            item.setUploadList(item.getModel().getUploadedUrls());
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void uploadNotification() {
        // Upload callbacks can arrive before getAdapter has run, hence the null check.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    private List<BXClaimEnsureTypeDoc> collectEnsureDocs() {
        // The died flag is reset on every collection and set again only if a selected ensure type
        // has it set, so deselecting that type clears it.
        submitInfo.setDied(false);
        List<BXClaimEnsureTypeDoc> result = new ArrayList<>();

        if (ensureTypes == null || ensureTypes.isEmpty()) {
            return result;
        }

        if (optionAdapter.getAllList().isEmpty()) {
            return result;
        }

        for (OptionBean bean : optionAdapter.getAllList()) {
            if (!bean.isSelected()) continue;

            for (BXClaimEnsureType ensureType : ensureTypes) {

                // Options match ensure types by id; a type with a null id never matches.
                if (ensureType.getId() == null || !ensureType.getId().equals(bean.getId())) {
                    continue;
                }

                if (ensureType.getIsDied()) {
                    submitInfo.setDied(ensureType.getIsDied());
                }

                if (ensureType.getDocList() == null || ensureType.getDocList().isEmpty()) {
                    continue;
                }

                for (BXClaimEnsureTypeDoc doc : ensureType.getDocList()) {
                    // Documents without an id are skipped, which distinctDocs depends on because
                    // its comparator unboxes the id.
                    if (doc.getId() == null) continue;
                    result.add(doc);
                }
            }
        }

        // Documents shared by several selected types appear once.
        result = distinctDocs(result);

        return result;
    }

    private List<BXClaimEnsureTypeDoc> distinctDocs(List<BXClaimEnsureTypeDoc> source) {
        // The set orders by id and keeps the first document added for each id, so the result is
        // sorted by id ascending: ids 7,3,7 become 3,7.
        Set<BXClaimEnsureTypeDoc> set = new TreeSet<>((o1, o2) -> Long.valueOf(o1.getId()).compareTo(o2.getId()));
        set.addAll(source);
        return new ArrayList<>(set);
    }

    private void refreshImageList() {
        ensureTypeDocs = collectEnsureDocs();
        // The empty placeholder shows only when no selected type contributes a document.
        if (!ensureTypeDocs.isEmpty()) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        List<DocItem> imageDocItems = buildImageItems(ensureTypeDocs);
        imageAdapter.addAllAndNotifyChanged(imageDocItems, true);
    }

    private void refreshDocNameTip() {
        // Uses the list built by the latest refreshImageList, so it must run after that method.
        if (ensureTypeDocs == null || ensureTypeDocs.isEmpty()) {
            optionTipView.setVisibility(View.GONE);
            return;
        }
        String text = buildDocNameList(ensureTypeDocs);
        optionTipView.setText(text);
        if (!TextUtils.isEmpty(text)) {
            optionTipView.setVisibility(View.VISIBLE);
        } else {
            optionTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Numbers each name from 1 and separates entries with newlines: names A and B give "1.A\n2.B".
     */
    private String buildDocNameList(List<BXClaimEnsureTypeDoc> ensureDocs) {
        StringBuilder sb = new StringBuilder();
        int size = ensureDocs.size();
        for (int i = 0; i < size; i++) {
            sb.append(i + 1).append(".").append(ensureDocs.get(i).getDocName());
            if (i < size - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Listener for the failure dialog's button; it does nothing, so the dialog only reports the
     * count.
     */
    private static void onFailedTipDismissed(boolean isPositiveAction) {
    }

    /**
     * Shows a single-button dialog whose title is formatted with the failed-upload count.
     */
    public static void showFailedTip(Context context, int count) {
        CommonDialog.createBuilder(context)
                .setTitle(context.getString(R.string.order_submit_image_failed_title, count))
                .setPositiveBtn(context.getString(R.string.order_submit_btn_ok))
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setBtnListener(ImageDataFragment::onFailedTipDismissed)
                .create()
                .show();
    }
}
