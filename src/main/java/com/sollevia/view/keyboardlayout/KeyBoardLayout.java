/*
 * Takes its first size as the full height and reports INIT, then treats any later height below the
 * largest seen as an open keyboard and a return to that height as a closed one. The listener gets
 * SHOW on every shrink below that height and HIDE once per return.
 */
package com.sollevia.view.keyboardlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout that tells when the soft keyboard opens (its height shrinks) or closes (it grows
 * back), as reported by the window resizing it.
 */
public class KeyBoardLayout extends RelativeLayout {
    public static final int KEYBOARD_STATE_SHOW = -3;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_INIT = -1;

    private boolean hasInit;
    private boolean hasKeyboard;
    private int initialHeight;
    private OnKeyboardStateChangeListener listener;

    public KeyBoardLayout(Context context) {
        super(context);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkbdStateListener(OnKeyboardStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!hasInit) {
            hasInit = true;
            initialHeight = h;
            notifyState(KEYBOARD_STATE_INIT);
            return;
        }
        // The baseline only rises: going from 1800 to 1100 reports SHOW, going back to 1800
        // reports HIDE, and growing past 1800 with no keyboard just raises the baseline without a
        // callback.
        initialHeight = Math.max(initialHeight, h);
        if (h < initialHeight) {
            hasKeyboard = true;
            notifyState(KEYBOARD_STATE_SHOW);
        } else if (hasKeyboard) {
            hasKeyboard = false;
            notifyState(KEYBOARD_STATE_HIDE);
        }
    }

    private void notifyState(int state) {
        if (listener != null) {
            listener.onKeyBoardStateChange(state);
        }
    }

    public interface OnKeyboardStateChangeListener {
        void onKeyBoardStateChange(int state);
    }
}
