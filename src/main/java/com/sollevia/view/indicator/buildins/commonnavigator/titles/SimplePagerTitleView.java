/*
 * A single-line, centred text view with 10 dp side padding that switches its text colour outright
 * on onSelected and onDeselected. Swipe progress is ignored here, since onLeave and onEnter do
 * nothing; subclasses can blend through the two protected colours instead.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.sollevia.view.R;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;

/**
 * A text tab title in the normal colour, or the selected colour while its tab is selected.
 */
public class SimplePagerTitleView extends AppCompatTextView implements PagerTitleView {
    /**
     * Read at each selection call; subclasses use both to blend during a swipe.
     */
    protected int selectedColor;
    protected int normalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        // Readable until the caller sets its own colours: many callers set one or none.
        selectedColor = getResources().getColor(R.color.bxs_color_primary);
        normalColor = getResources().getColor(R.color.bxs_color_text_secondary);
        setTextColor(normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * As with setNormalColor, the text is not recoloured until the next onSelected or
     * onDeselected.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}
