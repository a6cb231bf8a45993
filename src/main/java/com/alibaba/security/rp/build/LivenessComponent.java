package com.alibaba.security.rp.build;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.service.model.result.ABActionResult;
import com.alibaba.security.biometrics.service.model.result.ABImageResult;
import com.alibaba.security.biometrics.service.model.result.ALBiometricsResult;
import com.alibaba.security.rp.R;
import com.alibaba.security.rp.RPSDK;
import com.alibaba.security.rp.component.scanface.beans.GlobalParams;
import com.alibaba.security.rp.utils.OkHttpManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体检测组件
 */

public class LivenessComponent {
    public static final String TAG = "LivenessComponent";
    /**
     * 尝试次数、重试次数
     */
    public int attemptCount = 0, retryCount = 0;
    /**
     * Set by start2 from the optional needUserConfirm argument, so it is false when that key is
     * absent.
     */
    public boolean needUserConfirm = false;
    /**
     * 上下文、回调
     */
    public Context context;
    /**
     * Receives the outcome through onFinish, onCancel or onFailure, each with a JSONObject holding
     * errorCode.
     */
    public LivenessCallback callback;

    /**
     * 是否需要返回动作图片
     */
    public boolean needActionImage = true;
    /**
     * 是否启用仅仅注视检测
     */
    public boolean onlyGaze = false;
    /**
     * 检测器事件监听
     */
    public ALBiometricsEventListener biometricsListener = new LivenessEventListener(this);
    /**
     * Shared with the caller. start2 writes bSmallImageMode and needActionImage into it, so the
     * caller sees those changes.
     */
    public GlobalParams globalParams;

    /**
     * Several detector codes collapse into one category; for example, 3, 7, 8 and 23 all become
     * SHAKE_HEAD. Any code not listed comes back as its decimal string, so 5 yields "5".
     */
    private String actionTypeToName(int actionType) {
        String category = String.valueOf(actionType);
        switch (actionType) {
            case 1:
            case 21:
                category = "BLINK";
                break;
            case 4:
            case 9:
            case 10:
            case 24:
                category = "NOD";
                break;
            case 2:
            case 22:
                category = "MOUTH";
                break;
            case 3:
            case 7:
            case 8:
            case 23:
                category = "SHAKE_HEAD";
                break;
            case 11:
                category = "KEEP_STILL";
                break;
        }
        return category;
    }

    /**
     * Maps names from the action configuration to detector codes. NOD gives 10, which
     * actionTypeToName maps back to NOD. Any other string, null included, falls through to 11
     * (KEEP_STILL).
     */
    private int actionNameToType(String value) {
        if ("BLINK".equals(value)) {
            return 1;
        }
        if ("MOUTH".equals(value)) {
            return 2;
        }
        if ("SHAKE_HEAD".equals(value)) {
            return 3;
        }
        if ("NOD".equals(value)) {
            return 10;
        }
        return 11;
    }

    /**
     * 上传图片至OSS
     *
     * @param category 图片分类
     * @param fileName 图片文件名称
     * @param bf       图片字节
     * @return oss://{bucket}:{object}
     */
    private String uploadToOss(String category, String fileName, byte[] bf) {
        // There is no client when start2 could not read uploadToken. Returning null here keeps
        // that case apart from the empty string of a failed upload.
        if (ossClient == null) {
            return null;
        }
        Log.d("RPSDKLOG", "[UploadOSS] " + category);
        // The object key is objectPath followed by fileName. start2 adds a trailing slash to the
        // path, so the path "a/b" and the file name bigImage give "a/b/bigImage".
        PutObjectRequest put = new PutObjectRequest(bucket, objectPath + fileName, bf);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/jpeg");
        put.setMetadata(metadata);
        try {
            ossClient.putObject(put);
            return "oss://" + bucket + ":" + objectPath + fileName;
        } catch (ClientException e) {
            Log.e("RPSDKLOG", "[UploadOSS] " + e.getMessage());
            e.printStackTrace();
        } catch (ServiceException e) {
            Log.e("RPSDKLOG", "[UploadOSS] ErrorCode=" + e.getErrorCode());
            Log.e("RPSDKLOG", "[UploadOSS] RawMessage=" + e.getRawMessage());
            Log.e("RPSDKLOG", "[UploadOSS] RequestId=" + e.getRequestId());
            Log.e("RPSDKLOG", "[UploadOSS] HostId=" + e.getHostId());
            e.printStackTrace();
        }
        // A failed put yields "" instead of null. The value still goes into the material, so the
        // server gets an empty reference for that image.
        return "";
    }

    /**
     * ReportThrottle can suppress the report. Otherwise ReportEventTask runs on a new thread, so
     * the caller does not wait for it.
     */
    private void reportEvent() {
        if (ReportThrottle.shouldSkip()) {
            return;
        }
        Log.i(TAG, "reportEvent");
        new Thread(new ReportEventTask(this)).start();
    }

    /**
     * Branches are tried in a fixed order. Risk flags come first and give 3204 through onFinish.
     * Next, R 159 or errorCode 162 gives onCancel with errorCode 4, while RPSDK records -1. R 164
     * gives 3204 through onFinish. Any other R, or a null result, gives onFailure with -2 and a
     * tracked livenessFailed event.
     */
    private void handleLivenessError(int errorCode, ALBiometricsResult livenessResult) {
        try {
            JSONObject result = new JSONObject();
            // Both flags come from eventHit. A blocked or failed risk request overrides whatever
            // the detector reported.
            if (riskBlocked || requestFailed) {
                RPSDK.setErrorCode(String.valueOf(3204));
                result.put("errorCode", 3204);
                callback.onFinish(result);
                return;
            } else if (livenessResult != null) {
                // R is tested before errorCode, so R 159 cancels whatever errorCode is passed.
                if (livenessResult.getR() == 159) {
                    RPSDK.setErrorCode(String.valueOf(-1));
                    result.put("errorCode", 4);
                    callback.onCancel(result);
                    return;
                } else if (errorCode == 162) {
                    RPSDK.setErrorCode(String.valueOf(-1));
                    result.put("errorCode", 4);
                    callback.onCancel(result);
                    return;
                } else if (livenessResult.getR() == 164) {
                    // 防控拦截
                    RPSDK.setErrorCode(String.valueOf(3204));
                    result.put("errorCode", 3204);
                    callback.onFinish(result);
                    return;
                } else {
                    // 活体检测失败
                    RPSDK.setErrorCode(String.valueOf(-2));
                    HashMap<String, Object> map = new HashMap<>();
                    // The localized message embeds the numeric R value, so the tracked event says
                    // which detector result caused the failure.
                    map.put("errorMsg", String.format(context.getResources().getString(R.string.fail_liveness_exception), String.valueOf(livenessResult.getR())));
                    EventTracker.track(0, TAG, "livenessFailed", map);
                    result.put("errorCode", -2);
                    callback.onFailure(result);
                    return;
                }
            } else {
                RPSDK.setErrorCode(String.valueOf(-2));
                Map<String, Object> map = new HashMap<>();
                map.put("errorMsg", "livenessResult is null");
                EventTracker.track(0, TAG, "livenessFailed", map);
                result.put("errorCode", -2);
                callback.onFailure(result);
                return;
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage() + "");
            e.printStackTrace();
        }
    }

    /**
     * A null result returns without calling the callback. Otherwise the OSS uploads and the final
     * material upload run one after another on the calling thread, blocking it until they finish.
     */
    private void handleDetectSuccess(ALBiometricsResult livenessResult) {
        if (livenessResult == null) {
            return;
        }
        ABImageResult queryImage = livenessResult.getQi();
        if (queryImage == null) {
            JSONObject result = new JSONObject();
            try {
                result.put("errorCode", -2);
                RPSDK.setErrorCode(String.valueOf(-2));
                Map<String, Object> map = new HashMap<>();
                map.put("errorCode", -2);
                map.put("errorMsg", context.getResources().getString(R.string.fail_liveness_failed));
                EventTracker.track(0, TAG, "livenessFailed", map);
            } catch (JSONException e) {
            }
            // Runs even if filling result threw, so onFailure may receive an object without
            // errorCode.
            callback.onFailure(result);
            return;
        }
        // 上传大图到OSS
        String bigImage = uploadToOss(queryImage.getP(), "bigImage", queryImage.getBf());
        JSONObject material = new JSONObject();
        try {
            // The recognition flag and score are added only when the result is 0 or 1; any other
            // value leaves both keys out.
            if (livenessResult.getRecognizeResult() == 1
                    || livenessResult.getRecognizeResult() == 0) {
                int enable = livenessResult.getRecognizeResult();
                float score = livenessResult.getRecognizeResultScore();
                material.put("K_FACE_R_ENABLE", enable);
                material.put("recognizeResultScore", score);
            }
            material.put("bigImage", bigImage);
            material.put("smallImageMode", 1);

            // 动作图片
            if (needActionImage) {
                JSONArray actions = new JSONArray();
                // Each action contributes one entry with the last image of its image list,
                // uploaded as "action" plus its index, so the second action is stored as action1.
                for (int i = 0; i < livenessResult.getAs().size(); i++) {
                    ABActionResult action = (ABActionResult) livenessResult.getAs().get(i);
                    String category = actionTypeToName(action.getAt());
                    JSONArray images = new JSONArray();
                    ABImageResult actionImage = (ABImageResult) action.getIs().get(action.getIs().size() - 1);
                    String url = uploadToOss(actionImage.getP(), "action" + i, actionImage.getBf());
                    images.put(url);
                    JSONObject actionJSON = new JSONObject();
                    actionJSON.put("category", category);
                    actionJSON.put("images", images);
                    actions.put(actionJSON);
                }
                material.put("actions", actions);
            }

            // 小图模式包含全局图和局部图
            if (globalParams.bSmallImageMode) {
                ABImageResult globalImage = livenessResult.getGi();
                material.put("globalImage",
                        uploadToOss(globalImage.getP(), "globalImage", globalImage.getBf()));
                ABImageResult localImage = livenessResult.getLi();
                material.put("localImage",
                        uploadToOss(localImage.getP(), "localImage", localImage.getBf()));
                int[] faceRect = livenessResult.getQi().getFr();
                // The face rectangle is sent as a comma-joined string only when it has exactly
                // four values; for example, {10,20,30,40} becomes "10,20,30,40".
                if (faceRect != null && faceRect.length == 4) {
                    material.put("faceRect", String.format("%d,%d,%d,%d", faceRect[0], faceRect[1], faceRect[2], faceRect[3]));
                }
            }

            // 背景检测结果
            String backgroundDetectResult = livenessResult.getBgDetectResult();
            if (backgroundDetectResult != null) {
                JSONObject backgroundDetectResultJSON = new JSONObject();
                // Segment 0 is keyed stare and each later segment is keyed by
                // ActionTable.actionIds at the same index. Blank segments are skipped. For
                // example, "a;;b" yields stare=a plus one action key for b, and String.split drops
                // trailing empty segments.
                String[] results = backgroundDetectResult.split(";");
                for (int i = 0; i < results.length; i++) {
                    String key = i == 0 ? "stare" : "action" + ActionTable.actionIds[i];
                    String val = results[i];
                    if (val != null && !"".equals(val.trim())) {
                        backgroundDetectResultJSON.put(key, val);
                    }
                }
                // Stored as a JSON string rather than a nested object. A null detector value
                // becomes "".
                material.put("backgroundDetectResult", backgroundDetectResultJSON.toString());
            } else {
                material.put("backgroundDetectResult", "");
            }
        } catch (JSONException e) {
            Log.e("RPSDKLOG", "onDetectSuccess error:" + e.getMessage(), e);
            e.printStackTrace();
        }

        uploadMaterial(material);
    }

    /**
     * These static dispatchers are how the event listener reaches the private handlers of this
     * component.
     */
    public static void dispatchLivenessError(LivenessComponent component, int errorCode, ALBiometricsResult livenessResult) {
        component.handleLivenessError(errorCode, livenessResult);
    }

    public static void dispatchDetectSuccess(LivenessComponent component, ALBiometricsResult livenessResult) {
        component.handleDetectSuccess(livenessResult);
    }

    public static void dispatchEventHit(LivenessComponent component, HashMap<String, Object> params) {
        component.eventHit(params);
    }

    /**
     * 请求风控接口，记录是否被拦截或请求失败
     */
    private void eventHit(HashMap<String, Object> params) {
        // A null response leaves both flags unchanged. An unsuccessful HTTP status of 3204 sets
        // riskBlocked, and any other unsuccessful status sets requestFailed. A body code of 3204
        // sets riskBlocked and returns without touching requestFailed.
        Log.i("RPSDKLOG", "[EventHit] start...");
        Response response = OkHttpManager.executeCall(context, "/cloud/auth/wireless/risk", null, CommonUtils.toJson(params));
        if (response == null) {
            Log.e("RPSDKLOG", "[EventHit] response=null");
            return;
        }
        if (!response.isSuccessful()) {
            if (response.code() == 3204) {
                riskBlocked = true;
            } else {
                requestFailed = true;
            }
            // Only this path closes the response. The success path consumes the body through
            // string() instead.
            response.close();
            return;
        }
        try {
            String body = response.body().string();
            // optInt yields 0 when code is missing, so only an explicit 3204 blocks.
            if (new JSONObject(body).optInt("code") == 3204) {
                riskBlocked = true;
                return;
            }
        } catch (Throwable e) {
            Log.e(TAG, "[EventHit] " + e.getMessage());
            e.printStackTrace();
        }
        // Reached after a successful response whose code is not 3204, and also when the body
        // cannot be read or parsed. Both cases clear both flags.
        riskBlocked = false;
        requestFailed = false;
    }

    /**
     * 上传活体检测材料
     */
    private void uploadMaterial(JSONObject material) {
        // Sends verifyToken, clientInfo as a JSON string, and one FACE_LIVENESS item whose
        // material is itself a serialized JSON string.
        try {
            JSONObject item = new JSONObject();
            item.put("category", "FACE_LIVENESS");
            item.put("material", material.toString());
            HashMap<String, Object> params = new HashMap<>();
            params.put("verifyToken", globalParams.verifyToken);
            params.put("clientInfo", CommonUtils.toJson(globalParams.clientInfo));
            JSONArray materials = new JSONArray();
            materials.put(item);
            params.put("materials", materials);
            String requestBody = CommonUtils.toJson(params);
            String responseBody = null;
            Response response = OkHttpManager.executeCall(context, "/cloud/auth/wireless/upload", null, requestBody);
            if (response != null) {
                responseBody = response.body().string();
            }
            JSONObject result;
            if (responseBody == null) {
                result = new JSONObject();
            } else {
                result = new JSONObject(responseBody);
            }
            // With no response or an unsuccessful status, the server body, if any, is still passed
            // to onFailure with errorCode -2 added.
            if (response == null || !response.isSuccessful()) {
                result.put("errorCode", -2);
                RPSDK.setErrorCode(String.valueOf(-2));
                Map<String, Object> map = new HashMap<>();
                map.put("errorCode", -2);
                map.put("errorMsg", context.getResources().getString(R.string.fail_upload_error_msg));
                EventTracker.track(0, TAG, "uploadFailed", map);
                callback.onFailure(result);
                return;
            }
            // getJSONArray throws when data is missing. The throwable handler below catches it and
            // ends in the same -2 failure.
            JSONArray data = result.getJSONArray("data");
            if (data == null || data.length() <= 0) {
                result.put("errorCode", -2);
                RPSDK.setErrorCode(String.valueOf(-2));
                Map<String, Object> map = new HashMap<>();
                map.put("errorCode", -2);
                map.put("errorMsg", context.getResources().getString(R.string.fail_upload_error_msg));
                EventTracker.track(0, TAG, "uploadFailed", map);
                callback.onFailure(result);
                return;
            }
            JSONObject first = data.getJSONObject(0);
            int code = first.getInt("code");
            // Only the first entry decides the outcome: code 200 gives onFinish with errorCode 0,
            // while 400 gives onFailure carrying that entry's msg in the tracked event.
            if (code >= 200 && code < 300) {
                result.put("errorCode", 0);
                callback.onFinish(result);
                return;
            }
            result.put("errorCode", -2);
            RPSDK.setErrorCode(String.valueOf(-2));
            Map<String, Object> map = new HashMap<>();
            map.put("errorCode", -2);
            map.put("errorMsg", first.getString("msg"));
            EventTracker.track(0, TAG, "uploadFailed", map);
            callback.onFailure(result);
        } catch (Throwable e) {
            Log.e("RPSDKLOG", "[Upload] " + e.getMessage());
            e.printStackTrace();
            JSONObject result = new JSONObject();
            try {
                result.put("errorCode", -2);
            } catch (JSONException e2) {
            }
            RPSDK.setErrorCode(String.valueOf(-2));
            Map<String, Object> map = new HashMap<>();
            map.put("errorCode", -2);
            map.put("errorMsg", context.getResources().getString(R.string.fail_upload_error_msg));
            EventTracker.track(0, TAG, "uploadFailed", map);
            callback.onFailure(result);
        }
    }

    /**
     * These static accessors expose the component's state to the listener and tasks that receive
     * this component.
     */
    public static boolean isRiskBlocked(LivenessComponent component) {
        return component.riskBlocked;
    }

    public static boolean isRequestFailed(LivenessComponent component) {
        return component.requestFailed;
    }

    public static void dispatchReportEvent(LivenessComponent component) {
        component.reportEvent();
    }

    public static LivenessCallback getCallback(LivenessComponent component) {
        return component.callback;
    }

    public static ALBiometricsEventListener getBiometricsListener(LivenessComponent component) {
        return component.biometricsListener;
    }

    public static GlobalParams getGlobalParams(LivenessComponent component) {
        return component.globalParams;
    }

    /**
     * 配置活体检测参数，启动活体服务
     */
    public void start2(final Context pContext, JSONObject argsJSON, GlobalParams pGlobalParams, LivenessCallback cb) {
        // The callback, context and parameters are stored first, because the handlers read them
        // once detection results arrive.
        this.context = pContext;
        this.callback = cb;
        this.globalParams = pGlobalParams;

        Bundle pBundle = new Bundle();
        // 活体检测配置
        boolean pShowNav = argsJSON.optBoolean("showNav");
        boolean needGaze = argsJSON.optBoolean("needGaze");
        this.needActionImage = argsJSON.optBoolean("needActionImage", true);
        JSONArray actionDetailArray = null;
        try {
            // actionDetailEx takes precedence. optString yields an empty string for a missing key,
            // which fails to parse, so actionDetail is tried next. If both fail, the plain
            // actionCount argument is used.
            actionDetailArray = new JSONArray(argsJSON.optString("actionDetailEx"));
        } catch (JSONException e) {
            actionDetailArray = null;
        }
        if (actionDetailArray == null) {
            try {
                actionDetailArray = new JSONArray(argsJSON.optString("actionDetail"));
            } catch (JSONException e) {
            }
        }

        this.onlyGaze = argsJSON.optBoolean("onlyGaze");
        // -1 marks actionCount as not given, so the Bundle key is set only for 0 or more.
        int actionCount = argsJSON.optInt("actionCount", -1);
        pBundle.putBoolean("soundOn", true);
        pBundle.putBoolean("K_SHOW_SOUND_SWITCH", true);
        // 动作库
        if (actionDetailArray != null) {
            // When an action list parsed, its length replaces any actionCount argument.
            pBundle.putInt("actionCount", actionDetailArray.length());
            if (actionDetailArray.length() == 1) {
                // With a single action, detection of wrong actions is turned off.
                pBundle.putBoolean("detectWrongAction", false);
            }
            if (actionDetailArray.length() > 0) {
                int[] actionStep = new int[actionDetailArray.length()];
                for (int i = 0; i < actionDetailArray.length(); i++) {
                    try {
                        JSONObject item = (JSONObject) actionDetailArray.get(i);
                        JSONArray actionsJson = item.optJSONArray("actionNames");
                        if (actionsJson != null && actionsJson.length() > 0) {
                            // Math.random lies in [0,1), so the index stays within the list; for
                            // example, 3 names and 0.7 give index 2. Entries without names leave 0
                            // at their step.
                            int randomIndex = (int) (Math.random() * (actionsJson.length()));
                            actionStep[i] = actionNameToType(actionsJson.getString(randomIndex));
                            Log.d(TAG, "actionStep[" + i + "]=" + actionStep[i]);
                        }
                    } catch (JSONException e) {
                    }
                }
                pBundle.putIntArray("strategy", actionStep);
            }
        } else if (actionCount > -1) {
            pBundle.putInt("actionCount", actionCount);
        }

        // 仅仅检测注视
        if (this.onlyGaze) {
            // onlyGaze runs after the action setup, so it overrides any count set above with 0.
            pBundle.putInt("actionCount", 0);
            pBundle.putBoolean("stepAdjust", true);
        }

        pBundle.putBoolean("stepNav", pShowNav);
        pBundle.putBoolean("lessImageMode", true);
        // Overwrites the stepAdjust set above. It is still true whenever onlyGaze is set.
        pBundle.putBoolean("stepAdjust", needGaze || this.onlyGaze);
        pBundle.putBoolean("SHOW_CHECK_DIALOG", true);

        // 指定检测器自定义参数
        String livenessConfig = argsJSON.optString("livenessConfig");
        // Android's optString returns "" rather than null for a missing key, so biometricsConfig
        // is written in either case.
        if (livenessConfig != null) {
            pBundle.putString("biometricsConfig", livenessConfig);
        }
        // 设置本地认证TOKEN
        pBundle.putString("secToken", globalParams.verifyToken);
        // userName is passed only when it is non-empty; secToken is always passed.
        if (!CommonUtils.isEmpty(globalParams.userName)) {
            pBundle.putString("userName", globalParams.userName);
        }
        // 是否需要用户主动确认 true:使用 false:不使用
        this.needUserConfirm = argsJSON.optBoolean("needUserConfirm");
        // 重试次数
        this.retryCount = argsJSON.optInt("retryCount");
        // 小图模式
        globalParams.bSmallImageMode = true;
        // Mirrors the needActionImage flag into the shared parameters for other readers of
        // GlobalParams.
        globalParams.needActionImage = this.needActionImage;
        this.globalParams = pGlobalParams;

        try {
            // A missing uploadToken throws here. No client is built, so each later OSS upload
            // returns null.
            JSONObject token = argsJSON.getJSONObject("uploadToken");
            String key = token.optString("key");
            String secret = token.optString("secret");
            String securityToken = token.optString("token");
            String effective = token.optString("expiration");
            String endpoint = token.optString("endPoint");
            bucket = token.optString("bucket");
            objectPath = token.optString("path");
            // Adds a trailing slash so that uploadToOss can append file names; for example,
            // "liveness" becomes "liveness/".
            if (objectPath != null && !objectPath.endsWith("/")) {
                objectPath += "/";
            }
            Log.d("RPSDKLOG", "uploadToken bucket=" + bucket + ", path=" + objectPath);
            // The credential provider receives this component together with the key, secret,
            // session token and expiration from uploadToken.
            OssCredentialProvider provider = new OssCredentialProvider(this, key, secret, securityToken, effective);
            ossClient = new OSSClient(context, endpoint, provider, OssConfigProvider.getClientConfiguration());
        } catch (Throwable e) {
            Log.e("RPSDKLOG", "uploadToken json parse error: " + e.getMessage());
            e.printStackTrace();
        }

        // The task starts last, once the Bundle, the flags and the OSS client are ready.
        LivenessStartTask startTask = new LivenessStartTask(this, pContext, pBundle);
        startTask.start();
    }

    /**
     * Set by start2 from uploadToken and read by uploadToOss for every image.
     */
    public OSSClient ossClient;
    public String bucket;
    public String objectPath;
    /**
     * Volatile so that flags written by eventHit on one thread are seen by handleLivenessError and
     * the static accessors on another.
     */
    public volatile boolean riskBlocked = false;
    public volatile boolean requestFailed = false;
}
