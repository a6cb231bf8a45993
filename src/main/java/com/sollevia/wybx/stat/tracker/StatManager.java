package com.sollevia.wybx.stat.tracker;

import com.sollevia.wybx.stat.config.StatConfig;
import java.util.Map;

/**
 * Public entry point. Every call goes through the shared StatDispatcher, so nothing reaches a
 * listener before initialize.
 */
public class StatManager {

    private static StatManager instance;

    private StatManager(){}

    public static StatManager getInstance(){
        if (instance == null) {
            instance = new StatManager();
        }
        return instance;
    }

    /**
     * 初始化统计sdk
     * @param userId    用户id
     * @param statConfig 配置信息
     * @param listener 事件监听
     */
    public void initialize(String userId, StatConfig statConfig, StatListener listener) {
        StatDispatcher.getInstance().init(userId, statConfig, listener);
    }

    /**
     * 程序切入后台时调用
     */
    public void onAppEnd() {
        StatDispatcher.getInstance().onAppEnd();
    }
    /**
     * 程序切入前台时调用
     */
    public void onAppStart() {
        StatDispatcher.getInstance().onAppStart();
    }

    /**
     * 设置自定义事件,上传额外数据
     * @param action        事件类型
     * @param extraValue    附加数据
     */
    public void onEvent(String action, String extraValue) {
        // Uses the two-argument listener overload, with no params and no isH5 flag.
        StatDispatcher.getInstance().onEvent(action, extraValue);
    }

    /**

     * 设置自定义事件,上传额外数据
     * @param action        事件类型
     * @param extraValue    附加数据
     * @param params        其他参数
     */
    public void onEvent(String action, String extraValue, Map<String,String> params) {

        // isH5 is null here, never false, so listeners see null for native events.
        StatDispatcher.getInstance().onEvent(action, extraValue, params, null);
    }

    /**
     * 设置H5自定义事件,上传额外数据
     * @param action        事件类型
     * @param extraValue    附加数据
     * @param params        其他参数
     */
    public void onEventOnH5(String action, String extraValue, Map<String,String>params){

        StatDispatcher.getInstance().onEvent(action, extraValue, params, true);
    }

    /**
     * 额外数据（单次）
     * @param action    事件类型
     * @param refData   附加数据
     */
    public void onExposure(String action, String refData) {
        // refData is passed on as the listener's extraValue.
        StatDispatcher.getInstance().onExposure(action, refData);
    }

    /**
     * 额外数据（单次）
     * @param action    事件类型
     * @param refData   附加数据
     * @param params    其他参数
     */
    public void onExposure(String action, String refData, Map<String,String> params) {

        StatDispatcher.getInstance().onExposure(action, refData, params);
    }
    /**
     * 初使化用户统计信息
     * @param userId    用户id
     */
    public void onInitUser(String userId) {
        StatDispatcher.getInstance().onInitUser(userId);
    }
    /**
     * 在一个Activity或Fragment离开时调用，与onPageStart对应
     * @param action    事件类型
     * @param params    其他参数
     */
    public void onPageEnd(String action, Map<String,String> params) {
        // A null isH5 marks a native page. The H5 variant passes true.
        StatDispatcher.getInstance().onPageEnd(action, params, null);
    }

    /**
     * 设置H5页面离开
     * @param action        事件类型
     * @param params        其他参数
     */
    public void onPageEndOnH5(String action, Map<String,String> params){
        StatDispatcher.getInstance().onPageEnd(action, params, true);
    }

    /**
     * 在一个Activity或Fragment加载完成时调用，与onPageEnd对应
     * @param action    事件类型
     * @param refData   上级V类型名称
     * @param params    其他参数
     */
    public void onPageStart(String action, Map<String, String> params, String refData) {
        // params comes before refData in the call, matching the dispatcher's order.
        StatDispatcher.getInstance().onPageStart(action, params, refData, null);
    }

    /**
     * 设置H5页面加载完成
     * @param action        事件类型
     * @param params        其他参数
     */
    public void onPageStartOnH5(String action, Map<String, String> params, String REF_DATA) {
        StatDispatcher.getInstance().onPageStart(action, params, REF_DATA, true);
    }
}
