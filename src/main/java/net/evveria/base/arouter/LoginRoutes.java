/*
 * Builds postcards for the settings and login screens, and starts the login screen for a result
 * from a fragment. loginForResult and finish share the static loginInProgress flag. Once a login
 * screen has started, later requests are ignored until finish clears the flag, so the result
 * handler has to call finish.
 */
package net.evveria.base.arouter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginRoutes {

    public static class SettingRoute {
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/login/settingActivity");
        }
    }

    public static class LoginRoute {

        /**
         * Set to true only after a login activity has actually been started, and cleared only by
         * finish.
         */
        private static boolean loginInProgress = false;

        public static void finish() {
            loginInProgress = false;
        }

        public static void loginForResult(Fragment fragment) {
            // Delegates with request code 1001.
            loginForResult(fragment, 1001);
        }

        public static void loginForResult(Fragment fragment, int requestCode) {
            if (loginInProgress) return;
            Postcard postcard = ARouter.getInstance().build("/login/loginActivity");
            // RouteCompleter fills in the destination class, or returns null after notifying any
            // degrade service. In that case nothing starts and the flag stays false, so a later
            // call can retry.
            if (RouteCompleter.complete(fragment.getContext(), postcard) != null) {
                Class activityClass = postcard.getDestination();
                Intent intent = new Intent(fragment.getContext(), activityClass);
                // CLEAR_TOP with SINGLE_TOP brings an existing login activity to the top instead
                // of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                fragment.startActivityForResult(intent, requestCode);
                loginInProgress = true;
            }
        }

        /**
         * Unlike loginForResult, this postcard uses NEW_TASK and CLEAR_TASK, so the login screen
         * replaces the whole task, and it does not touch loginInProgress.
         */
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/login/loginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }
}
