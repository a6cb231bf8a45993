/*
 * Singleton that keeps the current share type and info. On success it posts a ShareResult for QQ
 * or WeChat channels to the default EventBus, then clears both fields.
 */
package net.evveria.base.share.support

import com.sollevia.bxs.model.common.BXShareInfo
import org.greenrobot.eventbus.EventBus

object ShareTypeManager {
    var shareType: ShareType? = null
    var shareInfo: BXShareInfo? = null

    fun doShareSucceed(shareChannel: ShareChannel) {
        if (shareInfo != null) {
            when (shareChannel) {
                ShareChannel.QQ -> EventBus.getDefault().post(ShareResult(shareInfo, "QQ", true))
                ShareChannel.WECHAT, ShareChannel.WECHAT_TIMELINE -> EventBus.getDefault().post(ShareResult(shareInfo, "Wechat", true))
                else -> {
                }
            }
        }
        // Runs even when shareInfo is null or the channel matches no branch, so stored state is
        // cleared after every reported success.
        release()
    }


    fun release() {
        shareInfo = null
        shareType = null
    }
}
