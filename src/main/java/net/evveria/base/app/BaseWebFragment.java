/*
 * Base fragment that embeds an AgentWeb web view. onViewCreated first calls the subclass's
 * prepareView. It then builds AgentWeb inside getAgentWebParent() from overridable hooks, most of
 * which return null by default, and loads getUrl(). onPause, onResume and onDestroyView forward to
 * the AgentWeb life cycle before the fragment's own callbacks, so they rely on agentWeb having
 * been built in onViewCreated.
 */
package net.evveria.base.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AbsAgentWebUIController;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public abstract class BaseWebFragment extends BaseFragment {

    protected Context context;
    protected AgentWeb agentWeb;

    /**
     * Holds the layout and the reload button id passed to setMainFrameErrorView. layoutRes
     * defaults to the webkit error page, and reloadId defaults to 0.
     */
    protected static class ErrorPageConfig {
        private int layoutRes = com.sollevia.webkit.R.layout.web_kit_agent_web_error_page;
        private int reloadId;

        /**
         * @param layoutRes 错误提示布局ID
         */
        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        /**
         * @param reloadId  重新加载button的ID
         */
        public void setReloadId(int reloadId) {
            this.reloadId = reloadId;
        }
    }

    private ErrorPageConfig errorPageConfig;

    //进度条颜色
    protected int getIndicatorColor() {
        return -1;
    }

    protected int getIndicatorHeight() {
        return 2;
    }

    //是否有自定义的WebViewClient,默认否
    protected WebViewClient getWebViewClient() {
        // Each hook that returns null is passed to the AgentWeb builder unchanged.
        return null;
    }

    //是否有自定义的WebChromeCLient,默认否
    protected WebChromeClient getWebChromeClient() {
        return null;
    }

    protected WebView createWebView() {
        return null;
    }

    protected IWebLayout getWebLayout() {
        return null;
    }

    //权限拦截器
    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    //弹窗拦截
    protected AbsAgentWebUIController getAgentWebUIController() {
        return null;
    }

    protected IAgentWebSettings getAgentWebSettings() {
        return AbsAgentWebSettings.getInstance();
    }

    /**
     * Created lazily once and cached, so changes made through the returned object are still there
     * when onViewCreated reads it.
     */
    protected ErrorPageConfig getErrorPageConfig() {
        if (errorPageConfig == null) {
            errorPageConfig = new ErrorPageConfig();
        }
        return errorPageConfig;
    }

    protected abstract ViewGroup getAgentWebParent();

    protected String getUrl() {
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // The web life cycle is destroyed before super.onDestroyView, while the view hierarchy
        // still exists.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepareView();
        ErrorPageConfig errorPageConfig = getErrorPageConfig();
        // The library's debug flag follows the app's debuggable flag. It reads the context stored
        // in onAttach, which is set while the view exists.
        AgentWebConfig.DEBUG = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // The page from getUrl() starts loading as soon as the builder chain finishes.
        agentWeb =
                AgentWeb.with(this)//传入Activity or Fragment
                        .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                        .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())//使用默认进度条
                        .setWebView(createWebView())
                        .setWebLayout(getWebLayout())
                        .setAgentWebWebSettings(getAgentWebSettings())//设置 AgentWebSettings。
                        .setWebViewClient(getWebViewClient())
                        .setPermissionInterceptor(getPermissionInterceptor())
                        .setWebChromeClient(getWebChromeClient())
                        .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setAgentWebUIController(getAgentWebUIController())
                        .setMainFrameErrorView(errorPageConfig.layoutRes, errorPageConfig.reloadId)//参数1是错误显示的布局，参数2点击刷新控件ID
                        .createAgentWeb()
                        .ready()
                        .go(getUrl());

    }

    /**
     * Called at the start of onViewCreated, before any hook or the error config is read.
     * Subclasses can look up views here and set the values the hooks return.
     */
    protected abstract void prepareView();
}
