/*
 * Collects a bank card number, deposit bank, deposit region and branch, then asks AccountService
 * to bind the card for the current sales user. The card owner and ID number are prefilled from the
 * cached sales user. Typing a card number triggers a lookup that fills the deposit bank, and the
 * bank can also be picked on a separate screen that replies under request code 1. The address
 * picker stores province and city ids and names in fields that submitBinding later sends. A
 * binding reply of 1 opens trade-password setup under request code 2, while a reply of 2 shows the
 * success dialog directly.
 */
package net.evveria.wybxs.setting.bankcard;

import android.content.Intent;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.ued.input.BankNameListener;
import com.sollevia.view.ued.input.bankcard.BankCardTextWatcher;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import java.util.Locale;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.SettingPageRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.ui.commonaddress.AddressDialogFragment;
import net.evveria.base.ui.commonaddress.AddressSelectListener;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.setting.R;

public class AddBankCardActivity extends BaseTitleActivity{
    @BindView(R.id.btn_next)
    WYUIRoundButton btnNext;
    @BindView(R.id.seb_bank_card_no)
    SingleEditBox sebBankCardNo;
    @BindView(R.id.seb_card_owner)
    SingleEditBox sebCardOwner;
    @BindView(R.id.seb_identity_card)
    SingleEditBox sebIdentityCard;
    @BindView(R.id.seb_deposit_bank)
    SingleEditBox sebDepositBank;
    @BindView(R.id.seb_deposit_address)
    SingleEditBox sebDepositAddress;
    @BindView(R.id.tv_add_bank_agreement)
    TextView tvAddBankAgreement;
    @BindView(R.id.seb_deposit_subbranch)
    SingleEditBox sebDepositSubbranch;
    @BindView(R.id.if_is_select_read)
    IconFont ifIsSelectRead;
    @BindView(R.id.tv_contact_customer_service)
    TextView tvContactCustomerService;

    /**
     * Starts true, so a fresh form counts as agreed. toggleAgreementChecked flips it, and
     * submitBinding refuses to send the request while it is false.
     */
    private boolean agreementChecked = true;
    /**
     * Handed to BankCardTextWatcher in initView, so whatever number the watcher reports goes to
     * queryBankInfo.
     */
    private BankNameListener bankCardNoListener = bankNo -> queryBankInfo(bankNo);
    /**
     * Stays 0 until fillBankInfo runs, and it is sent unchanged with the binding request.
     */
    private long bankId;
    /**
     * These three ids start at 0 and are handed back to AddressDialogFragment.getInstance, so a
     * reopened picker receives the last full selection.
     */
    private long provinceId;
    private long cityId;
    private long districtId;
    /**
     * The two names stay null until onAllSelected stores them, and they are the region values sent
     * with the binding request.
     */
    private String provinceName;
    private String cityName;
    /**
     * 拨打客服电话
     */
    private SpannableString createCustomerServiceSpan(String string, int start, int end) {
        // The span covers [start, end) and is exclusive at both ends, so text inserted at either
        // edge is not made clickable.
        SpannableString spannableString = new SpannableString(string);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The highlight is cleared before dialing so that the pressed link does not keep
                // the grey touch background.
                clearLinkHighlight(widget);
                // Hands the number from the server_num string resource to PhoneUtils.dial.
                PhoneUtils.dial(getString(R.string.server_num));
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 清除link的文本灰色背景
     *
     * @param widget View
     */
    private void clearLinkHighlight(View widget) {
        // Only a TextView has a highlight colour to reset, so any other view passes through
        // untouched.
        if (widget instanceof TextView) {
            ((TextView) widget).setHighlightColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
        }
    }

    /**
     * 填充银行卡信息
     * @param info  BXBankInfo
     */
    private void fillBankInfo(BXBankInfo info){
        // getBankId is boxed, so a null id is mapped to 0 rather than unboxed, which would throw.
        bankId = info.getBankId() != null ? info.getBankId() : 0;
        String bankIcon = info.getBankLogo();
        String bankName = TextUtils.isEmpty(info.getBankName()) ? "" : info.getBankName();
        // The icon is shown only when a logo URL exists. Otherwise it is hidden, so a previously
        // filled bank's logo does not linger.
        if(!TextUtils.isEmpty(bankIcon)){
            ImageView ivSebBox = sebDepositBank.showIcon();
            ImageLoader2.getInstance().display(this,bankIcon,ivSebBox);
        }else{
            sebDepositBank.hideIcon();
        }
        // A missing name becomes an empty string, which clears any earlier bank name from the box.
        sebDepositBank.setEditContent(bankName);
    }

    /**
     * 完成操作，返回
     */
    private void finishWithResult(boolean bindingResult){
        // Always reports RESULT_OK to the caller before closing. It is wired as the success
        // dialog's button listener.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.setting_activity_add_bank_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The cached user may be null, and in that case the owner and ID boxes are filled with
        // empty strings.
        BXSalesUser bxSalesUser = SalesUserManager.getInstance().getBXSalesUser();
        String realName = bxSalesUser != null ? bxSalesUser.getRealName() : "";
        sebCardOwner.setEditContent(realName);
        // The owner box's action control opens the card-holder explanation dialog rather than
        // editing anything.
        sebCardOwner.setOnActionClickListener(this::showCardHolderDialog);

        String identityCard = bxSalesUser != null ? bxSalesUser.getIdCard() : "";
        sebIdentityCard.setEditContent(identityCard);

        sebBankCardNo.setValidatorType(3, false);
        sebBankCardNo.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The watcher works on the box's inner EditText and reports card numbers through
        // bankCardNoListener, which starts the bank lookup.
        sebBankCardNo.addEditTextWatcher(new BankCardTextWatcher(sebBankCardNo.getEditTextView(),23,bankCardNoListener));

        sebDepositBank.setValidatorType(19, false);
        // A tap opens the bank selection screen, and its reply is handled in onActivityResult
        // under request code 1.
        sebDepositBank.setOnBoxClickListener(() -> openBankSelector());

        sebDepositAddress.setValidatorType(19,false);
        sebDepositAddress.setOnBoxClickListener(() -> { showAddressPicker();});

        sebDepositSubbranch.setValidatorType(19, false);
        // The tick icon toggles agreementChecked and swaps its own glyph and colour to match.
        ifIsSelectRead.setOnClickListener(v -> toggleAgreementChecked(v));

        tvAddBankAgreement.setText(createAgreementText());
        // LinkMovementMethod is required for the ClickableSpans in the agreement text to receive
        // taps.
        tvAddBankAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        String contactCustomerService = getResources().getString(R.string.setting_add_bank_card_contact_customer_service);
        // Assumes the resource text contains this two-character word. The span then covers exactly
        // those two characters, from index i to i + 2.
        int customerServiceIndex = contactCustomerService.indexOf("客服");
        tvContactCustomerService.setText(createCustomerServiceSpan(contactCustomerService, customerServiceIndex, customerServiceIndex + 2));
        tvContactCustomerService.setMovementMethod(LinkMovementMethod.getInstance());

        btnNext.setOnClickListener(this::onNextClick);
    }
    /**
     * 查询银行卡信息
     * @param bankNo   银行卡号
     */
    private void queryBankInfo(String bankNo) {
        // The reply fills the bank box. A null reply is ignored, leaving bankId and the box
        // unchanged.
        manageRpcCall(new AccountService().getBankInfoByNum(bankNo), new ErrorToastSubscriber<BXBankInfo>() {
            @Override
            public void onSucceed(BXBankInfo info) {
                if(info != null){
                    fillBankInfo(info);
                }
            }
        });
    }
    @Override
    public boolean initializeTitleBar() {
        // Back finishes without setting a result, so the caller receives Android's default
        // RESULT_CANCELED.
        setLeftTitle(R.string.dd_iconfont_back,this::onBackClicked);
        setCenterTitle(R.string.setting_title_add_bank_card);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from openBankSelector and request code 2 from the trade-password
        // navigation in submitBinding. Any other code is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    // The selection screen returns the bank as a string that BXBankInfo.createFrom
                    // parses. An empty extra or a null parse result leaves the form untouched.
                    String nation_info = data.getStringExtra("key_select_bank_info");
                    if (!TextUtils.isEmpty(nation_info)) {
                        BXBankInfo bankInfo = BXBankInfo.createFrom(nation_info);
                        if(bankInfo != null){
                            fillBankInfo(bankInfo);
                        }
                    }
                }
                break;
            case 2:
                // If password setup succeeds, the success dialog is shown. If it is cancelled, the
                // cancellation is passed on and this screen closes. Any other result leaves the
                // form open.
                if (resultCode == RESULT_OK) {
                    showBindingSuccessDialog();
                }else if(resultCode == RESULT_CANCELED){
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 协议切换
     * @param view  view
     */
    private void toggleAgreementChecked(View view) {
        // An unticked state shows the empty glyph in the hint colour, and a ticked state shows the
        // filled glyph in the primary colour.
        if (agreementChecked) {
            agreementChecked = false;
            ifIsSelectRead.setText(R.string.dd_iconfont_choose_none_line);
            ifIsSelectRead.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
        } else {
            agreementChecked = true;
            ifIsSelectRead.setText(R.string.dd_iconfont_choose_done_surface);
            ifIsSelectRead.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 初始化点击协议文字
     */
    private SpannableStringBuilder createAgreementText(){
        String personal_information_title = getString(R.string.setting_add_bank_card_personal_information_authorization);
        String labor_service_title = getString(R.string.setting_add_bank_card_labor_service_agreement);
        String promotion_service_title = getString(R.string.setting_add_bank_card_promotion_policy);
        // The sentence comes from a format resource with the three titles inserted, and each title
        // is then located with indexOf to place its span. Only the first occurrence of a title
        // becomes clickable. For example, a title of length 8 found at index 5 gets a span from 5
        // to 13.
        String agreement_info = String.format(Locale.getDefault(),getString(R.string.setting_add_bank_card_agreement_format),personal_information_title,labor_service_title,promotion_service_title);
        SpannableStringBuilder builder = new SpannableStringBuilder(agreement_info);
        //个人信息授权协议
        int personalIndex = agreement_info.indexOf(personal_information_title);
        // Each of the three spans opens its page through SchemeRouter. Its updateDrawState
        // override draws the title in the primary colour with no underline.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clearLinkHighlight(widget);
                SchemeRouter.bxsSchemeJump(AddBankCardActivity.this, "https://app.insurer.example/view/custom-service/faq-detail.html?uuid=PersonalInformationAuthorization");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourcesCompat.getColor(getResources(),R.color.bxs_color_primary,null));
                ds.setUnderlineText(false);
            }
        }, personalIndex, personalIndex + personal_information_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //劳动服务协议
        int laborIndex = agreement_info.indexOf(labor_service_title);
        // This span is built the same way as the one above, over the labor-service title.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clearLinkHighlight(widget);
                SchemeRouter.bxsSchemeJump(AddBankCardActivity.this, "http://app.insurer.example/main/law/6");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourcesCompat.getColor(getResources(),R.color.bxs_color_primary,null));
                ds.setUnderlineText(false);
            }
        }, laborIndex, laborIndex + labor_service_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //推广政策
        int promotionIndex = agreement_info.indexOf(promotion_service_title);
        // This span is built the same way again, over the promotion-policy title.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clearLinkHighlight(widget);
                SchemeRouter.bxsSchemeJump(AddBankCardActivity.this, "http://app.insurer.example/rules/tax");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourcesCompat.getColor(getResources(),R.color.bxs_color_primary,null));
                ds.setUnderlineText(false);
            }
        }, promotionIndex, promotionIndex + promotion_service_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
    /**
     * 持卡人说明弹框
     */
    private void showCardHolderDialog(){
        // A left-aligned explanation with a title, content, description and a single acknowledge
        // button. It changes no state.
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle(getString(R.string.setting_add_bank_card_dialog_title_card_holder))
                .setContent(getString(R.string.setting_add_bank_card_dialog_content_card_holder))
                .setDesc(getString(R.string.setting_add_bank_card_dialog_desc_card_holder))
                .setContentGravity(Gravity.START)
                .setPositiveBtn(getString(R.string.setting_add_bank_card_dialog_btn_known))
                .create()
                .show();
    }

    /**
     *  绑卡成功弹框
     */
    private void showBindingSuccessDialog(){
        // Back and outside touches are disabled, so only the button can close this dialog. The
        // button calls finishWithResult, which returns RESULT_OK to the caller.
        new CommonDialog.CommonDialogBuilder(this)
                .setContent(getString(R.string.setting_add_bank_card_dialog_binding_success))
                .setPositiveBtn(getString(R.string.setting_add_bank_card_dialog_btn_known))
                .setBtnListener(this::finishWithResult)
                .setCancelable(false)
                .setTouchOutside(false)
                .create()
                .show();
    }

    /**
     * 地址选择弹框
     */
    private void showAddressPicker(){
        // The last stored ids (0 before any choice) are passed in, together with two further fixed
        // arguments.
        AddressDialogFragment addressDialog = AddressDialogFragment.getInstance(provinceId,cityId,districtId, 2, 2);
        addressDialog.show(getSupportFragmentManager(), "", new AddressSelectListener() {
            @Override
            public void onAddressSelect(String provinceName, String cityName) {}
            @Override
            public void onAllSelected(Long provinceId, Long cityId, Long districtId, String provinceName, String cityName, String districtName) {
                addressDialog.dismiss();
                // The ids and names are stored for the next picker launch and for the binding
                // request. The district name is not kept.
                AddBankCardActivity.this.provinceId = provinceId;
                AddBankCardActivity.this.cityId = cityId;
                AddBankCardActivity.this.districtId = districtId;
                AddBankCardActivity.this.provinceName = provinceName;
                AddBankCardActivity.this.cityName = cityName;
                // The names are joined with no separator, so "A" and "B" display as "AB".
                String detail_address = provinceName +cityName;
                sebDepositAddress.setEditContent(detail_address);
            }
            @Override
            public void onCancel() {
                addressDialog.dismiss();
            }
        });
    }

    /**
     * 添加银行卡
     */
    private void submitBinding(){
        // && stops at the first box that fails, so later boxes are not checked. The owner and ID
        // boxes are not validated here at all.
        if(sebBankCardNo.checkValidity() && sebDepositBank.checkValidity() && sebDepositAddress.checkValidity()
                && sebDepositSubbranch.checkValidity()){
            if(agreementChecked){
                // Spaces inserted while typing are stripped, so "1234 5678 9012" is sent as
                // "123456789012". An empty box sends "".
                String bankNo = !TextUtils.isEmpty(sebBankCardNo.getEditContent()) ? sebBankCardNo.getEditContent().replace(" ","") : "";
                String bankBranch = sebDepositSubbranch.getEditContent();
                manageRpcCall(new AccountService().binding(bankNo, bankId, provinceName, cityName, bankBranch), new ErrorToastSubscriber<Integer>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        // The server's message is preferred, and the generic binding-failure text
                        // is used only when that message is empty.
                        String message = error.getMessage();
                        if(!TextUtils.isEmpty(message)){
                            ToastHelper.showShortToast(message);
                        }else{
                            ToastHelper.showShortToast(R.string.setting_add_bank_card_tips_binding_fail);
                        }
                    }
                    @Override
                    public void onSucceed(Integer data) {
                        if(data != null){
                            // 1 routes to trade-password setup, whose result returns under request
                            // code 2, and 2 shows the success dialog. Any other non-null value
                            // does nothing, and null shows the failure toast.
                            if(data == 1){ //需要设置交易密码
                                SettingPageRoutes.TradePasswordRoute.setUpTradePasswordPostcard(2)
                                        .navigation(AddBankCardActivity.this,2);
                            }else if(data ==2){//绑卡成功
                                showBindingSuccessDialog();
                            }
                        }else {
                            ToastHelper.showShortToast(R.string.setting_add_bank_card_tips_binding_fail);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        // On a verification error the login screen opens, and this screen stays
                        // underneath with the form intact.
                        LoginRoutes.LoginRoute.postcard().navigation(AddBankCardActivity.this);
                    }
                });

            }else{
                ToastHelper.showShortToast(R.string.setting_add_bank_card_tips_agreement_not_select);
            }
        }
    }

    /**
     * 打开银行选择页面
     */
    private void openBankSelector(){
        // Request code 1 must match the case in onActivityResult that reads the selected bank.
        SettingPageRoutes.SelectBankRoute.postcard().navigation(this,1);
    }

    private void onNextClick(View view){
        submitBinding();
    }
}
