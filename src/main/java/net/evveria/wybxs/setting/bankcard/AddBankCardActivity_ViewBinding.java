/*
 * Copies the activity's views into its package-visible fields by id, and clears them again on
 * unbind. The one-argument constructor looks views up under the window's decor view, while the
 * two-argument one accepts any root view. Each lookup goes through Butter Knife's
 * findRequiredViewAsType, which fails when a required view is missing or has the wrong type.
 * Unbinding works once per instance.
 */
package net.evveria.wybxs.setting.bankcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wyui.widget.roundwidget.WYUIRoundButton;

import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.setting.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. It is set to null by unbind, and that null value is what marks the
   * bindings as cleared.
   */
  private AddBankCardActivity target;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the whole window as the search root, so this constructor needs to run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    target.sebCardOwner = Utils.findRequiredViewAsType(source, R.id.seb_card_owner, "field 'sebCardOwner'", SingleEditBox.class);
    target.sebIdentityCard = Utils.findRequiredViewAsType(source, R.id.seb_identity_card, "field 'sebIdentityCard'", SingleEditBox.class);
    target.sebBankCardNo = Utils.findRequiredViewAsType(source, R.id.seb_bank_card_no, "field 'sebBankCardNo'", SingleEditBox.class);
    target.sebDepositBank = Utils.findRequiredViewAsType(source, R.id.seb_deposit_bank, "field 'sebDepositBank'", SingleEditBox.class);
    target.sebDepositAddress = Utils.findRequiredViewAsType(source, R.id.seb_deposit_address, "field 'sebDepositAddress'", SingleEditBox.class);
    target.sebDepositSubbranch = Utils.findRequiredViewAsType(source, R.id.seb_deposit_subbranch, "field 'sebDepositSubbranch'", SingleEditBox.class);
    target.ifIsSelectRead = Utils.findRequiredViewAsType(source, R.id.if_is_select_read, "field 'ifIsSelectRead'", IconFont.class);
    target.tvAddBankAgreement = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_agreement, "field 'tvAddBankAgreement'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", WYUIRoundButton.class);
    target.tvContactCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_contact_customer_service, "field 'tvContactCustomerService'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views.
    target.sebCardOwner = null;
    target.sebIdentityCard = null;
    target.sebBankCardNo = null;
    target.sebDepositBank = null;
    target.sebDepositAddress = null;
    target.sebDepositSubbranch = null;
    target.ifIsSelectRead = null;
    target.tvAddBankAgreement = null;
    target.btnNext = null;
    target.tvContactCustomerService = null;
  }
}
