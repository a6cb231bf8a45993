/*
 * A page indicator: a full-width background strip along the bottom and a foreground bar that moves
 * across columns as a ViewPager scrolls. The two children are ImageViews rebuilt in
 * onFinishInflate. onMeasure derives cellWidth from the width and column count and sizes both
 * children, and onLayout places the bar at the current page plus the scroll fraction. setViewPager
 * registers an inner listener whose scroll callbacks feed pageScrolled, which stores the page and
 * fraction and requests layout. Colours and ratios come from XML attributes, and setters change
 * them later.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;

public class SimpleIndicator extends FrameLayout{
    /**
     * column is the number of cells; fgWidthRatio is the bar's share of one cell and bgHeightRatio
     * the strip's share of the height. Values read from XML are clamped, to at least 1 and to 0..1
     * respectively.
     */
    private int column;
    private float fgWidthRatio;
    private float bgHeightRatio;
    private int fgColor;
    private int bgColor;

    private View fgView;
    private View bgView;

    /**
     * Width of one column, set in onMeasure and read by layoutFgView.
     */
    private int cellWidth;

    private ViewPager viewPager;

    private final PageChangeListener pageChangeListener = new PageChangeListener();

    /**
     * Smallest non-zero strip height; initAttributes replaces it with 0.5dp in pixels.
     */
    private int minHeight = 1;

    private int currentPage = 0;
    /**
     * Fraction of the way to the next page, 0 to 1, from the last pageScrolled call.
     */
    private float pageOffset = 0;

    private int offsetX = 0;

    public SimpleIndicator(Context context) {
        this(context, null);
    }

    public SimpleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        onFinishInflate();
    }

    private void ensureMinColumn() {
        if (column <= 0) {
            column = 1;
        }
    }

    private void initAttributes(AttributeSet attrs) {
        minHeight = DisplayUtils.dp2px(getContext(), 0.5f);
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleIndicator);
        column = attributes.getInt(R.styleable.SimpleIndicator_column, 1);
        ensureMinColumn();
        fgColor = attributes.getColor(R.styleable.SimpleIndicator_fg_color, getResources().getColor(R.color.simpleindicator_default_fg_color));
        bgColor = attributes.getColor(R.styleable.SimpleIndicator_bg_color, getResources().getColor(R.color.simpleindicator_default_bg_color));
        fgWidthRatio = attributes.getFloat(R.styleable.SimpleIndicator_fg_width_ratio, 1);
        clampFgWidthRatio();
        bgHeightRatio = attributes.getFloat(R.styleable.SimpleIndicator_bg_height_ratio, 0.5f);
        clampBgHeightRatio();
        attributes.recycle();
    }

    private void clampFgWidthRatio() {
        if (fgWidthRatio >= 1) {
            fgWidthRatio = 1;
        } else if (fgWidthRatio <= 0) {
            fgWidthRatio = 0;
        }
    }

    private void clampBgHeightRatio() {
        if (bgHeightRatio >= 1) {
            bgHeightRatio = 1;
        } else if (bgHeightRatio <= 0) {
            bgHeightRatio = 0;
        }
    }

    private void attachPageListener() {
        if (viewPager == null) {
            return;
        }
        // The single listener is registered on the current pager.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Starting from the pager's current page places the bar correctly before any scroll.
        currentPage = viewPager.getCurrentItem();
        offsetX = 0;
    }

    private void layoutBgView() {
        if (bgView == null) {
            return;
        }
        MarginLayoutParams params = (MarginLayoutParams) bgView.getLayoutParams();
        int left = params.leftMargin;
        // The strip is pinned to the bottom: with a height of 40 and a strip 20 tall, it spans
        // y=20 to 40.
        int top = getMeasuredHeight() - bgView.getMeasuredHeight();
        int right = left + bgView.getMeasuredWidth();
        int bottom = top + bgView.getMeasuredHeight();
        bgView.layout(left, top, right, bottom);
    }

    private void layoutFgView() {
        if (fgView == null) {
            return;
        }

        MarginLayoutParams params = (MarginLayoutParams) fgView.getLayoutParams();

        // The left edge is (page + offset) cells plus the centring gap. With cellWidth 100, ratio
        // 0.6, page 1 and offset 0.5, that is 100 + 20 + 50 = 170 plus leftMargin, and the bar is
        // 60 px wide.
        int left = (int) (currentPage * cellWidth + cellWidth * (1f - fgWidthRatio) / 2.0f + params.leftMargin + cellWidth * pageOffset);
        int right = left + fgView.getMeasuredWidth();
        int top = params.topMargin;
        int bottom = top + fgView.getMeasuredHeight();

        fgView.layout(left, top, right, bottom);
    }

    private void setIndicatorBg(int parentHeight) {
        if (fgView == null) {
            return;
        }
        // A radius of half the height gives round ends, since the bar is measured to full height.
        // This replaces the plain colour set in onFinishInflate.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fgColor);
        int radius = parentHeight / 2;
        drawable.setCornerRadius(radius);
        fgView.setBackgroundDrawable(drawable);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Drops any inflated children, leaving exactly two. The background goes first, so the bar
        // draws over it. The constructor also builds these views, since onMeasure needs them.
        removeAllViews();
        bgView = new ImageView(getContext());
        MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bgView.setLayoutParams(params);
        bgView.setBackgroundColor(bgColor);
        addView(bgView);

        fgView = new ImageView(getContext());
        params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fgView.setLayoutParams(params);
        fgView.setBackgroundColor(fgColor);
        addView(fgView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass lays out the children first; the two calls then move them to the computed
        // positions.
        super.onLayout(changed, l, t, r, b);

        layoutBgView();
        layoutFgView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The setters do not clamp, so setColumn(0) is rejected here.
        if (column <= 0) {
            throw new IllegalArgumentException("illegal column, must be positive number");
        }
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Integer division leaves leftover pixels unused at the right: 1000 px over 3 columns
        // gives cells of 333, with 1 px spare.
        cellWidth = parentWidth / column;
        int height = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY);
        int fgWidth = MeasureSpec.makeMeasureSpec((int) (cellWidth * fgWidthRatio), MeasureSpec.EXACTLY);
        fgView.measure(fgWidth, height);

        setIndicatorBg(parentHeight);

        int bgMeasureHeight;
        // Example: a height of 40 and a ratio of 0.5 give 20; a ratio of 0.01 rounds to 0, so
        // minHeight is used.
        if (bgHeightRatio == 0) {
            bgMeasureHeight = 0;
        } else {
            if ((int)(parentHeight * bgHeightRatio + 0.5f) <= minHeight) {
                bgMeasureHeight = minHeight;
            } else {
                bgMeasureHeight = (int)(parentHeight * bgHeightRatio + 0.5f);
            }
        }
        int bgHeight = MeasureSpec.makeMeasureSpec(bgMeasureHeight, MeasureSpec.EXACTLY);
        int bgWidth = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY);
        bgView.measure(bgWidth, bgHeight);
    }

    public void pageScrolled(int position, float positionOffset) {
        // Throws for positions above column + 1.
        if (position > column + 1) {
            throw new RuntimeException("column number wrong");
        }

        if (positionOffset < 0) {
            positionOffset = 0;
        } else if (positionOffset > 1) {
            positionOffset = 1;
        }

        if (fgView == null) {
            return;
        }

        currentPage = position;
        pageOffset = positionOffset;

        offsetX = (int) (cellWidth * positionOffset * positionOffset);
        // A full layout pass is needed, not just a redraw, because the bar's position is set in
        // onLayout.
        requestLayout();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgView.setBackgroundColor(bgColor);
        invalidate();
    }

    public void setBgHeightRatio(float bgHeightRatio) {
        // Unlike values read from XML, values set here are not clamped.
        this.bgHeightRatio = bgHeightRatio;;
        requestLayout();
    }

    public void setColumn(int column) {
        this.column = column;
        requestLayout();
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
        // requestLayout leads to onMeasure, which rebuilds the bar's rounded drawable in the new
        // colour.
        requestLayout();
    }

    public void setFgWidthRatio(float fgWidthRatio) {
        this.fgWidthRatio = fgWidthRatio;
        requestLayout();
    }

    public void setViewPager(ViewPager viewPager) {
        // Removing the listener from the old pager stops it from moving the bar once replaced.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        attachPageListener();
        requestLayout();
    }

    /**
     * Only scroll progress is used, since onPageScrolled reports the position along with the
     * fraction.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            SimpleIndicator.this.pageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
