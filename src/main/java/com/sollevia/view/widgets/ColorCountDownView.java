/*
 * Shows a remaining time in seconds, either as a whole number of days or, when under one day, as
 * an hours:minutes:seconds countdown driven by a CountDownTimer ticking each second. setTime picks
 * the mode. startCountDown and every tick go through setText, which splits the seconds into
 * fields, hides the whole view at zero and calls the finish listener. Sizes and colors come from
 * styled attributes, falling back to dimension resources and fixed colors, and initViews applies
 * them to the inflated children. The public color setters can restyle the view later. The single
 * timer field is cancelled before a new timer starts or the day view is shown.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;

public class ColorCountDownView extends LinearLayout {

    private LinearLayout inDayLayout, outDayLayout;
    private TextView dayText, hourText, minuteText, secondText, colonHmText, colonMsText, leftLabel, rightLabel;
    private CountDownTimer timer;
    /**
     * Timer tick period in milliseconds.
     */
    private static final Long TICK_INTERVAL = 1000L;

    private float numTextSize;
    private int numTextColor;
    private int numBgColor;
    private float numRectWidth;
    private float numRectMargin;
    private float wordsTextSize;
    private int wordsTextColor;

    /**
     * Reuses the listener interface declared in CountDownView.
     */
    private CountDownView.OnCountFinishListener countFinishListener;

    public ColorCountDownView(Context context) {
        this(context, null);
    }

    public ColorCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // All style fields must be read before initViews runs, because initViews applies them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorCountDownView);
        numTextSize = a.getDimension(R.styleable.ColorCountDownView_cdv_num_text_size, getResources().getDimension(R.dimen.color_cdv_num_text_size));
        numTextColor = a.getColor(R.styleable.ColorCountDownView_cdv_num_text_color, Color.parseColor("#ffffff"));
        numBgColor = a.getColor(R.styleable.ColorCountDownView_cdv_num_bg_color, Color.parseColor("#8E74C8"));
        numRectWidth = a.getDimension(R.styleable.ColorCountDownView_cdv_num_rect_width, getResources().getDimension(R.dimen.color_cdv_num_rect_width));
        numRectMargin = a.getDimension(R.styleable.ColorCountDownView_cdv_num_rect_margin, getResources().getDimension(R.dimen.color_cdv_num_rect_margin));
        wordsTextSize = a.getDimension(R.styleable.ColorCountDownView_cdv_words_text_size, getResources().getDimension(R.dimen.color_cdv_words_text_size));
        wordsTextColor = a.getColor(R.styleable.ColorCountDownView_cdv_words_text_color, Color.parseColor("#8E74C8"));
        a.recycle();
        initViews();
    }

    private void initViews() {
        Context context = getContext();
        // Inflates with attachToRoot true, so the layout's children become children of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_color_count_down_view, this, true);

        inDayLayout = (LinearLayout) view.findViewById(R.id.ll_in_day);
        hourText = (TextView) view.findViewById(R.id.tv_hour);
        minuteText = (TextView) view.findViewById(R.id.tv_minute);
        secondText = (TextView) view.findViewById(R.id.tv_second);
        colonHmText = (TextView) view.findViewById(R.id.tv_colon_hm);
        colonMsText = (TextView) view.findViewById(R.id.tv_colon_ms);

        outDayLayout = (LinearLayout) view.findViewById(R.id.ll_out_day);
        dayText = (TextView) view.findViewById(R.id.tv_day);
        leftLabel = (TextView) view.findViewById(R.id.tv_left_label);
        rightLabel = (TextView) view.findViewById(R.id.tv_right_label);

        dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);

        colonHmText.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordsTextSize);
        colonMsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordsTextSize);
        leftLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordsTextSize);
        rightLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordsTextSize);

        // Only the day text gets the fixed width and horizontal margins. The hour, minute and
        // second texts keep their sizes from the layout.
        dayText.getLayoutParams().width = (int) numRectWidth;
        MarginLayoutParams tvLp = (MarginLayoutParams) dayText.getLayoutParams();
        tvLp.leftMargin = tvLp.rightMargin = (int) numRectMargin;

        // Both groups stay hidden until setTime picks one.
        inDayLayout.setVisibility(GONE);
        outDayLayout.setVisibility(GONE);

        initCountDownNumBgColor(numBgColor);
        initCountDownNumTextColor(numTextColor);
        initCountDownWordsTextColor(wordsTextColor);
    }

    private void showDays(int days) {
        // Stops any running countdown so a pending tick cannot switch the display back to
        // hours:minutes:seconds.
        cancel();
        setVisibility(VISIBLE);
        outDayLayout.setVisibility(VISIBLE);
        inDayLayout.setVisibility(GONE);
        if (days < 0) {
            days = 0;
        }

        dayText.setText(getResources().getString(R.string.countdownview_num, days));
    }


    private void startCountDown(long time) {
        outDayLayout.setVisibility(GONE);
        inDayLayout.setVisibility(VISIBLE);
        // Runs before the zero check, so a time of 0 hides the view and notifies the listener at
        // once, then returns without creating a timer.
        setText(time);
        if (timer != null) {
            timer.cancel();
        }
        if (time <= 0) {
            return;
        }
        // Seconds become milliseconds for the timer. Each tick converts back with integer
        // division, e.g. 89999 ms left shows as 89 s.
        timer = new CountDownTimer(time * 1000, TICK_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                setText(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Forces the zero state: hides the view, cancels the timer and notifies the
                // listener.
                setText(0);
            }
        };
        timer.start();
    }

    private int extractHours(long time) {
        if (time < 0) {
            time = 0;
        }
        // Hours are not capped at 24. Example: 7384 s gives 2 hours, 7384 % 3600 = 184 gives 3
        // minutes, and 184 % 60 gives 4 seconds, shown as 2:03:04.
        return (int) (time / 3600);
    }

    private int extractMinutes(long time) {
        if (time < 0) {
            time = 0;
        }
        return (int) (time % 3600 / 60);
    }

    private int extractSeconds(long time) {
        if (time < 0) {
            time = 0;
        }
        // The % 3600 step does not change the result; this equals time % 60.
        return (int) (time % 3600 % 60);
    }

    private void setText(long second) {

        if (second < 0) {
            second = 0;
        }

        // At zero the whole view is hidden and the listener is told, and the digits below are
        // still set to 0.
        if (second == 0) {
            setVisibility(View.GONE);
            if (timer != null) {
                timer.cancel();
            }
            if (countFinishListener != null) {
                countFinishListener.onCountFinish();
            }
        } else {
            setVisibility(View.VISIBLE);
        }


        int hours = extractHours(second);
        int minutes = extractMinutes(second);
        int seconds = extractSeconds(second);

        hourText.setText(getResources().getString(R.string.countdownview_num, hours));
        minuteText.setText(getResources().getString(R.string.countdownview_num, minutes));
        secondText.setText(getResources().getString(R.string.countdownview_num, seconds));
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void initCountDownNumBgColor(int bgColor) {
        // A single drawable with a 1 dp corner radius is shared by all four number texts. Each
        // call builds a new one.
        GradientDrawable shape = new GradientDrawable(); //创建solid背景效果
        shape.setColor(bgColor); //background color
        shape.setCornerRadius(DisplayUtils.dp2px(getContext(), 1f)); //corner radius
        dayText.setBackground(shape);
        hourText.setBackground(shape);
        minuteText.setBackground(shape);
        secondText.setBackground(shape);
    }

    public void initCountDownNumTextColor(int color) {
        dayText.setTextColor(color);
        hourText.setTextColor(color);
        minuteText.setTextColor(color);
        secondText.setTextColor(color);
    }

    public void initCountDownWordsTextColor(int color) {
        colonHmText.setTextColor(color);
        colonMsText.setTextColor(color);
        leftLabel.setTextColor(color);
        rightLabel.setTextColor(color);
    }

    public void setOnCountFinishListener(CountDownView.OnCountFinishListener countFinishListener) {
        this.countFinishListener = countFinishListener;
    }

    /**
     * time is in seconds. Negative values are treated as 0, which leads to the countdown path and
     * finishes at once.
     */
    public void setTime(long time) {
        if (time < 0) {
            time = 0;
        }
        // Whole days round up. 86400 s gives 1.0, shown as 1 day; 90000 s gives about 1.04, shown
        // as 2 days. Anything under 86400 s counts down instead.
        double days = time / 3600f / 24f;
        if (days >= 1) {
            showDays((int) Math.ceil(days));
        } else {
            startCountDown(time);
        }
    }
}
