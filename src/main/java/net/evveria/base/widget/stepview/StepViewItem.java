/*
 * Draws one step in the step row. The adapter gives the item the current step and accent flag,
 * then bindStep compares the item's 0-based position with the 1-based current step to choose its
 * icon and colors. Steps before the current one show a done icon in the select color. The current
 * step shows its number in the select or accent color. Later steps show their number with a
 * divider-colored icon and default-colored text. The connecting lines are hidden at the ends of
 * the row.
 */
package net.evveria.base.widget.stepview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sollevia.view.listitem.ListItem;

import net.evveria.base.R;
import net.evveria.base.widget.iconfont.IconFont;

public class StepViewItem extends ListItem {

    private int currentStep;
    private boolean isAccent;
    private View leftLine;
    private View rightLine;
    private IconFont iconFont;
    private TextView titleText;
    private TextView subtitleText;
    private int dividerColor;

    public StepViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are looked up only once inflation has finished, so the layout must contain
        // all five ids.
        initViews();
    }


    private void initViews() {
        dividerColor = getResources().getColor(R.color.bxs_color_divider);
        iconFont = findViewById(R.id.if_step);
        leftLine = findViewById(R.id.line1);
        rightLine = findViewById(R.id.line2);
        titleText = findViewById(R.id.tv_step_text);
        subtitleText = findViewById(R.id.tv_step_subtitle);
    }

    /**
     * Maps a 0-based position to the filled number glyph for one to five; any other position
     * leaves the icon without text.
     */
    private String getStepIcon(int position) {
        String stepIcon = "";
        switch (position) {
            case 0:
                stepIcon = getResources().getString(R.string.dd_iconfont_one_fill);
                break;
            case 1:
                stepIcon = getResources().getString(R.string.dd_iconfont_two_fill);
                break;
            case 2:
                stepIcon = getResources().getString(R.string.dd_iconfont_three_fill);
                break;
            case 3:
                stepIcon = getResources().getString(R.string.dd_iconfont_four_fill);
                break;
            case 4:
                stepIcon = getResources().getString(R.string.dd_iconfont_five_fill);
                break;
        }
        return stepIcon;
    }

    protected void bindStep(StepInfo step) {

        String stepTitle = step.getTitle();
        int defaultColor = step.getDefaultColor();
        int failColor = step.getAccentColor();
        int stepColor = step.getSelectColor();
        String subtitle = step.getSubTitle();

        titleText.setText(stepTitle);
        // A null or empty subtitle hides the view and clears its text, so a recycled item shows no
        // old subtitle.
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleText.setText(subtitle);
            subtitleText.setVisibility(VISIBLE);
        } else {
            subtitleText.setText("");
            subtitleText.setVisibility(GONE);
        }

        int positionIndex = getPosition();
        // Example with currentStep 2: position 0 gives 1 < 2 and is drawn as done, position 1
        // gives 2 == 2 and is current, and position 2 falls through to pending.
        if (positionIndex + 1 == currentStep) {
            // bind title and subtitle color, <#step_color_accent> as warning color
            if (isAccent) {
                titleText.setTextColor(failColor);
                subtitleText.setTextColor(failColor);
                iconFont.setTextColor(failColor);
            } else {
                subtitleText.setTextColor(stepColor);
                titleText.setTextColor(stepColor);
                iconFont.setTextColor(stepColor);
            }
            iconFont.setText(getStepIcon(positionIndex));
        } else if (positionIndex + 1 < currentStep) {
            // set icon fill color
            iconFont.setTextColor(stepColor);
            // bind title and subtitle color
            titleText.setTextColor(stepColor);
            subtitleText.setTextColor(stepColor);
            // icon reset
            iconFont.setText(getResources().getString(R.string.dd_iconfont_choose_done_surface));
        } else {

            // Pending icons take the divider color while their texts use the step's default color.
            iconFont.setTextColor(dividerColor);
            // bind title color and subtitle color
            titleText.setTextColor(defaultColor);
            subtitleText.setTextColor(defaultColor);
            // icon reset
            iconFont.setText(getStepIcon(positionIndex));
        }

        // if first or last , gone the line view
        if (getIsFirst()) {
            leftLine.setVisibility(View.GONE);
        } else if (getIsLast()) {
            leftLine.setVisibility(VISIBLE);
            rightLine.setVisibility(GONE);
            return;
        } else {
            leftLine.setVisibility(VISIBLE);
        }
        // visible right line
        rightLine.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast means the adapter's list must hold only StepInfo objects.
        bindStep((StepInfo) data);
    }


    public void setCurrentStep(int end) {
        this.currentStep = end;
    }

    public void setIsAccent(boolean isAccent) {
        this.isAccent = isAccent;
    }
}
