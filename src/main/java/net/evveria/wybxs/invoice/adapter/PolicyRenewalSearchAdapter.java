/*
 * Module adapter for renewal search results that picks each row's layout from its policy type and
 * the current category, using the layout table in PolicyRenewalDataHelper. setCategory must be
 * called before data is bound, since getLayoutKey reads the category for every row. Binding gives
 * each module the privacy flag read from the sales user at construction, the shared handler and
 * its position, then its data.
 */
package net.evveria.wybxs.invoice.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.constant.PolicyRenewalConstants;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.view.adapter.ModuleAdapter;
import com.sollevia.view.modules.Module;

import net.evveria.base.app.BaseApplication;
import net.evveria.wybxs.invoice.view.PolicyRenewalSearchBaseModuleView;

public class PolicyRenewalSearchAdapter extends ModuleAdapter<BXPolicyExpireRemind> {

	private int category;
	private Handler moduleHandler;
	private boolean showPrivacy;

	public PolicyRenewalSearchAdapter(Context context, Handler moduleHandler) {
		super(context, PolicyRenewalDataHelper.moduleRegistry);
		this.moduleHandler = moduleHandler;
		showPrivacy = false;
		BXSalesUser bxSalesUser = BaseApplication.getInstance().getApplicationComponent().bxSalesUserManager()
				.getBXSalesUser();
		if (bxSalesUser != null) {
			showPrivacy = bxSalesUser.getIsProPriceShow();
		}
	}

	/**
	 * Individual, group and auto types map to keys 1 to 3 under the wait-renewal category and 4 to
	 * 6 under already-renewed. Any other type, or a known type under another category, falls
	 * through to the type as a string; for example, a title row of type 200 becomes "200".
	 */
	@Override protected String getLayoutKey(BXPolicyExpireRemind item) {
		if (PolicyRenewalConstants.POLICY_TYPE_INDIVIDUAL.equals(item.getPolicyType())
				|| PolicyRenewalConstants.POLICY_TYPE_INDIVIDUAL_ALT.equals(item.getPolicyType())
				|| PolicyRenewalConstants.POLICY_TYPE_INDIVIDUAL_EXTRA.equals(item.getPolicyType())) {
			if (PolicyRenewalConstants.CATEGORY_WAIT_RENEWAL.equals(category)) {
				return "1";
			} else if (PolicyRenewalConstants.CATEGORY_ALREADY_RENEWED.equals(category)) {
				return "4";
			}
		} else if (PolicyRenewalConstants.POLICY_TYPE_GROUP.equals(item.getPolicyType())) {
			if (PolicyRenewalConstants.CATEGORY_WAIT_RENEWAL.equals(category)) {
				return "2";
			} else if (PolicyRenewalConstants.CATEGORY_ALREADY_RENEWED.equals(category)) {
				return "5";
			}
		} else if (PolicyRenewalConstants.POLICY_TYPE_AUTOMOBILE.equals(item.getPolicyType())) {
			if (PolicyRenewalConstants.CATEGORY_WAIT_RENEWAL.equals(category)) {
				return "3";
			} else if (PolicyRenewalConstants.CATEGORY_ALREADY_RENEWED.equals(category)) {
				return "6";
			}
		}
		return String.valueOf(item.getPolicyType());
	}

	@Override protected void bindItem(Module<BXPolicyExpireRemind> module, BXPolicyExpireRemind data, int position) {
		if (module instanceof PolicyRenewalSearchBaseModuleView) {
			((PolicyRenewalSearchBaseModuleView) module).setShowPrivacy(showPrivacy);
		}
		module.setModuleHandler(moduleHandler);
		module.setPosition(position);
		// Data is attached last, so the flag, handler and position are already set when attachData
		// runs.
		module.attachData(data);
	}

	public void setCategory(int category) {
		this.category = category;
	}
}
