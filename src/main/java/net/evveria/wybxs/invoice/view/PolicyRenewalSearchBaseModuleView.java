/*
 * Module view that hosts a single PolicyExpireBaseItem and configures it for each remind.
 * ButterKnife binds baseItem once inflation finishes. attachData then passes the module handler,
 * the first-row flag, the privacy flag and the position before the remind itself, so the inner
 * item binds with those settings already in place.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import net.evveria.wybxs.R;

public class PolicyRenewalSearchBaseModuleView extends RelativeLayoutModuleView<BXPolicyExpireRemind> {

    @BindView(R.id.tem_renewal_order_base)
    PolicyExpireBaseItem baseItem;
    private boolean showPrivacy;

    public PolicyRenewalSearchBaseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXPolicyExpireRemind o) {
        super.attachData(o);
        baseItem.setHandler(getModuleHandler());
        baseItem.setFirst(true);
        baseItem.setShowPrivacy(showPrivacy);
        baseItem.setPosition(getPosition());
        baseItem.attachData(o);
    }

    /**
     * Takes effect only at the next attachData, which copies it into baseItem.
     */
    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
