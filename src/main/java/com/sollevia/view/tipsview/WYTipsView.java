/*
 * Shows a tip banner with an icon, a title and an optional action icon, set up through chained
 * setters and applied by show. background and icon change views at once, but tipTitle and
 * actionBtn only store values that show reads, so show must come after them. The view starts
 * hidden and show makes it visible only for a non-empty title.
 */
package com.sollevia.view.tipsview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我有提示View
 */

public class WYTipsView extends FrameLayout {

    private ConstraintLayout container;
    private ImageView iconView;
    private TextView titleView;
    private String title;
    /**
     * Drawable resource for the action view; 0, the default, means no action icon.
     */
    private int actionIcon = 0;
    private ImageView actionView;
    /**
     * Created on the first addExtraClickAction; called in insertion order when the banner is
     * clicked.
     */
    private List<View.OnClickListener> extraClickListeners;

    public WYTipsView(Context context) {
        this(context,null);
    }

    public WYTipsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WYTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.wytipsview_layout, this);
        container = findViewById(R.id.cl_tip_view);
        iconView = findViewById(R.id.iv_tip_icon);
        titleView = findViewById(R.id.tv_tip);
        actionView = findViewById(R.id.iv_tip_action);
        // Stays hidden until show finds a non-empty title.
        setVisibility(GONE);
    }

    private void notifyExtraClickListeners(View v) {
        if (extraClickListeners == null || extraClickListeners.size() == 0) {
            return;
        }

        for (View.OnClickListener listener : extraClickListeners) {
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    /**
     * Attached as a click handler only when the close icon is chosen.
     */
    private void hideOnAction(View v) {
        setVisibility(GONE);
    }

    /**
     * TipsView右侧是否设置一个action图标，暂时支持三种：301 关闭，302 箭头，303 不显示该action图标；其他值不做改变
     * @param action action
     * @return WYTipsView
     */
    public WYTipsView actionBtn(int action) {
        int icon;
        if (action == 301) {
            icon = R.drawable.wytips_close;
        } else if (action == 302) {
            icon = R.drawable.wytips_right_arrow;
        } else if (action == 303) {
            icon = 0;
        } else {
            // Unknown codes keep the earlier choice, so actionBtn(302) followed by actionBtn(5)
            // still shows the arrow.
            return this;
        }
        actionIcon = icon;
        return this;
    }

    /**
     * 增加外部点击事件，暂时支持一个或多个
     * @param l action
     * @return WYTipsView
     */
    public WYTipsView addExtraClickAction(OnClickListener l) {
        if (extraClickListeners == null) {
            extraClickListeners = new ArrayList<>();
        }
        // Null listeners are accepted here and skipped when clicks are dispatched.
        extraClickListeners.add(l);
        return this;
    }

    /**
     * TipsView的背景色
     * @param color color
     * @return WYTipsView
     */
    public WYTipsView background(int color) {
        container.setBackgroundColor(color);
        return this;
    }

    public WYTipsView icon(Bitmap icon) {
        if (icon != null) {
            iconView.setImageBitmap(icon);
        }
        return this;
    }

    public WYTipsView tipTitle(String title) {
        this.title = title;
        return this;
    }

    public void show() {
        titleView.setLineSpacing(DisplayUtils.dp2px(getContext(), 3),1.0f);
        // setImageResource(0) clears any earlier drawable when the action is removed.
        actionView.setVisibility(actionIcon == 0 ? GONE : VISIBLE);
        actionView.setImageResource(actionIcon);
        // Only the close icon hides the banner on tap; for other icons the action view is made
        // non-clickable so it does not consume taps.
        if (actionIcon == R.drawable.wytips_close) {
            actionView.setClickable(true);
            actionView.setOnClickListener(this::hideOnAction);
        } else {
            actionView.setClickable(false);
        }
        titleView.setText(title);
        // Registering on each show replaces the previous handler rather than adding another.
        setOnClickListener(this::notifyExtraClickListeners);
        if (TextUtils.isEmpty(title)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void showBottomTips(String title, List<TipItem> items) {
        // Each call builds a new dialog; the banner's own title and visibility are untouched.
        new TipsBottomSheetDialog(getContext(), title, items).show();
    }
}
