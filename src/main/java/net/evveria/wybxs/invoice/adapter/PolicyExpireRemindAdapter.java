/*
 * Adapter for policy expiry reminders that tells each reminder row whether to show pro pricing.
 * The flag is read once from the current sales user at construction and stays false when no user
 * is available. It is pushed to every PolicyExpireBaseItem row before the base class binds the
 * data.
 */
package net.evveria.wybxs.invoice.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.app.BaseApplication;
import net.evveria.wybxs.invoice.view.PolicyExpireBaseItem;

public class PolicyExpireRemindAdapter extends HeaderFooterAdapter<BXPolicyExpireRemind> {

	private boolean proPriceShow = false;

	public PolicyExpireRemindAdapter(Context context, int itemViewType, Handler moduleHandler) {
		super(context, itemViewType, moduleHandler);
		BXSalesUser salesUser = BaseApplication.getInstance().getApplicationComponent().bxSalesUserManager()
				.getBXSalesUser();
		if (salesUser != null) {
			proPriceShow = salesUser.getIsProPriceShow();
		}
	}

	@Override protected void bindData(ListItem<BXPolicyExpireRemind> viewItem, BXPolicyExpireRemind post) {
		if (viewItem instanceof PolicyExpireBaseItem) {
			((PolicyExpireBaseItem) viewItem).setShowPrivacy(proPriceShow);
		}
		super.bindData(viewItem, post);
	}
}
