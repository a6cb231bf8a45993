/*
 * Connects a GiftInsuranceOrderItem's view fields to its layout for ButterKnife. The constructor
 * looks up each of the ten views by id in the source view, checks its type and stores it in the
 * item's field. unbind later clears all ten fields and the link to the item. An instance can be
 * unbound only once.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class GiftInsuranceOrderItem_ViewBinding implements Unbinder {
    /**
     * The item being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private GiftInsuranceOrderItem target;

    public GiftInsuranceOrderItem_ViewBinding(GiftInsuranceOrderItem target) {
        // The item is its own view root, so its children are searched directly.
        this(target, target);
    }

    public GiftInsuranceOrderItem_ViewBinding(GiftInsuranceOrderItem target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // the wrong type, so the layout must contain all ten views.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
        target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        target.btnTurnPersonalMall = Utils.findRequiredViewAsType(source, R.id.btn_turn_personal_mall, "field 'btnTurnPersonalMall'", Button.class);
    }

    @Override
    public void unbind() {
        GiftInsuranceOrderItem target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the instance already counts as unbound while they are
        // being nulled.
        this.target = null;

        target.tvTime = null;
        target.tvPayStatus = null;
        target.imvOrderStatus = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvPayTimeOut = null;
        target.tvPromotionMoney = null;
        target.tvTotalPromotionMoney = null;
        target.btnTurnPersonalMall = null;
    }
}
