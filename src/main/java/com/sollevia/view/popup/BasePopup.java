package com.sollevia.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup window built from the view that {@link #onCreatePopupView()} makes. Shown at an anchor,
 * it sits below the anchor, or, with automatic placement, above it when the room below is too
 * small for its measured size; onLocatedBottom / onLocatedTop tell which side was taken. A tap on
 * the dismiss view (the whole popup by default) closes it.
 */
public abstract class BasePopup {
    private final Context context;
    protected View popupView;
    private final PopupWindow popupWindow;
    private final FrameLayout rootView;
    private boolean autoLocatePopup;
    private int offsetX;
    private int offsetY;
    private int measuredWidth;
    private int measuredHeight;

    public BasePopup(Context context, int width, int height) {
        this.context = context;
        rootView = new FrameLayout(context);
        popupView = onCreatePopupView();
        if (popupView != null) {
            rootView.addView(popupView, new FrameLayout.LayoutParams(width, height));
        }
        popupWindow = new PopupWindow(rootView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    public abstract View onCreatePopupView();

    /**
     * The view the show animation runs on; null for the whole popup view.
     */
    public abstract View initAnimationView();

    protected abstract Animation createShowAnimation();

    /**
     * The view whose tap dismisses the popup; null for none.
     */
    public View getClickToDismissView() {
        return popupView;
    }

    protected void onLocatedBottom(View anchorView) {
    }

    protected void onLocatedTop(View anchorView) {
    }

    public Context getContext() {
        return context;
    }

    public void setAutoLocatePopup(boolean autoLocatePopup) {
        this.autoLocatePopup = autoLocatePopup;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    /**
     * Fixes the popup's size before it shows, so that placement can use it.
     */
    public void preMeasurePopupView(int width, int height) {
        measuredWidth = width;
        measuredHeight = height;
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }

    /**
     * Grows from the top in 200 ms.
     */
    protected Animation defaultShowAnimation() {
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        return animation;
    }

    public void showPopupWindow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int height = measuredHeight > 0 ? measuredHeight : Math.max(0, popupWindow.getHeight());
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        boolean top = autoLocatePopup && screenHeight - location[1] - anchorView.getHeight() < height;
        int x = location[0] + offsetX;
        int y;
        if (top) {
            onLocatedTop(anchorView);
            y = location[1] - height - offsetY;
        } else {
            onLocatedBottom(anchorView);
            y = location[1] + anchorView.getHeight() + offsetY;
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        Animation animation = createShowAnimation();
        View animationView = initAnimationView() != null ? initAnimationView() : popupView;
        if (animation != null && animationView != null) {
            animationView.startAnimation(animation);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    protected ViewGroup getRootView() {
        return rootView;
    }
}
