/*
 * Opens a native screen chosen by the bean's type through ARouter postcards. For
 * changePayPassword, a signed-in sales user goes to the authentication page with their mobile
 * number and anyone else goes to login; other types do nothing.
 */
package net.evveria.wybxs.web.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.sollevia.bxs.model.common.user.BXSalesUser;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.SettingPageRoutes;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.wybxs.web.bean.TypeDataBean;

public class NativeViewJumper {

    public static void jumpNativeView(Context context, TypeDataBean typeDataBean) {
        String type = typeDataBean.getType();
        typeDataBean.getData();
        // The type must be non-null, since switching on a null String throws NullPointerException.
        switch (type) {
            case "changePayPassword":
                BXSalesUser user = SalesUserManager.getInstance().getBXSalesUser();
                Postcard postcard;
                if (null != user) {
                    postcard = SettingPageRoutes.AuthenticationRoute.postcard(user.getMobile());
                } else {
                    postcard = LoginRoutes.LoginRoute.postcard();
                }
                postcard.navigation(context);
                break;
            default:
                break;
        }
    }

}
