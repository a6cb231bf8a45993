package net.evveria.base.share

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.sollevia.bxs.model.common.BXShareInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import net.evveria.base.share.core.ShareCore
import net.evveria.base.share.support.ShareChannel
import net.evveria.base.share.support.ShareCheck
import net.evveria.base.share.support.ShareType
import net.evveria.base.share.support.ShareTypeManager

/**
 * Shares a BXShareInfo through a channel: to WeChat (a chat or 朋友圈) as a web page sent with the WeChat
 * SDK, whose reply comes back to WXEntryActivity; to QQ as its title, text and link handed to the QQ app.
 * When the app is not installed ShareCheck tells the user to install it and nothing is sent.
 */
class ShareHelper private constructor(private val context: Context) {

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
        if (channel == ShareChannel.QQ) {
            if (ShareCheck.isQQInstalled()) {
                val text = listOfNotNull(shareInfo.title, shareInfo.content, shareInfo.shareUrl).joinToString("\n")
                context.startActivity(Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .setPackage("com.tencent.mobileqq")
                    .putExtra(Intent.EXTRA_TEXT, text)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } else if (ShareCheck.isWXInstalled() && ShareCheck.isShareInfoAvailable(shareInfo)) {
            val message = WXMediaMessage(WXWebpageObject(shareInfo.shareUrl))
            message.title = shareInfo.title
            message.description = shareInfo.content
            val req = SendMessageToWX.Req()
            req.message = message
            req.scene = if (channel == ShareChannel.WECHAT_TIMELINE) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            ShareCore.instance.weiXinApi.sendReq(req)
        }
    }

    companion object {
        /* The same helper factory under the names the callers use. */
        @JvmField
        val sharer: Companion = this

        @JvmField
        val instance: Companion = this

        @JvmStatic
        fun toWeChat(): ShareHelper = ShareHelper(Utils.getApp())

        @JvmStatic
        fun toQQ(context: Context): ShareHelper = ShareHelper(context)
    }
}
