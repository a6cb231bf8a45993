/*
 * Forwards statistics calls to a single StatListener. init stores the listener and at once calls
 * its onInit, after which each public method passes its arguments straight through without
 * changing them. getInstance is synchronized, so concurrent first calls still share one instance,
 * and the private constructor keeps creation inside that method.
 */
package com.sollevia.wybx.stat.tracker;

import com.sollevia.wybx.stat.config.StatConfig;
import com.sollevia.wybx.stat.constant.StatFlags;
import java.util.Map;

public class StatDispatcher {
    private static final String TAG = StatDispatcher.class.getSimpleName();
    private static final boolean DEBUG = StatFlags.DEBUG;
    private static StatDispatcher instance;

    /**
     * Null until init runs; every forwarding method checks it, so calls made before init are
     * dropped silently.
     */
    private StatListener listener;

    private StatDispatcher() {
    }

    protected static synchronized StatDispatcher getInstance() {
        if (instance == null) {
            instance = new StatDispatcher();
        }
        return instance;
    }

    /**
     * 初始化统计sdk
     *
     * @param userId      用户id
     * @param statConfig 配置信息
     * @param listener 事件监听
     */
    void init(String userId, StatConfig statConfig, StatListener listener) {
        this.listener = listener;
        // init has no null check of its own, so a null listener throws a NullPointerException
        // here. Calling init again replaces the stored listener and runs onInit on the new one.
        listener.onInit(userId, statConfig);
    }

    /**
     * 程序切入后台时调用
     */
    public void onAppEnd() {
        if (listener != null) {
            listener.onAppEnd();
        }
    }

    /**
     * 程序切入前台时调用
     */
    public void onAppStart() {
        if (listener != null) {
            listener.onAppStart();
        }
    }

    /**
     * 设置自定义事件,上传额外数据
     *
     * @param type       事件类型
     * @param extraValue 附加数据
     */
    public void onEvent(String type, String extraValue) {
        if (listener != null) {
            listener.onEvent(type, extraValue);
        }
    }

    /**
     * 设置H5或自定义事件,上传额外数据
     *
     * @param type       事件类型
     * @param extraValue 附加数据
     * @param params     其他参数
     * @param isH5       是否是H5事件
     */
    public void onEvent(String type, String extraValue, Map<String, String> params, Boolean isH5) {
        // isH5 is a boxed Boolean passed on unchanged; StatManager sends null for native events
        // and true for H5 ones.
        if (listener != null) {
            listener.onEvent(type, extraValue, params, isH5);
        }
    }

    /**
     * 设置额外数据（单次）的曝光事件
     *
     * @param type       事件类型
     * @param extraValue 额外数据
     */
    public void onExposure(String type, String extraValue) {
        if (listener != null) {
            listener.onExposure(type, extraValue);
        }
    }

    /**
     * 设置额外数据（单次）的曝光事件
     *
     * @param type       事件类型
     * @param extraValue 额外数据
     * @param params     其他参数
     */
    public void onExposure(String type, String extraValue, Map<String, String> params) {
        if (listener != null) {
            listener.onExposure(type, extraValue, params);
        }
    }

    /**
     * 初使化用户信息
     *
     * @param userId 用户id
     */
    public void onInitUser(String userId) {
        if (listener != null) {
            listener.onInitUser(userId);
        }
    }

    /**
     * 在一个Activity或Fragment离开时调用，与onPageStart对应
     */
    public void onPageEnd(String action, Map<String, String> params, Boolean isH5) {
        if (listener != null) {
            listener.onPageEnd(action, params, isH5);
        }
    }


    /**
     * 在一个Activity或Fragment加载完成时调用，与onPageEnd对应
     */
    public void onPageStart(String action, Map<String, String> params, String REF_DATA, Boolean isH5) {
        // REF_DATA reaches the listener's refData parameter unchanged.
        if (listener != null) {
            listener.onPageStart(action, params, REF_DATA, isH5);
        }
    }
}
