/*
 * Builds the ARouter postcard for the /preservation/main path with no extras; navigation is left
 * to the caller.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreservationRoutes {
    public static class PreservationMainRoute {

        public static Postcard postcard() {
            return ARouter.getInstance().build("/preservation/main");
        }
    }
}
