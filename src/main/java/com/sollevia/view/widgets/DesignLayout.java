/*
 * Once inflated from XML, it multiplies its own padding and each direct child's fixed width,
 * height and margins by a shared factor based on screen width. The factor is static: the first
 * instance computes it and every later instance reuses it. Grandchildren and children added after
 * inflation are not scaled.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 此类为一个布局的缩放基础单元
 * 若想将一个界面进行自适应改写,则只需要将希望进行自适应的主题ViewGroup改变其类名为此类即可达到目的
 * 本布局按720宽度设计,本布局的内边距以及直接子View的宽高和外边距都会乘以(当前屏幕宽度/720)
 */
public class DesignLayout extends RelativeLayout {

    private static float scale; // 缩放基准
    private static boolean initialized = false; //初始化动态参数标示

    public DesignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!initialized) { // 初始化动态变量
            // E.g. a 1080 px wide display gives 1.5. The value is not recomputed if the display
            // width later changes.
            scale = getResources().getDisplayMetrics().widthPixels / 720f;
            initialized = true;
        }
    }

    private void scaleLayoutParams(View v) {
        // The cast requires each direct child to carry RelativeLayout layout params.
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        // MATCH_PARENT / WRAP_CONTENT 为负数常量,不参与缩放
        if (lp.height > 0) {
            lp.height = (int) (lp.height * scale);
        }
        if (lp.width > 0) {
            lp.width = (int) (lp.width * scale);
        }
        // Margins are scaled unconditionally and truncated, e.g. 15 × 1.5 = 22.5 becomes 22.
        lp.leftMargin = (int) (lp.leftMargin * scale);
        lp.rightMargin = (int) (lp.rightMargin * scale);
        lp.topMargin = (int) (lp.topMargin * scale);
        lp.bottomMargin = (int) (lp.bottomMargin * scale);
        v.setLayoutParams(lp);
    }

    private void scalePadding(View v) {
        v.setPadding((int) (v.getPaddingLeft() * scale), (int) (v.getPaddingTop() * scale), (int) (v.getPaddingRight() * scale), (int) (v.getPaddingBottom() * scale));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs once per inflation, so padding set later in code is not scaled.
        scalePadding(this);

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            scaleLayoutParams(v);
        }
    }
}
