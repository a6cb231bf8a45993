/*
 * Fills the eight view fields of MyBankCardActivity by finding each id under a root view and
 * clears them again on unbind. The single-argument constructor uses the window's decor view as
 * that root, so the layout must already be set. Each lookup is a ButterKnife required lookup,
 * which fails with a message naming the field when the view is missing or has another type.
 */
package net.evveria.wybxs.setting.bankcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.wybxs.setting.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
    private MyBankCardActivity target;

    public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBankCardActivity_ViewBinding(MyBankCardActivity target, View source) {
        this.target = target;

        target.ivBankCardBg = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_bg, "field 'ivBankCardBg'", ImageView.class);
        target.ivBankCardLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_logo, "field 'ivBankCardLogo'", ImageView.class);
        target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
        target.tvBankCardType = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'tvBankCardType'", TextView.class);
        target.tvBankCardUnbind = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_unbind, "field 'tvBankCardUnbind'", TextView.class);
        target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
        target.rlBankCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_bank_card_info, "field 'rlBankCardInfo'", RelativeLayout.class);
        target.rlAddBankCard = Utils.findRequiredViewAsType(source, R.id.rl_add_bank_card, "field 'rlAddBankCard'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyBankCardActivity target = this.target;
        // unbind works once: target is cleared before the fields, so a second call throws instead
        // of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; they must not be used
        // after this.
        target.ivBankCardBg = null;
        target.ivBankCardLogo = null;
        target.tvBankCardName = null;
        target.tvBankCardType = null;
        target.tvBankCardUnbind = null;
        target.tvBankCardNo = null;
        target.rlBankCardInfo = null;
        target.rlAddBankCard = null;
    }
}
