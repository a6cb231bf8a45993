/*
 * Turns share requests from the web page into native sharing and reports the results back to the
 * page. Web calls arrive at doAppSyncShare, doShowShareItem or doShowBottomShareSheet. A single
 * listed channel goes straight to QQ or WeChat through ShareHelper, and anything else opens the
 * general share route. Each share path stores its info in currentShareInfo. The ShareResult
 * handler compares share URLs against it before it sends jsOnSharingDone to the page. The
 * constructor registers on the default EventBus, and onDestroy must unregister it.
 */
package net.evveria.wybxs.web.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.common.BXShareInfo;

import net.evveria.base.app.RpcCallManager;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.share.ShareHelper;
import net.evveria.base.share.support.ShareChannel;
import net.evveria.base.share.support.ShareResult;
import net.evveria.base.share.support.ShareType;
import net.evveria.base.ui.dialog.BottomShareSheet;
import net.evveria.wybxs.web.R;
import net.evveria.wybxs.web.bean.AsyncShareBean;
import net.evveria.wybxs.web.bean.ArticleTypeBean;
import net.evveria.wybxs.web.bean.ChannelResultBean;
import net.evveria.wybxs.web.view.WebContainerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharePresenter extends BasePresenter {

    /**
     * Holds the info most recently handed to a share path. onEventMainThread only reports results
     * whose share URL matches this one's.
     */
    private BXShareInfo currentShareInfo;
    private final RpcCallManager rpcRequestDelegate;
    private String taskId;
    private String businessId;

    public SharePresenter(WebContainerView webContainerView,
                          RpcCallManager rpcRequestDelegate) {
        super(webContainerView);
        this.rpcRequestDelegate = rpcRequestDelegate;
        // This registration is what lets onEventMainThread receive ShareResult events, and it
        // stays in place until onDestroy.
        EventBus.getDefault().register(this);
    }

    private void performAppShare(AsyncShareBean asyncShareBean) {
        // In async mode this shows progress and asks the page, through jsPrepareAndShare, to
        // prepare the content, but shares nothing here. In sync mode it shares the attached info
        // at once, and a null info does nothing.
        if (asyncShareBean.isAsync()) {
            getView().showProgressDialog(true);
            getView().notifyJavaScript("jsPrepareAndShare", null);
        } else {
            BXShareInfo shareInfo = asyncShareBean.getShareInfo();
            if (shareInfo != null) {
                doAppSyncShare(shareInfo);
            }
        }
    }

    private void performShareToQQ(BXShareInfo shareInfo, ShareType type) {
        // Only the QQ path needs a context. Without one it returns before touching the progress
        // dialog or currentShareInfo.
        if (getContext() == null) {
            return;
        }
        // Progress is hidden first, and currentShareInfo is set before share() so that a later
        // result event can be matched to it.
        getView().showProgressDialog(false);
        currentShareInfo = shareInfo;
        ShareHelper shareHelper = ShareHelper.instance.toQQ(getContext());
        if (type != null) {
            shareHelper = shareHelper.shareType(type);
        }
        shareHelper.share(ShareChannel.QQ, shareInfo);
    }

    private void performShareToWeChat(BXShareInfo shareInfo, ShareType type) {
        getView().showProgressDialog(false);
        currentShareInfo = shareInfo;
        ShareHelper shareHelper = ShareHelper.instance.toWeChat();
        if (type != null) {
            shareHelper = shareHelper.shareType(type);
        }
        shareHelper.share(ShareChannel.WECHAT, shareInfo);
    }

    private void performShareToWeChatTimeline(BXShareInfo shareInfo, ShareType type) {
        getView().showProgressDialog(false);
        currentShareInfo = shareInfo;
        // Timeline sharing uses the same WeChat helper as friend sharing; only the channel passed
        // to share() differs.
        ShareHelper shareHelper = ShareHelper.instance.toWeChat();
        if (type != null) {
            shareHelper = shareHelper.shareType(type);
        }
        shareHelper.share(ShareChannel.WECHAT_TIMELINE, shareInfo);
    }

    private void performShowCenterShareSheet(BXShareInfo shareInfo, ShareType type) {
        currentShareInfo = shareInfo;
        getView().showProgressDialog(false);
        // Opens the general share screen through the route, passing the info and the share type,
        // which may be null.
        WebRoutes.GeneralShareRoute.postcard(shareInfo, type).navigation();
    }

    void doAppSyncShare(BXShareInfo info) {
        getView().showProgressDialog(true);
        boolean isSharePanelNeeded = false;
        // Example: channels [wechat_friends] lead to a direct WeChat share. [qq_friends,
        // wechat_timeline], an empty list or a null list lead to the general share screen.
        if (!ObjectUtils.isEmpty(info.getShareChannel()) && info.getShareChannel().size() == 1) {
            isSharePanelNeeded = true;
        }
        if (isSharePanelNeeded) {
            String channel = info.getShareChannel().get(0);
            taskId = info.getTaskId();
            businessId = info.getBusinessId();
            // Channel names must match exactly. An unknown name falls to default and starts no
            // share.
            switch (channel) {
                case "qq_friends":
                    performShareToQQ(info, null);
                    break;

                case "wechat_friends":
                    performShareToWeChat(info, null);
                    break;

                case "wechat_timeline":
                    performShareToWeChatTimeline(info, null);
                    break;
                default:
                    break;
            }
        } else {
            performShowCenterShareSheet(info, null);
        }

    }

    void doShareNews(ArticleTypeBean news) {
    }

    void doShowBottomShareSheet(BXShareInfo info) {
        getView().showProgressDialog(false);
        currentShareInfo = info;
        // Unlike the other paths, this builds the bottom sheet from the current context and the
        // info and shows it directly.
        BottomShareSheet bottomShareSheet = new BottomShareSheet(getContext(), info);
        bottomShareSheet.show();
    }

    void doShowShareItem(AsyncShareBean asyncShareBean) {
        // Puts a share icon button in the page's action bar. Each tap runs performAppShare with
        // the same bean captured here.
        getView().setupActionButton(true, getFragment().getString(R.string.dd_iconfont_share), v -> {
            performAppShare(asyncShareBean);
        });
    }

    @Override
    public void onDestroy() {
        // The isRegistered check makes a repeated call skip unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it calls into the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareResult shareResult) {
        BXShareInfo shareInfo = shareResult.getShareInfo();
        // Results from shares started elsewhere are ignored. Both infos must be non-empty and have
        // equal share URLs, and TextUtils.equals treats two nulls as equal. The page then gets the
        // success flag and the channel as JSON.
        if (!ObjectUtils.isEmpty(shareInfo) && !ObjectUtils.isEmpty(currentShareInfo) && TextUtils.equals(shareInfo.getShareUrl(), currentShareInfo.getShareUrl())) {
            ChannelResultBean channelResultBean = new ChannelResultBean(shareResult.isSucceed(), shareResult.getChannel());
            getView().notifyJavaScript("jsOnSharingDone", JSON.toJSONString(channelResultBean));
        }
    }
}
