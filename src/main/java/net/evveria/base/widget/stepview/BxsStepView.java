/*
 * Shows a horizontal row of steps as a RecyclerView. Colors read from XML attributes in the
 * constructor are stamped onto each StepInfo, and a GridLayoutManager with one span per step
 * places every item in a single row. refreshStepView must run first, because it builds the layout
 * manager and the adapter. setStep then stores the current step and accent flag in the adapter and
 * rebinds every item, and each StepViewItem uses them to color itself as done, current or pending.
 */
package net.evveria.base.widget.stepview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.List;

import net.evveria.base.R;
import androidx.core.content.res.ResourcesCompat;

public class BxsStepView extends RecyclerView {

    /**
     * Last list accepted by refreshStepView, its items already carrying this view's colors.
     */
    private List<StepInfo> stepList;
    private int defaultColor;
    private int selectColor;
    private int failColor;
    private StepAdapter stepAdapter;
    private Context hostContext;

    public BxsStepView(Context context) {
        this(context, null);
    }

    public BxsStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hostContext = context;
        readAttributes(context, attrs, defStyleAttr);
    }


    /**
     * Writes the same three colors into every step, changing the caller's objects in place, and
     * returns the same list.
     */
    private List<StepInfo> applyColors(List<StepInfo> steps) {
        for (int i = 0; i < steps.size(); i++) {
            StepInfo step = steps.get(i);
            step.setDefaultColor(defaultColor);
            step.setFailColor(failColor);
            step.setSelectColor(selectColor);
        }
        return steps;
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BxsStepView, defStyleAttr, 0);

        int color = ResourcesCompat.getColor(getResources(),
                R.color.bxs_color_text_secondary, null);

        defaultColor = array.getColor(R.styleable.BxsStepView_defaultColor,
                color);

        selectColor = array.getColor(R.styleable.BxsStepView_selectColor,
                ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));

        // The accentColor attribute fills failColor, which StepInfo hands back through
        // getAccentColor and StepViewItem uses for an accented current step.
        failColor = array.getColor(R.styleable.BxsStepView_accentColor,
                ResourcesCompat.getColor(getResources(), R.color.step_color_accent, null));

        // Recycled only after all three colors are read, since the array may not be read once
        // recycled.
        array.recycle();
    }

    private void populate() {


        // One span per step, so each item takes an equal share of the width: four steps give four
        // columns in one row.
        int spanCount = stepList.size();
        // Each refresh builds a new layout manager and adapter, so the current step and accent
        // fall back to the adapter defaults (step 0, no accent) until setStep is called again.
        setLayoutManager(new GridLayoutManager(hostContext, spanCount));
        stepAdapter = new StepAdapter(hostContext, R.layout.base_item_step_view);
        setAdapter(stepAdapter);

        // add all and notify changes
        stepAdapter.addAllAndNotifyChanged(stepList, true);

    }

    /**
     * 刷新stepview
     */
    public void refreshStepView(List<StepInfo> stepInfoList) {

        // Null, empty and single-step lists are ignored, leaving the previous steps on screen.
        if (stepInfoList == null || stepInfoList.size() <= 1) {
            return;
        }

        stepList = applyColors(stepInfoList);
        populate();
    }


    private class StepAdapter extends SimpleListAdapter {
        /**
         * 1-based number of the current step; it stays 0 until set, so no item counts as current.
         */
        private int currentStep;
        private boolean accent;

        public StepAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void onBindItemView(RecyclerView.ViewHolder viewHolder, int position) {

            if (viewHolder == null) {
                return;
            }
            // The cast requires the root of base_item_step_view to be a StepViewItem.
            StepViewItem itemView = (StepViewItem) viewHolder.itemView;
            itemView.setCurrentStep(currentStep);
            itemView.setIsAccent(accent);
            // Step and accent are handed to the item before the base binding runs, so they are in
            // place when its data is bound.
            super.onBindItemView(viewHolder, position);
        }

        public void setCurrentStep(int step, boolean isAccent) {
            this.currentStep = step;
            this.accent = isAccent;
            notifyDataSetChanged();
        }
    }

    /**
     * setStep
     *
     * @param step current step number, starting at 1
     */
    public void setStep(int step) {
        this.setStep(step, false);
    }

    /**
     * Needs refreshStepView to have run first, since stepAdapter is null until then; accent true
     * draws the current step in the accent color instead of the select color.
     */
    public void setStep(int step, boolean accent) {
        stepAdapter.setCurrentStep(step, accent);
    }


}
