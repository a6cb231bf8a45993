/*
 * Base for fragments hosted in the main screen, each split into a title bar and a content area.
 * onCreateView inflates a fixed container layout and asks the subclass for both views. It hands
 * the title bar to the hosting activity when that activity implements TitleBarController, sizes a
 * placeholder view according to getTitleBarMode, adds the content to the container and then calls
 * initContent. Bar color, alpha, shadow and status bar text are forwarded to that activity and are
 * ignored under any other host. onDestroyView asks the activity to reset its bar, and
 * setupTitleBar repeats the attach step to bind the bar again.
 */
package net.evveria.base.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.evveria.base.R;
import net.evveria.base.titlebar.TitleBarController;
import net.evveria.base.utils.StatusBarUtils;

/**
 * App主页中加载的Fragment父类
 *
 */

public abstract class BaseContainerFragment extends BaseTitleFragment {
    /**
     * 主内容区域
     */
    private FrameLayout containerLayout;
    /**
     * 状态栏
     */
    private View titlePlaceholder;
    /**
     * 标题区
     */
    private View titleBarView;
    /**
     * 内容区
     */
    private View pageContentView;

    /**
     * 创建头部view
     *
     * @param inflater 壳
     * @return 头部
     */
    protected abstract View createTitleBarView(LayoutInflater inflater);

    /**
     * 创建内容view
     *
     * @param inflater  壳
     * @param container 父容器
     * @return view
     */
    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * 标题栏占位模式：1 不占位，2 占位高度为标题栏高度加状态栏高度
     *
     * @return mode
     */
    protected abstract int getTitleBarMode();

    /**
     * set title bar background
     *
     * @param color 背景颜色 int
     */
    protected void setBarBackgroundColor(int color) {
        // Each bar setter checks the host first, so calling one while detached or under a
        // non-controller activity does nothing.
        if (checkIsImplTitleBarInterf()) {
            TitleBarController controller = (TitleBarController) getActivity();
            controller.setBarBackground(color);
        }
    }

    /**
     * 初始化操作
     *
     * @param inflater           壳
     * @param container          父容器
     * @param savedInstanceState bundle
     */
    protected abstract void initContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * set status bar text with dark or light
     *
     * @param textDark 文字颜色是否偏暗
     */
    protected void setStatusBarDark(boolean textDark) {
        if (checkIsImplTitleBarInterf()) {
            TitleBarController controller = (TitleBarController) getActivity();
            controller.setDarkStatusBarText(textDark);
        }
    }

    /**
     * set title bar transparent
     *
     * @param alpha 透明值
     */
    protected void setBarAlpha(int alpha) {
        if (checkIsImplTitleBarInterf()) {
            TitleBarController controller = (TitleBarController) getActivity();
            controller.setBarBackgroundAlpha(alpha);
        }
    }

    /**
     * is or not impl TitleBarController
     *
     * @return true/false
     */
    public boolean checkIsImplTitleBarInterf() {
        return getActivity() != null && getActivity() instanceof TitleBarController;
    }

    /**
     * final, so subclasses shape the page only through createTitleBarView, createContentView,
     * getTitleBarMode and initContent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no root, so the XML root's layout_* attributes are not applied here. The
        // fragment framework attaches the returned view itself.
        View contentView = inflater.inflate(R.layout.base_main_fragment_container, null);
        // content and titlebar container
        containerLayout = contentView.findViewById(R.id.fl_fragment_container);
        // placeholder (status bar)
        titlePlaceholder = contentView.findViewById(R.id.view_placeholder);
        // default is invisible
        setBarShadow(false);
        // title bar
        titleBarView = createTitleBarView(inflater);
        // content
        pageContentView = createContentView(inflater, containerLayout);
        // 设置标题栏和内容样式
        attachTitleBarAndContent(titleBarView, pageContentView, getTitleBarMode());
        // 初始化内容样式
        initContent(inflater, containerLayout, savedInstanceState);
        return contentView;
    }

    /**
     * 附加页面标题栏和内容区
     */
    private void attachTitleBarAndContent(View titleBarView, View contentView, int mode) {
        // is impl TitleBarController
        if (checkIsImplTitleBarInterf()) {
            TitleBarController controller = (TitleBarController) getActivity();
            controller.setSupportTitleBar(titleBarView);
        }
        // The title bar has already gone to the host at this point, so a missing content view
        // skips only the placeholder sizing and the insertion.
        if (containerLayout == null || contentView == null) return;
        if (titlePlaceholder != null) {
            // placeholder height by title bar mode
            if (mode == 1) {
                // Mode 1 collapses the placeholder, so nothing offsets the content from the top.
                titlePlaceholder.getLayoutParams().height = 0;
            } else if (mode == 2 && titleBarView != null) {
                // Mode 2 example: a title bar measuring 48px plus a 24px status bar gives a 72px
                // placeholder. Any other mode, or mode 2 without a title bar, keeps the height
                // from the layout XML.
                titlePlaceholder.getLayoutParams().height = measureViewHeight(titleBarView) + StatusBarUtils.getStatusBarHeight(getActivity());
            }
        }
        // Every call appends the content view. setupTitleBar therefore clears the container first,
        // because addView throws for a view that already has a parent.
        containerLayout.addView(contentView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset titlebar
        if (checkIsImplTitleBarInterf()) {
            ((TitleBarController) getActivity()).resetTitleBar();
        }
    }

    private int measureViewHeight(View view) {
        if (view != null) {
            // A spec of 0 is UNSPECIFIED with size 0 in both dimensions. The result is the height
            // the view wants without parent limits, and it is available before the view is laid
            // out.
            view.measure(0, 0);
            return view.getMeasuredHeight();
        }
        return 0;
    }

    public void setBarShadow(boolean hasShadow) {
        if (checkIsImplTitleBarInterf()) {
            ((TitleBarController) getActivity()).setBarShadow(hasShadow);
        }
    }

    public void setupTitleBar() {
        // Does nothing until onCreateView has created both the title bar and the content views.
        if (titleBarView == null || pageContentView == null) return;
        if (containerLayout != null && containerLayout.getChildCount() > 0) {
            containerLayout.removeAllViews();
        }
        setBarShadow(false);
        attachTitleBarAndContent(titleBarView, pageContentView, getTitleBarMode());
    }

}
