/*
 * Handles the page's community actions using an RpcCallManager supplied at construction, and
 * builds a toast plus a JSON callback to the page for the outcome of a follow.
 */
package net.evveria.wybxs.web.presenter;

import com.alibaba.fastjson.JSONObject;

import net.evveria.base.app.RpcCallManager;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.web.R;
import net.evveria.wybxs.web.view.WebContainerView;

/**
 * 社区相关操作处理
 */
public class CommunityPresenter extends BasePresenter {

    private final RpcCallManager rpcRequestDelegate;

    public CommunityPresenter(RpcCallManager rpcRequestDelegate, WebContainerView view) {
        super(view);
        this.rpcRequestDelegate = rpcRequestDelegate;
    }

    void doFollowBigStar(String starId) {
    }

    /**
     * 通知前端关注大神结果
     */
    private void notifyFollowBigStarResult(boolean success) {
        // Picks the success or failure text, then sends {"success":true} or {"success":false} to
        // jsOnFollowBigStarDone.
        ToastHelper.showShortToast(success ? R.string.web_tips_big_star_focus_success
                : R.string.web_tips_big_star_focus_fail);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", success);
        getView().notifyJavaScript("jsOnFollowBigStarDone",
                jsonObject.toJSONString());
    }
}
