package net.evveria.base.ui

import android.graphics.Color
import android.text.TextUtils
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard
import com.sollevia.view.tipsview.WYTipsView
import net.evveria.base.scheme.SchemeRouter

/**
 * Fills a WYTipsView from a bulletin board: its title, background colour and action icon (the board's
 * type: 301 close, 302 arrow, 303 none), and a tap that opens the board's jumpUrl. Without a board the
 * tips stay hidden. The caller adds its own click actions and calls show().
 */
class TipsViewHelper {
    companion object {
        @JvmStatic
        fun makeTips(tipsView: WYTipsView, board: BXBulletinBoard?): WYTipsView {
            if (board == null) {
                return tipsView.tipTitle(null)
            }
            tipsView.tipTitle(board.title).actionBtn(board.type)
            if (!TextUtils.isEmpty(board.backgroundColor)) {
                try {
                    tipsView.background(Color.parseColor(board.backgroundColor))
                } catch (e: IllegalArgumentException) {
                    // a colour the server sends in another form keeps the default background
                }
            }
            if (!TextUtils.isEmpty(board.jumpUrl)) {
                tipsView.addExtraClickAction { v -> SchemeRouter.bxsSchemeJump(v.context, board.jumpUrl) }
            }
            return tipsView
        }
    }
}
