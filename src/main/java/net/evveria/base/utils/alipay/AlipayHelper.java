/*
 * Starts Alipay payment and authorization flows on background threads and hands their outcomes
 * back through one Handler. Each flow spawns a thread that runs the SDK task and sends the result
 * to the handler in a Message tagged SDK_PAY_FLAG or SDK_AUTH_FLAG. The handler parses the result
 * and calls whichever listener is registered at that moment. Callers get the shared instance,
 * register listeners, then start a flow.
 */
package net.evveria.base.utils.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import net.evveria.base.utils.guide.ToastHelper;

import java.util.Map;

/**
 * 支付宝支付
 *
 */
public class AlipayHelper {

    /**
     * Lazily created shared instance; the listeners stored on it persist across every pay and auth
     * call.
     */
    private static AlipayHelper instance ;

    /**
     * The first caller constructs the instance, and with it the handler, so listener callbacks run
     * on the looper of that first calling thread.
     */
    public static AlipayHelper getInstance(){
        if(instance == null)
            instance = new AlipayHelper();
        return instance;
    }

    public void performAliPay(Activity activity, String orderStr){
        // The catch covers only creating and starting the thread; anything thrown inside doPay
        // happens on the new thread.
        try {
            Runnable payRunnable = () -> doPay(activity, orderStr);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showShortToast(e.toString());
        }
    }


    private void doPay(Activity activity, String orderStr){
        PayTask alipay = new PayTask(activity);
        // pay waits for the cashier flow to finish and returns its result string, which is why
        // this runs on the worker thread.
        String result = alipay.pay(orderStr, true);
        // A null result becomes an empty string so PayResult always receives text to parse.
        if(result == null)
            result ="";
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * Message codes telling the handler whether obj holds a pay result string or an auth result
     * map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    public void authV2(Activity activity, String orderStringV2){
        // A null activity or empty auth string returns without starting a thread, so no listener
        // is called.
        if (activity == null || TextUtils.isEmpty(orderStringV2)) {
            return;
        }

        Runnable alipayV2Runnable = () -> doAuth(activity, orderStringV2);
        Thread alipayAuthThread = new Thread(alipayV2Runnable);
        alipayAuthThread.start();

    }

    private void doAuth(Activity activity, String authInfoStr){
        AuthTask authTask = new AuthTask(activity);
        Map<String, String> result = authTask.authV2(authInfoStr, true);
        Message msg = new Message();
        msg.what = SDK_AUTH_FLAG;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * 处理支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (payListener != null) {
                        // Status 9000 is success and 8000 goes to the confirming callback; any
                        // other status, including null, is reported as failed. With no listener
                        // set the result is dropped.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            payListener.onAliPayResultSucceed(payResult);
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            payListener.onAliPayResultConfirming(payResult);
                        } else {
                            payListener.onAliPayResultFailed(payResult);
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String authCode = authResult.getAuthCode();
                        String authSuccessText = "授权成功\n" + String.format("authCode:%s", authCode);
                        if (authListener != null) {
                            authListener.onAliAuthResultSucceed(authCode);

                        }
                    } else {
                        // 其他状态值则为授权失败
                        String authCode = authResult.getAuthCode();
                        String authFailedText = "授权失败" + String.format("authCode:%s", authCode);
                        if (authListener != null) {
                            authListener.onAliAuthResultFailed(authCode);
                        }

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    private PayResultListener payListener;
    /**
     * Holds a single listener; a later call replaces the earlier one and null silences pay
     * results.
     */
    public void setOnAliPayResultListener(PayResultListener listener){
        payListener = listener;
    }

    public interface PayResultListener{
        void onAliPayResultSucceed(PayResult result);
        void onAliPayResultConfirming(PayResult result);
        void onAliPayResultFailed(PayResult result);
    }

    private AuthResultListener authListener;

    public void setOnAliAuthResultListener(AuthResultListener listener){
        authListener = listener;
    }

    public interface AuthResultListener{
        void onAliAuthResultSucceed(String authCode);
        void onAliAuthResultFailed(String authCode);
    }
}
