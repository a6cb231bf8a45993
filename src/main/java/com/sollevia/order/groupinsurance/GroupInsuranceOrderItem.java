/*
 * Binds one group-insurance policy to a list row. It shows the time, pay status, status icon,
 * logo, a title and info lines highlighted for the search word, a promotion amount and extra
 * notes. It then lays out action buttons: every action with a non-empty url is taken in a fixed
 * order, the first three stay inline, and the rest become text rows in a popup opened by the
 * "more" view. The customer-service action always joins last under the same three-slot rule.
 * setSearchWord and setShowPrivacy only store values that bindPolicy reads, so they must be called
 * before the data is attached to take effect.
 */
package com.sollevia.order.groupinsurance;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.item.SearchablePolicyItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.SearchTextHighlighter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.ViewUtils;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;

public class GroupInsuranceOrderItem extends ListItem implements SearchablePolicyItem {
    @BindView(R.id.btn_policy_renewal) Button btnPolicyRenewal;
    @BindView(R.id.btn_pay) Button btnPay;
    @BindView(R.id.btn_customer_service) Button btnCustomerService;
    @BindView(R.id.btn_restart_insure) Button btnRestartInsure;
    @BindView(R.id.btn_delete_order) Button btnDelete;
    @BindView(R.id.btn_insure_again) Button btnInsureAgain;
    @BindView(R.id.btn_get_invoice) Button btnGetInvoice;
    @BindView(R.id.btn_baoquan) Button btnBaoquan;
    @BindView(R.id.btn_get_policy) Button btnGetPolicy;
    @BindView(R.id.btn_settle_claim) Button btnSettleClaim;
    @BindView(R.id.btn_policy_recommend) Button btnRecommend;

    @BindView(R.id.tv_red_info) TextView tvRedInfo;
    @BindView(R.id.tv_pay_status) TextView tvPayStatus;
    @BindView(R.id.tv_total_promotion_money) TextView tvTotalPromotionMoney;
    @BindView(R.id.tv_product_title) TextView tvProductTitle;
    @BindView(R.id.tv_black_info) TextView tvBlackInfo;
    @BindView(R.id.imv_order_status) ImageView imvOrderStatus;
    @BindView(R.id.tv_more_btn) TextView tvMoreBtn;
    @BindView(R.id.ll_content_container) LinearLayout llContentContainer;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.imv_company_logo) ImageView imvCompanyLogo;

    @BindView(R.id.tv_pay_time_out) protected TextView tvPayTimeOut;
    @BindView(R.id.tv_promotion_money) protected TextView tvPromotionMoney;
    @BindView(R.id.ll_btn_container) protected LinearLayout llBtnContainer;
    /**
     * Kept for image loading, building info-line TextViews, dialogs and scheme routing.
     */
    private Context context;
    /**
     * Read only inside bindPolicy, where it decides whether tvPromotionMoney is shown.
     */
    private boolean showPrivacy;
    public GroupInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // Attached data must be a BXInsurePolicy; anything else fails this cast with a
        // ClassCastException.
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to follow super.onFinishInflate so the child views exist when the fields are
        // looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String word) {
        // Does not redraw the row; the new word is applied by the next bindPolicy call.
        searchWord = word;
    }

    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    /**
     * Null or empty means the title is passed through without a word to highlight and the info
     * lines are not highlighted.
     */
    private String searchWord;

    /**
     * Every field is rewritten on each call, so a recycled row shows nothing left over from the
     * previous policy.
     */
    protected void bindPolicy(BXInsurePolicy policy) {
        String time = policy.getPolicyTime();
        Integer payStatusCode = policy.getStatusCode();
        String payStatus = policy.getPolicyStatus();
        Integer orderStatusCode = policy.getSealStatus();
        String logo = policy.getProductLogo();
        String title = policy.getCompanyName();
        List<String> contentList = policy.getPolicyInfoList();

        String promotionMoney = policy.getPushMoney();
        String totalPromotionMoney = policy.getPolicyBaoF();

        String customerTel = policy.getCustomerTel();
        String settleClaimUrl = policy.getClaimsUrl();
        String getPolicyUrl = policy.getApplyPolicyUrl();
        String getInvoiceUrl = policy.getApplyInvoiceUrl();
        String insureAgainUrl = policy.getInsureUrl();
        String baoquanUrl = policy.getPreservationUrl();
        String policyRenewUrl = policy.getRenewedInsureUrl();
        String policyRenewToast = policy.getRenewedInsureToast();
        String payUrl = policy.getPayUrl();
        String uuid = policy.getUuid();
        String restartInsure = policy.getReInsureUrl();
        String expireRecommendUrl = policy.getExpireRecommendUrl();
        String expireRecommendToast = policy.getExpireRecommendToast();

        tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
        // Only a non-null status code equal to 55 picks the red color; null or any other code, for
        // example 0, falls back to the primary dark text color.
        tvPayStatus.setTextColor(payStatusCode != null && payStatusCode == 55 ? getResources().getColor(R.color.order_red_status_push_money) :
                getResources().getColor(R.color.bxs_color_text_primary_dark));
        tvPayStatus.setText(TextUtils.isEmpty(payStatus) ? "" : payStatus);
        // Status code null, 0 or anything outside 100/200/300/500 hides the icon.
        updateStatusIcon(imvOrderStatus, orderStatusCode);
        ImageLoader2.getInstance().display(context, logo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        // Matches of searchWord in the company name are colored with bxs_color_primary.
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(title, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        fillInfoLines(llContentContainer, contentList);
        updateColorInfo(policy);
        tvPromotionMoney.setText(TextUtils.isEmpty(promotionMoney) ? "" : promotionMoney);
        // Text is set even when hidden, so turning showPrivacy on later only needs a rebind.
        tvPromotionMoney.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
        tvTotalPromotionMoney.setText(TextUtils.isEmpty(totalPromotionMoney) ? "" : totalPromotionMoney);

        // A fresh popup and fresh lists are made per bind, and the "more" listener captures these
        // exact objects, so a recycled row never shows the buttons of an earlier policy.
        GroupInsuranceOrderPopup orderButtonPopup = new GroupInsuranceOrderPopup(getContext());
        List<View> showBtnList = new ArrayList<>();
        List<View> morePopupBtnList = new ArrayList<>();
        // Call order decides placement. For example, with pay, renewal, baoquan and get-policy
        // urls present, pay, renewal and baoquan fill the three inline slots and get-policy goes
        // to the popup.
        addOrderButton(showBtnList, morePopupBtnList, orderButtonPopup, btnPay, R.string.order_button_pay, payUrl, uuid, "fk");
        addOrderButtonWithTag(showBtnList, morePopupBtnList, orderButtonPopup, btnPolicyRenewal, R.string.order_button_policy_renewal, policyRenewUrl, uuid, "ljxb", policyRenewToast);
        addOrderButtonWithTag(showBtnList, morePopupBtnList, orderButtonPopup, btnRecommend, R.string.order_button_recommend, expireRecommendUrl, uuid, "dqtj", expireRecommendToast);
        addOrderButton(showBtnList, morePopupBtnList, orderButtonPopup, btnBaoquan, R.string.order_button_baoquan, baoquanUrl, uuid, "fqbq");
        addOrderButton(showBtnList, morePopupBtnList, orderButtonPopup, btnRestartInsure, R.string.order_button_restart_insure, restartInsure, uuid, "cxtb");
        addOrderButton(showBtnList, morePopupBtnList, orderButtonPopup, btnInsureAgain, R.string.order_button_insure_again, insureAgainUrl, uuid, "zctb");
        addOrderButton(showBtnList, morePopupBtnList, orderButtonPopup, btnGetPolicy, R.string.order_button_get_policy, getPolicyUrl, uuid, "sqbd");
        addOrderButton(showBtnList, morePopupBtnList, orderButtonPopup, btnGetInvoice, R.string.order_button_get_invoice, getInvoiceUrl, uuid, "sqfp");
        addOrderButton(showBtnList, morePopupBtnList, orderButtonPopup, btnSettleClaim, R.string.order_button_settle_claim, settleClaimUrl, uuid, "wylp");
        // the delete button only needs a non-empty url to be shown
        addOrderButton(showBtnList, morePopupBtnList, orderButtonPopup, btnDelete, R.string.order_button_delete, policy.getShowDeleteButton() ? "http://service.example" : "", uuid, "scdd");
        // Customer service is checked after every url button, so it is inline only when fewer than
        // three buttons are already inline; its listeners only record an "lxkf" click.
        if (!TextUtils.isEmpty(customerTel)) {
            if (showBtnList.size() < 3) {
                btnCustomerService.setVisibility(View.VISIBLE);
                btnCustomerService.setOnClickListener(v -> onCustomerServiceTapped(uuid, v));
                showBtnList.add(btnCustomerService);
            } else {
                btnCustomerService.setVisibility(View.GONE);
                TextView tvBtn = createPopupButton(orderButtonPopup, getResources().getString(R.string.order_button_customer_service));
                tvBtn.setOnClickListener(v -> onCustomerServiceClick(uuid, v));
                morePopupBtnList.add(tvBtn);
            }
        } else {
            btnCustomerService.setVisibility(View.GONE);
        }
        // With no overflow buttons the "more" view is hidden and keeps no listener from this bind.
        if (morePopupBtnList.size() > 0) {
            tvMoreBtn.setVisibility(View.VISIBLE);
            tvMoreBtn.setOnClickListener(v -> showMoreButtons(orderButtonPopup, morePopupBtnList, v));
        } else {
            tvMoreBtn.setVisibility(View.GONE);
        }
    }

    private void updateColorInfo(BXInsurePolicy policy) {
        if (policy == null) {
            return;
        }
        // An empty black or red text hides its view, so an old value cannot show through on a
        // recycled row.
        String blackInfo = policy.getBlackColorText();
        String redInfo = policy.getRedColorText();
        if (!TextUtils.isEmpty(blackInfo)) {
            tvBlackInfo.setText(blackInfo);
            tvBlackInfo.setVisibility(View.VISIBLE);
        } else tvBlackInfo.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(redInfo)) {
            tvRedInfo.setText(redInfo);
            tvRedInfo.setVisibility(View.VISIBLE);
        } else tvRedInfo.setVisibility(View.GONE);
    }

    private static void showMoreButtons(GroupInsuranceOrderPopup popup, List<View> btnList, View v) {
        // The popup is filled on each tap, not at bind time; addOrderButtonList clears the
        // container first, so repeated taps re-add the same views without duplicates.
        popup.addOrderButtonList(btnList);
        popup.showPopupWindow(v);

    }

    /**
     * The container is always cleared and rebuilt only when the list has entries. A null or empty
     * list leaves it empty.
     */
    private void fillInfoLines(LinearLayout container, List<String> infoLines) {
        if (container == null) return;
        container.removeAllViews();
        if (infoLines != null && infoLines.size() > 0) {
            for (int index = 0; index < infoLines.size(); index++) {
                String content = infoLines.get(index);
                if (TextUtils.isEmpty(content)) {
                    continue;
                }
                TextView tv = new TextView(context);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                tv.setTextSize(13);

                CharSequence str = content;
                // String.contains is case-sensitive, so highlighting happens only on an exact-case
                // match.
                if (!TextUtils.isEmpty(searchWord) && content.contains(searchWord)) {
                    str = SearchTextHighlighter.getSearchStr(context, content, searchWord);
                }

                tv.setText(str);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The test uses the list index, not the count of shown lines. If the last entry is
                // empty and skipped, the last visible line still keeps its bottom margin.
                if (index < infoLines.size() - 1) {
                    layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                }
                tv.setLayoutParams(layoutParams);
                container.addView(tv);
            }
        }
    }

    private void updateStatusIcon(ImageView imvStatus, Integer code) {
        if (imvStatus == null) return;
        int resId;
        // Each of the four known codes makes the icon visible and sets its own mipmap, for example
        // 300 shows order_insurance_invalidate.
        if (code != null && code != 0) {
            if (code == 100) {
                imvStatus.setVisibility(View.VISIBLE);
                resId = R.mipmap.order_insurance_ready_validate;
                imvStatus.setImageResource(resId);
            } else if (code == 200) {
                imvStatus.setVisibility(View.VISIBLE);
                resId = R.mipmap.order_insurance_validate;
                imvStatus.setImageResource(resId);
            } else if (code == 300) {
                imvStatus.setVisibility(View.VISIBLE);
                resId = R.mipmap.order_insurance_invalidate;
                imvStatus.setImageResource(resId);
            } else if (code == 500) {
                imvStatus.setVisibility(View.VISIBLE);
                resId = R.mipmap.order_insurance_stop;
                imvStatus.setImageResource(resId);
            } else {
                imvStatus.setVisibility(View.GONE);
            }
        } else {
            imvStatus.setVisibility(View.GONE);
        }

    }

    private TextView createPopupButton(GroupInsuranceOrderPopup popup, String text) {
        // Inflating against the popup container with attachToRoot false gives the row that
        // container's layout params without adding it; addOrderButtonList adds it later.
        TextView tvBtn = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.order_item_popup_order_button, popup.getPopupContainer(), false);
        tvBtn.setText(text);
        return tvBtn;
    }

    /**
     * Passes an empty tag, so buttons added here never open the alert dialog and always route or
     * delete.
     */
    private void addOrderButton(List<View> showBtnList,
                                List<View> morePopupBtnList,
                                GroupInsuranceOrderPopup orderButtonPopup,
                                Button button,
                                int textRes,
                                String url,
                                String uuid,
                                String category) {
        addOrderButtonWithTag(showBtnList, morePopupBtnList, orderButtonPopup, button, textRes, url, uuid, category, "");
    }

    private void addOrderButtonWithTag(List<View> showBtnList,
                                       List<View> morePopupBtnList,
                                       GroupInsuranceOrderPopup orderButtonPopup,
                                       Button button,
                                       int textRes,
                                       String url,
                                       String uuid,
                                       String category,
                                       String tag) {
        // A null or empty url hides the inline button and adds nothing to either list.
        if (!TextUtils.isEmpty(url)) {
            // at most three buttons are shown inline, the rest go into the "more" popup
            if (showBtnList.size() < 3) {
                button.setVisibility(View.VISIBLE);
                // Inline buttons go through onPopupButtonClick; popup rows below use
                // onOrderButtonClick, which has the same branching.
                button.setOnClickListener(v -> onPopupButtonClick(textRes, tag, url, uuid, category, v));
                showBtnList.add(button);
            } else {
                button.setVisibility(View.GONE);
                TextView tvBtn = createPopupButton(orderButtonPopup, getResources().getString(textRes));
                tvBtn.setOnClickListener(v -> onOrderButtonClick(textRes, tag, url, uuid, category, v));
                morePopupBtnList.add(tvBtn);
            }
        } else {
            button.setVisibility(View.GONE);
        }
    }

    private void onCustomerServiceTapped(String uuid, View v) {
        trackClickEvent(uuid, "lxkf");
    }

    /**
     * Renewal or recommend with a non-empty tag shows the tag text in a dialog instead of routing;
     * delete sends a message from obtainBuilder; every other button jumps to its url. Each path
     * ends by tracking the click.
     */
    private void onOrderButtonClick(int textRes, String tag, String url, String uuid, String category, View v) {
        if ((textRes == R.string.order_button_policy_renewal && !TextUtils.isEmpty(tag)) ||
                textRes == R.string.order_button_recommend && !TextUtils.isEmpty(tag)) {
            showAlertDialog(tag);
        } else if (textRes == R.string.order_button_delete) {
            // Delete is handled by a message with code 139810 rather than by opening its url.
            obtainBuilder(139810).sendToTarget();
        } else SchemeRouter.bxsSchemeJump(context, url);
        // Tracking runs after every branch, so dialog-only and delete taps are recorded too.
        trackClickEvent(uuid, category);
    }

    private void onPopupButtonClick(int textRes, String tag, String url, String uuid, String category, View v) {
        if ((textRes == R.string.order_button_policy_renewal && !TextUtils.isEmpty(tag)) ||
                textRes == R.string.order_button_recommend && !TextUtils.isEmpty(tag)) {
            showAlertDialog(tag);
        } else if (textRes == R.string.order_button_delete) {
            obtainBuilder(139810).sendToTarget();
        } else SchemeRouter.bxsSchemeJump(context, url);
        trackClickEvent(uuid, category);
    }

    private void showAlertDialog(String tag) {
        // Only a single positive button is set, so the dialog is purely informational.
        CommonDialog.createBuilder(context).setContent(tag).setPositiveBtn(getResources().getString(R.string.order_dialog_common_btn_known)).create().show();
    }

    private void onCustomerServiceClick(String uuid, View v) {
        trackClickEvent(uuid, "lxkf");
    }

    /**
     * Every click event is logged under the page name "GroupInsuranceOrderFragment" and element
     * "btn", with the category string telling the buttons apart and the policy uuid sent as "pid".
     */
    private void trackClickEvent(String uuid, String category) {
        Map<String, String> map = new HashMap<>();
        map.put("pid", uuid);
        EventTracker.getInstance().clickEvent("GroupInsuranceOrderFragment", "btn", category, 0, map);
    }

}
