/*
 * The Builder holds the activity and build wraps it. show builds and displays a new dialog on
 * every call. Its positive button starts the system app-details screen for this package, and its
 * negative button only closes the dialog.
 */
package com.sollevia.base.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.sollevia.base.R;

/**
 * Tells the user that a permission was denied for good and offers to open the app's settings page.
 */
public class AppSettingsDialog {
    private final Activity activity;

    private AppSettingsDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_settings_title)
                .setMessage(R.string.permission_settings_rationale)
                .setPositiveButton(R.string.permission_settings_open, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity);
        }
    }
}
