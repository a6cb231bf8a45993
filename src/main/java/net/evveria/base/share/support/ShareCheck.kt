/*
 * Holds pre-share checks: whether share data is complete and whether QQ or WeChat is installed.
 * The install checks show a toast whenever they return false.
 */
package net.evveria.base.share.support

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils
import com.sollevia.bxs.model.common.BXShareInfo
import net.evveria.base.R
import net.evveria.base.share.core.ShareCore
import net.evveria.base.utils.guide.ToastHelper

object ShareCheck {


    fun isShareInfoAvailable(shareInfo: BXShareInfo): Boolean {
        // && binds tighter than ||, so this is true when all four fields are non-null or when
        // miniProgramData alone is non-null.
        return shareInfo.shareUrl != null && shareInfo.imgUrl != null && shareInfo.title != null && shareInfo.content != null || shareInfo.miniProgramData != null
    }

    @Suppress("DEPRECATION")
    fun isQQInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a missing package, which leads to
            // the toast and false.
            Utils.getApp().packageManager?.getPackageInfo("com.tencent.mobileqq", 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            ToastHelper.showShortToast(R.string.share_please_install_qq_first)
            false
        }
    }

    fun isWXInstalled(): Boolean {
        return if (ShareCore.instance.weiXinApi.isWXAppInstalled.not()) {
            ToastHelper.showShortToast(R.string.share_please_install_wx_first)
            false
        } else {
            true
        }
    }


}
