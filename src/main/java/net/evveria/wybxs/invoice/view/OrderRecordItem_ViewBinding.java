/*
 * Connects OrderRecordItem's annotated fields to views in its layout and clears them again. The
 * two-argument constructor finds each id under source, checks that the view is of the declared
 * class and assigns it to the matching field of target. A missing or mismatched view throws, and
 * the message names the field. unbind releases target and nulls the same fields, so the item must
 * not touch its views after that.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class OrderRecordItem_ViewBinding implements Unbinder {
    private OrderRecordItem target;

    public OrderRecordItem_ViewBinding(OrderRecordItem target) {
        // Uses the item itself as the root that the ids are searched under.
        this(target, target);
    }

    public OrderRecordItem_ViewBinding(OrderRecordItem target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // The view must be an AvatarImageView, since bindPolicy calls setTextAndColor on it and
        // passes it to the image loader.
        target.imgCustomerItemHead = Utils.findRequiredViewAsType(source, R.id.img_customer_item_head, "field 'imgCustomerItemHead'", AvatarImageView.class);
        target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tv_first_line, "field 'tvFirstLine'", TextView.class);
        target.llSecLines = Utils.findRequiredViewAsType(source, R.id.ll_sec_lines, "field 'llSecLines'", LinearLayout.class);
        target.tvLastLine = Utils.findRequiredViewAsType(source, R.id.tv_last_line, "field 'tvLastLine'", TextView.class);
        target.tvPayed = Utils.findRequiredViewAsType(source, R.id.tv_payed, "field 'tvPayed'", TextView.class);
        target.tvProductAdValue = Utils.findRequiredViewAsType(source, R.id.tv_product_ad_value, "field 'tvProductAdValue'", TextView.class);
        target.layoutPriceAndPromotion = Utils.findRequiredViewAsType(source, R.id.layout_price_and_promotion, "field 'layoutPriceAndPromotion'", RelativeLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderRecordItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second call fails the null check above and
        // throws.
        this.target = null;

        target.tvStatus = null;
        target.ivLogo = null;
        target.imgCustomerItemHead = null;
        target.tvFirstLine = null;
        target.llSecLines = null;
        target.tvLastLine = null;
        target.tvPayed = null;
        target.tvProductAdValue = null;
        target.layoutPriceAndPromotion = null;
        target.ivStatus = null;
    }
}
