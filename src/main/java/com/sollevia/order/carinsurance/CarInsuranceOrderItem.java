/*
 * Renders one car insurance policy as an order card and wires its action buttons to scheme jumps,
 * a share route and click tracking. Data arrives through onAttachData, which casts the bound
 * object to a BXInsurePolicy and passes it to bindPolicy. bindPolicy fills the header texts,
 * status icon, company logo and product lines, then checks up to seven possible actions in a fixed
 * order. The first three actions present get inline buttons, and later ones become text items in a
 * GroupInsuranceOrderPopup opened from the "more" view. The search word and privacy flag set
 * through SearchablePolicyItem are read only during binding, so they must be set before data is
 * attached.
 */
package com.sollevia.order.carinsurance;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderPopup;
import com.sollevia.order.personalinsurance.item.SearchablePolicyItem;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.SearchTextHighlighter;
import net.evveria.base.utils.ViewUtils;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class CarInsuranceOrderItem extends ListItem implements SearchablePolicyItem {
    /**
     * Used as the page name in every click event sent by trackClick.
     */
    private static String TAG = "CarInsuranceOrderFragment";

    /**
     * Context given at construction; used for the image loader, scheme jumps, share navigation and
     * the extra product TextViews.
     */
    private Context context;

    /**
     * The view fields below are assigned when onFinishInflate binds this item; they stay null
     * until then.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.imv_order_status)
    ImageView imvOrderStatus;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_pay_time_out)
    protected TextView tvPayTimeOut;
    @BindView(R.id.tv_promotion_money)
    protected TextView tvPromotionMoney;
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R.id.btn_send_customer)
    Button btnSendCustomer;
    @BindView(R.id.btn_contact_server)
    Button btnContactServer;
    @BindView(R.id.btn_auditing)
    Button btnAuditing;
    @BindView(R.id.btn_view_order)
    Button btnViewOrder;
    @BindView(R.id.btn_order_immediately)
    Button btnOrderImmediately;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_upload_file)
    Button btnUploadFile;
    @BindView(R.id.ll_btn_container)
    protected LinearLayout llBtnContainer;
    @BindView(R.id.tv_more_btn)
    TextView tvMoreBtn;


    /**
     * Text to highlight in product names; read only by bindProductTitles while a policy is being
     * bound.
     */
    private String searchWord;
    /**
     * Decides whether the recommender commission text is visible; false hides it.
     */
    private boolean showPrivacy;

    public CarInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after super.onFinishInflate so the layout's children exist before lookup;
        // attaching data before this point would touch null fields.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String searchWord) {
        // Takes effect on the next bind only; text already on screen is not highlighted again.
        this.searchWord = searchWord;
    }

    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        // Like the search word, this only affects the next bind.
        this.showPrivacy = showPrivacy;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast expects a BXInsurePolicy; any other type throws ClassCastException, while null
        // reaches bindPolicy and is ignored.
        bindPolicy((BXInsurePolicy) data);
    }

    protected void bindPolicy(final BXInsurePolicy policy) {
        // A null policy returns at once and leaves whatever the view showed from its previous
        // bind.
        if (policy == null) {
            return;
        }
        String policyTime = policy.getPolicyTime(); // 时间
        String policyStatus = policy.getPolicyStatus(); // 订单状态
        Integer sealStatus = policy.getSealStatus();   // 订单状态icon
        String companyLogo = policy.getCompanyLogo();  // 公司icon
        List<String> policyInfoList = policy.getPolicyInfoList(); // 商品名称
        String lastLine = policy.getLastLine();  // 支付倒计时
        String pushMoney14 = policy.getPushMoney14();  //  推荐人佣金
        String policyBaoF = policy.getPolicyBaoF(); //  销售总保费
        final BXShareInfo shareInfo = policy.getShareInfo();  // 发送给客户
        String customerTel = policy.getCustomerTel(); // 联系客户 客服电话
        boolean isVerify = policy.getIsVerify(); // 审核
        final String payUrl = policy.getPayUrl();  // 支付
        final String uploadFile = policy.getUploadFile(); // 上传资料

        final String uuid = policy.getUuid();
        // Null or empty strings become "" so binding a second policy into the same view never
        // keeps text from the first.
        tvTime.setText(TextUtils.isEmpty(policyTime) ? "" : policyTime);
        tvPayStatus.setText(TextUtils.isEmpty(policyStatus) ? "" : policyStatus);

        setOrderStatusIcon(imvOrderStatus, sealStatus);

        ImageLoader2.getInstance().display(context, companyLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        bindProductTitles(tvProductTitle, llContentContainer, policyInfoList);
        // The countdown line appears only when the policy has one; otherwise it is set GONE so it
        // takes no space.
        if (!TextUtils.isEmpty(lastLine)) {
            tvPayTimeOut.setText(lastLine);
            tvPayTimeOut.setVisibility(VISIBLE);
        } else {
            tvPayTimeOut.setVisibility(GONE);
        }

        tvPromotionMoney.setText(TextUtils.isEmpty(pushMoney14) ? "" : pushMoney14);
        // The commission text is always filled but is visible only when showPrivacy was true at
        // bind time; the total premium below has no such switch.
        tvPromotionMoney.setVisibility(showPrivacy ? VISIBLE : GONE);
        tvTotalPromotionMoney.setText(TextUtils.isEmpty(policyBaoF) ? "" : policyBaoF);


        //  底部按钮显示


        final GroupInsuranceOrderPopup popup = new GroupInsuranceOrderPopup(getContext());
        // showBtnList counts inline buttons and caps them at three; morePopupBtnList gathers the
        // overflow items. Order of checks sets priority: upload, pay, book, view booking, audit,
        // contact, send. For example, a policy with upload, pay, appointment and view-appointment
        // URLs fills the three inline slots with the first three, and view booking moves to the
        // popup.
        List<View> showBtnList = new ArrayList<>();
        List<View> morePopupBtnList = new ArrayList<>();
        // Every action block follows one pattern: missing data hides the inline button; present
        // data either shows it with a fresh listener or, once three are shown, hides it and adds a
        // popup item wired to the matching FromMore handler. Setting visibility in every branch
        // keeps a rebound view from showing buttons of an earlier policy.
        if (!TextUtils.isEmpty(uploadFile)) {
            if (showBtnList.size() < 3) {
                btnUploadFile.setVisibility(VISIBLE);
                btnUploadFile.setOnClickListener(v -> {
                    uploadFile(uploadFile, uuid, v);
                });
                showBtnList.add(btnUploadFile);
            } else {
                btnUploadFile.setVisibility(GONE);
                TextView tvMoreUploadFile = createMoreButton(popup, getResources().getString(com.sollevia.order.R.string.order_button_upload));
                tvMoreUploadFile.setOnClickListener(v -> {
                    uploadFileFromMore(uploadFile, uuid, v);
                });
                morePopupBtnList.add(tvMoreUploadFile);
            }
        } else {
            btnUploadFile.setVisibility(GONE);
        }


        // The pay URL is captured as final so the lambda keeps this policy's value even if the
        // view is bound again later.
        if (!TextUtils.isEmpty(payUrl)) {
            if (showBtnList.size() < 3) {
                btnPay.setVisibility(VISIBLE);
                btnPay.setOnClickListener(v -> {
                    pay(payUrl, uuid, v);
                });
                showBtnList.add(btnPay);
            } else {
                btnPay.setVisibility(GONE);
                TextView tvMorePay = createMoreButton(popup, getResources().getString(com.sollevia.order.R.string.order_button_pay));
                tvMorePay.setOnClickListener(v -> {
                    payFromMore(payUrl, uuid, v);
                });
                morePopupBtnList.add(tvMorePay);
            }
        } else {
            btnPay.setVisibility(GONE);
        }

        // From here on the inline slots may already be full, so these actions are the first that
        // can fall into the popup.
        final String appointmentUrl = policy.getAppointmentUrl();
        if (!TextUtils.isEmpty(appointmentUrl)) {
            if (showBtnList.size() < 3) {
                btnOrderImmediately.setVisibility(VISIBLE);
                btnOrderImmediately.setOnClickListener(v -> {
                    orderImmediately(appointmentUrl, uuid, v);
                });
                showBtnList.add(btnOrderImmediately);
            } else {
                btnOrderImmediately.setVisibility(GONE);
                TextView tvMoreOrderImmediately = createMoreButton(popup, getResources().getString(com.sollevia.order.R.string.order_button_order_immediately));
                tvMoreOrderImmediately.setOnClickListener(v -> {
                    orderImmediatelyFromMore(appointmentUrl, uuid, v);
                });
                morePopupBtnList.add(tvMoreOrderImmediately);
            }
        } else {
            btnOrderImmediately.setVisibility(GONE);
        }
        final String viewAppointmentUrl = policy.getViewAppointmentUrl();
        if (!TextUtils.isEmpty(viewAppointmentUrl)) {
            if (showBtnList.size() < 3) {
                btnViewOrder.setVisibility(VISIBLE);
                btnViewOrder.setOnClickListener(v -> {
                    viewOrder(viewAppointmentUrl, uuid, v);
                });
                showBtnList.add(btnViewOrder);
            } else {
                btnViewOrder.setVisibility(GONE);
                TextView tvMoreViewOrder = createMoreButton(popup, getResources().getString(com.sollevia.order.R.string.order_button_view_order));
                tvMoreViewOrder.setOnClickListener(v -> {
                    viewOrderFromMore(viewAppointmentUrl, uuid, v);
                });
                morePopupBtnList.add(tvMoreViewOrder);
            }
        } else {
            btnViewOrder.setVisibility(GONE);
        }

        // Audit is keyed on the isVerify flag rather than on a non-empty string.
        if (isVerify) {
            if (showBtnList.size() < 3) {
                btnAuditing.setVisibility(VISIBLE);
                btnAuditing.setOnClickListener(v -> {
                    onAuditingClick(v);
                });
                showBtnList.add(btnAuditing);
            } else {
                btnAuditing.setVisibility(GONE);
                TextView tvMoreAuditing = createMoreButton(popup, getResources().getString(com.sollevia.order.R.string.order_button_auditing));
                morePopupBtnList.add(tvMoreAuditing);
            }
        } else {
            btnAuditing.setVisibility(GONE);
        }


        // Shown only when the policy carries a customer phone number; the handlers receive only
        // the uuid.
        if (!TextUtils.isEmpty(customerTel)) {
            if (showBtnList.size() < 3) {
                btnContactServer.setVisibility(VISIBLE);
                btnContactServer.setOnClickListener(v -> {
                    contactServer(uuid, v);
                });
                showBtnList.add(btnContactServer);
            } else {
                btnContactServer.setVisibility(GONE);
                TextView tvMoreContactServer = createMoreButton(popup, getResources().getString(com.sollevia.order.R.string.order_button_customer_service));
                tvMoreContactServer.setOnClickListener(v -> {
                    contactServerFromMore(uuid, v);
                });
                morePopupBtnList.add(tvMoreContactServer);
            }
        } else {
            btnContactServer.setVisibility(GONE);
        }


        // Sending to a customer needs a share info object, which the listener captures and passes
        // to the share route when tapped.
        if (shareInfo != null) {
            if (showBtnList.size() < 3) {
                btnSendCustomer.setVisibility(VISIBLE);
                btnSendCustomer.setOnClickListener(v -> {
                    sendToCustomer(shareInfo, uuid, v);
                });
                showBtnList.add(btnSendCustomer);
            } else {
                btnSendCustomer.setVisibility(GONE);
                TextView tvMoreSendCustomer = createMoreButton(popup, getResources().getString(com.sollevia.order.R.string.order_button_send_to_customer));
                tvMoreSendCustomer.setOnClickListener(v -> {
                    sendToCustomerFromMore(shareInfo, uuid, v);
                });
                morePopupBtnList.add(tvMoreSendCustomer);
            }
        } else {
            btnSendCustomer.setVisibility(GONE);
        }


        // The "more" trigger is shown only when at least one action overflowed; its listener
        // captures this bind's popup and item list.
        if (morePopupBtnList.size() > 0) {
            tvMoreBtn.setVisibility(VISIBLE);
            tvMoreBtn.setOnClickListener((v) -> {
                showMorePopup(popup, morePopupBtnList, v);
            });
        } else {
            tvMoreBtn.setVisibility(GONE);
        }


    }

    /**
     * 审核
     *
     * @param view
     */

    private static void onAuditingClick(View view) {
    }

    /**
     * 上传资料
     *
     * @param url
     * @param uuid
     * @param view
     */
    private void uploadFile(String url, String uuid, View view) {

        // Jumps to the upload URL through the scheme router, then records the tap under code
        // "sccl" for this policy uuid.
        SchemeRouter.bxsSchemeJump(context, url);
        trackClick(uuid, "sccl");
    }

    /**
     * Popup variant of uploadFile; it jumps and tracks the same way, so the click event does not
     * tell inline taps from popup taps.
     */
    private void uploadFileFromMore(String url, String uuid, View view) {
        SchemeRouter.bxsSchemeJump(context, url);
        trackClick(uuid, "sccl");
    }

    /**
     * 支付
     *
     * @param url
     * @param uuid
     * @param view
     */
    private void pay(String url, String uuid, View view) {
        // Jumps to the payment URL, then records the tap under code "fk".
        SchemeRouter.bxsSchemeJump(context, url);
        trackClick(uuid, "fk");
    }

    /**
     * Popup variant with the same jump and the same "fk" event.
     */
    private void payFromMore(String url, String uuid, View view) {
        SchemeRouter.bxsSchemeJump(context, url);
        trackClick(uuid, "fk");
    }

    /**
     * 立即预约
     *
     * @param url
     * @param uuid
     * @param view
     */
    private void orderImmediately(String url, String uuid, View view) {
        // Jumps to the appointment URL, then records the tap under code "ljyy".
        SchemeRouter.bxsSchemeJump(context, url);
        trackClick(uuid, "ljyy");
    }

    /**
     * Popup variant with the same jump and the same "ljyy" event.
     */
    private void orderImmediatelyFromMore(String url, String uuid, View view) {
        SchemeRouter.bxsSchemeJump(context, url);
        trackClick(uuid, "ljyy");
    }

    /**
     * 查看预约
     *
     * @param url
     * @param uuid
     * @param view
     */
    private void viewOrder(String url, String uuid, View view) {
        // Jumps to the view-appointment URL, then records the tap under code "ckyy".
        SchemeRouter.bxsSchemeJump(context, url);
        trackClick(uuid, "ckyy");
    }

    /**
     * 查看预约
     *
     * @param url
     * @param uuid
     * @param view
     */
    private void viewOrderFromMore(String url, String uuid, View view) {
        // Same jump and "ckyy" event as the inline handler.
        SchemeRouter.bxsSchemeJump(context, url);
        trackClick(uuid, "ckyy");
    }

    /**
     * 联系客服
     *
     * @param uuid
     * @param view
     */
    private void contactServer(String uuid, View view) {
        // Records the tap under code "lxkf" keyed by the policy uuid.
        trackClick(uuid, "lxkf");
    }

    /**
     * 联系客服
     *
     * @param uuid
     * @param view
     */
    private void contactServerFromMore(String uuid, View view) {
        // Same "lxkf" event as the inline handler.
        trackClick(uuid, "lxkf");

    }

    /**
     * 发送给用户
     *
     * @param shareInfo
     * @param uuid
     * @param view
     */
    private void sendToCustomer(BXShareInfo shareInfo, String uuid, View view) {
        // Builds the general share route from the policy's share info with a null second argument,
        // navigates from this item's context, then records "fskh".
        WebRoutes.GeneralShareRoute.postcard(shareInfo,null).navigation(context);
        trackClick(uuid, "fskh");

    }

    private void sendToCustomerFromMore(BXShareInfo shareInfo, String uuid, View view) {
        // Same share navigation and "fskh" event as the inline handler.
        WebRoutes.GeneralShareRoute.postcard(shareInfo,null).navigation(context);
        trackClick(uuid, "fskh");
    }

    //  打开更多的弹窗
    private static void showMorePopup(GroupInsuranceOrderPopup popup, List<View> orderBtn, View anchorView) {
        // The popup receives the overflow items only when "more" is tapped, not at bind time, and
        // is shown anchored to the tapped view.
        popup.addOrderButtonList(orderBtn);
        popup.showPopupWindow(anchorView);
    }

    /**
     * Puts the first product name into the title view and each later non-empty name into its own
     * single-line TextView in the container. For ["A","B","C"] the title shows A and the container
     * gets B then C.
     */
    private void bindProductTitles(TextView fristText, LinearLayout orderView, List<String> products) {
        CharSequence firstStr = "";
        if (products != null && products.size() != 0) {
            if (products.size() == 1) {
                // The first name is highlighted in the primary color wherever it matches the
                // search word.
                firstStr = ViewUtils.convertHighLightSpanned(products.get(0), searchWord, ResourcesCompat.getColor(getResources(), com.sollevia.order.R.color.bxs_color_primary, null));
                fristText.setText(firstStr);
                // Clearing the container removes extra lines left from a previous bind that had
                // more products.
                orderView.removeAllViews();
            } else {
                fristText.setText(ViewUtils.convertHighLightSpanned(products.get(0), searchWord, ResourcesCompat.getColor(getResources(), com.sollevia.order.R.color.bxs_color_primary, null)));
                orderView.removeAllViews();
                // Starts at index 1 because entry 0 is already the title; empty entries are
                // skipped without adding a view.
                for (int i = 1; i < products.size(); i++) {
                    String content = products.get(i);
                    if (TextUtils.isEmpty(content)) {
                        continue;
                    }

                    TextView newProductText = new TextView(context);
                    newProductText.setMaxLines(1);
                    newProductText.setEllipsize(TextUtils.TruncateAt.END);

                    newProductText.setTextColor(getResources().getColor(com.sollevia.order.R.color.bxs_color_text_secondary));
                    newProductText.setTextSize(13f);
                    // Highlighting needs a non-empty search word that appears literally in the
                    // name; contains is case-sensitive.
                    if (!TextUtils.isEmpty(searchWord) && content.contains(searchWord)) {
                        newProductText.setText(SearchTextHighlighter.getSearchStr(context, content, searchWord));
                    } else {
                        newProductText.setText(content);
                    }
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each added line gets bottom spacing unless its index is the last in the
                    // list; in ["A","B","C"] B gets the margin and C does not.
                    if (i < products.size() - 1) {
                        lp.setMargins(0, 0, 0, getResources().getDimensionPixelSize(com.sollevia.order.R.dimen.order_secline_space));
                    }
                    newProductText.setLayoutParams(lp);
                    orderView.addView(newProductText);
                }
            }
        } else {
            // A null or empty list clears both the title and any extra lines.
            fristText.setText(firstStr);
            orderView.removeAllViews();
        }
    }

    /**
     * Shows a status drawable for four known seal codes and hides the icon otherwise, so a rebound
     * view never keeps an earlier icon.
     */
    private void setOrderStatusIcon(ImageView imv, Integer sealStatus) {
        if (imv == null) {
            return;
        }
        // Null is checked first so the comparison with 0 does not unbox a null Integer.
        if (sealStatus == null || sealStatus == 0) {
            imv.setVisibility(GONE);
            return;
        }

        // Each listed code picks its own drawable; for example 200 shows order_insurance_validate,
        // while 400 reaches the final else and hides the icon.
        if (sealStatus == 100) {
            imv.setVisibility(VISIBLE);
            imv.setImageResource(com.sollevia.order.R.drawable.order_insurance_ready_validate);
        } else if (sealStatus == 200) {
            imv.setVisibility(VISIBLE);
            imv.setImageResource(com.sollevia.order.R.drawable.order_insurance_validate);
        } else if (sealStatus == 300) {
            imv.setVisibility(VISIBLE);
            imv.setImageResource(com.sollevia.order.R.drawable.order_insurance_invalidate);
        } else if (sealStatus == 500) {
            imv.setVisibility(VISIBLE);
            imv.setImageResource(com.sollevia.order.R.drawable.order_insurance_stop);
        } else {
            imv.setVisibility(GONE);
        }
    }

    private void trackClick(String uuid, String button) {
        // A new map per click carries the policy uuid as "pid".
        Map<String, String> props = new HashMap<>();
        props.put("pid", uuid);
        // Sent with TAG as the page, "btn" as the element type, the action code, and 0.
        EventTracker.getInstance().clickEvent(TAG, "btn", button, 0, props);
    }

    private TextView createMoreButton(GroupInsuranceOrderPopup popup, String text) {
        // Inflated against the popup container so its layout params apply, but not attached;
        // bindPolicy collects it and showMorePopup hands the list to the popup.
        TextView btn = (TextView) LayoutInflater.from(getContext()).inflate(
                com.sollevia.order.R.layout.order_item_popup_order_button, popup.getPopupContainer(), false);
        btn.setText(text);
        return btn;
    }
}
