/*
 * Shows a popup inside the activity's content view rather than in a separate window. The
 * constructor inflates the subclass layout from getLayoutId and passes it to initRootView. show
 * then adds that root at full size over the content, hooks touch and key listeners, and sets
 * contentView's top margin so it starts just below the anchor. Touches outside contentView, and
 * any key event reaching the content view, lead to dismiss, which removes the root and the key
 * listener.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class BasePopup {

    protected Activity activity;
    protected View contentView;
    private View rootView;

    public BasePopup(Activity activity) {
        this.activity = activity;
        // initView calls the overridable getLayoutId and initRootView from this constructor,
        // before subclass fields are initialised, so those overrides must not rely on subclass
        // state.
        initView();
    }

    private void initView() {
        if (getLayoutId() == 0) {
            // The default 0 means no layout, so every subclass must override getLayoutId.
            throw new IllegalArgumentException("没有传入根布局，请重载getLayoutId()返回有效值");
        }
        // Inflated against the decor view with attachToRoot false, so layout params are generated
        // but the view is not added yet.
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), (ViewGroup) activity.getWindow().getDecorView(), false);
        initRootView(rootView);
    }

    public void initRootView(View rootView) {

    }

    public int getLayoutId() {
        return 0;
    }

    private boolean onKeyBack(View v, int keyCode, KeyEvent event) {
        // Ignores keyCode and the action, so any key event delivered to the content view, not only
        // back, dismisses the popup.
        dismiss();
        return true;
    }

    // 返回位置是否在指定view上
    private boolean isTouchInside(View anchor, MotionEvent event) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Edges count as inside: an anchor at left 100 with width 50 accepts raw X values from 100
        // to 150.
        return !(event.getRawX() < left || event.getRawX() > left + anchor.getWidth()
                || event.getRawY() < top || event.getRawY() > top + anchor.getHeight());
    }

    private boolean onTouch(View anchor, View v, MotionEvent event) {
        v.performClick();
        int y = (int) event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            contentView.getGlobalVisibleRect(rect);
            // Touches within contentView's vertical span are consumed without dismissing.
            if (y >= rect.top && y <= rect.bottom) {
                return true;
            }
            //触摸位于contentView下方时,自动消失
            if (rect.bottom < y) {
                dismiss();
                return true;
            }
            //触摸view增加对组件的监听
            boolean inside = isTouchInside(anchor, event);
            dismiss();
            return inside;
        } else {
            return false;
        }
    }

    public BasePopup show(View anchor, int offsetX, int offsetY) {
        // If the root is already attached, show returns at once, so the root is not added twice.
        if (rootView.getParent() != null) {
            return this;
        }
        rootView.setOnTouchListener((v, event) -> onTouch(anchor, v, event));
        activity.findViewById(android.R.id.content).setOnKeyListener(((v, keyCode, event) -> onKeyBack(v, keyCode, event)));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(rootView, params);
        Rect parentWindowRect = new Rect();
        anchor.getRootView().getWindowVisibleDisplayFrame(parentWindowRect);
        // contentView must already be set and carry MarginLayoutParams, since it is cast and
        // dereferenced here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        Rect parentRect = new Rect();
        activity.findViewById(android.R.id.content).getGlobalVisibleRect(parentRect);
        // Puts contentView at the anchor's bottom, measured from the content view's top: an anchor
        // bottom of 400 with a content top of 100 gives a margin of 300.
        layoutParams.topMargin = anchorRect.bottom - parentRect.top;
        rootView.setVisibility(View.VISIBLE);
        return this;
    }

    protected boolean onHandleMessage(Message msg) {
        return false;
    }

    public void dismiss() {
        // The listener reset and the parent check mean a second dismiss call changes nothing
        // further.
        activity.findViewById(android.R.id.content).setOnKeyListener(null);
        if (rootView.getParent() != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(rootView);
        }
    }
}
