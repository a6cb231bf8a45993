/*
 * Finds each child view of an ApplyPolicyItem by resource id and assigns it to the matching
 * package-private field, then nulls all of them on unbind. A required view that is missing, or one
 * of the wrong type, fails at construction with an error that names the field.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;


public class ApplyPolicyItem_ViewBinding implements Unbinder {
    private ApplyPolicyItem target;

    public ApplyPolicyItem_ViewBinding(ApplyPolicyItem target) {
        // The item itself serves as the root in which the child views are looked up.
        this(target, target);
    }

    public ApplyPolicyItem_ViewBinding(ApplyPolicyItem target, View source) {
        this.target = target;
        // lineDivider is the only field stored as a plain View, so it needs no type check.
        target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
        // Each lookup checks that the found view is of the given class before assigning it, and
        // the description string names the field if the lookup fails.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", BxsCommonButton.class);
        target.btnSeePolicy = Utils.findRequiredViewAsType(source, R.id.btn_see_policy, "field 'btnSeePolicy'", BxsCommonButton.class);
        target.btnSendToEmail = Utils.findRequiredViewAsType(source, R.id.btn_send_to_email, "field 'btnSendToEmail'", BxsCommonButton.class);
        target.rlBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button, "field 'rlBottomButton'", LinearLayout.class);
        target.formalPolicyLabel = Utils.findRequiredViewAsType(source, R.id.formal_policy_label, "field 'formalPolicyLabel'", WyTag.class);
        target.platformPrintLabel = Utils.findRequiredViewAsType(source, R.id.platform_print_label, "field 'platformPrintLabel'", WyTag.class);
    }

    @Override
    public void unbind() {
        ApplyPolicyItem target = this.target;
        // A second unbind fails because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast instead of writing to
        // a released row.
        this.target = null;

        // Every bound field is nulled so that the binder stops holding references to the item's
        // views.
        target.lineDivider = null;
        target.tvTime = null;
        target.tvPayStatus = null;
        target.cbSelect = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvTotalPromotionMoney = null;
        target.btnShare = null;
        target.btnSeePolicy = null;
        target.btnSendToEmail = null;
        target.rlBottomButton = null;
        target.formalPolicyLabel = null;
        target.platformPrintLabel = null;
    }
}
