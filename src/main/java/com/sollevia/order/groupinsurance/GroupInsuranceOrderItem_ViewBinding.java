/*
 * Connects each @BindView field of GroupInsuranceOrderItem to its view by id and clears those
 * fields again on unbind. The constructor looks up all 24 fields with
 * Utils.findRequiredViewAsType, which throws when an id is missing or the view has the wrong type,
 * so the row layout must contain every one of these ids. unbind nulls the same 24 fields and drops
 * the target reference, so it can run only once.
 */
package com.sollevia.order.groupinsurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class GroupInsuranceOrderItem_ViewBinding implements Unbinder {
    private GroupInsuranceOrderItem target;

    public GroupInsuranceOrderItem_ViewBinding(GroupInsuranceOrderItem target) {
        // The item is itself a View, so it serves as both the target and the root that the ids are
        // searched under.
        this(target, target);
    }

    public GroupInsuranceOrderItem_ViewBinding(GroupInsuranceOrderItem target, View source) {
        this.target = target;

        // The order of the lookups does not matter because each one is independent, but each field
        // here must match an @BindView declaration in the item.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
        target.tvBlackInfo = Utils.findRequiredViewAsType(source, R.id.tv_black_info, "field 'tvBlackInfo'", TextView.class);
        target.tvRedInfo = Utils.findRequiredViewAsType(source, R.id.tv_red_info, "field 'tvRedInfo'", TextView.class);
        target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
        target.btnRestartInsure = Utils.findRequiredViewAsType(source, R.id.btn_restart_insure, "field 'btnRestartInsure'", Button.class);
        target.btnCustomerService = Utils.findRequiredViewAsType(source, R.id.btn_customer_service, "field 'btnCustomerService'", Button.class);
        target.btnSettleClaim = Utils.findRequiredViewAsType(source, R.id.btn_settle_claim, "field 'btnSettleClaim'", Button.class);
        target.btnGetPolicy = Utils.findRequiredViewAsType(source, R.id.btn_get_policy, "field 'btnGetPolicy'", Button.class);
        target.btnGetInvoice = Utils.findRequiredViewAsType(source, R.id.btn_get_invoice, "field 'btnGetInvoice'", Button.class);
        target.btnInsureAgain = Utils.findRequiredViewAsType(source, R.id.btn_insure_again, "field 'btnInsureAgain'", Button.class);
        target.btnBaoquan = Utils.findRequiredViewAsType(source, R.id.btn_baoquan, "field 'btnBaoquan'", Button.class);
        target.btnPolicyRenewal = Utils.findRequiredViewAsType(source, R.id.btn_policy_renewal, "field 'btnPolicyRenewal'", Button.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete_order, "field 'btnDelete'", Button.class);
        target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_policy_recommend, "field 'btnRecommend'", Button.class);
        target.tvMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_more_btn, "field 'tvMoreBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupInsuranceOrderItem target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a later call fails fast even if nulling a field below
        // were to throw.
        this.target = null;

        // After this, any bindPolicy call on the item would throw NullPointerException on these
        // fields.
        target.tvTime = null;
        target.tvPayStatus = null;
        target.imvOrderStatus = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvPayTimeOut = null;
        target.tvBlackInfo = null;
        target.tvRedInfo = null;
        target.tvPromotionMoney = null;
        target.tvTotalPromotionMoney = null;
        target.llBtnContainer = null;
        target.btnRestartInsure = null;
        target.btnCustomerService = null;
        target.btnSettleClaim = null;
        target.btnGetPolicy = null;
        target.btnGetInvoice = null;
        target.btnInsureAgain = null;
        target.btnBaoquan = null;
        target.btnPolicyRenewal = null;
        target.btnPay = null;
        target.btnDelete = null;
        target.btnRecommend = null;
        target.tvMoreBtn = null;
    }
}
