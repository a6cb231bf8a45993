/*
 * Resolves a postcard's route before it is used, so callers can read its destination class and
 * build their own Intent, as LoginRoute does. A null return means the route is unknown.
 */
package net.evveria.base.arouter;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouteCompleter {
    public static Postcard complete(Context context, Postcard postcard) {
        try {
            // completion writes the destination and route data into this same postcard object,
            // which is why the argument itself is returned.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException ex) {
            // For a missing route, a registered DegradeService, if any, gets onLost. The null
            // return then tells the caller to stop.
            DegradeService degradeService = ARouter.getInstance().navigation(DegradeService.class);
            if (degradeService != null) {
                degradeService.onLost(context, postcard);
            }
            return null;
        }
        return postcard;
    }
}
