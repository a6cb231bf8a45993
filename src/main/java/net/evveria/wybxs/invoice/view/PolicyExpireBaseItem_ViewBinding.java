/*
 * Binds every view field the expiry row declares to a view found by id under a source view, and
 * sets each one back to null on unbind. Subclass rows reuse these fields through inheritance. Once
 * cleared, a second unbind throws.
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

import com.sollevia.view.ued.button.BxsCommonButton;


public class PolicyExpireBaseItem_ViewBinding implements Unbinder {
    private PolicyExpireBaseItem target;

    /**
     * Looks the views up in the item itself.
     */
    public PolicyExpireBaseItem_ViewBinding(PolicyExpireBaseItem target) {
        this(target, target);
    }

    public PolicyExpireBaseItem_ViewBinding(PolicyExpireBaseItem target, View source) {
        this.target = target;

        // The divider, menu and bottom divider use plain lookups because their fields are typed as
        // View. The rest also check that the view has the field's declared type.
        target.divider = Utils.findRequiredView(source, R.id.line_divider, "field 'divider'");
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.bottom_right_total, "field 'tvOrderAmount'", TextView.class);
        target.menu = Utils.findRequiredView(source, R.id.right_top_btn, "field 'menu'");
        target.bonus = Utils.findRequiredViewAsType(source, R.id.bottom_left_total, "field 'bonus'", TextView.class);
        // This id must map to the custom button type, or the typed lookup fails with a message
        // naming the field.
        target.btn = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn, "field 'btn'", BxsCommonButton.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn2, "field 'btn2'", TextView.class);
        target.btn3 = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn3, "field 'btn3'", TextView.class);
        target.viewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'viewBottomDivider'");
        target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
        target.llBlackInfo = Utils.findRequiredViewAsType(source, R.id.ll_black_info, "field 'llBlackInfo'", LinearLayout.class);
        target.llRedInfo = Utils.findRequiredViewAsType(source, R.id.ll_red_info, "field 'llRedInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PolicyExpireBaseItem target = this.target;
        // The binder's target reference acts as a one-shot flag: it is nulled right after this
        // check, so only the first unbind gets past it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All fourteen bound fields are released, including the two info layouts that the row
        // classes shown here never use after binding.
        target.divider = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvOrderAmount = null;
        target.menu = null;
        target.bonus = null;
        target.btn = null;
        target.btn2 = null;
        target.btn3 = null;
        target.viewBottomDivider = null;
        target.rlBottomLayout = null;
        target.llBlackInfo = null;
        target.llRedInfo = null;
    }
}
