/*
 * Looks up each view field of PersonalInsuranceOrderItem by resource id inside a source view and
 * assigns it with the expected type. The constructor does all lookups at once.
 * findRequiredViewAsType fails with an error naming the field when a view is missing or has the
 * wrong type. unbind later clears the target and every field, and it may run only once per
 * binding.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.linearlistview.LinearListView;

import net.evveria.base.widget.iconfont.IconFont;

public class PersonalInsuranceOrderItem_ViewBinding implements Unbinder {
    /**
     * Holds the bound item until unbind; it doubles as the flag that shows whether the bindings
     * have already been cleared.
     */
    private PersonalInsuranceOrderItem target;

    public PersonalInsuranceOrderItem_ViewBinding(PersonalInsuranceOrderItem target) {
        // Uses the item itself as the root to search, since the row's views are its own children.
        this(target, target);
    }

    public PersonalInsuranceOrderItem_ViewBinding(PersonalInsuranceOrderItem target, View source) {
        this.target = target;

        // The quoted field description appears in the error raised when this id is missing or has
        // the wrong type.
        target.flContainer = Utils.findRequiredViewAsType(source,
                R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source,
                R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source,
                R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.imvOrderStatus = Utils.findRequiredViewAsType(source,
                R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source,
                R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source,
                R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvItemOrderTag = Utils.findRequiredViewAsType(source,
                R.id.tv_item_order_tag, "field 'tvItemOrderTag'", TextView.class);
        target.tvBlackInfo = Utils.findRequiredViewAsType(source,
                R.id.tv_black_info, "field 'tvBlackInfo'", TextView.class);
        target.tvRedInfo = Utils.findRequiredViewAsType(source,
                R.id.tv_red_info, "field 'tvRedInfo'", TextView.class);
        target.tvPromotionMoney = Utils.findRequiredViewAsType(source,
                R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
        target.ifMoreDetail = Utils.findRequiredViewAsType(source,
                R.id.if_more_detail, "field 'ifMoreDetail'", IconFont.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source,
                R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        target.tvMoreBtn = Utils.findRequiredViewAsType(source,
                R.id.tv_more_btn, "field 'tvMoreBtn'", TextView.class);
        target.llBtnContainer = Utils.findRequiredViewAsType(source,
                R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
        target.lvPolicyBtnList = Utils.findRequiredViewAsType(source,
                R.id.lv_policy_btn_list, "field 'lvPolicyBtnList'", LinearListView.class);
        target.cbSelected = Utils.findRequiredViewAsType(source,
                R.id.cb_select, "field 'cbSelected'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceOrderItem target = this.target;
        // A second unbind call fails here instead of silently clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind hits the guard above.
        this.target = null;

        target.flContainer = null;
        target.tvTime = null;
        target.tvPayStatus = null;
        target.imvOrderStatus = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvItemOrderTag = null;
        target.tvBlackInfo = null;
        target.tvRedInfo = null;
        target.tvPromotionMoney = null;
        target.ifMoreDetail = null;
        target.tvTotalPromotionMoney = null;
        target.tvMoreBtn = null;
        target.llBtnContainer = null;
        target.lvPolicyBtnList = null;
        target.cbSelected = null;
    }
}
