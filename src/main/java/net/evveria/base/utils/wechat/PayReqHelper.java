package net.evveria.base.utils.wechat;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Builds WeChat's pay request from the order the server signed: a JSON object with appid,
 * partnerid, prepayid, package, noncestr, timestamp and sign.
 */
public class PayReqHelper {

    /**
     * Null for text that is not such an object or that lacks the prepay id.
     */
    public static PayReq getPayReq(String data) {
        JSONObject json;
        try {
            json = JSON.parseObject(data);
        } catch (RuntimeException e) {
            return null;
        }
        if (json == null || TextUtils.isEmpty(json.getString("prepayid"))) {
            return null;
        }
        PayReq req = new PayReq();
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        return req;
    }
}
