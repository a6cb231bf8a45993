/*
 * Binds one beneficiary entry of a compensation form to its editors and keeps the attached
 * Beneficiary model in step with what the user types. After inflation the views are bound, and
 * text watchers are added that write each edit back into the model. The phone and bank card boxes
 * also regroup their text with spaces while storing digits only. bindData then fills the editors
 * from the model, picks the identity upload layout from the age choice, and shows errors when the
 * model's check flag is set. Clicks on bank, bank address, sample, tips and image slots are posted
 * as messages carrying the item position, so a handler outside this view does the work.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.compensate.submitinfo.model.Beneficiary;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.input.SingleEditBox;

import net.evveria.base.ui.imguploader.ImageGridAdapter;
import net.evveria.base.ui.imguploader.UploadItem;
import net.evveria.base.ui.imguploader.UploadListener;
import net.evveria.base.ui.imguploader.UploadModel;
import net.evveria.base.ui.imguploader.UploadView;
import net.evveria.base.utils.preview.ImageBrowserLauncher;

/**
 * @Description 受益人的view
 */
public class ItemBeneficiaryView extends ListItem {
    @BindView(R.id.seb_name)
    SingleEditBox sebName;
    @BindView(R.id.seb_phone)
    SingleEditBox sebPhone;
    @BindView(R.id.seb_identity_card_number)
    SingleEditBox sebIdentityCardNumber;
    @BindView(R.id.seb_bank_card_number)
    SingleEditBox sebBankCardNumber;
    @BindView(R.id.seb_bank)
    SingleEditBox sebBank;
    @BindView(R.id.seb_bank_address)
    SingleEditBox sebBankAddress;
    @BindView(R.id.seb_bank_subbranch)
    SingleEditBox sebSubBranch;

    @BindView(R.id.order_upload_bank_image_view)
    CertificateUploadComponentView uploadBankImageView;
    @BindView(R.id.tv_identity_sample)
    TextView tvIdentitySample;
    @BindView(R.id.age_group)
    RadioGroup ageGroup;
    /**
     * uploadIdentityCard and identityUploadContainer are alternatives: onAgeGroupChanged makes one
     * visible and hides the other for the over-18 or under-18 choice.
     */
    @BindView(R.id.order_upload_identity_card)
    CertificateUploadComponentView uploadIdentityCard;
    @BindView(R.id.identity_upload_container)
    LinearLayout identityUploadContainer;
    @BindView(R.id.identity_upload_view)
    UploadView identityUploadView;

    /**
     * Read only in bindData, so a change made through setNeedBeneficiaryMobile shows on the next
     * bind; when false, the phone box is hidden and left out of validation.
     */
    private boolean needBeneficiaryMobile = true;

    public ItemBeneficiaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onAttachData(Object data) {
        // Items are expected to carry a Beneficiary; any other data type fails this cast with a
        // ClassCastException.
        bindData((Beneficiary) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, since every later step here uses the bound fields.
        ButterKnife.bind(this);
        initUploadViews();
        tvIdentitySample.setOnClickListener(this::onIdentitySampleClick);
        // The bank and bank address boxes get no text watcher; their text is set only from the
        // model in bindData, and a click on either just posts a message.
        sebBank.setOnBoxClickListener(this::onBankClick);
        sebBankAddress.setOnBoxClickListener(this::onBankAddressClick);
        sebName.setSingleLine();
        // Each watcher writes the full current text into the Beneficiary returned by getData() on
        // every change, so the model holds user edits without a separate save step.
        sebName.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((Beneficiary) getData()).setBankCardOwnerName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Limits the identity number to digits plus an upper or lower case x.
        sebIdentityCardNumber.setKeyListener("xX1234567890");
        sebIdentityCardNumber.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((Beneficiary) getData()).setIdentityCardNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Both formatting watchers store the text with spaces removed, so the displayed grouping
        // never reaches the Beneficiary.
        setupPhoneFormatting();
        setupBankCardFormatting();

        sebSubBranch.setSingleLine();
        // The sub-branch box gets a single line and a Done keyboard action.
        sebSubBranch.getEditTextView().setImeOptions(EditorInfo.IME_ACTION_DONE);
        sebSubBranch.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((Beneficiary) getData()).setBranchBank(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ageGroup.setOnCheckedChangeListener(this::onAgeGroupChanged);

        // The applicant row and the tips link post the same message, 1031, with this item's
        // position in arg1.
        findViewById(R.id.ll_applicant).setOnClickListener(this::onApplicantClick);
        findViewById(R.id.tips_for_applicant).setOnClickListener(this::onTipsClick);

        sebName.setValidatorType(13);
        sebPhone.setValidatorType(6);
        sebIdentityCardNumber.setValidatorType(18);
        sebBankCardNumber.setValidatorType(5);
        sebSubBranch.setValidatorType(19);
        sebBank.setValidatorType(19);
        sebBankAddress.setValidatorType(19);
    }

    private void onTipsClick(View view) {
        obtainBuilder(1031).arg1(getPosition()).sendToTarget();
    }

    private void onApplicantClick(View view) {
        obtainBuilder(1031).arg1(getPosition()).sendToTarget();
    }

    /**
     * Maps the radio choice to the model's age type, 1 for more_than_18 and 0 for less_than_18,
     * and swaps the visible identity upload view; any other id, such as the -1 a cleared group
     * reports, changes nothing.
     */
    private void onAgeGroupChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.more_than_18) {
            ((Beneficiary) getData()).setChooseAgeType(1);
            uploadIdentityCard.setVisibility(VISIBLE);
            identityUploadContainer.setVisibility(GONE);
        } else if (checkedId == R.id.less_than_18) {
            ((Beneficiary) getData()).setChooseAgeType(0);
            uploadIdentityCard.setVisibility(GONE);
            identityUploadContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Fills every editor and upload view from the model, then shows or suppresses validation
     * errors by its check flag.
     */
    protected void bindData(Beneficiary model) {
        sebName.setEditContent(model.getBankCardOwnerName());
        sebIdentityCardNumber.setEditContent(model.getIdentityCardNumber());
        sebBankCardNumber.setEditContent(model.getBankCardNumber());
        sebPhone.setEditContent(model.getBeneficiaryMobile());
        sebPhone.setVisibility(needBeneficiaryMobile ? VISIBLE : GONE);
        String sebBankName = model.getBankName();
        sebBank.setEditContent(sebBankName);
        sebBankAddress.setEditContent(model.getBankArea());
        sebSubBranch.setEditContent(model.getBranchBank());
        // The sample link is shown only when the model asks for it.
        tvIdentitySample.setVisibility(model.isShowSample() ? VISIBLE : GONE);
        // The radio selection and the identity upload views follow this model's age choice.
        int ageType = model.getChooseAgeType();
        if (ageType == 1 || ageType == 0) {
            int ageCheckedId = ageType == 1 ? R.id.more_than_18 : R.id.less_than_18;
            ageGroup.check(ageCheckedId);
            // RadioGroup does not notify its listener when the id is already checked, so the
            // handler is also called directly to set the model and the upload visibility.
            onAgeGroupChanged(ageGroup, ageCheckedId);
        } else {
            // For any age type other than 1 or 0 the group is cleared; the listener then gets -1,
            // so both upload views keep their current visibility.
            ageGroup.clearCheck();
        }
        //需要展示错误状态
        if (model.isCheck()) {
            sebName.checkValidity();
            // The phone box is left out of both branches while needBeneficiaryMobile hides it.
            if (needBeneficiaryMobile) {
                sebPhone.checkValidity();
            }
            sebIdentityCardNumber.checkValidity();
            sebBankCardNumber.checkValidity();
            sebSubBranch.checkValidity();
            sebBank.checkValidity();
            sebBankAddress.checkValidity();
        } else {
            sebName.checkValidity(false);
            if (needBeneficiaryMobile) {
                sebPhone.checkValidity(false);
            }
            sebIdentityCardNumber.checkValidity(false);
            sebBankCardNumber.checkValidity(false);
            sebSubBranch.checkValidity(false);
            sebBank.checkValidity(false);
            sebBankAddress.checkValidity(false);
        }
        //上传图片--银行卡
        if (model.isCheck()) {
            uploadBankImageView.validity(true);
        } else {
            uploadBankImageView.validity(false);
        }
        // Handler and position are set on every bind, so events from this component carry the
        // current item's position.
        uploadBankImageView.setHandler(getEventHandler());
        uploadBankImageView.setPosition(getPosition());
        uploadBankImageView.bindModel(model.getUploadBankImageBean());
        //上传图片--身份证
        if (model.isCheck()) {
            uploadIdentityCard.validity(true);
        } else {
            uploadIdentityCard.validity(false);
        }
        uploadIdentityCard.setHandler(getEventHandler());
        uploadIdentityCard.setPosition(getPosition());
        uploadIdentityCard.bindModel(model.getUploadIdentityCardImageBean());


        // Starts empty; the resource message replaces it only when the check flag is set and the
        // identity model has no uploaded URLs.
        String identityEmptyMsg = "";
        if (model.isCheck() && model.getIdentityCertificateModel().getUploadedUrls().isEmpty()) {
            identityEmptyMsg = getResources().getString(R.string.order_submit_identity_empty_msg);
        }
        identityUploadView.setExternalErrorMsg(identityEmptyMsg);
        setupIdentityUpload(identityUploadView, model.getIdentityCertificateModel());
    }

    /**
     * Keeps the card number in groups of four, with spaces after characters 4, 9, 14 and 19. It
     * moves the cursor past an inserted space and back over a removed one. Example: typing a fifth
     * digit into 1234 gives 12345 with start 4 and count 1. The loop copies four digits, appends 5
     * at index 4, sees length 5 and inserts a space before it, giving 1234 5. The cursor then
     * moves from 5 to 6. Only these four separators are managed, so digits after the fourth space
     * run on ungrouped.
     */
    private void setupBankCardFormatting() {
        sebBankCardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebBankCardNumber.addEditTextWatcher(new TextWatcher() {
            CharSequence temp;
            StringBuilder formatStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int curPos = sebBankCardNumber.getEditTextView().getSelectionEnd();
                if (count == 1) {
                    if (start == 4 || start == 9 || start == 14 || start == 19) {
                        curPos++;
                    }
                }
                boolean isDeleteItemTag = false;
                // Deleting right after a separator, for example the 5 in 1234 5, leaves 1234 plus
                // a space. The cursor drops from 5 to 4, trim removes the space, and the text
                // becomes 1234.
                if (count == 0) {
                    if ((start - 1) == 4 || (start - 1) == 9 || (start - 1) == 14 || (start - 1) == 19) {
                        isDeleteItemTag = true;
                        curPos--;
                    }
                }

                formatStr = new StringBuilder();
                temp = s.toString().trim();
                for (int i = 0; i <= (temp.length() - 1); i++) {
                    // A character is kept if it is not a space or if it sits at a separator index,
                    // so a space already in place is copied and stray spaces elsewhere are
                    // dropped.
                    if (i == 4 || i == 9 || i == 14 || i == 19 || temp.charAt(i) != ' ') {
                        formatStr.append(s.charAt(i));
                        // When the built text reaches a separator length and ends in a digit, a
                        // space is inserted before that digit.
                        if (formatStr.length() == 5 || formatStr.length() == 10 || formatStr.length() == 15 || formatStr.length() == 20) {
                            boolean isAddTag = formatStr.charAt(formatStr.length() - 1) != ' ';
                            if (isAddTag) {
                                formatStr.insert(formatStr.length() - 1, ' ');
                            }
                        }
                    }
                }

                // setText runs this watcher again on the new text; that pass finds it already
                // formatted, so it does not set it again. The cursor is clamped to the new length.
                if (!formatStr.toString().equals(s.toString())) {
                    sebBankCardNumber.getEditTextView().setText(formatStr.toString());
                    curPos = (curPos > formatStr.toString().length() ? formatStr.toString().length() : curPos);
                    sebBankCardNumber.getEditTextView().setSelection(curPos);
                } else if (isDeleteItemTag) {
                    sebBankCardNumber.getEditTextView().setSelection(curPos);
                }

                ((Beneficiary) getData()).setBankCardNumber(s.toString().replaceAll(" ", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same approach as the bank card watcher, in a 3-4-4 pattern with spaces after characters 3
     * and 8. Example: typing a fourth digit into 123 gives 123 4, with the cursor moved from 4 to
     * 5. Digits after the second space run on ungrouped.
     */
    private void setupPhoneFormatting() {
        sebPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebPhone.addEditTextWatcher(new TextWatcher() {
            CharSequence temp;
            StringBuilder formatStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int curPos = sebPhone.getEditTextView().getSelectionEnd();
                if (count == 1) {
                    if (start == 3 || start == 8) {
                        curPos++;
                    }
                }
                boolean isDeleteItemTag = false;
                if (count == 0) {
                    if ((start - 1) == 3 || (start - 1) == 8) {
                        isDeleteItemTag = true;
                        curPos--;
                    }
                }

                formatStr = new StringBuilder();
                temp = s.toString().trim();
                for (int i = 0; i <= (temp.length() - 1); i++) {
                    if (i == 3 || i == 8 || temp.charAt(i) != ' ') {
                        formatStr.append(s.charAt(i));
                        if (formatStr.length() == 4 || formatStr.length() == 9) {
                            boolean isAddTag = formatStr.charAt(formatStr.length() - 1) != ' ';
                            if (isAddTag) {
                                formatStr.insert(formatStr.length() - 1, ' ');
                            }
                        }
                    }
                }

                if (!formatStr.toString().equals(s.toString())) {
                    sebPhone.getEditTextView().setText(formatStr.toString());
                    curPos = (curPos > formatStr.toString().length() ? formatStr.toString().length() : curPos);
                    sebPhone.getEditTextView().setSelection(curPos);
                } else if (isDeleteItemTag) {
                    sebPhone.getEditTextView().setSelection(curPos);
                }
                ((Beneficiary) getData()).setBeneficiaryMobile(s.toString().replaceAll(" ", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Configures both card upload components once after inflation, each with three resource
     * strings, message codes for image operations and the same background for both states. Only
     * the bank card component is given upload-finish codes.
     */
    private void initUploadViews() {
        uploadBankImageView.setConfigData(
                getResources().getString(R.string.order_submit_bank_card_positive),
                getResources().getString(R.string.order_submit_bank_card_negative),
                getResources().getString(R.string.order_submit_bank_card_not_empty)
        );
        uploadBankImageView.setUploadFinishEvent(1032, 1033);
        uploadBankImageView.setImageOperateEvent(1034, 1026);
        uploadBankImageView.setBackground(R.drawable.order_card_upload_default_bg, R.drawable.order_card_upload_default_bg);

        uploadIdentityCard.setConfigData(
                getResources().getString(R.string.order_submit_bank_identity_positive),
                getResources().getString(R.string.order_submit_bank_identity_negative),
                getResources().getString(R.string.order_submit_bank_identity_card_not_empty)
        );
        uploadIdentityCard.setImageOperateEvent(1034, 1026);
        uploadIdentityCard.setBackground(R.drawable.order_card_upload_default_bg, R.drawable.order_card_upload_default_bg);
    }

    /**
     * Sample, bank and bank address clicks each post their own message with the item position in
     * arg1, so the receiver can tell which beneficiary was tapped.
     */
    private void onIdentitySampleClick(View v) {
        obtainBuilder(1029).arg1(getPosition()).sendToTarget();
    }

    private void onBankClick() {
        obtainBuilder(1027).arg1(getPosition()).sendToTarget();
    }

    private void onBankAddressClick() {
        obtainBuilder(1028).arg1(getPosition()).sendToTarget();

    }

    /**
     * Has no effect on a bound item until bindData runs again.
     */
    public void setNeedBeneficiaryMobile(boolean needBeneficiaryMobile) {
        this.needBeneficiaryMobile = needBeneficiaryMobile;
    }

    /**
     * Rebuilds the identity image grid on every bind: a new adapter, a limit of six images, and a
     * listener tied to the UploadModel passed in here.
     */
    private void setupIdentityUpload(UploadView identityUploadView, UploadModel identityCertificateModel) {
        identityUploadView.setAdapter(new ImageGridAdapter(getContext()) {
            @Override
            public int gridSpanCount() {
                return 0;
            }

            @Override
            public int linearHeaderSpaceDp() {
                return 15;
            }
        });
        identityUploadView.setMaxDisplayCount(6);
        identityUploadView.setUploadImgListener(new UploadListener() {
            @Override
            public void onAddImage(int index) {
                // Adding an image posts 1024 with the model as payload, the item position in arg1
                // and the slot index in arg2.
                obtainBuilder(1024, identityCertificateModel).arg1(getPosition()).arg2(index).sendToTarget();
            }

            @Override
            public void onItemClick(UploadItem item, int index) {
                // A tap opens the full image, using the server URL and falling back to the local
                // path when the server URL is null.
                if (item == null) {
                    return;
                }
                String path = (item.getServerUrl() != null) ? item.getServerUrl() : item.getLocalPath();
                ImageBrowserLauncher.viewLargeImage(getContext(), path);
            }

            @Override
            public void onMoreImage() {
                // The more-images request carries the model and position but no slot index.
                obtainBuilder(1025, identityCertificateModel).arg1(getPosition()).sendToTarget();
            }

            // Dropping an image posts no message.
            @Override
            public void onDropImage(int index) {
            }
        });
        identityUploadView.setUploadImgModel(identityCertificateModel);
    }


}
