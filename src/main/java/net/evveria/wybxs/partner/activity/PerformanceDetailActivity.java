/*
 * Hosts PerformanceDetailFragment in a screen whose content runs under the status bar, and lets
 * that fragment drive the title area through TitleBarController. initVariable reads a name and a
 * work number from the intent, and onCreate passes both to the fragment after setupStatusBar, only
 * on a fresh start. The title callbacks act on two bound frames: flTitleContainer holds the
 * fragment's title view and background, and flTitleStatusContainer is the strip whose alpha,
 * visibility and shadow change. Most callbacks skip their work while the frame they use is null.
 */
package net.evveria.wybxs.partner.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.titlebar.TitleBarController;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.fragment.PerformanceDetailFragment;

/**
 * 成员业绩详情界面
 **/

public class PerformanceDetailActivity extends BaseTitleActivity implements TitleBarController {
    /**
     * Strip that the title callbacks fade, show, hide and shade;
     * PerformanceDetailActivity_ViewBinding assigns it.
     */
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;
    /**
     * Frame that holds at most one title view given through setSupportTitleBar, and whose
     * background the bar methods change.
     */
    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;

    private String name;
    private String workNum;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_performance_detail;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // getStringExtra returns null for a missing extra, so the fragment then receives null for
        // that value.
        this.name = getIntent().getStringExtra("EXTRA_KEY_NAME");
        this.workNum = getIntent().getStringExtra("EXTRA_KEY_WORK_NUM");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        // Only a fresh start adds the fragment. After recreation the fragment manager brings back
        // the earlier one together with its arguments, so a second add would stack a copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_performance_detail_container, PerformanceDetailFragment.newInstance(name, workNum));
        }
    }

    /**
     * titleBar的相关属性
     */

    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        // Id 0 clears the frame background, so the alpha call that follows finds no drawable and
        // does nothing.
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            // Ends in the same state as titleBarAnim(true): opaque, visible, and with no shadow
            // background.
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            //设置titleBar阴影
            setBarShadow(false);
        }
    }

    @Override
    public void setSupportTitleBar(View titleBar) {
        if (flTitleContainer == null) {
            return;
        }
        if (titleBar == null) {
            removeSupportTitleBar();
            return;
        }

        // Skips the work when this exact view is already the only child, so repeated calls don't
        // re-attach it. Otherwise the frame is emptied first, so it never holds two title views.
        // The view must have no other parent, because ViewGroup.addView refuses one that does.
        if (!(flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == titleBar)) {
            removeSupportTitleBar();
            flTitleContainer.addView(titleBar);
        }
    }

    @Override
    public void removeSupportTitleBar() {
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void setBarBackground(int drawableId) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(drawableId);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null) {
            if (flTitleContainer.getBackground() != null) {
                Drawable background = flTitleContainer.getBackground();
                // mutate() keeps the alpha change (0 to 255 for Drawable.setAlpha) on this view's
                // drawable instead of on every view sharing the same resource.
                background.mutate().setAlpha(alpha);
            }
        }
    }

    @Override
    public void setBarShadow(boolean isShadow) {
        if (flTitleStatusContainer == null) {
            return;
        }
        if (isShadow) {
            // The shadow is the shape_bg_title background; setting the background to null removes
            // it.
            flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_title);
        } else {
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setDarkStatusBarText(boolean darkStatusBarText) {
        // Nothing changes below API 21. On API 21 to 23 only the bar colour is switched between
        // the named resource and transparent. Above 23 the bar stays transparent and
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR sets dark or light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (darkStatusBarText) {
                window.setStatusBarColor(getResources().getColor(R.color.ins_status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }

        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // Only the light-status bit is flipped; the layout flags set in setupStatusBar are
            // kept.
            int visibility = window.getDecorView().getSystemUiVisibility();
            if (darkStatusBarText) {
                // Example: flags 0x500 (LAYOUT_FULLSCREEN 0x400 | LAYOUT_STABLE 0x100) OR
                // LIGHT_STATUS_BAR 0x2000 give 0x2500. The AND-NOT in the other branch turns
                // 0x2500 back into 0x500.
                window.getDecorView().setSystemUiVisibility(visibility |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(visibility & ~View
                        .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public void titleBarAnim(boolean isPositive) {
        if (flTitleStatusContainer == null) {
            return;
        }
        ViewPropertyAnimator animation;
        // The fade-in becomes visible at its start, so its 200 ms run is seen. The fade-out hides
        // the strip only at its end, as INVISIBLE rather than GONE, so its layout space is kept.
        if (isPositive) {
            // animate() hands back the view's single animator, so this setListener replaces
            // whatever listener an earlier call left on it.
            animation = flTitleStatusContainer.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            });
        } else {
            animation = flTitleStatusContainer.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flTitleStatusContainer.setVisibility(View.INVISIBLE);
                }
            });
        }
        // The hardware layer exists only while the animation runs.
        animation.withLayer();
        animation.start();
    }

    /**
     * 处理statusBar的颜色以及布局
     */
    private void setupStatusBar() {
        // Translucent status is added on every version. From API 21 on it is cleared again in
        // favour of layout flags that draw content under the status bar, with the window painting
        // the bar background. API 23 skips the white colour, so there the bar keeps its earlier
        // colour.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.WHITE);
            }
        }
    }
}
