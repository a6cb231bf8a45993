/*
 * Shows the main screen as a bottom tab bar and hosts each tab's fragment in R.id.fl_content; the
 * set of tabs depends on the user type read from the launching intent. initVariable reads the
 * sales user and the type. initView binds the views, sets up the status bar, builds the tabs and
 * selects the starting tab that getTabsForUserType chose. Every tab change goes through selectTab:
 * a tab without a fragment class runs its action and returns to the previous tab, while any other
 * tab updates currentTag, selection state, tracking and title colours. The class also acts as the
 * TitleBarController, driving the title and status containers at the top.
 */
package net.evveria.wybxs.agent.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.user.BXSalesUser;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.titlebar.TitleBarController;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.wybxs.R;
import net.evveria.wybxs.agent.fragment.MainAgentFragment;
import net.evveria.wybxs.agent.widget.MyTabHost;
import net.evveria.wybxs.home.HomeDialogManager;
import net.evveria.wybxs.partner.fragment.MainPartnerFragment;

import org.greenrobot.eventbus.EventBus;

public class MainAgentActivity extends BaseTitleActivity implements TitleBarController {

    @BindView(android.R.id.tabhost)
    MyTabHost tabHost;
    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    private int userType;

    /**
     * Tag of the tab that should stay selected. getTabsForUserType overwrites this start value,
     * and selectTab updates it only for tabs that show a fragment.
     */
    private String currentTag = MainTab.MAIN.title;

    /**
     * title is both the TabSpec tag and the lookup key in findTabByTitle. tag is the value
     * sent with click tracking.
     */
    private enum MainTab {

        /**
         * INCREASE has no fragment class, which makes selectTab treat it as an action tab rather
         * than a page.
         */
        MAIN("首页", R.drawable.selector_agent_main, MainAgentFragment.class, "sy"),
        ME("我的", R.drawable.selector_agent_me, MainPartnerFragment.class, "wd"),
        INCREASE("增员", R.mipmap.icon_agent_tab_increase_normal, null, "zy");


        private String title;
        private int iconRes;
        private Class<?> fragmentClass;
        /**
         * Enum constants exist once per process, so this field is shared by every instance of the
         * activity. initVariable sets it to a jump that captures the sales user, and onDestroy
         * clears it. While it is null, tapping INCREASE only returns to the previous tab.
         */
        private Runnable action;
        private String tag;

        MainTab(String title, int iconRes, Class<?> fragmentClass, String tag) {
            this.title = title;
            this.iconRes = iconRes;
            this.fragmentClass = fragmentClass;
            this.tag = tag;
        }
    }

    private void jumpToIncreaseMember(BXSalesUser salesUser) {
        SchemeRouter.bxsSchemeJump(this,salesUser.getIncreaseMemberUrl());
    }

    /**
     * Searches all constants by title and returns null when none matches. selectTab handles null
     * by skipping the action check and the tracking call.
     */
    private MainTab findTabByTitle(String text) {
        for (MainTab mainTab : MainTab.values()) {
            if (mainTab.title.equals(text)) {
                return mainTab;
            }
        }
        return null;
    }


    /**
     * 点击 tab，执行切换
     */
    private void selectTab(String text) {
        // Example: with currentTag 首页, tapping 增员 finds INCREASE, whose fragmentClass is null, so
        // its action runs and the host is set back to 首页; currentTag, selection state and colours
        // stay unchanged.
        MainTab mainTab = findTabByTitle(text);
        if (mainTab != null && mainTab.fragmentClass == null) {
            if (mainTab.action != null) {
                mainTab.action.run();
            }
            // Switches back to the last page tab so the action tab does not stay the current one.
            tabHost.setCurrentTabByTag(currentTag);
            return;
        }
        currentTag = text;

        // Marks only the current tab's indicator as selected so the icon selectors show the right
        // state, and sends one click event for that tab with its 1-based position; the second
        // indicator, for example, is sent as 2.
        int tabs = tabHost.getTabWidget().getTabCount();
        View tabView = tabHost.getCurrentTabView();

        for (int index = 0; index < tabs; ++index) {
            View v = tabHost.getTabWidget().getChildAt(index);
            if (v == tabView) {
                v.setSelected(true);
                if (null != mainTab)
                    EventTracker.getInstance().clickEvent(pageName, "icon", mainTab.tag, index + 1);
            } else {
                v.setSelected(false);
            }
        }

        updateTabTitleColors();
        // Asks the activity to rebuild its options menu for the newly shown tab.
        supportInvalidateOptionsMenu();
    }

    private void addTabs() {
        // getTabsForUserType also sets currentTag, so the starting tab is known once this loop
        // ends. The title doubles as the spec tag, which findTabByTitle later receives.
        for (MainTab mainTab : getTabsForUserType()) {
            TabHost.TabSpec spec = tabHost.newTabSpec(mainTab.title);

            // Inflates a new indicator view for each tab; its title stays in the primary colour
            // until updateTabTitleColors runs.
            View tabIndicatorView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.tab_indicator, null);
            TextView tabTitle = tabIndicatorView.findViewById(R.id.tab_title);
            tabTitle.setText(mainTab.title);
            tabTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ins_color_primary, null));
            ImageView imageView = tabIndicatorView.findViewById(R.id.tab_image);
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), mainTab.iconRes, null));
            spec.setIndicator(tabIndicatorView);

            // The content factory returns a blank view; the page itself comes from the fragment
            // class passed to addTab.
            spec.setContent(s -> createEmptyTabContent(s));

            // For INCREASE the class is null, so that tab has no page to show.
            tabHost.addTab(spec, mainTab.fragmentClass, null);
        }
    }

    /**
     * Picks the tabs and, as a side effect, the starting tab. Type 1 gets 首页 and 我的 and starts on
     * 我的. Type 2 gets all three tabs and starts on 我的. Any other value, including the default 3,
     * gets all three tabs and starts on 首页.
     */
    private MainTab[] getTabsForUserType() {
        switch (userType) {
            case 1:
                currentTag = MainTab.ME.title;
                return new MainTab[]{MainTab.MAIN, MainTab.ME};

            case 2:
                currentTag = MainTab.ME.title;
                return MainTab.values();
            default:
                currentTag = MainTab.MAIN.title;
                return MainTab.values();
        }
    }

    /**
     * The tag argument is not used; every tab gets the same kind of blank view.
     */
    private View createEmptyTabContent(String tag) {
        return new View(this);
    }

    /**
     * 按选中状态设置 tab 文字颜色
     */
    private void updateTabTitleColors() {
        // Every title starts in the primary colour from addTabs. This recolours all titles:
        // primary for the current tab, #666666 for the rest.
        int tabs = tabHost.getTabWidget().getTabCount();
        View tabView = tabHost.getCurrentTabView();

        for (int index = 0; index < tabs; ++index) {
            View v = tabHost.getTabWidget().getChildAt(index);
            TextView textView = v.findViewById(R.id.tab_title);
            textView.setTextColor(v == tabView ? ResourcesCompat.getColor(getResources(), R.color
                    .ins_color_primary, null) : Color.parseColor("#666666"));
        }
    }

    /**
     * 初始化状态栏 支持设置状态栏文字颜色
     */
    private void setupStatusBar() {

        // The translucent flag is set first. From Lollipop on it is cleared again, the content is
        // laid out behind the status bar, and the window draws the bar background itself. The
        // white status bar colour is skipped on API 23 only.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.WHITE);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_agent_main;
    }

    @Override
    public void initData() {
        // Passes this activity and its dialog host to HomeDialogManager, which checks the
        // home-page dialogs.
        HomeDialogManager.getInstance().checkAllDialogsOnHomePage(this,getDialogHost());
    }

    @Override
    protected void initVariable() {

        super.initVariable();

        // With no sales user, the INCREASE action is not set here.
        BXSalesUser salesUser = SalesUserManager.getInstance().getBXSalesUser();
        if (salesUser != null) {
            MainTab.INCREASE.action = () -> jumpToIncreaseMember(salesUser);

        }
        // 3 is the default and falls into the default branch of getTabsForUserType.
        userType = getIntent().getIntExtra("EXTRA_KEY_USER_TYPE", 3);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        setupStatusBar();

        // setup must come before addTabs adds any tab.
        tabHost.setup(this, getSupportFragmentManager(), R.id.fl_content);
        TabWidget tabWidget = tabHost.getTabWidget();
        tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        addTabs();

        // The listener is attached only after the tabs exist, so adding them does not run
        // selectTab. updateTabTitleColors is still called so the starting tab is coloured even if no
        // change callback fires.
        tabHost.setOnTabChangedListener(s -> selectTab(s));
        tabHost.setCurrentTabByTag(currentTag);
        updateTabTitleColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);

        // Drops the lambda so the shared enum constant no longer holds this activity and its sales
        // user.
        MainTab.INCREASE.action = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume so the root content view can take focus in touch mode.
        View content = this.findViewById(android.R.id.content);
        content.setFocusableInTouchMode(true);
    }

    @Override
    public void removeSupportTitleBar() {
        // Does nothing when the container is already empty.
        if (flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    /**
     * Returns the top area to its defaults: no custom title view, no container background
     * resource, the status container fully opaque and visible, and the shadow call made with
     * false.
     */
    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        flTitleStatusContainer.setAlpha(1f);
        flTitleStatusContainer.setVisibility(View.VISIBLE);
        setBarShadow(false);
    }

    @Override
    public void setBarBackground(int resId) {
        flTitleContainer.setBackgroundResource(resId);
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        // mutate gives this background its own drawable state, so the alpha (0 to 255) does not
        // carry over to other views using the same resource. The call is skipped when there is no
        // background.
        if (flTitleContainer.getBackground() != null) {
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void setBarShadow(boolean isShow) {
        flTitleStatusContainer.setBackground(null);
    }

    @Override
    public void setDarkStatusBarText(boolean isDarkBackground) {
        // On API 21 to 23 only the status bar colour changes: a set colour when isDarkBackground
        // is true, transparent otherwise. Above 23 the bar is made transparent and the
        // light-status-bar flag is turned on or off while the other visibility flags are kept.
        // Below 21 nothing happens.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            Window window = getWindow();
            if(isDarkBackground){
                window.setStatusBarColor(getResources().getColor(R.color.ins_status_bar_white_color_for_some));
            }else{
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            int oldUiVisibility = window.getDecorView().getSystemUiVisibility();
            if(isDarkBackground){
                window.getDecorView().setSystemUiVisibility(oldUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else{
                window.getDecorView().setSystemUiVisibility(oldUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }
    }

    @Override
    public void setSupportTitleBar(View v) {

        if (v == null) {
            removeSupportTitleBar();
            return;
        }

        // Returns early when v is already the only child, so the same view is not removed and
        // added again.
        if (flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == v) {
            return;
        }

        // Removes any previous title view first, so the container holds at most one view added
        // here.
        removeSupportTitleBar();
        flTitleContainer.addView(v);
    }

    @Override
    public void titleBarAnim(boolean isOpen) {

        ViewPropertyAnimator animator;
        AnimatorListenerAdapter listener;

        // Opening fades the status container to full opacity over 200 ms and makes it visible when
        // the fade starts. Closing fades it to 0 and sets it INVISIBLE when the fade ends, so it
        // keeps its layout space.
        if (isOpen) {
            animator = flTitleStatusContainer.animate().alpha(1).setDuration(200);
            listener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            };
        } else {
            animator = flTitleStatusContainer.animate().alpha(0).setDuration(200);
            listener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flTitleStatusContainer.setVisibility(View.INVISIBLE);
                }
            };
        }

        // withLayer renders the view on a hardware layer only while the fade runs.
        animator.setListener(listener).withLayer().start();
    }
}
