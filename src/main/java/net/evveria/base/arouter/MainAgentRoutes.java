/*
 * Builds ARouter postcards for four screens under the /app group. Only the main agent route
 * carries an extra; the others are bare paths.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainAgentRoutes {

    public static class MainAgentRoute {
        public static Postcard postcard(int userType) {
            // userType is stored as an int extra under EXTRA_KEY_USER_TYPE, with no range check
            // here.
            return ARouter.getInstance()
                    .build("/app/mainAgentActivity")
                    .withInt("EXTRA_KEY_USER_TYPE", userType);
        }
    }

    public static class SplashRoute {
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/app/splashActivity");
        }
    }

    public static class MemberDetailRoute {
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/app/memberDetailActivity");
        }
    }

    public static class MainAgentSearchRoute {
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/app/mainAgentSearchActivity");
        }
    }
}
