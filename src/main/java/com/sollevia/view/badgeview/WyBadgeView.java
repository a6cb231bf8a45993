/*
 * A RedDotView that puts itself in a FrameLayout target's top-end corner. It shows either a count
 * or a text: setting one clears the other and shows or hides the view. It starts hidden.
 */
package com.sollevia.view.badgeview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sollevia.view.commonlistitem.RedDotView;

/**
 * A red badge put into its target, a FrameLayout, at the top right corner.
 */
public class WyBadgeView extends RedDotView implements Badge {
    private int badgeNumber;
    private String badgeText;
    private View targetView;

    public WyBadgeView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View target) {
        // Any other target throws before the badge is changed.
        if (!(target instanceof FrameLayout)) {
            throw new IllegalArgumentException("The badge target must be a FrameLayout");
        }
        // Leaving the old parent first lets one badge be rebound to a new target.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        targetView = target;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        ((FrameLayout) target).addView(this, lp);
        return this;
    }

    @Override
    public View getTargetView() {
        return targetView;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        badgeNumber = number;
        badgeText = null;
        if (number > 0) {
            // For example, 7 shows "7" and 150 shows "99+".
            setText(number > 99 ? "99+" : String.valueOf(number));
            setVisibility(VISIBLE);
        } else {
            // Zero or a negative count hides the badge but is still stored as given.
            setText(null);
            setVisibility(GONE);
        }
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeText(String text) {
        badgeText = text;
        // Text mode resets the count, so getBadgeNumber reports no stale number.
        badgeNumber = 0;
        setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    @Override
    public String getBadgeText() {
        return badgeText;
    }
}
