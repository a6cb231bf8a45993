/*
 * Shows and validates the beneficiary step of a claim submission as a list fragment, and the
 * adapter posts each row action back as a message. When the footer is set up, applyClaimSubmitInfo
 * reads upload settings, the sample and bank data from the claim, then fills the adapter from
 * saved beneficiaries or from the claim's own list. A row message records the target beneficiary
 * and request code in fields, then opens an image picker, the bank list, the address picker or
 * bank card recognition; onActivityResult and the picker callbacks write results back into that
 * beneficiary. The next button validates the list, copies uploaded image URLs into the model and
 * asks the hosting activity to commit, while the back key stores the list without validation.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.model.claim.BXBankCardOcrInfo;
import com.sollevia.bxs.model.claim.BXClaimBankInfoDto;
import com.sollevia.bxs.model.claim.BXClaimBeneficiary;
import com.sollevia.bxs.model.claim.BXClaimExample;
import com.sollevia.bxs.model.claim.BXClaimInsuredInfo;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.upload.BXFileUploadRequest;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.order.compensate.submitinfo.activity.SupportBankActivity;
import com.sollevia.order.compensate.submitinfo.example.ClaimExampleHelper;
import com.sollevia.order.compensate.submitinfo.model.Beneficiary;
import com.sollevia.order.compensate.submitinfo.model.ImagePair;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.ued.input.SingleEditBox;
import com.blankj.utilcode.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.evveria.base.annotation.SingleClick;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.commonaddress.AddressDialogFragment;
import net.evveria.base.ui.commonaddress.AddressSelectListener;
import net.evveria.base.ui.imguploader.UploadItem;
import net.evveria.base.ui.imguploader.UploadModel;
import net.evveria.base.ui.imguploader.UploadMoreActivity;
import net.evveria.base.ui.imguploader.UploadObserver;
import net.evveria.base.upload.FileUploader;
import net.evveria.base.utils.preview.ImageBrowserLauncher;
import net.evveria.base.utils.imagechooser.ImageChooser;
import org.aspectj.lang.JoinPoint;

/**
 * 功能描述: 受益人
 */
public class BeneficiaryFragment extends BaseSubmitFragment implements UploadObserver {
    /**
     * Message code of the last row action. onActivityResult reads it to decide whether picked
     * images replace the slot (1026, 1030) or are appended.
     */
    private int pendingRequestCode;
    /**
     * Copied from the claim procedure along with uploadDir; both feed the upload request builder
     * and the multi-image edit screen.
     */
    private String ossOrg;
    private String uploadDir;
    private BeneficiaryAdapter beneficiaryAdapter;
    private View addButtonView;
    private BXClaimExample beneficiaryIdentityExample;
    private List<BXClaimBankInfoDto> bankInfoList;
    private List<BXCommonNameValue> applicantDescription;
    /**
     * Upload slot of the last row action. It is replaced only when a message carries an
     * UploadModel, so an action without one keeps the previous slot.
     */
    private UploadModel uploadModel;
    /**
     * Beneficiary of the last row message; bank picks, address picks and new uploads are written
     * into it.
     */
    private Beneficiary currentBeneficiary;
    /**
     * Inverted into each item's relation-hidden flag; applyClaimSubmitInfo resets it to false
     * before building items.
     */
    private boolean relationShown = false;
    /**
     * Read from the insured info; when false, the mobile field is skipped during validation.
     */
    private boolean needBeneficiaryMobile;

    /**
     * create fragment new instance
     *
     * @param count 总份数
     * @param pos   当前份数
     * @return fragment
     */
    public static BeneficiaryFragment getInstance(int count, int pos) {
        BeneficiaryFragment fragment = new BeneficiaryFragment();
        Bundle bundle = new Bundle();
        // count and pos are stored as arguments only; nothing in this class reads them back.
        bundle.putInt("count", count);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // A message without an UploadModel keeps the slot from an earlier message, which cases
        // 1025, 1032 and 1034 then use.
        if (msg.obj instanceof UploadModel) {
            uploadModel = (UploadModel) msg.obj;
        }

        // arg1 is the adapter position; subtracting the header count gives the list index, e.g.
        // position 2 with 0 headers selects the third beneficiary.
        int index = msg.arg1;
        // Both fields are set before dispatch because the picker result arrives later in
        // onActivityResult and must know which row and action it belongs to.
        pendingRequestCode = msg.what;
        currentBeneficiary = beneficiaryAdapter.getAllList().get(index - beneficiaryAdapter.getHeaderCount());
        switch (msg.what) {
            case 1024:
                // 选择多张图片，数量限制在 0~9
                int limit = msg.arg2;
                // Clamps the requested count, e.g. arg2 = 12 becomes 9 and arg2 = -3 becomes 0.
                if (limit < 0) {
                    limit = 0;
                } else if (limit > 9) {
                    limit = 9;
                }
                ImageChooser.chooseMultiImages(this, limit);
                return true;
            case 1025:
                // The slot is published as the custom model for the edit screen; a RESULT_OK
                // return on 20992 sets it back to null.
                UploadModel.setCustomModel(uploadModel);
                startActivityForResult(UploadMoreActivity.editIntent(getContext(),
                        getString(R.string.order_submit_identity_title, ""),
                        ossOrg, uploadDir, ""), 20992);
                return true;
            case 1026:
            case 1030:
                // 单张图片选择
                ImageChooser.chooseMultiImages(this, 1);
                return true;
            case 1027:
                Intent intent = new Intent(getContext(), SupportBankActivity.class);
                // getBankInfoList substitutes an empty list when the claim had none, so the extra
                // is never null.
                intent.putExtra("EXTRA_KEY_BANK_INFO", (Serializable) getBankInfoList());
                startActivityForResult(intent, 20994);
                return true;
            case 1028:
                showAddressPicker();
                return true;
            case 1029:
                EventTracker.getInstance().clickEvent(pageName, "fl", "-1");
                ClaimExampleHelper.viewLargeImage(context, beneficiaryIdentityExample);
                return true;
            case 1031:
                ApplicantDescriptionDialog.newInstance(applicantDescription).show(getChildFragmentManager(), "applicant_dialog");
                return true;
            case 1032:
                // Sends the first image's server URL; recognizeBankCard does nothing when that URL
                // is empty.
                recognizeBankCard(uploadModel.get(0).getServerUrl());
                return true;
            case 1034:
                if (uploadModel.size() > 0) {
                    UploadItem uploadItem = uploadModel.get(0);
                    if (uploadItem != null) {
                        // Falls back to the local path while the image has no server URL yet.
                        String url = uploadItem.getServerUrl() != null ? uploadItem.getServerUrl() : uploadItem.getLocalPath();
                        ImageBrowserLauncher.viewLargeImage(getContext(), url);
                        return true;
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public HeaderFooterAdapter getAdapter() {
        // A new adapter is built on each call and the field replaced; every other method works on
        // the latest one.
        beneficiaryAdapter = new BeneficiaryAdapter(context,
                R.layout.order_item_beneficiary,
                getHandler());
        return beneficiaryAdapter;
    }

    @Override
    public String getTitle() {
        return "申请人信息";
    }

    @Override
    public void initHeaderView(HeaderFooterAdapter adapter) {
        // Inflated with rvList as parent but not attached, since the adapter adds it as a footer.
        View footerView = LayoutInflater.from(context)
                .inflate(R.layout.order_footer_view_beneficiary_next, rvList, false);
        adapter.addFooterView(footerView);

        addButtonView = footerView.findViewById(R.id.layout_add_btn);
        addButtonView.setOnClickListener(this::onAddBeneficiaryClicked);
        TextView titleView = footerView.findViewById(R.id.tv_add_property);
        titleView.setText("添加受益人");
        footerView.findViewById(R.id.btn_next).setOnClickListener(this::onNextClicked);

        // Must run after addButtonView is assigned, because applyClaimSubmitInfo hides that view.
        applyClaimSubmitInfo(submitInfo);
    }

    private void applyClaimSubmitInfo(SubmitInfo info) {
        // Each missing level returns early, leaving the settings fields unset and the adapter
        // empty.
        if (info == null) {
            return;
        }

        BXClaimProcedure claimProcedure = info.getBxClaimProcedure();
        if (claimProcedure == null) {
            return;
        }

        BXClaimInsuredInfo bxClaimInsuredInfo = claimProcedure.getInsuredInfo();
        if (bxClaimInsuredInfo == null) {
            return;
        }

        ossOrg = claimProcedure.getOssOrg();
        uploadDir = claimProcedure.getUploadDir();
        beneficiaryIdentityExample = bxClaimInsuredInfo.getBeneficiaryIdentityExample();
        bankInfoList = bxClaimInsuredInfo.getBankInfoList();
        needBeneficiaryMobile = bxClaimInsuredInfo.getNeedBeneficiaryMobile();
        applicantDescription = bxClaimInsuredInfo.getApplicantDescription();

        // The add button stays hidden, matching keepFirstBeneficiary allowing one beneficiary
        // below.
        addButtonView.setVisibility(View.GONE);
        relationShown = false;

        List<Beneficiary> beneficiaryList;
        // With no saved list a fresh one is built and stored back into info, so later visits take
        // the restore branch instead.
        if (info.getBeneficiaryList() == null || info.getBeneficiaryList().isEmpty()) {
            beneficiaryList = buildBeneficiaries(bxClaimInsuredInfo.getBeneficiaryList(), relationShown, false);
            info.setBeneficiaryList(beneficiaryList);
        } else {
            beneficiaryList = info.getBeneficiaryList();
            for (Beneficiary beneficiary : beneficiaryList) {
                UploadModel identityCertificateModel = beneficiary.getIdentityCertificateModel();
                List<String> identityCertificateList = beneficiary.getIdentityCertificateList();
                // Re-seeds the certificate model when more URLs were saved than it holds, e.g. 3
                // saved URLs against 0 uploaded sets it up with all 3.
                if (identityCertificateList.size() > identityCertificateModel.getUploadedUrls().size()) {
                    identityCertificateModel.setup(beneficiary.getIdentityCertificateList());
                    identityCertificateModel.addNotification(this);
                }

                // 恢复已保存的图片
                restoreUploadImages(beneficiary.getUploadBankImageBean());
                restoreUploadImages(beneficiary.getUploadIdentityCardImageBean());

                // Restored items get the same relation flag and sample visibility as new ones.
                beneficiary.setRelationHide(!relationShown);
                beneficiary.setShowSample(ClaimExampleHelper.check(beneficiaryIdentityExample));
            }
        }
        beneficiaryAdapter.setNeedBeneficiaryMobile(needBeneficiaryMobile);

        // With multiples disallowed, a saved list of 3 beneficiaries is cut to its first one
        // before display.
        beneficiaryList = keepFirstBeneficiary(beneficiaryList, false);
        beneficiaryAdapter.addAllAndNotifyChanged(beneficiaryList, true);
    }

    /**
     * 将已保存的图片地址恢复到尚未有上传记录的图片模型中
     * @param uploadImages {@link ImagePair}
     */
    private void restoreUploadImages(ImagePair uploadImages) {
        if (uploadImages == null) {
            return;
        }

        UploadModel left = uploadImages.getLeftModel();
        // Only a model with no uploaded URLs is seeded, so images already uploaded in this session
        // are not overwritten by the saved URL.
        if (left != null && left.getUploadedUrls().size() == 0 && !TextUtils.isEmpty(uploadImages.getLeftImage())) {
            List<String> list = new ArrayList<>();
            list.add(uploadImages.getLeftImage());
            left.setup(list);
            left.addNotification(this);
        }
        UploadModel right = uploadImages.getRightModel();
        // Same rule for the right-hand image of the pair.
        if (right != null && right.getUploadedUrls().size() == 0 && !TextUtils.isEmpty(uploadImages.getRightImage())) {
            List<String> list = new ArrayList<>();
            list.add(uploadImages.getRightImage());
            right.setup(list);
            right.addNotification(this);
        }
    }

    private void onNextClicked(View v) {
        check();
    }

    /** The check's body as the @SingleClick closure (BeneficiaryFragmentClosure) runs it. */
    static final void validateAndSubmit(BeneficiaryFragment fragment, JoinPoint joinPoint) {
        // Runs the same check as the next button; the join point is not read.
        fragment.check();
    }

    /** Closes the keyboard before the form is checked. */
    private void prepareSubmit() {
        // getActivity can be null once the fragment is detached, so the keyboard is hidden only
        // when attached.
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @SingleClick(interval = 1500L)
    private void check() {
        prepareSubmit();
        EventTracker.getInstance().clickEvent(pageName, "btn");

        // One input box is reused as a validator: for each field its text and validator type are
        // set, then checkValidity reads both.
        SingleEditBox box = new SingleEditBox(context);
        boolean isAllValid = false;
        int uploadFailedCount = 0;
        int uploadingCount = 0;

        // Holds the toast text for the first missing image; it decides whether check stops with a
        // prompt.
        String firstInvalidPrompt = null;

        List<Beneficiary> beneficiaryList = beneficiaryAdapter.getAllList();
        for (Beneficiary beneficiary : beneficiaryList) {
            // Flags every visited item as checked before the list is redrawn at the end.
            beneficiary.setCheck(true);

            box.getEditTextView().setText(beneficiary.getBankCardOwnerName());
            box.setValidatorType(13);
            boolean validName = box.checkValidity();

            box.getEditTextView().setText(beneficiary.getBeneficiaryMobile());
            box.setValidatorType(6);
            // Defaults to valid so a form without the mobile requirement passes.
            boolean validMobile = true;
            if (needBeneficiaryMobile) {
                validMobile = box.checkValidity();
            }

            box.getEditTextView().setText(beneficiary.getIdentityCardNumber());
            box.setValidatorType(18);
            boolean validIdentityNumber = box.checkValidity();

            box.getEditTextView().setText(beneficiary.getBankCardNumber());
            box.setValidatorType(5);
            boolean validBankNo = box.checkValidity();

            box.getEditTextView().setText(beneficiary.getBankName());
            box.setValidatorType(19);
            boolean validBankName = box.checkValidity();

            box.getEditTextView().setText(beneficiary.getBankArea());
            box.setValidatorType(19);
            boolean validBankArea = box.checkValidity();

            box.getEditTextView().setText(beneficiary.getBranchBank());
            box.setValidatorType(19);
            boolean validBankBranch = box.checkValidity();

            // 银行卡正反面图片
            boolean validBankCardImage = beneficiary.getUploadBankImageBean().getLeftModel().getUploadedUrls().size() >= 1
                    && beneficiary.getUploadBankImageBean().getRightModel().getUploadedUrls().size() >= 1;
            // Failed and in-progress counts are summed even when the images are otherwise valid;
            // they are acted on only after all fields pass.
            uploadFailedCount += beneficiary.getUploadBankImageBean().getLeftModel().uploadFailedCount();
            uploadFailedCount += beneficiary.getUploadBankImageBean().getRightModel().uploadFailedCount();
            uploadingCount += beneficiary.getUploadBankImageBean().getLeftModel().uploadingCount();
            uploadingCount += beneficiary.getUploadBankImageBean().getRightModel().uploadingCount();
            // The bank card prompt is assigned without checking for an earlier one, so it wins
            // over the identity prompts set below.
            if (!validBankCardImage) {
                firstInvalidPrompt = getString(R.string.order_submit_beneficiary_bank);
            }

            boolean validIdentityCardImage = true;
            // Age type 1 requires both ID card sides; age type 0 instead requires at least one
            // certificate image.
            if (1 == beneficiary.getChooseAgeType()) {
                validIdentityCardImage = beneficiary.getUploadIdentityCardImageBean().getLeftModel().getUploadedUrls().size() >= 1
                        && beneficiary.getUploadIdentityCardImageBean().getRightModel().getUploadedUrls().size() >= 1;
                uploadFailedCount += beneficiary.getUploadIdentityCardImageBean().getLeftModel().uploadFailedCount();
                uploadFailedCount += beneficiary.getUploadIdentityCardImageBean().getRightModel().uploadFailedCount();
                uploadingCount += beneficiary.getUploadIdentityCardImageBean().getLeftModel().uploadingCount();
                uploadingCount += beneficiary.getUploadIdentityCardImageBean().getRightModel().uploadingCount();
                // Only filled when no bank card prompt is pending.
                if (!validIdentityCardImage && TextUtils.isEmpty(firstInvalidPrompt)) {
                    firstInvalidPrompt = getString(R.string.order_submit_identity_title, "");
                }
            }

            boolean validCertificateImage = true;
            if (0 == beneficiary.getChooseAgeType()) {
                validCertificateImage = beneficiary.getIdentityCertificateModel().getUploadedUrls().size() > 0;
                uploadFailedCount += beneficiary.getIdentityCertificateModel().uploadFailedCount();
                uploadingCount += beneficiary.getIdentityCertificateModel().uploadingCount();
                if (!validCertificateImage && TextUtils.isEmpty(firstInvalidPrompt)) {
                    firstInvalidPrompt = getString(R.string.order_submit_identity_title, "");
                }
            }

            // A value other than 0 or 1 skips both identity image checks and passes them.
            isAllValid = validName && validMobile && validIdentityNumber && validBankNo && validBankName && validBankArea
                    && validBankBranch && validBankCardImage && validIdentityCardImage && validCertificateImage;
            if (!isAllValid) {
                // Stops at the first invalid beneficiary, so the counts and prompt cover only
                // items up to it; an empty list leaves isAllValid false and nothing is submitted.
                break;
            }
        }
        // Redrawn even when invalid so the checked flags can take effect on screen.
        beneficiaryAdapter.notifyDataSetChanged();

        // A missing image prompt ends check; when only text fields fail, check returns without a
        // toast.
        if (!TextUtils.isEmpty(firstInvalidPrompt)) {
            showToast(getString(R.string.order_submit_image_upload_please, firstInvalidPrompt));
            return;
        }

        if (isAllValid) {
            // Failed uploads are reported before in-progress ones, e.g. 1 failed and 2 uploading
            // shows only the failure tip.
            if (uploadFailedCount > 0) {
                ImageDataFragment.showFailedTip(context, uploadFailedCount);
                return;
            }

            if (uploadingCount > 0) {
                showToast(getString(R.string.order_submit_image_uploading_tip, uploadingCount));
                return;
            }

            // URLs are synced into the beneficiaries before the list is stored and the activity is
            // asked to commit.
            syncUploadedImages(beneficiaryList);
            submitInfo.setBeneficiaryList(beneficiaryList);
            commitProcedure();
        }
    }

    // 不允许多个受益人时只保留第一个
    private List<Beneficiary> keepFirstBeneficiary(List<Beneficiary> beneficiaries, boolean allowMultiple) {
        // Null, empty or allowMultiple inputs are returned as the same instance; otherwise a new
        // one-item list holds the first entry.
        if (beneficiaries == null || beneficiaries.isEmpty() || allowMultiple) {
            return beneficiaries;
        } else {
            List<Beneficiary> list = new ArrayList<>();
            list.add(beneficiaries.get(0));
            return list;
        }
    }

    // 提交前同步图片 URL
    private void syncUploadedImages(List<Beneficiary> beneficiaryList) {
        for (Beneficiary beneficiary : beneficiaryList) {
            // The certificate list is replaced by the model's uploaded URLs.
            beneficiary.setIdentityCertificateList(beneficiary.getIdentityCertificateModel().getUploadedUrls());

            // Each side stores its first uploaded URL, or null when none, so a removed image also
            // clears the saved value.
            if (beneficiary.getUploadBankImageBean().getLeftModel().getUploadedUrls().size() > 0) {
                beneficiary.getUploadBankImageBean()
                        .setLeftImage(beneficiary.getUploadBankImageBean().getLeftModel().getUploadedUrls().get(0));
            } else {
                beneficiary.getUploadBankImageBean().setLeftImage(null);
            }

            if (beneficiary.getUploadBankImageBean().getRightModel().getUploadedUrls().size() > 0) {
                beneficiary.getUploadBankImageBean()
                        .setRightImage(beneficiary.getUploadBankImageBean().getRightModel().getUploadedUrls().get(0));
            } else {
                beneficiary.getUploadBankImageBean().setRightImage(null);
            }

            if (beneficiary.getUploadIdentityCardImageBean().getLeftModel().getUploadedUrls().size() > 0) {
                beneficiary.getUploadIdentityCardImageBean()
                        .setLeftImage(beneficiary.getUploadIdentityCardImageBean().getLeftModel().getUploadedUrls().get(0));
            } else {
                beneficiary.getUploadIdentityCardImageBean().setLeftImage(null);
            }

            if (beneficiary.getUploadIdentityCardImageBean().getRightModel().getUploadedUrls().size() > 0) {
                beneficiary.getUploadIdentityCardImageBean()
                        .setRightImage(beneficiary.getUploadIdentityCardImageBean().getRightModel().getUploadedUrls().get(0));
            } else {
                beneficiary.getUploadIdentityCardImageBean().setRightImage(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20994:
                    BXClaimBankInfoDto bankDto = (BXClaimBankInfoDto) data.getSerializableExtra("EXTRA_KEY_BANK_INFO");
                    // Both the target row and the returned bank must exist before the bank name
                    // and id are copied.
                    if (currentBeneficiary != null && bankDto != null) {
                        currentBeneficiary.setBankName(bankDto.getBankName());
                        currentBeneficiary.setBankId(bankDto.getBankId());
                    }
                    beneficiaryAdapter.notifyDataSetChanged();
                    break;
                case 10100:
                    if (data != null) {
                        ArrayList<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
                        // Returns from the whole method when nothing was picked or no slot is
                        // known.
                        if (paths == null || paths.isEmpty() || uploadModel == null) {
                            return;
                        }

                        // The request carries the organization and directory read from the claim
                        // procedure.
                        BXFileUploadRequest request = new FileUploader.UploadRequestBuilder()
                                .organization(ossOrg)
                                .dir(uploadDir)
                                .create();
                        // 单张图片选择时替换已有图片
                        if (pendingRequestCode == 1026 || pendingRequestCode == 1030) {
                            uploadModel.removeAll();
                        }
                        // Uploads start on the current slot, and the fragment registers so
                        // uploadNotification redraws the list as progress changes.
                        uploadModel.upload(paths, request);
                        uploadModel.addNotification(this);
                    }
                    break;
                case 20992:
                case 20993:
                    // Clears the custom model published for the edit screen in case 1025.
                    UploadModel.setCustomModel(null);
                    break;
                default:
                    break;
            }

        }
    }

    private void onAddBeneficiaryClicked(View view) {
        addBeneficiary();
    }

    private void addBeneficiary() {
        EventTracker.getInstance().clickEvent(pageName, "tjsyr");
        List<Beneficiary> list = new ArrayList<>();
        // The new item uses the same relation flag as the existing ones.
        list.add(newBeneficiaryItem(relationShown));
        beneficiaryAdapter.addAllAndNotifyChanged(list, false);
    }

    private Beneficiary newBeneficiaryItem(boolean relationShown) {
        Beneficiary item = new Beneficiary();
        // Each item owns five upload models (certificate, two bank card sides, two ID card sides),
        // all registered so upload progress redraws the list.
        UploadModel identityCertificateModel = UploadModel.getSingleInstance(null);
        item.setIdentityCertificateModel(identityCertificateModel);
        identityCertificateModel.addNotification(this);

        identityCertificateModel.addNotification(this);

        ImagePair uploadBankImageBean = new ImagePair();
        UploadModel bankLeftModel = UploadModel.getSingleInstance(null);
        item.setUploadBankImageBean(uploadBankImageBean);
        uploadBankImageBean.setLeftModel(bankLeftModel);
        bankLeftModel.addNotification(this);
        UploadModel bankRightModel = UploadModel.getSingleInstance(null);
        uploadBankImageBean.setRightModel(bankRightModel);
        bankRightModel.addNotification(this);

        ImagePair uploadIdentityCardImageBean = new ImagePair();
        UploadModel identityLeftModel = UploadModel.getSingleInstance(null);
        item.setUploadIdentityCardImageBean(uploadIdentityCardImageBean);
        uploadIdentityCardImageBean.setLeftModel(identityLeftModel);
        identityLeftModel.addNotification(this);
        UploadModel identityRightModel = UploadModel.getSingleInstance(null);
        uploadIdentityCardImageBean.setRightModel(identityRightModel);
        identityRightModel.addNotification(this);

        item.setRelationHide(!relationShown);
        // New items default to age type 1, so check requires both ID card sides rather than
        // certificates.
        item.setChooseAgeType(1);
        item.setShowSample(ClaimExampleHelper.check(beneficiaryIdentityExample));

        return item;
    }

    private List<Beneficiary> buildBeneficiaries(List<BXClaimBeneficiary> protoList, boolean relationShown, boolean allowMultiple) {
        List<Beneficiary> list = new ArrayList<>();
        if (protoList == null || protoList.isEmpty()) {
            list.add(newBeneficiaryItem(relationShown));
            return list;
        }

        for (BXClaimBeneficiary beneficiary : protoList) {
            Beneficiary item = newBeneficiaryItem(relationShown);
            // A null bank id from the claim is stored as 0.
            item.setBankId(beneficiary.getBankId() != null ? beneficiary.getBankId() : 0);
            item.setBankCardOwnerName(beneficiary.getBankCardOwnerName());
            item.setBeneficiaryMobile(beneficiary.getBeneficiaryMobile());
            item.setBankName(beneficiary.getBankName());
            item.setBankArea(beneficiary.getBankArea());
            item.setBranchBank(beneficiary.getBranchBank());
            // Only bank and contact fields are copied; identity number, card number and images
            // start empty.
            list.add(item);
        }

        return list;
    }

    private List<BXClaimBankInfoDto> getBankInfoList() {
        // Returns a new empty list when the field is null or empty, otherwise the field itself.
        return bankInfoList == null || bankInfoList.isEmpty() ? new ArrayList<>() : bankInfoList;
    }

    private void commitProcedure() {
        // Committing happens only when the host is SubmitInfoActivity; any other host makes the
        // next button do nothing after validation.
        if (getActivity() instanceof SubmitInfoActivity) {
            ((SubmitInfoActivity) getActivity()).commitClaimProcedure();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        List<Beneficiary> beneficiaryList = beneficiaryAdapter.getAllList();
        // Stores the current list without validation so a later visit restores it through
        // applyClaimSubmitInfo.
        syncUploadedImages(beneficiaryList);
        submitInfo.setBeneficiaryList(beneficiaryList);
        return super.onBackPressedSupport();
    }

    private void showAddressPicker() {
        AddressDialogFragment addressDialog = AddressDialogFragment
                .getInstance(0l, 0l, 0l);

        addressDialog.show(getChildFragmentManager(), "", new AddressSelectListener() {

            @Override
            public void onCancel() {
                // 处理取消操作
                if (null != addressDialog) {
                    addressDialog.dismiss();
                }
            }

            @Override
            public void onAddressSelect(String provinceName, String cityName) {

            }

            @Override
            public void onAllSelected(Long provinceCode, Long cityCode, Long districtCode, String provinceName, String cityName, String districtName) {
                if (null != addressDialog) {
                    addressDialog.dismiss();
                }

                if (currentBeneficiary != null) {
                    // Names are joined without a separator, e.g. province "A", city "B", district
                    // "C" give "ABC".
                    currentBeneficiary.setBankArea(provinceName+cityName+districtName);
                }
                // The list is redrawn even when no row was targeted.
                beneficiaryAdapter.notifyDataSetChanged();
            }
        });

    }

    private void recognizeBankCard(String bankCardUrl) {
        if (TextUtils.isEmpty(bankCardUrl)) {
            return;
        }
        // The service takes a list, so the single URL is wrapped in a one-element list.
        List<String> cardUrlList = Collections.singletonList(bankCardUrl);
        // manageRpcCall ties the request to this fragment; errors go to ErrorToastSubscriber and
        // only success fills the form.
        manageRpcCall(new ClaimRxService().identifyBankCardOcr(cardUrlList), new ErrorToastSubscriber<BXBankCardOcrInfo>() {
            @Override
            public void onSucceed(BXBankCardOcrInfo bankCardOcrInfo) {
                fillFromBankCardOcr(bankCardOcrInfo);
            }
        });
    }

    private void fillFromBankCardOcr(BXBankCardOcrInfo bxBankCardOcrInfo) {
        if (bxBankCardOcrInfo == null) {
            return;
        }
        // Results always go to the first beneficiary, not to currentBeneficiary; this matches
        // keepFirstBeneficiary leaving one row.
        if (beneficiaryAdapter != null && beneficiaryAdapter.getAllList() != null && !beneficiaryAdapter.getAllList().isEmpty()) {
            // Empty recognized fields leave the values already typed in place.
            if (!TextUtils.isEmpty(bxBankCardOcrInfo.getBankCardNumber())) {
                beneficiaryAdapter.getAllList().get(0).setBankCardNumber(bxBankCardOcrInfo.getBankCardNumber());
            }

            if (!TextUtils.isEmpty(bxBankCardOcrInfo.getBankName())) {
                beneficiaryAdapter.getAllList().get(0).setBankName(bxBankCardOcrInfo.getBankName());
            }
            beneficiaryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadNotification() {
        // Upload callbacks can arrive before getAdapter has run, so a missing adapter is skipped.
        if (beneficiaryAdapter != null) {
            beneficiaryAdapter.notifyDataSetChanged();
        }
    }
}
