/*
 * Chooses where the app goes after log-in from the user's rank and jump URL. Ranks 1, 2 and 3 open
 * the main agent route with that rank and the caller's callback. Any other rank, or no rank, opens
 * a non-empty jump URL as a web page without the callback. An empty URL outside ranks 1 to 3
 * causes no navigation.
 */
package net.evveria.wybxs.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.sollevia.bxs.model.common.user.BXSalesUser;

import net.evveria.base.arouter.MainAgentRoutes;
import net.evveria.base.arouter.WebRoutes;

public class LoginNavigator {
    public static void jumpToAppAfterLogin(Context context, BXSalesUser salesUser, NavigationCallback callback) {
        Integer rank = salesUser.getRank();
        String jumpUrl = salesUser.getJumpUrl();
        if (rank != null) {
            if (rank == 1 || rank == 2 || rank == 3) {
                MainAgentRoutes.MainAgentRoute.postcard(rank).navigation(context, callback);
            } else if (!TextUtils.isEmpty(jumpUrl)) {
                WebRoutes.CommonWebRoute.postcard(jumpUrl).navigation(context);
            }
        } else {
            if (!TextUtils.isEmpty(jumpUrl)) {
                WebRoutes.CommonWebRoute.postcard(jumpUrl).navigation(context);
            }
        }
    }
}
