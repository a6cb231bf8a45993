/*
 * Hosts MemberDetailFragment in a screen whose content runs under the status bar, and lets that
 * fragment drive the title area through TitleBarController. onCreate first sets the window flags
 * in setupStatusBar, then adds the fragment only on a fresh start. The title callbacks act on two
 * bound frames. flTitleContainer holds the fragment's own title view and its background.
 * flTitleStatusContainer is the strip whose alpha, visibility and shadow background change. Most
 * callbacks skip their work while the frame they use is null, so calls made before binding or
 * after unbinding mostly do nothing.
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
import net.evveria.wybxs.partner.fragment.MemberDetailFragment;

/**
 * 成员详情界面
 */

public class MemberDetailActivity extends BaseTitleActivity implements TitleBarController {
    /**
     * Strip that is faded, shown, hidden and given a shadow background by the title callbacks;
     * MemberDetailActivity_ViewBinding assigns it.
     */
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;
    /**
     * Frame that holds at most one title view, supplied through setSupportTitleBar;
     * setBarBackground and setBarBackgroundAlpha change its background.
     */
    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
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
        // A null bundle means a fresh start. On recreation the fragment manager restores the
        // earlier fragment, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_member_detail_container, MemberDetailFragment.newInstance());
        }
    }

    /**
     * titleBar的相关属性
     */

    @Override
    public void resetTitleBar() {
        removeSupportTitleBar();
        // Resource id 0 removes the frame's background, so setBarBackgroundAlpha on the next line
        // finds no drawable and changes nothing.
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            // The strip is left fully opaque, visible and without shadow, which is the state
            // titleBarAnim(true) also ends in.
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

        // Does nothing when this exact view is already the only child, so repeated calls with the
        // same view don't detach and re-add it. Otherwise the frame is cleared first, so it never
        // holds two title views. The view must not have another parent, because ViewGroup.addView
        // refuses a child that already has one.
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
                // mutate() gives this view its own drawable state, so the alpha (0 to 255 for
                // Drawable.setAlpha) doesn't spread to other views that use the same resource.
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
            // The shadow is the shape_bg_title background of the strip, so clearing the background
            // removes it.
            flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_title);
        } else {
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setDarkStatusBarText(boolean darkStatusBarText) {
        // Below API 21 nothing happens. On API 21 to 23 only the bar colour changes: the named
        // colour resource when dark text is asked for, transparent otherwise. Above 23 the bar is
        // always transparent, and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR picks the icon colour.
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
            // Read the current flags and flip only the light-status bit, keeping LAYOUT_FULLSCREEN
            // and LAYOUT_STABLE from setupStatusBar.
            int visibility = window.getDecorView().getSystemUiVisibility();
            if (darkStatusBarText) {
                // Example: after setupStatusBar the flags are LAYOUT_FULLSCREEN 0x400 |
                // LAYOUT_STABLE 0x100 = 0x500. OR-ing LIGHT_STATUS_BAR 0x2000 gives 0x2500, and
                // the AND-NOT below takes 0x2500 back to 0x500.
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
        // The fade-in makes the strip visible at its start, so the whole 200 ms fade from the
        // current alpha is seen. The fade-out sets INVISIBLE only at its end, so the fade finishes
        // on screen and the strip keeps its layout space.
        if (isPositive) {
            // animate() returns the view's single animator, so each setListener call here replaces
            // the listener set by an earlier call.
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
        // withLayer draws the strip into a hardware layer for the animation's length and drops the
        // layer afterwards.
        animation.withLayer();
        animation.start();
    }

    /**
     * 处理statusBar的颜色以及布局
     */
    private void setupStatusBar() {
        // Translucent status is set on every version. On API 21 and up it is cleared again and
        // replaced by layout flags that let content extend under the status bar while the window
        // paints the bar background itself. On API 23 the colour call is skipped, so the bar keeps
        // whatever colour it had.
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
