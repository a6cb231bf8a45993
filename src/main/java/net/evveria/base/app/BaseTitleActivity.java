/*
 * Base activity that builds a subclass page from a shared container layout holding a title bar, an
 * optional empty-state layout, the page's content layout and a hidden screenshot tip. onCreate
 * runs a fixed sequence: subclass hooks for the page config and variables, statistic trace setup,
 * view inflation, ButterKnife binding, then initView and initData, and finally the optional
 * ListDelegate's first request. The same trace objects are reused in onResume and onPause to
 * report page start and end to StatManager, except for the page named CommonWebActivity.
 * Empty-state calls go to a DefaultEmptyStateHandler, preferring a caller-supplied EmptyLayout
 * over the one inflated here.
 */
package net.evveria.base.app;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.feedback.doodle.DoodleActivity;
import com.sollevia.wybx.stat.StatSession;
import com.sollevia.wybx.stat.model.EventInfo;
import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.wybx.stat.tracker.StatManager;

import java.util.List;
import java.util.Map;

import timber.log.Timber;
import net.evveria.base.R;
import net.evveria.base.app.list.ListDelegate;
import net.evveria.base.ui.empty.DefaultEmptyStateHandler;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.empty.EmptyStateHandler;
import net.evveria.base.ui.widget.ScreenshotView;
import net.evveria.base.ui.widget.TitleBar;
import net.evveria.base.utils.guide.check.GuideOverlay;
import net.evveria.base.utils.upgrade.AppUpgradeChecker;

/**
 * <p><b>描述: 带TitleBar布局的基类，使用PageConfig进行页面统一管理</b>
 */

public abstract class BaseTitleActivity extends BaseActivity implements EmptyStateHandler {

    /**
     * Set from getLayoutInflater in onCreate and null before it; used to inflate the empty and
     * content layouts.
     */
    protected LayoutInflater layoutInflater;

    /**
     * Optional delegate returned by createPageConfig; when non-null it supplies the layout ids,
     * receives the content view and issues the first data request at the end of onCreate.
     */
    protected ListDelegate pageConfig;

    /**
     * TitleBar
     */
    protected TitleBar titleBar;

    /**
     * Replaced in onCreate by the concrete class's simple name; used as the statistic page name,
     * the Timber tag and to recognise CommonWebActivity.
     */
    protected String pageName = "";

    /**
     * Empty布局
     */
    private EmptyLayout emptyView;
    private DefaultEmptyStateHandler emptyViewHelper;
    /**
     * 截图分享view
     */
    private ScreenshotView screenshotView;
    /**
     * Content View
     */
    private View contentView;

    /**
     * 引导
     */
    private GuideOverlay guideHelper;

    /**
     * Statistic
     */
    private PageInfo parentInfo;
    /**
     * Event record sent as JSON to StatManager.onPageStart; built in initTraceInfo during
     * onCreate.
     */
    private EventInfo sourceInfo;
    private PageInfo pageInfo;

    /**
     * 子类布局id
     */
    protected int getLayoutResId() {
        // Returning 0 makes onCreate skip inflating a content view, so contentView stays null.
        if (pageConfig != null) {
            return pageConfig.getLayoutId();
        }
        return 0;
    }

    protected int getEmptyLayoutResId() {
        // Only a positive id inflates an EmptyLayout; with 0 the empty-state methods need a custom
        // EmptyLayout or they throw.
        if (pageConfig != null) {
            return pageConfig.getEmptyLayoutId();
        }
        return 0;
    }

    public boolean checkNeedShowCommandDialog() {
        return true;
    }

    /**
     * 初始化变量，在initVariable之前调用
     */
    protected void initBeforeVariable() {
    }

    /**
     * Called in onCreate before initBeforeVariable and initVariable, so an override cannot rely on
     * fields those hooks set.
     */
    protected ListDelegate createPageConfig() {
        return null;
    }

    /**
     * 标识是否定义了NavBar
     *
     * @return
     */
    public boolean initializeTitleBar() {
        // Called after titleBar is found in onCreate, so overrides may configure titleBar here;
        // returning false hides it.
        return false;
    }

    /**
     * 初始化变量,放在NavBar初始化之前,,初始化控件和initView之前
     */
    protected void initVariable() {

    }

    /**
     * 初始化界面
     */
    public abstract void initView();

    /**
     * 初始化 数据
     */
    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the page-config hooks and initTraceInfo, which reads it for the PageInfo
        // name.
        pageName = getClass().getSimpleName();
        Timber.tag(pageName);

        pageConfig = createPageConfig();

        initBeforeVariable();
        initVariable();
        // Trace info must exist before onResume, which serializes sourceInfo.
        initTraceInfo();
        layoutInflater = getLayoutInflater();
        // The container layout supplies the title bar, the content container and the screenshot
        // view; the findViewById calls below depend on it.
        setContentView(R.layout.base_content_container);

        //NavBar
        titleBar = findViewById(R.id.tb_title_bar);
        LinearLayout llContentContainer = findViewById(R.id.ll_content_container);

        emptyViewHelper = new DefaultEmptyStateHandler();
        guideHelper = new GuideOverlay();

        //设置NavBar样式
        titleBar.setTitleBarStyle(getTitleBarStyle());
        if (!initializeTitleBar()) {
            titleBar.hideTitleBar();
        }
        //初始化EmptyLayout
        if (getEmptyLayoutResId() > 0) {
            // Added before the content view, so in the container the empty layout comes first.
            emptyView = (EmptyLayout) layoutInflater.inflate(getEmptyLayoutResId(), null);
            llContentContainer.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        //ContentView布局
        if (getLayoutResId() > 0) {
            contentView = layoutInflater.inflate(getLayoutResId(), null);
            llContentContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        //截图提示view
        screenshotView = findViewById(R.id.sv_screenshot);

        // Kept hidden until showScreenShotTips is called.
        screenshotView.setVisibility(View.GONE);

        // Bound only after the content layout is attached, so annotated view fields inside it can
        // be found.
        ButterKnife.bind(this);

        if (pageConfig != null) {
            // contentView is cast to ViewGroup here; it is null when getLayoutResId returned 0.
            pageConfig.initializeViews((ViewGroup) contentView);
        }

        initView();

        initData();

        if (pageConfig != null) {
            // Runs after initView and initData so the delegate's request starts with the page set
            // up; its parameters are reset first.
            pageConfig.resetRequestParam();
            pageConfig.requestData();
        }
    }

    //-----------Statistic--------------

    /**
     * 初始化页面追踪信息
     */
    private void initTraceInfo() {
        // With an existing trace id the page continues that trace: the step index is incremented
        // first and the session's parent info becomes this page's parent. Without one a new trace
        // is started, the index is read without incrementing and the parent is null, so parentInfo
        // stays null. Either way the new PageInfo, whose instance id is '#' plus this activity's
        // hashCode, is cached as the session's last page.
        StatSession statSession = StatSession.getInstance();

        String traceId = statSession.getTraceId();
        if (!TextUtils.isEmpty(traceId)) {
            statSession.incrementIndex();
            sourceInfo = new EventInfo();
            sourceInfo.setInd(statSession.getIndex());
            sourceInfo.setTid(traceId);

            pageInfo = new PageInfo();
            pageInfo.setPname(pageName);
            pageInfo.setIid("#" + this.hashCode());
            pageInfo.setCt(System.currentTimeMillis());
            sourceInfo.setCinfo(pageInfo);

            parentInfo = statSession.getParentInfo();
            sourceInfo.setPinfo(parentInfo);

            statSession.cacheLastPageInfo(pageInfo);

        } else {
            statSession.initTraceId();
            pageInfo = new PageInfo();
            pageInfo.setPname(pageName);
            pageInfo.setIid("#" + this.hashCode());
            pageInfo.setCt(System.currentTimeMillis());
            statSession.cacheLastPageInfo(pageInfo);

            sourceInfo = new EventInfo();
            sourceInfo.setInd(statSession.getIndex());
            sourceInfo.setTid(statSession.getTraceId());
            sourceInfo.setCinfo(pageInfo);
            sourceInfo.setPinfo(null);
        }
    }

    public String getChannelInfo() {
        return pageName;
    }

    /**
     * 子类页面可以重写自定义参数
     *
     * @return
     */
    protected Map<String, String> getPageParams() {
        // Null means no extra parameters are sent with page start and end.
        return null;
    }

    public PageInfo getParentInfo() {
        return parentInfo;
    }

    public EventInfo getSourceInfo() {
        return sourceInfo;
    }

    //----------- UpdateHelper--------------
    protected AppUpgradeChecker getUpgradeHelper() {
        if (getActivityComponent() != null) {
            // Null when BaseActivity has no activity component.
            return getActivityComponent().upgradeHelper();
        }
        return null;
    }

    public TitleBar.TitleBarStyle getTitleBarStyle() {
        return TitleBar.TitleBarStyle.WHITE;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
        // CommonWebActivity is left out of automatic start and end reporting here; onResume skips
        // it the same way.
        if (!isCommonWebPage()) {
            StatManager.getInstance().onPageEnd(pageName, getPageParams());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only pages that joined an existing trace have a parentInfo; for them, returning to the
        // page caches its PageInfo again as the session's last page.
        if (sourceInfo != null && parentInfo != null) {
            sourceInfo.setPinfo(parentInfo);
            StatSession.getInstance().cacheLastPageInfo(pageInfo);
        }

        if (!isCommonWebPage()) {
            // Serialization or reporting exceptions are printed and swallowed, so resuming the
            // page does not fail on statistics.
            try {
                String sourceInfo = this.sourceInfo != null ? JSON.toJSONString(this.sourceInfo) : null;
                StatManager.getInstance().onPageStart(pageName, getPageParams(), sourceInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isCommonWebPage() {
        return TextUtils.equals(pageName, "CommonWebActivity");
    }

    /**
     * 跳转至反馈，默认不处理
     */
    public void goToFeedback(final String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
        }
        //do nothing
    }

    /**
     * 跳转至分享
     */

    public void goToShare(final String imagePath) {
        // An empty or null path opens nothing.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        startActivity(DoodleActivity.intentShare(this, imagePath));
    }

    /**
     * 显示截图工具
     *
     * @param imagePath
     */
    @Override
    public void showScreenShotTips(final String imagePath) {
        // Does nothing before onCreate has found the view. The tip shows a placeholder drawable,
        // swaps in the captured image after 1000 ms, routes its two buttons to goToFeedback and
        // goToShare, and is hidden 4000 ms after this call through the activity handler.
        if (screenshotView != null) {
            screenshotView.setDefaultImageResource(R.drawable.base_bg_sku);
            screenshotView.setVisibility(View.VISIBLE);
            screenshotView.postDelayed(() -> setScreenshotImage(imagePath), 1000);
            screenshotView.setOnScreenshotViewClickListener(new ScreenshotView.OnScreenshotViewClickListener() {

                @Override
                public void onFeedback() {
                    goToFeedback(imagePath);
                }

                @Override
                public void onShare() {
                    goToShare(imagePath);
                }
            });

            getHandler().postDelayed(() -> hideScreenshot(), 4000);
        }
    }

    /**
     * 隐藏截图tip ，默认4000ms后触发
     */
    private void hideScreenshot() {
        screenshotView.setVisibility(View.GONE);
    }

    private void setScreenshotImage(String imagePath) {
        screenshotView.setImagePath(imagePath);
    }

    //-----------NavBar CLICK-------------------
    public void setLeftTitle(int resId, View.OnClickListener onClickListener) {
        titleBar.setLeftTitle(resId, onClickListener);
    }

    public void setLeftTitle(int resId, boolean isTextType, View.OnClickListener onClickListener) {
        titleBar.setLeftTitle(resId, isTextType, onClickListener);
    }

    public void setRightTitle(int resId, boolean isTextType, View.OnClickListener onClickListener) {
        titleBar.setRightTitle(resId, isTextType, onClickListener);
    }

    public void setRightInnerTitle(int textId, View.OnClickListener onClickListener) {
        titleBar.setRightInnerTitle(textId, onClickListener);
    }

    public void setLeftColor(int textId, boolean visible) {
        titleBar.setLeftColor(textId, visible);
    }

    public void setRightColor(int id, boolean visible) {
        titleBar.setRightColor(id, visible);
    }

    public void setCenterTitle(int resId) {
        titleBar.setCenterTitle(resId);
    }

    //----------EmptyView-----------------------

    @Override
    public void setLoading(EmptyLayout customEmptyView) {
        // The supplied layout wins and the inflated emptyView is the fallback; with neither the
        // call throws. The other three state methods follow the same rule.
        if (customEmptyView == null && emptyView == null) {
            throw new RuntimeException("EmptyView can not be null");
        }
        emptyViewHelper.setLoading(customEmptyView == null ? emptyView : customEmptyView);
    }

    @Override
    public void setLoadDataError(EmptyLayout customEmptyView, View.OnClickListener clickListener) {
        if (customEmptyView == null && emptyView == null) {
            throw new RuntimeException("EmptyView can not be null");
        }
        emptyViewHelper.setLoadDataError(customEmptyView == null ? emptyView : customEmptyView, clickListener);
    }

    @Override
    public void setNoData(EmptyLayout customEmptyView, View.OnClickListener clickListener) {
        if (customEmptyView == null && emptyView == null) {
            throw new RuntimeException("EmptyView can not be null");
        }
        emptyViewHelper.setNoData(customEmptyView == null ? emptyView : customEmptyView, clickListener);
    }

    @Override
    public void setLoadDataSucceed(EmptyLayout customEmptyView) {
        if (customEmptyView == null && emptyView == null) {
            throw new RuntimeException("EmptyView can not be null");
        }
        emptyViewHelper.setLoadDataSucceed(customEmptyView == null ? emptyView : customEmptyView);
    }

    //------------引导层--------------
    public void showGuide(Context context, ViewGroup viewGroup, List<View> targetView, String key) {
        // Null only before onCreate creates it.
        if (guideHelper == null) {
            return;
        }
        guideHelper.showGuide(context, viewGroup, targetView, key);
    }

    /**
     * The page that home-page dialogs are shown for (HomeDialogManager): this activity.
     */
    public BaseTitleActivity getDialogHost() {
        return this;
    }
}
