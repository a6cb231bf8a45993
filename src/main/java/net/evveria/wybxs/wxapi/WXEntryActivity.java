/*
 * Receives WeChat SDK callbacks for a finished share and shows a toast for the result. It then
 * either records success with ShareTypeManager or calls its release.
 */
package net.evveria.wybxs.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import net.evveria.base.share.core.ShareCore;
import net.evveria.base.share.support.ShareChannel;
import net.evveria.base.share.support.ShareTypeManager;
import net.evveria.base.utils.guide.ToastHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent goes to the SDK before anything else, so the SDK can dispatch onResp to this
        // handler.
        ShareCore.instance.getWeiXinApi().handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Success is recorded under ShareChannel.WECHAT. Error codes other than the three handled
        // return without finishing, which leaves this activity open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastHelper.showShortToast("分享成功");
                ShareTypeManager.INSTANCE.doShareSucceed(ShareChannel.WECHAT);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastHelper.showShortToast("分享取消");
                ShareTypeManager.INSTANCE.release();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastHelper.showShortToast("分享拒绝");
                ShareTypeManager.INSTANCE.release();
                break;
            default:
                return;
        }
        finish();
    }
}
