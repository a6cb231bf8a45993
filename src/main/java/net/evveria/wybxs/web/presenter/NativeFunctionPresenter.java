/*
 * Runs native functions that the web page asks for by method name inside a JsBridgeMessage,
 * covering real-person authentication and signing-video recording. For authentication, bizId and
 * bizType are read from the message data, a token is fetched over RPC, RPSDK is started, and its
 * outcome is posted to invokeJsMethod. For recording, the whole message is serialized into the
 * route to the recording activity and read back from its result together with the video URL. Both
 * paths reply with the incoming message, its data replaced and a context of code 200.
 */
package net.evveria.wybxs.web.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.RPSDK;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.common.user.auth.BXAliyunAuthVerifyToken;
import com.sollevia.bxs.service.proxy.UserAuthenticateObservableService;

import net.evveria.base.app.RpcCallManager;
import net.evveria.base.arouter.RouteCompleter;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.web.bean.JsBridgeMessage;
import net.evveria.wybxs.web.bean.ResultBean;
import net.evveria.wybxs.web.view.WebContainerView;

public class NativeFunctionPresenter extends BasePresenter {
    /**
     * Launched through decorateReqCode and matched against this value in onActivityResult.
     */
    private static final int REQUEST_RECORD_SIGNING_VIDEO = 1;

    /**
     * Compared with JsBridgeMessage.getMethod(); any other name is ignored.
     */
    private static final String NATIVE_METHOD_RP_AUTH = "realPersonAuthentication";
    private static final String NATIVE_METHOD_RECORD_SIGNING_VIDEO = "recordSigningVideo";

    /**
     * Runs the token RPC through manageRpcCall.
     */
    private RpcCallManager rpcDelegate;

    public NativeFunctionPresenter(WebContainerView view, RpcCallManager rpcDelegate) {
        super(view);
        this.rpcDelegate = rpcDelegate;
    }

    private void dealRecordSigningVideoResult(JsBridgeMessage args, String videoUrl) {
        ResultBean resultBean = new ResultBean();
        // With an empty URL the data already in the message is kept, yet the reply is still sent
        // with code 200.
        if (!TextUtils.isEmpty(videoUrl)) {
            JSONObject json = new JSONObject();
            json.put("url", videoUrl);
            args.setData(json.toString());
        }
        resultBean.setCode(200);
        args.setContext(resultBean);
        String message = JSON.toJSONString(args);
        getView().notifyJavaScript("invokeJsMethod", message);
    }

    void doInvokeNativeMethod(JsBridgeMessage jsBridgeMessage) {
        if (jsBridgeMessage == null) {
            return;
        }
        String method = jsBridgeMessage.getMethod();
        switch (method) {
            case NATIVE_METHOD_RP_AUTH:
                performRpAuth(jsBridgeMessage);
                break;
            case NATIVE_METHOD_RECORD_SIGNING_VIDEO:
                performRecordSigningVideo(jsBridgeMessage);
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_RECORD_SIGNING_VIDEO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The extra is expected to hold the message JSON, which is parsed back so the
                    // reply can reuse its fields.
                    String infoStr = data.getStringExtra("r_web_info");
                    if (!TextUtils.isEmpty(infoStr)) {
                        JsBridgeMessage args = JSON.parseObject(infoStr, JsBridgeMessage.class);
                        if (args == null) {
                            return;
                        }
                        dealRecordSigningVideoResult(args, data.getStringExtra("video_url"));
                    }
                }
                break;
            default:
                break;
        }
    }

    private void performRecordSigningVideo(JsBridgeMessage args) {
        // The whole message travels to the recording activity as JSON inside the route.
        Postcard postcard = WebRoutes.SigningVideoRecordRoute.postcard(JSONObject.toJSONString(args));
        // The activity starts only when RouteCompleter.complete returns non-null; the Intent is
        // then built from the postcard's destination and extras.
        if (RouteCompleter.complete(getContext(), postcard) != null) {
            Intent intent = new Intent(getContext(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            getView().getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_RECORD_SIGNING_VIDEO));
        }
    }

    /**
     * 人脸识别接口
     *
     * @param jsBridgeMessage json桥对象
     */
    private void performRpAuth(JsBridgeMessage jsBridgeMessage) {
        // The message data must itself be a JSON object.
        JSONObject jsonObject = JSONObject.parseObject(jsBridgeMessage.getData());
        final String bizId = jsonObject.getString("bizId");
        final String bizType = jsonObject.getString("bizType");
        // When either field is missing, no RPC is made and the page gets no reply.
        if (TextUtils.isEmpty(bizId) || TextUtils.isEmpty(bizType)) {
            return;
        }
        invokeRpAuthRequest(bizId, bizType, jsBridgeMessage);
    }

    private void invokeRpAuthRequest(final String bizId,
                                     final String bizType,
                                     final JsBridgeMessage args) {
        rpcDelegate.manageRpcCall(new UserAuthenticateObservableService().getAliyunAuthVerifyToken(bizId, bizType),
            new ErrorToastSubscriber<BXAliyunAuthVerifyToken>() {
                @Override
                public void onApiError(RpcApiError e) {
                    // API errors only show their message as a toast, and the page is not told.
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        ToastHelper.showShortToast(e.getMessage());
                    }
                }

                @Override
                public void onSucceed(BXAliyunAuthVerifyToken authVerifyToken) {
                    final Context context = NativeFunctionPresenter.this.getContext();
                    // A null token, an empty token or a missing context each show a fixed toast
                    // and the page is not told.
                    if (authVerifyToken == null || TextUtils.isEmpty(authVerifyToken.getAliyunToken()) || context == null) {
                        ToastHelper.showShortToast("获取实人认证token失败");
                        return;
                    }
                    String aliyunToken = authVerifyToken.getAliyunToken();
                    // RPSDK reports an audit outcome and a string, and both are passed on
                    // unchanged.
                    RPSDK.start(aliyunToken, context, (audit, s) -> notifyRpAuthResult(bizId, args, audit, s));
                }

                private void notifyRpAuthResult(String bizId,
                                                JsBridgeMessage args,
                                                RPSDK.AUDIT audit,
                                                String s) {
                    // Only a pass with an empty string is replaced by "1"; fail, not-audited and
                    // any other outcome send the string as received.
                    String code = s;
                    if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                        //认证通过
                        if (TextUtils.isEmpty(code)) {
                            code = "1";
                        }
                    } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                        //认证不通过
                    } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                        //未认证
                    }
                    try {
                        JSONObject object = new JSONObject();
                        object.put("bizId", bizId);
                        object.put("code", code);
                        // The message data is replaced by {"bizId":...,"code":...} before the
                        // reply is serialized.
                        args.setData(object.toString());
                        ResultBean resultBean = new ResultBean();
                        resultBean.setCode(200);
                        args.setContext(resultBean);
                        String message = JSON.toJSONString(args);
                        NativeFunctionPresenter.this.getView().notifyJavaScript("invokeJsMethod", message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }
}
