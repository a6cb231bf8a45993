/*
 * Base fragment that wraps its content in a layout with a TitleBar, an optional empty-state layout
 * and page analytics. onCreateView lets a subclass prepare, then asks createLayoutProvider for a
 * ListDelegate. A positive getContentLayoutId, taken from that delegate by default, decides
 * whether the title container is built. onViewCreated then resets the delegate and starts its data
 * request. Empty-state calls go to a DefaultEmptyStateHandler and fall back to the fragment's own
 * EmptyLayout. Page start and end events go to StatManager from onResume and onPause, or, once
 * setUserVisibleHint has been called, from visibility changes, with pageTracked and resumePending
 * choosing which callback reports.
 */
package net.evveria.base.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

import net.evveria.base.R;
import net.evveria.base.app.list.ListDelegate;
import net.evveria.base.ui.dialog.LoadingDialog;
import net.evveria.base.ui.empty.DefaultEmptyStateHandler;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.empty.EmptyStateHandler;
import net.evveria.base.ui.widget.TitleBar;
import com.sollevia.wybx.stat.StatSession;
import com.sollevia.wybx.stat.model.EventInfo;
import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.wybx.stat.tracker.StatManager;
import timber.log.Timber;

/**
 * 带有自定标题栏的Fragment
 *
 */
public class BaseTitleFragment extends BaseFragment implements View.OnClickListener, EmptyStateHandler {

    protected TitleBar titleBar;
    private LinearLayout contentContainer;
    private View contentView;

    // Whether onCreate method has been called.
    public boolean created;
    public LoadingDialog loadingDialog;
    public boolean viewDestroyed = false;

    private EmptyLayout emptyLayout;
    /**
     * Recreated on every onCreateView. getEmptyLayoutRes and getContentLayoutId read it, so unless
     * overridden they return 0 before the first onCreateView.
     */
    protected ListDelegate layoutProvider;
    // Whether page tracking should restart on the next onResume.
    protected boolean resumePending;
    // Whether setUserVisibleHint called.
    private boolean visibilityHintSet;
    // Whether page tracking is active.
    protected boolean pageTrackingActive;
    // Whether page tracked or not.
    private boolean pageTracked;
    protected Context context;
    /**
     * 页面概览 用于统计
     */
    public String pageName = "";
    private DefaultEmptyStateHandler emptyStateHelper = new DefaultEmptyStateHandler();

    @Deprecated
    public void initView(View root) {

    }

    @Deprecated
    public void initData() {

    }

    /**
     * 返回false时隐藏标题栏
     *
     * @return 是否手动初始化标题栏
     */
    public boolean initializeTitleBar() {
        return false;
    }

    public void refresh() {

    }

    /**
     * Runs only when getContentLayoutId() is positive. The empty layout is added before the
     * content view, and both fill the container's width and height.
     */
    private void initViews(View view) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        titleBar = view.findViewById(R.id.tb_title_bar);
        contentContainer = view.findViewById(R.id.ll_content_container);
        titleBar.setTitleBarStyle(getTitleBarStyle());

        // The default initializeTitleBar returns false, so the bar stays hidden unless a subclass
        // overrides it to return true.
        if (!initializeTitleBar()) {
            titleBar.hideTitleBar();
        }

        if (getEmptyLayoutRes() > 0) {
            // The resource's root view must be an EmptyLayout, or this cast throws
            // ClassCastException.
            emptyLayout = (EmptyLayout) inflater.inflate(getEmptyLayoutRes(), null);
            contentContainer.addView(emptyLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (getContentLayoutId() > 0) {
            // This local shadows the field. The field holds the outer container assigned in
            // onCreateView, not this inflated content.
            View contentView = inflater.inflate(getContentLayoutId(), null);
            contentContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private boolean isMainPage(String tagName) {
        // Only pages with these two names take the trace-id path in trackPageStart.
        return TextUtils.equals(tagName, "AgentMainFragment") ||
                TextUtils.equals(tagName, "MainPartnerFragment");
    }

    private String resolvePageName() {
        // onCreate normally leaves pageName non-empty. The class-name fallback covers an empty
        // value set by a subclass.
        return TextUtils.isEmpty(pageName) ? getClass().getSimpleName() : pageName;
    }

    public void setCenterTitle(int title) {
        titleBar.setCenterTitle(title);
    }

    public void setLeftTitle(int title, View.OnClickListener listener) {
        titleBar.setLeftTitle(title, listener);
    }

    public void setLeftTitle(int title, boolean isVector, View.OnClickListener listener) {
        titleBar.setLeftTitle(title, isVector, listener);
    }

    @Override
    public void onClick(View v) {
    }

    protected EmptyLayout getEmptyLayout() {
        return emptyLayout;
    }

    protected boolean isViewDestroyed() {
        return viewDestroyed;
    }

    protected Map<String, String> getPageParams() {
        return null;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setLoadDataError(EmptyLayout emptyView, View.OnClickListener listener) {
        // Each empty-state method uses the view passed in, else the fragment's own emptyLayout. It
        // throws only when both are null, for example when getEmptyLayoutRes() returned 0 and the
        // caller passed null.
        if (emptyView == null && this.emptyLayout == null) {
            throw new RuntimeException("EmptyView can not be null");
        }

        emptyStateHelper.setLoadDataError(emptyView == null ? this.emptyLayout : emptyView, listener);
    }

    @Override
    public void setLoadDataSucceed(EmptyLayout emptyView) {
        if (emptyView == null && this.emptyLayout == null) {
            throw new RuntimeException("EmptyView can not be null");
        }

        emptyStateHelper.setLoadDataSucceed(emptyView == null ? this.emptyLayout : emptyView);
    }

    @Override
    public void setNoData(EmptyLayout emptyView, View.OnClickListener listener) {
        if (emptyView == null && this.emptyLayout == null) {
            throw new RuntimeException("EmptyView can not be null");
        }

        emptyStateHelper.setNoData(emptyView == null ? this.emptyLayout : emptyView, listener);
    }

    @Override
    public void setLoading(EmptyLayout emptyView) {
        if (emptyView == null && this.emptyLayout == null) {
            throw new RuntimeException("EmptyView can not be null");
        }

        emptyStateHelper.setLoading(emptyView == null ? this.emptyLayout : emptyView);
    }

    protected void trackPageStart() {
        String pageName = getPageName();
        // getPageName() returns null by default, so the reported name comes from pageName or the
        // class's simple name.
        if (TextUtils.isEmpty(pageName)) {
            pageName = resolvePageName();
        }
        // A main page starts a new trace. It creates a fresh trace id and caches a PageInfo
        // holding the name, an instance id of '#' plus hashCode, and the current time. It then
        // passes an EventInfo serialized by fastjson to onPageStart. Other pages pass null for
        // that argument.
        if (isMainPage(pageName)) {
            StatSession statSession = StatSession.getInstance();
            statSession.initTraceId();

            PageInfo pageInfo = new PageInfo();
            pageInfo.setPname(pageName);
            pageInfo.setIid("#" + hashCode());
            pageInfo.setCt(System.currentTimeMillis());
            statSession.cacheLastPageInfo(pageInfo);

            EventInfo eventInfo = new EventInfo();
            eventInfo.setInd(statSession.getIndex());
            eventInfo.setTid(statSession.getTraceId());
            eventInfo.setCinfo(pageInfo);
            eventInfo.setPinfo(null);

            // Only this branch catches exceptions. A failure is printed, and tracking is still
            // marked active below.
            try {
                StatManager.getInstance().onPageStart(pageName, getPageParams(), JSON.toJSONString(eventInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            StatManager.getInstance().onPageStart(pageName, getPageParams(), null);
        }

        this.pageTrackingActive = true;
    }

    protected void trackPageEnd() {
        String pageName = getPageName();
        if (TextUtils.isEmpty(pageName)) {
            pageName = resolvePageName();
        }
        StatManager.getInstance().onPageEnd(pageName, getPageParams());
        this.pageTrackingActive = false;
    }

    protected String getPageName() {
        return null;
    }

    // Override this method to provide at least a ListDelegate to show a list.
    protected ListDelegate createLayoutProvider() {
        return null;
    }

    public boolean canPullDown() {
        return true;
    }

    // Override this method to provide your own empty layout.
    protected int getEmptyLayoutRes() {
        // Both layout ids default to the ListDelegate's values, so a subclass can either return a
        // delegate or override these methods directly.
        if (layoutProvider != null) {
            return layoutProvider.getEmptyLayoutId();
        }

        return 0;
    }

    // Override this method to return a content resource id
    protected int getContentLayoutId() {
        if (layoutProvider != null) {
            return layoutProvider.getLayoutId();
        }

        return 0;
    }

    protected void onContentCreated(View contentView) {

    }

    // Override this method to do something before onCreateView
    protected void prepareContent() {

    }

    // 沉浸式标题栏风格，可覆盖BaseTitleFragment之后直接声明风格
    public TitleBar.TitleBarStyle getTitleBarStyle() {
        return TitleBar.TitleBarStyle.WHITE;
    }

    /**
     * When detached, falls back to the context registered by Utils.init.
     */
    public Application getApplication() {
        if (getActivity() != null) {
            return getActivity().getApplication();
        } else {
            return Utils.getApp();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    protected void showLoadingDialog() {
        if (context == null) {
            return;
        }
        // Created once against the attached context and then reused. After onDetach clears
        // context, show calls are ignored.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.createDialog(context);
        }
        loadingDialog.show();
    }

    @Override
    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setRightTitle(int resId, boolean isVector, View.OnClickListener onClickListener) {
        titleBar.setRightTitle(resId, isVector, onClickListener);
    }

    public void setRightInnerTitle(int resId, View.OnClickListener onClickListener) {
        titleBar.setRightInnerTitle(resId, onClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pageName = getClass().getSimpleName();
        Timber.tag(this.pageName);
        created = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // prepareContent runs before createLayoutProvider, so it can set up any state the provider
        // needs.
        prepareContent();
        layoutProvider = createLayoutProvider();
        viewDestroyed = false;
        // Without a content layout id, BaseFragment's view is used instead. titleBar is assigned
        // only on this content path, and the title setters rely on it.
        if (getContentLayoutId() > 0) {
            contentView = inflater.inflate(R.layout.base_content_container, null);
            initViews(contentView);
            if (layoutProvider != null) {
                layoutProvider.initializeViews((ViewGroup) contentView);
            }
            onContentCreated(contentView);
            return contentView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (layoutProvider != null) {
            // Runs on every view creation, so a view recreated from the back stack resets and
            // requests its data again.
            layoutProvider.resetRequestParam();
            layoutProvider.requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a visibility hint, every resume starts tracking. In hint mode, a resume reports
        // only after an onPause that ended tracking. For example, a visible tab that pauses sets
        // resumePending; on resume it clears the flag, sets pageTracked and starts again. A hidden
        // tab keeps resumePending false and stays silent.
        if (visibilityHintSet) {
            if (!resumePending) {
                return;
            }

            resumePending = false;
            pageTracked = true;
        }

        trackPageStart();
    }

    @Override
    public void onPause() {
        super.onPause();

        // In hint mode, only a page that is currently tracked ends here. resumePending is set so
        // that the next onResume restarts it.
        if (visibilityHintSet) {
            if (!pageTracked) {
                return;
            }

            pageTracked = false;
            resumePending = true;
        }

        trackPageEnd();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // From this point on, onResume and onPause defer to the hint flags.
        visibilityHintSet = true;
        if (isVisibleToUser) {
            if (!pageTracked) {
                pageTracked = true;
                trackPageStart();
            }
        } else if (isVisible() && !isVisibleToUser) {
            pageTracked = false;
            trackPageEnd();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing context makes showLoadingDialog a no-op after the fragment detaches.
        context = null;
    }

}
