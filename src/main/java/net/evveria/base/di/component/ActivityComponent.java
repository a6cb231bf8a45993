/*
 * Declares the activity-level component: everything the parent component offers, plus the current
 * activity, an upgrade checker and an event bus.
 */
package net.evveria.base.di.component;

import android.app.Activity;

import net.evveria.base.utils.upgrade.AppUpgradeChecker;

import org.greenrobot.eventbus.EventBus;

public interface ActivityComponent extends AppComponent {

    Activity activity();

    AppUpgradeChecker upgradeHelper();

    EventBus globalEventBus();
}
