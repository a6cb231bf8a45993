/*
 * Provides per-activity objects built around the one Activity passed in at construction: the
 * activity itself, a double-click exit helper bound to it, the default EventBus, and an upgrade
 * checker.
 */
package net.evveria.base.di2;

import android.app.Activity;

import dagger.Provides;

import net.evveria.base.utils.DoubleClickExitHelper;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.utils.upgrade.AppUpgradeChecker;
import net.evveria.base.utils.upgrade.download.DownloadApkHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 基准页Module
 */

public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    public DoubleClickExitHelper provideDoubleClickExitHelper() {
        return new DoubleClickExitHelper(activity);
    }

    @Provides
    public EventBus provideGlobalEventBus() {
        return EventBus.getDefault();
    }

    @Provides
    public AppUpgradeChecker provideUpgradeHelper(Activity activity, String versionName, PreferenceStore preferences, DownloadApkHelper downloadApkHelper) {
        // The checker is seeded with the latest version name and last check time read from
        // PreferenceStore on each call, so every checker built here sees the values stored at that
        // moment.
        AppUpgradeChecker upgradeHelper = new AppUpgradeChecker(activity, versionName, preferences.getLatestVersionName(), preferences.getLatestVersionCheckTime(), downloadApkHelper);
        return upgradeHelper;
    }
}
