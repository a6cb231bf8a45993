/*
 * Handles content actions from the page with an RpcCallManager from the constructor, and its
 * private notify methods report outcomes to the page as JSON strings through notifyJavaScript.
 */
package net.evveria.wybxs.web.presenter;

import com.alibaba.fastjson.JSONObject;

import net.evveria.base.app.RpcCallManager;
import net.evveria.wybxs.web.view.WebContainerView;

/**
 * 内容相关操作处理
 */
public class ContentPresenter extends BasePresenter {
    private static final int RETURN_CODE_ALREADY_SUPPORT = 6003;

    private final RpcCallManager rpcRequestDelegate;

    public ContentPresenter(RpcCallManager rpcRequestDelegate, WebContainerView view) {
        super(view);
        this.rpcRequestDelegate = rpcRequestDelegate;
    }

    /**
     * 关注他
     */
    void doFollowHost(String hostId) {
    }

    /**
     * 赞评论
     */
    void doLikeComment(Long commentId) {
    }

    /**
     * 赞文章
     */
    void doLikeArticle(Integer articleId) {
    }

    /**
     * 通知前端关注他的结果
     */
    private void notifyFollowHostResult(boolean result) {
        // Uses the key "result", not "success"; for example, true is sent as {"result":true} to
        // jsOnFollowDone.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("result", result);
        getView().notifyJavaScript("jsOnFollowDone", jsonObject.toJSONString());
    }

    /**
     * 通知前端赞文章的结果
     */
    private void notifyLikeArticleResult(boolean success, String info, int likeArticleCount) {
        // For example success true, info "ok" and count 5 become
        // {"success":true,"info":"ok","likeArticleCount":5} for jsOnLikeArticleDone.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", success);
        jsonObject.put("info", info);
        jsonObject.put("likeArticleCount", likeArticleCount);
        getView().notifyJavaScript("jsOnLikeArticleDone",
                jsonObject.toJSONString());
    }

}
