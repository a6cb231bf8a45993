/*
 * Starts a payment for the web page and returns its outcome to JavaScript. The constructor
 * registers the presenter on the default EventBus and onDestroy unregisters it, and while
 * registered two completion event types arrive on the main thread. doPay gets a PayStrategy from
 * PayFactory and starts it with the channel info. Each completion is turned into a jsOnPayingDone
 * payload with resultStatus and an optional memo.
 */
package net.evveria.wybxs.web.presenter;

import android.text.TextUtils;

import net.evveria.wybxs.web.bean.ChannelInfoBean;
import net.evveria.wybxs.web.supports.pay.PayFactory;
import net.evveria.wybxs.web.supports.pay.PayStrategy;
import net.evveria.wybxs.web.supports.pay2.PayRespHolder;
import net.evveria.wybxs.web.supports.pay2.PayResultHolder;
import net.evveria.wybxs.web.view.WebContainerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayPresenter extends BasePresenter {

    public PayPresenter(WebContainerView view) {
        super(view);
        // Registration happens in the constructor, so completion events are received for the
        // presenter's whole life until onDestroy.
        EventBus.getDefault().register(PayPresenter.this);
    }

    private void notifyPayingDone(String resultStatus, String memo) {
        try {
            JSONObject infoJson = new JSONObject();
            infoJson.put("resultStatus", resultStatus);
            if (!TextUtils.isEmpty(memo)) {
                infoJson.put("memo", memo);
            }
            getView().notifyJavaScript("jsOnPayingDone", infoJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void doPay(ChannelInfoBean param) {
        if (getContext() == null) {
            return;
        }
        // A null strategy or empty info stops here without telling the page.
        PayStrategy payInstance = PayFactory.getPayInstance(getContext(), param);
        if (payInstance == null) {
            return;
        }
        if (TextUtils.isEmpty(param.getInfo())) {
            return;
        }
        payInstance.doPay(getContext(), param.getInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        handleChinaPayResultOnResume();
    }

    private void handleChinaPayResultOnResume() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayComplete(PayRespHolder payRespHolder) {
        if (payRespHolder.getPayResp() == null) {
            return;
        }
        // The numeric error code is sent as text, for example 0 becomes "0", with no memo.
        notifyPayingDone(String.valueOf(payRespHolder.getPayResp().errCode), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAliPayComplete(PayResultHolder payResultHolder) {
        if (payResultHolder.getPayResult() == null) {
            return;
        }
        // Both status and memo are taken from the result, and the memo is left out when it is
        // empty.
        notifyPayingDone(payResultHolder.getPayResult().getResultStatus(), payResultHolder.getPayResult().getMemo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running on a presenter that is not
        // registered.
        if (EventBus.getDefault().isRegistered(PayPresenter.this)) {
            EventBus.getDefault().unregister(PayPresenter.this);
        }
    }
}
