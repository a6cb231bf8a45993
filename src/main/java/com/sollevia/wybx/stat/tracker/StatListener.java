package com.sollevia.wybx.stat.tracker;

import com.sollevia.wybx.stat.config.StatConfig;
import java.util.Map;

/**
 * Callback contract that StatDispatcher drives: onInit receives the user id and the StatConfig,
 * and the other callbacks carry app, user, event, exposure and page notifications. The isH5
 * arguments are boxed and may be null.
 */
public interface StatListener {
    void onInit(String userId, StatConfig statConfig);

    void onInitUser(String userId);

    void onRelease();

    void onAppEnd();

    void onAppStart();

    void onEvent(String action, String extraValue);

    void onEvent(String action, String extraValue, Map<String, String> params, Boolean isH5);

    void onExposure(String action, String extraValue);

    void onExposure(String action, String extraValue, Map<String, String> params);

    void onPageEnd(String action, Map<String, String> params, Boolean isH5);

    void onPageStart(String action, Map<String, String> params, String refData, Boolean isH5);

    void onSend();
}
