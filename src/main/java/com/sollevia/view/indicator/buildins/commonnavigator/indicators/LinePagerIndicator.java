/*
 * Draws one rounded rectangle along the bottom edge, recomputed only in onPageScrolled from the
 * tab bounds handed over by onPositionDataProvide. Each end moves from the current tab to the next
 * along its own interpolator, so two different interpolators make the line stretch and then
 * shrink. The paint colour is blended between the colours of the two pages. Selection and
 * scroll-state calls are ignored; the line follows scrolling alone.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.sollevia.view.indicator.buildins.ColorUtils;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * A line at the bottom of the selected tab. Its width is the tab's (mode 0), the title text's
 * (mode 1) or a fixed line width (mode 2). While the pager scrolls, its ends move to the next tab
 * along the start and end interpolators, and its colour blends through the given colours.
 */
public class LinePagerIndicator extends View implements PagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors;
    private List<PositionData> positionDataList;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until the first onPageScrolled with tab bounds, so nothing visible is drawn before
     * then.
     */
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Defaults in density-independent pixels: at density 3 the line is 6 px high, 60 px wide
        // in exact mode, with 3 px corners.
        lineHeight = 2 * density;
        lineWidth = 20 * density;
        roundRadius = 1 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        if (colors != null && !colors.isEmpty()) {
            // Colours repeat over the pages: with three colours, page 2 blends from the third
            // colour back to the first.
            int current = colors.get(Math.abs(position) % colors.size());
            int next = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor(ColorUtils.eval(positionOffset, current, next));
        }
        // Indices are clamped to the list, so on the last page from and to are the same tab and
        // the line stays put.
        PositionData from = positionDataList.get(Math.min(positionDataList.size() - 1, Math.max(0, position)));
        PositionData to = positionDataList.get(Math.min(positionDataList.size() - 1, Math.max(0, position + 1)));
        float fromLeft = leftOf(from);
        float fromRight = rightOf(from);
        float toLeft = leftOf(to);
        float toRight = rightOf(to);
        // With linear interpolators, moving from a tab at 0-100 to one at 100-220 at offset 0.5
        // gives a line from 50 to 160.
        lineRect.left = fromLeft + (toLeft - fromLeft) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = fromRight + (toRight - fromRight) * endInterpolator.getInterpolation(positionOffset);
        // Height is read here, so a new line height or view size shows at the next scroll call.
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    private float leftOf(PositionData data) {
        if (mode == MODE_MATCH_EDGE) {
            return data.left;
        } else if (mode == MODE_WRAP_CONTENT) {
            return data.contentLeft;
        }
        // Exact mode centres a line of the fixed width on the tab.
        return data.horizontalCenter() - lineWidth / 2;
    }

    private float rightOf(PositionData data) {
        if (mode == MODE_MATCH_EDGE) {
            return data.right;
        } else if (mode == MODE_WRAP_CONTENT) {
            return data.contentRight;
        }
        return data.horizontalCenter() + lineWidth / 2;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Null falls back to linear motion, so getInterpolation is never called on null.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        if (!this.colors.isEmpty()) {
            // Gives the line its first colour before any scroll has blended one.
            paint.setColor(this.colors.get(0));
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }
}
