package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.CachedResponse.ConvertibleMessage;
import com.obbelix.generic.rpc.CachedResponse.RpcJsonProvider;
import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.List;

// Static setters write optional policy fields into a JSONObject (a null value removes the key);
// the static *From helpers read those fields back from an RpcJsonProvider.
public class BXInsurePolicy implements ConvertibleMessage, RpcJsonProvider, Serializable, Cloneable {
    /**
     * Writes incomeDetail as a JSON array of BXNameValue entries converted with
     * _getAsObject(false). A null target makes this a no-op, and a null list removes the key. Any
     * exception is printed and swallowed, so the caller gets no sign that the write failed. Every
     * setter below shares these three rules.
     */
    public static void setIncomeDetail(List<BXNameValue> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("incomeDetail");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                // Null elements stay in the array as JSON nulls, so positions match the input
                // list. Only non-null items are converted through _getAsObject(false).
                if (list != null) for (BXNameValue value : list) array.add(value == null ? null : value._getAsObject(false));
                // The key is replaced only after the whole array is built. If converting an
                // element throws, the catch below leaves any earlier incomeDetail value untouched.
                // An empty list still writes an empty array, unlike a null list, which removes the
                // key.
                object.put("incomeDetail", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Any non-null string, an empty one included, is stored as given. Only null removes incomeStr.
     */
    public static void setIncomeStr(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("incomeStr");
            else object.put("incomeStr", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Strings are added as they are, nulls included, so infoList keeps the same length and order
     * as the list.
     */
    public static void setInfoList(List<String> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("infoList");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                if (list != null) for (String s : list) array.add(s);
                object.put("infoList", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setInstalmentMsg(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("instalmentMsg");
            else object.put("instalmentMsg", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setInsureRecommendToast(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insureRecommendToast");
            else object.put("insureRecommendToast", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setInsureRecommendUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insureRecommendUrl");
            else object.put("insureRecommendUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setInsureUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insureUrl");
            else object.put("insureUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * The boxed value is unboxed before storing, so the JSON holds a plain int. A null Integer
     * removes insuredCount instead of storing a JSON null.
     */
    public static void setInsuredCount(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("insuredCount");
            else object.put("insuredCount", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setInsuredId(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insuredId");
            else object.put("insuredId", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setInsuredName(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("insuredName");
            else object.put("insuredName", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * A primitive flag has no absent state, so unlike the boxed setters this always writes the
     * key. False is stored explicitly rather than removing isValid.
     */
    public static void setIsValid(boolean z, JSONObject object) {
        if (object == null) return;
        try {
            object.put("isValid", z);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setIsVerify(boolean z, JSONObject object) {
        if (object == null) return;
        try {
            object.put("isVerify", z);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setLastLine(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("lastLine");
            else object.put("lastLine", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setNameTag(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("nameTag");
            else object.put("nameTag", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setOrderSn(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("orderSn");
            else object.put("orderSn", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setOrderStatus(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("orderStatus");
            else object.put("orderStatus", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * The value is unboxed to a primitive double before storing. A null Double removes payMoney
     * rather than writing a JSON null.
     */
    public static void setPayMoney(Double d, JSONObject object) {
        if (object == null) return;
        try {
            if (d == null) object.remove("payMoney");
            else object.put("payMoney", d == null ? null : d.doubleValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPayUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("payUrl");
            else object.put("payUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPolicyBaoF(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyBaoF");
            else object.put("policyBaoF", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPolicyButtonList(List<BXPolicyButton> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("policyButtonList");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                // This follows the same rule as incomeDetail. Null buttons become null entries,
                // and policyButtonList is written only once every button has converted, so a
                // failure keeps the previous value.
                if (list != null) for (BXPolicyButton button : list) array.add(button == null ? null : button._getAsObject(false));
                object.put("policyButtonList", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * This has the same element rule as infoList: each string, or null, keeps its position in
     * policyInfoList.
     */
    public static void setPolicyInfoList(List<String> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("policyInfoList");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                if (list != null) for (String s : list) array.add(s);
                object.put("policyInfoList", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPolicyPaperType(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("policyPaperType");
            else object.put("policyPaperType", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPolicyPaperUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyPaperUrl");
            else object.put("policyPaperUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPolicyStatus(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyStatus");
            else object.put("policyStatus", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPolicyTime(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyTime");
            else object.put("policyTime", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPolicyType(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("policyType");
            else object.put("policyType", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPreservationUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("preservationUrl");
            else object.put("preservationUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setProName(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("proName");
            else object.put("proName", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * productId is unboxed to a long before storing. Null removes the key rather than writing a
     * JSON null.
     */
    public static void setProductId(Long l, JSONObject object) {
        if (object == null) return;
        try {
            if (l == null) object.remove("productId");
            else object.put("productId", l == null ? null : l.longValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setProductLogo(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("productLogo");
            else object.put("productLogo", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPropertyJson(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("propertyJson");
            else object.put("propertyJson", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPushMoney(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("pushMoney");
            else object.put("pushMoney", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setPushMoney14(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("pushMoney14");
            else object.put("pushMoney14", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setReInsureUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("reInsureUrl");
            else object.put("reInsureUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setRedColorText(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("redColorText");
            else object.put("redColorText", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setReinstatementReminder(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("reinstatementReminder");
            else object.put("reinstatementReminder", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setRenewalReminder(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("renewalReminder");
            else object.put("renewalReminder", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setRenewedInsureInfo(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("renewedInsureInfo");
            else object.put("renewedInsureInfo", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setRenewedInsureToast(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("renewedInsureToast");
            else object.put("renewedInsureToast", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setRenewedInsureUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("renewedInsureUrl");
            else object.put("renewedInsureUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setReturnVisit(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("returnVisit");
            else object.put("returnVisit", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setSealStatus(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("sealStatus");
            else object.put("sealStatus", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * This has the same element rule as infoList for secLineList.
     */
    public static void setSecLineList(List<String> list, JSONObject object) {
        if (object == null) return;
        try {
            if (list == null) object.remove("secLineList");
            else {
                JSONArray array = null;
                array = list == null ? null : new JSONArray();
                if (list != null) for (String s : list) array.add(s);
                object.put("secLineList", array);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Like the other boolean setters, this always writes selected, and false is stored explicitly.
     */
    public static void setSelected(boolean z, JSONObject object) {
        if (object == null) return;
        try {
            object.put("selected", z);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * What is stored is the result of info._getAsObject(false), not the BXShareInfo instance
     * itself. A null info removes shareInfo.
     */
    public static void setShareInfo(BXShareInfo info, JSONObject object) {
        if (object == null) return;
        try {
            if (info == null) object.remove("shareInfo");
            else object.put("shareInfo", info == null ? null : info._getAsObject(false));
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * Like isValid, this always writes the key. When reading it back, showDeleteButtonFrom turns a
     * null lookup into false, so writing false and never writing look the same to readers.
     */
    public static void setShowDeleteButton(boolean z, JSONObject object) {
        if (object == null) return;
        try {
            object.put("showDeleteButton", z);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setStatusCode(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("statusCode");
            else object.put("statusCode", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setTag(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("tag");
            else object.put("tag", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setUpdTime(Long l, JSONObject object) {
        if (object == null) return;
        try {
            if (l == null) object.remove("updTime");
            else object.put("updTime", l == null ? null : l.longValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setUploadFile(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("uploadFile");
            else object.put("uploadFile", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setUserType(Integer integer, JSONObject object) {
        if (object == null) return;
        try {
            if (integer == null) object.remove("userType");
            else object.put("userType", integer == null ? null : integer.intValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setUuid(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("uuid");
            else object.put("uuid", s);
        } catch (Exception e) { e.printStackTrace(); }
    }
    /**
     * validEndTime is unboxed to a long, and null removes the key. validStartTime below follows
     * the same rule.
     */
    public static void setValidEndTime(Long l, JSONObject object) {
        if (object == null) return;
        try {
            if (l == null) object.remove("validEndTime");
            else object.put("validEndTime", l == null ? null : l.longValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setValidStartTime(Long l, JSONObject object) {
        if (object == null) return;
        try {
            if (l == null) object.remove("validStartTime");
            else object.put("validStartTime", l == null ? null : l.longValue());
        } catch (Exception e) { e.printStackTrace(); }
    }
    public static void setViewAppointmentUrl(String s, JSONObject object) {
        if (object == null) return;
        try {
            if (s == null) object.remove("viewAppointmentUrl");
            else object.put("viewAppointmentUrl", s);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * A null provider gives null without calling _getRpcJSONObject. The same guard opens every
     * *From helper below.
     */
    public static BXShareInfo shareInfoFrom(RpcJsonProvider o) {
        BXShareInfo value = null;
        value = o == null ? null : getShareInfoObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * This returns false both for a null provider and when the lookup yields null. Callers
     * therefore cannot tell an unset showDeleteButton from an explicit false.
     */
    public static boolean showDeleteButtonFrom(RpcJsonProvider o) {
        Boolean value = null;
        value = o == null ? null : getShowDeleteButtonObj(o._getRpcJSONObject());
        if (value != null) return value;
        return false;
    }
    /**
     * The result stays boxed, so an unset statusCode comes back as null rather than 0.
     */
    public static Integer statusCodeFrom(RpcJsonProvider o) {
        Integer value = null;
        value = o == null ? null : getStatusCodeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static String tagFrom(RpcJsonProvider o) {
        String value = null;
        value = o == null ? null : getTagObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * The result stays boxed, so a null lookup for updTime comes back as null rather than 0.
     */
    public static Long updTimeFrom(RpcJsonProvider o) {
        Long value = null;
        value = o == null ? null : getUpdTimeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static String uploadFileFrom(RpcJsonProvider o) {
        String value = null;
        value = o == null ? null : getUploadFileObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * This returns the boxed Integer, so an unset userType stays distinguishable from 0.
     */
    public static Integer userTypeFrom(RpcJsonProvider o) {
        Integer value = null;
        value = o == null ? null : getUserTypeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static String uuidFrom(RpcJsonProvider o) {
        String value = null;
        value = o == null ? null : getUuidObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    /**
     * The result stays boxed, so a null lookup comes back as null rather than 0.
     * validStartTimeFrom behaves the same way.
     */
    public static Long validEndTimeFrom(RpcJsonProvider o) {
        Long value = null;
        value = o == null ? null : getValidEndTimeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static Long validStartTimeFrom(RpcJsonProvider o) {
        Long value = null;
        value = o == null ? null : getValidStartTimeObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }
    public static String viewAppointmentUrlFrom(RpcJsonProvider o) {
        String value = null;
        value = o == null ? null : getViewAppointmentUrlObj(o._getRpcJSONObject());
        if (value != null) return value;
        return null;
    }

}
