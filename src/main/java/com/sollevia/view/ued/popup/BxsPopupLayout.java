/*
 * Popup container that inflates a layout holding a content box and an up arrow and a down arrow,
 * and gives the box background and both arrow vectors one tint color. The constructor picks that
 * color from a small code before tinting, so inflation must come first. The getters hand the three
 * views to callers, which fill and arrange them.
 */
package com.sollevia.view.ued.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.sollevia.view.R;

public class BxsPopupLayout extends FrameLayout {


    private ImageView arrowUp;

    private FrameLayout contentBox;

    private ImageView arrowDown;

    private int tintColor;


    public BxsPopupLayout(Context context) {
        // Passing code 0 selects the ued_popup_bg_white color.
        this(context, null, 0);
    }

    public BxsPopupLayout(Context context, int bgTint) {
        this(context, null, bgTint);
    }

    public BxsPopupLayout(Context context, AttributeSet attrs, int bgTint) {
        this(context, attrs, 0, bgTint);
    }

    public BxsPopupLayout(Context context, AttributeSet attrs, int defStyleAttr, int bgTint) {
        super(context, attrs, defStyleAttr);
        // The views must exist before setupDrawables tints them, so inflation comes first.
        initViews();
        //获取颜色
        switch (bgTint) {
            // Codes 0, 1 and 2 choose the white, black and gray popup colors; any other code falls
            // back to white.
            case 0:
                tintColor = ResourcesCompat.getColor(getResources(), R.color.ued_popup_bg_white, null);
                break;
            case 1:
                tintColor = ResourcesCompat.getColor(getResources(), R.color.ued_popup_bg_black, null);
                break;
            case 2:
                tintColor = ResourcesCompat.getColor(getResources(), R.color.ued_popup_bg_gray, null);
                break;
            default:
                tintColor = ResourcesCompat.getColor(getResources(), R.color.ued_popup_bg_white, null);
                break;
        }

        setupDrawables();
    }


    private void initViews() {
        // Attaching to this view makes the inflated children direct children of this FrameLayout,
        // where findViewById then locates them.
        LayoutInflater.from(getContext()).inflate(R.layout.ued_bxs_popup_layout, this, true);
        contentBox = findViewById(R.id.content_box);
        arrowUp = findViewById(R.id.arrow_up);
        arrowDown = findViewById(R.id.arrow_down);
    }

    private void setupDrawables() {
        //背景tint
        Drawable contentBg = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ued_popup_bg_content_box).mutate());
        DrawableCompat.setTint(contentBg, tintColor);
        contentBox.setBackgroundDrawable(contentBg);
        //向上箭头tint
        VectorDrawableCompat arrowUpDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ued_popup_ic_arrow_drop_up, null);
        arrowUpDrawable.setTint(tintColor);
        arrowUp.setImageDrawable(arrowUpDrawable);
        //箭头向下tint
        VectorDrawableCompat arrowDownDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ued_popup_ic_arrow_drop_down, null);
        arrowDownDrawable.setTint(tintColor);
        arrowDown.setImageDrawable(arrowDownDrawable);
    }

    public ImageView getArrowDown() {
        return arrowDown;
    }

    public ImageView getArrowUp() {
        return arrowUp;
    }

    public FrameLayout getContentBox() {
        return contentBox;
    }
}
