/*
 * Frame layout that gives every added child an AutofitHelper configured from the layout's own
 * sizeToFit, minTextSize and precision attributes. The constructors read those attributes once,
 * addView builds a helper for each child and stores it in a weak map, and the getAutofitHelper
 * methods look it up by child index or by the TextView itself.
 */
package com.sollevia.view.autofittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollevia.view.R;

import java.util.WeakHashMap;

public class AutofitLayout extends FrameLayout {

    private  boolean  autofitEnabled;
    private  float    minTextSize;
    private  float    precision;

    public AutofitLayout(Context context) {
        super(context);
        applyAttributes(context, null, 0);
    }

    public AutofitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    public AutofitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Defaults of -1 mark minTextSize and precision as unset. A layout built in code without
     * attributes keeps autofit enabled and leaves both unset.
     */
    private void applyAttributes(Context context, AttributeSet attrs, int defStyle) {
        //默认支持智能大小
        boolean autofitEnabled = true;
        //默认不设置
        int minTextSize = -1;
        float precision = -1f;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoFitTextView, defStyle, 0);
            autofitEnabled = typedArray.getBoolean(R.styleable.AutoFitTextView_sizeToFit, true);
            minTextSize = typedArray.getDimensionPixelSize(R.styleable.AutoFitTextView_minTextSize, minTextSize);
            precision = typedArray.getFloat(R.styleable.AutoFitTextView_precision, precision);
            typedArray.recycle();
        }
        this.autofitEnabled = autofitEnabled;
        this.minTextSize = minTextSize;
        this.precision = precision;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every child must be a TextView. Any other view makes this cast throw ClassCastException
        // after the child has already been added by super.addView.
        TextView textView = (TextView) child;
        AutofitHelper autofitHelper = AutofitHelper
                .create(textView)
                .setEnabled(autofitEnabled);
        // Only positive values reach the helper, so the -1 defaults leave the helper's own
        // precision and minimum text size unchanged.
        if (precision > 0f){
            autofitHelper.setPrecision(precision);
        }
        if (minTextSize > 0f) {
            autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
        }
        autofitHelpers.put(textView, autofitHelper);
    }

    /**
     * Weak keys mean this map does not keep a child alive after the child is removed from the
     * layout.
     */
    private WeakHashMap<View, AutofitHelper> autofitHelpers = new WeakHashMap<>();

    /**
     * Returns null when there is no child at index, because getChildAt then gives null.
     */
    public AutofitHelper getAutofitHelper(int index) {
        return autofitHelpers.get(getChildAt(index));
    }

    public AutofitHelper getAutofitHelper(TextView textView) {
        return autofitHelpers.get(textView);
    }
}
