/*
 * Connects CarInsuranceOrderItem's view fields to the views of its layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor finds each id inside the source view
 * and assigns it to the matching field. unbind sets the same fields and the stored target to null,
 * so the item no longer holds its child views. A binding can be released only once.
 */
package com.sollevia.order.carinsurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class CarInsuranceOrderItem_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are active; unbind clears it, which is how a second call is
     * detected.
     */
    private CarInsuranceOrderItem target;

    public CarInsuranceOrderItem_ViewBinding(CarInsuranceOrderItem target) {
        // The item is itself a View, so it serves as the search root for its own children.
        this(target, target);
    }

    public CarInsuranceOrderItem_ViewBinding(CarInsuranceOrderItem target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another type;
        // the description string names the field in that error.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
        target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        target.btnSendCustomer = Utils.findRequiredViewAsType(source, R.id.btn_send_customer, "field 'btnSendCustomer'", Button.class);
        target.btnContactServer = Utils.findRequiredViewAsType(source, R.id.btn_contact_server, "field 'btnContactServer'", Button.class);
        target.btnAuditing = Utils.findRequiredViewAsType(source, R.id.btn_auditing, "field 'btnAuditing'", Button.class);
        target.btnViewOrder = Utils.findRequiredViewAsType(source, R.id.btn_view_order, "field 'btnViewOrder'", Button.class);
        target.btnOrderImmediately = Utils.findRequiredViewAsType(source, R.id.btn_order_immediately, "field 'btnOrderImmediately'", Button.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        target.btnUploadFile = Utils.findRequiredViewAsType(source, R.id.btn_upload_file, "field 'btnUploadFile'", Button.class);
        target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
        target.tvMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_more_btn, "field 'tvMoreBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        CarInsuranceOrderItem target = this.target;
        // A second unbind fails fast instead of silently clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order they are bound; a field added to the
        // constructor must also be nulled here.
        target.tvTime = null;
        target.tvPayStatus = null;
        target.imvOrderStatus = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvPayTimeOut = null;
        target.tvPromotionMoney = null;
        target.tvTotalPromotionMoney = null;
        target.btnSendCustomer = null;
        target.btnContactServer = null;
        target.btnAuditing = null;
        target.btnViewOrder = null;
        target.btnOrderImmediately = null;
        target.btnPay = null;
        target.btnUploadFile = null;
        target.llBtnContainer = null;
        target.tvMoreBtn = null;
    }
}
