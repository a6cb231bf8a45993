/*
 * Sets up process-wide libraries when the application starts. onCreate stores the static instance,
 * then runs initLibraries in every process, then initOnMainProcess, which builds the dependency
 * component, router, RPC delegate, pull-to-refresh defaults and analytics pre-init only in the
 * main process. The order matters because later steps read state from earlier ones: initUmeng
 * reads Utils.getApp(), which initUtilCode set up in initLibraries. Subclasses can override the
 * two protected init hooks. getApplicationComponent returns null in any non-main process because
 * initComponent never runs there.
 */
package net.evveria.base.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.commonsdk.UMConfigure;

import net.evveria.base.arouter.RouteTable;
import net.evveria.base.di.AppComponentFactory;
import net.evveria.base.di.component.AppComponent;
import net.evveria.base.app.list.DefaultRpcConfig;
import net.evveria.base.ui.smartrefresh.DefaultSmartRefreshFooter;
import net.evveria.base.ui.smartrefresh.EvveRiaSmartRefreshHeader;
import net.evveria.base.utils.AppStateUtils;
import net.evveria.base.utils.ChannelDeviceUtils;
import net.evveria.base.utils.preference.PreferenceStore;

import com.obbelix.generic.rpc.core.DefaultRpcDelegate;
import com.obbelix.generic.rpc.core.RpcSettings;

public class BaseApplication extends Application {

    /**
     * Assigned at the start of onCreate, so getInstance returns null until the framework has
     * called onCreate.
     */
    static BaseApplication instance;
    /**
     * Assigned only in the main process through initOnMainProcess; it stays null in other
     * processes.
     */
    protected AppComponent appComponent;

    private static RefreshFooter createDefaultFooter(Context context, RefreshLayout layout) {
        return new DefaultSmartRefreshFooter(context);
    }

    private static RefreshHeader createEvveRiaHeader(Context context, RefreshLayout layout) {
        return new EvveRiaSmartRefreshHeader(context);
    }

    private void initAppInitializer() {
        PreferenceStore.getInstance().init(this);
    }

    /**
     * Registered as the global initializer, so these settings apply to every SmartRefreshLayout
     * created after initSmartRefresh runs. It turns off overscroll bounce and drag, blocks content
     * interaction while a refresh is running, and keeps the footer attached when there is no more
     * data.
     */
    private static void configureRefreshLayout(Context context, RefreshLayout layout) {

        layout.setEnableOverScrollBounce(false);
        layout.setEnableOverScrollDrag(false);
        layout.setDisableContentWhenRefresh(true);
        layout.setReboundDuration(300);//动画长度
        // The rate is relative to the header height, so a 60px header can be pulled down to 240px.
        layout.setHeaderMaxDragRate(4f); //下拉的最大长度
        layout.setEnableFooterFollowWhenNoMoreData(true); //设置当没有跟多数据稍微往下拉一点
    }

    private void initUtilCode() {
        Utils.init(this);
    }

    private void initComponent() {
        appComponent = AppComponentFactory.createApplicationComponent(this);
    }

    private void initRouter() {
        RouteTable.register();
        ARouter.init(this);
    }

    private void initRpc() {
        RpcSettings.setDebug(false);
        // The delegate is built with the application context, so it never holds an activity.
        DefaultRpcDelegate.singleton().setDelegate(new DefaultRpcConfig(this, false));
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    private void initSmartRefresh() {
        // These are global defaults. They affect SmartRefreshLayouts created after this call, not
        // ones that already exist.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> configureRefreshLayout(context, layout));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createEvveRiaHeader(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createDefaultFooter(context, layout));
    }

    private void initUmeng() {
        // initLibraries calls Utils.init earlier in onCreate, before Utils.getApp() is reached here.
        UMConfigure.preInit(Utils.getApp(),
                "YOUR_UMENG_APP_KEY",
                ChannelDeviceUtils.getChannel());
    }

    /**
     * 初始化第三方依赖库
     */
    protected void initLibraries() {
        initUtilCode();
        initAppInitializer();
   }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, after super has attached the base context. This loads
        // the secondary dex files before onCreate or any other code touches classes stored in
        // them.
        MultiDex.install(this);
    }

    /**
     * 仅在主进程初始化
     */
    protected void initOnMainProcess() {
        // A secondary process skips component, router, RPC, refresh and analytics setup, but still
        // gets Utils and PreferenceStore from initLibraries.
        if (AppStateUtils.isMainProcess(this)) {
            initComponent();
            initRouter();
            initRpc();
            initSmartRefresh();
            initUmeng();
        }
    }

    public AppComponent getApplicationComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before any init step runs, so code reached from initLibraries or
        // initOnMainProcess can already call getInstance().
        instance = this;
        initLibraries();
        initOnMainProcess();
    }
}
