/*
 * Puts a ListView over the adapter into a PopupWindow and places it at screen coordinates taken
 * from the anchor's position on screen. create must run before show, which throws otherwise.
 * create fixes the size, background, click listener and animation once. show works out above or
 * below and left or right edge on each call. With the mask on, show lowers the host activity
 * window's alpha to 0.6, and the dismiss listener set in create puts it back to 1.
 */
package com.sollevia.view.ued.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A small menu of rows from a list adapter, shown next to an anchor view: aligned to the anchor's
 * left (horizontal gravity 1) or right (2) edge, below it (vertical gravity 2) or above it (1),
 * and above it anyway when less than the top/bottom minimum margin is left below. A tapped row
 * goes to the listener given to {@link #create}.
 */
public class ActionPopup {
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int SHOW_ABOVE = 1;
    public static final int SHOW_BELOW = 2;

    protected final Context context;
    private final int horizontalGravity;
    private final int verticalGravity;
    private final ListAdapter adapter;
    /**
     * Read only inside create, so calling setAnimStyle after create does not change the popup
     * already built.
     */
    private int animStyle;
    private boolean showMask = true;
    /**
     * Only show reads this, so it can change between shows without calling create again.
     */
    private int topBottomMinMargin;
    private PopupWindow popupWindow;
    /**
     * The pixel sizes given to create; show uses width to right-align and height both to decide
     * above or below and to offset the popup above the anchor.
     */
    private int width;
    private int height;

    public ActionPopup(Context context, int horizontalGravity, int verticalGravity, ListAdapter adapter) {
        this.context = context;
        this.horizontalGravity = horizontalGravity;
        this.verticalGravity = verticalGravity;
        this.adapter = adapter;
    }

    /**
     * 1 fades, 2 grows from the anchor, 3 drops down; anything else shows without animation.
     */
    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
    }

    /**
     * Dims the screen behind the menu while it shows.
     */
    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }

    public void setPopupTopBottomMinMargin(int margin) {
        this.topBottomMinMargin = margin;
    }

    public ActionPopup create(int width, int height, AdapterView.OnItemClickListener listener) {
        this.width = width;
        this.height = height;
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // A 4dp corner radius converted with the display density, e.g. 4 * 2.0 = 8 px on a
        // density-2 screen.
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        listView.setBackground(background);
        listView.setOnItemClickListener(listener);
        popupWindow = new PopupWindow(listView, width, height, true);
        // Gives the window a background drawable that paints nothing, so the white rounded box
        // seen is the list view's own.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (animStyle == 1) {
            popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        } else if (animStyle == 2) {
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        } else if (animStyle == 3) {
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        }
        // Runs on every dismiss and restores full opacity whether or not show dimmed the window.
        popupWindow.setOnDismissListener(() -> setMask(1f));
        return this;
    }

    public void show(View anchor) {
        if (popupWindow == null) {
            throw new IllegalStateException("create() must be called before show()");
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int spaceBelow = screenHeight - location[1] - anchor.getHeight();
        // Example: screen height 1920, anchor top 1700 and height 100 give spaceBelow 120, so a
        // popup 300 high goes above even with SHOW_BELOW. With height 100 and margin 200,
        // spaceBelow 150 also flips it above.
        boolean above = verticalGravity == SHOW_ABOVE || spaceBelow < Math.max(height, topBottomMinMargin);
        // Right alignment lines up the popup's right edge with the anchor's: anchor x 800, width
        // 200 and popup width 300 give x = 700.
        int x = horizontalGravity == ALIGN_RIGHT ? location[0] + anchor.getWidth() - width : location[0];
        int y = above ? location[1] - height : location[1] + anchor.getHeight();
        // With NO_GRAVITY, x and y count from the top-left, and the anchor only supplies the
        // window to attach to.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        if (showMask) {
            setMask(0.6f);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void setMask(float alpha) {
        // Any other context, such as an application context, leaves the screen undimmed.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
