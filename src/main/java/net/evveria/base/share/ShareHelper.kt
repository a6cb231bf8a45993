package net.evveria.base.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils
import com.sollevia.bxs.model.common.BXShareInfo
import net.evveria.base.R
import net.evveria.base.share.support.ShareChannel
import net.evveria.base.share.support.ShareType
import net.evveria.base.share.support.ShareTypeManager
import net.evveria.base.utils.guide.ToastHelper

/**
 * Shares a BXShareInfo through the app of a channel (WeChat or QQ): its title, text and link are handed
 * to that app. When the app is not installed the user is told to install it and nothing is sent.
 */
class ShareHelper private constructor(
    private val context: Context,
    private val appPackage: String,
    private val notInstalledMessage: Int
) {

    private var shareType: ShareType? = null

    /** The kind of share, kept in ShareTypeManager with the share info for the channel's reply. */
    fun shareType(shareType: ShareType?): ShareHelper {
        this.shareType = shareType
        return this
    }

    fun share(channel: ShareChannel, shareInfo: BXShareInfo?) {
        if (shareInfo == null) {
            return
        }
        ShareTypeManager.shareType = shareType
        ShareTypeManager.shareInfo = shareInfo
        if (!isInstalled()) {
            ToastHelper.showShortToast(notInstalledMessage)
            return
        }
        val text = listOfNotNull(shareInfo.title, shareInfo.content, shareInfo.shareUrl).joinToString("\n")
        context.startActivity(Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .setPackage(appPackage)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @Suppress("DEPRECATION")
    private fun isInstalled(): Boolean = try {
        context.packageManager.getPackageInfo(appPackage, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        /* The same helper factory under the names the callers use. */
        @JvmField
        val sharer: Companion = this

        @JvmField
        val instance: Companion = this

        @JvmField
        val factory: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        @JvmStatic
        fun toWeChat(): ShareHelper = ShareHelper(Utils.getApp(), "com.tencent.mm", R.string.share_please_install_wx_first)

        @JvmStatic
        fun toQQ(context: Context): ShareHelper = ShareHelper(context, "com.tencent.mobileqq", R.string.share_please_install_qq_first)
    }
}
