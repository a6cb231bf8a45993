/*
 * Assigns each view field of SettingActivity from the view with the matching id under a root view,
 * and nulls those fields again on unbind. findRequiredViewAsType fails when a view is missing or
 * of another type, and the field description goes into its message. The activity reference is
 * cleared on the first unbind, so unbind can succeed only once per instance.
 */
package net.evveria.wybxs.login.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.widget.singleline.BxsSingleLineListItem;
import net.evveria.wybxs.login.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and serves as the already-unbound marker.
     */
    private SettingActivity activity;

    public SettingActivity_ViewBinding(SettingActivity activity) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity activity, View source) {
        this.activity = activity;
        activity.slMessageNotify = Utils.findRequiredViewAsType(source, R.id.sl_message_notify, "field 'slMessageNotify'", BxsSingleLineListItem.class);
        activity.slAppVersion = Utils.findRequiredViewAsType(source, R.id.sl_app_version, "field 'slAppVersion'", BxsSingleLineListItem.class);
        activity.slCommissionVisible = Utils.findRequiredViewAsType(source, R.id.sl_commission_visible, "field 'slCommissionVisible'", BxsSingleLineListItem.class);
        activity.slClearCache = Utils.findRequiredViewAsType(source, R.id.sl_clear_cache, "field 'slClearCache'", BxsSingleLineListItem.class);
        activity.slPasswordSettings = Utils.findRequiredViewAsType(source, R.id.sl_password_settings, "field 'slPasswordSettings'", BxsSingleLineListItem.class);
        activity.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        activity.llDebugFunction = Utils.findRequiredViewAsType(source, R.id.ll_debug_function, "field 'llDebugFunction'", LinearLayout.class);
        activity.slAppBridge = Utils.findRequiredViewAsType(source, R.id.sl_app_bridge, "field 'slAppBridge'", BxsSingleLineListItem.class);
        activity.slChangeEnvironment = Utils.findRequiredViewAsType(source, R.id.sl_change_environment, "field 'slChangeEnvironment'", BxsSingleLineListItem.class);
        activity.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        activity.slBankCardBinding = Utils.findRequiredViewAsType(source, R.id.sl_bank_card_binding, "field 'slBankCardBinding'", BxsSingleLineListItem.class);
        activity.slAlipayBinding = Utils.findRequiredViewAsType(source, R.id.sl_alipay_binding, "field 'slAlipayBinding'", BxsSingleLineListItem.class);
        activity.slRegisteredPhoneNumber = Utils.findRequiredViewAsType(source, R.id.sl_registered_phone_number, "field 'slRegisteredPhoneNumber'", BxsSingleLineListItem.class);
    }

    @Override
    public void unbind() {
        SettingActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any second call hits the check above and
        // throws.
        this.activity = null;

        // Each field bound in the constructor is reset here, in the same order.
        activity.slMessageNotify = null;
        activity.slAppVersion = null;
        activity.slCommissionVisible = null;
        activity.slClearCache = null;
        activity.slPasswordSettings = null;
        activity.tvLogout = null;
        activity.llDebugFunction = null;
        activity.slAppBridge = null;
        activity.slChangeEnvironment = null;
        activity.tvRealName = null;
        activity.slBankCardBinding = null;
        activity.slAlipayBinding = null;
        activity.slRegisteredPhoneNumber = null;
    }
}
