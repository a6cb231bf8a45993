/*
 * Shows a remaining time in seconds, either as a rounded-up number of days or as a live
 * hours:minutes:seconds countdown driven by a CountDownTimer ticking each second. setTime chooses
 * between the two by comparing against one day; setTimeOnlySecond always counts down. Both paths
 * funnel into setText, which formats the fields, hides the view at zero and calls the finish
 * listener. The tick callback also reports the remaining seconds to an optional count listener.
 * Styled attributes read in the constructor set sizes, colors and an optional background drawable
 * for the number boxes. initViews applies them after inflation.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.R;

/**
 * The type Count down view.
 */
public class CountDownView extends LinearLayout {

    /**
     * Called from setText whenever the shown time reaches zero. ColorCountDownView uses it too.
     */
    public interface OnCountFinishListener {
        void onCountFinish();
    }

    /**
     * Receives the whole seconds left on each timer tick. The initial display and onFinish do not
     * call it.
     */
    public interface OnCountListener {
        void onCountLeft(long leftTime);
    }

    private LinearLayout inDayLayout, outDayLayout;
    private TextView dayText, hourText, minuteText, secondText, colonHmText, colonMsText, leftLabel, rightLabel;
    private CountDownTimer timer;
    private static final Long TICK_INTERVAL = 1000L;

    private OnCountFinishListener finishListener;
    private OnCountListener countListener;

    private float numSize;
    private float wordSize;
    private int textColor;
    private int timeTextColor;
    private float rectWidth;
    private float rectMargin;

    private Drawable rectBgDrawable;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        numSize = a.getDimension(R.styleable.CountDownView_cdv_num_size, getResources().getDimension(R.dimen.countdownview_num_size));
        wordSize = a.getDimension(R.styleable.CountDownView_cdv_word_size, getResources().getDimension(R.dimen.countdownview_text_size));
        textColor = a.getColor(R.styleable.CountDownView_cdv_text_color, Color.parseColor("#333333"));
        timeTextColor = a.getColor(R.styleable.CountDownView_cdv_time_text_color, Color.parseColor("#ffffff"));
        rectWidth = a.getDimension(R.styleable.CountDownView_cdv_rect_width, getResources().getDimension(R.dimen.countdownview_rect_width));
        rectMargin = a.getDimension(R.styleable.CountDownView_cdv_rect_margin, getResources().getDimension(R.dimen.countdownview_rect_margin));
        // Null when the attribute is absent. setRectBackground then leaves the layout's own
        // backgrounds in place.
        rectBgDrawable = a.getDrawable(R.styleable.CountDownView_cdv_rect_bgDrawable);
        a.recycle();
        initViews();
    }

    private void initViews() {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.countdownview_layout_count_down_view, this, true);

        inDayLayout = (LinearLayout) view.findViewById(R.id.ll_in_day);
        hourText = (TextView) view.findViewById(R.id.tv_hour);
        minuteText = (TextView) view.findViewById(R.id.tv_minute);
        secondText = (TextView) view.findViewById(R.id.tv_second);
        colonHmText = (TextView) view.findViewById(R.id.tv_colon_hm);
        colonMsText = (TextView) view.findViewById(R.id.tv_colon_ms);
        hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        hourText.setTextColor(timeTextColor);
        minuteText.setTextColor(timeTextColor);
        secondText.setTextColor(timeTextColor);
        // The colons use the number size rather than wordSize. Only the day labels use wordSize.
        colonHmText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        colonMsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        colonHmText.setTextColor(textColor);
        colonMsText.setTextColor(textColor);

        outDayLayout = (LinearLayout) view.findViewById(R.id.ll_out_day);
        dayText = (TextView) view.findViewById(R.id.tv_day);
        leftLabel = (TextView) view.findViewById(R.id.tv_left_label);
        rightLabel = (TextView) view.findViewById(R.id.tv_right_label);
        leftLabel.setTextColor(textColor);
        rightLabel.setTextColor(textColor);
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numSize);
        leftLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize);
        rightLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize);

        // Width and horizontal margins apply to the day text only.
        dayText.getLayoutParams().width = (int) rectWidth;
        MarginLayoutParams tvLp = (MarginLayoutParams) dayText.getLayoutParams();
        tvLp.leftMargin = tvLp.rightMargin = (int) rectMargin;

        setRectBackground(rectBgDrawable);

        inDayLayout.setVisibility(GONE);
        outDayLayout.setVisibility(GONE);
    }

    private void showDays(int days) {
        // Cancels the countdown so its ticks cannot overwrite the day display.
        if (timer != null) {
            timer.cancel();
        }
        setVisibility(View.VISIBLE);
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
        // Shows the starting value right away instead of waiting for the first tick. A value of 0
        // hides the view and fires the finish listener here.
        setText(time);
        if (timer != null) {
            timer.cancel();
        }
        // Only exactly zero stops here. Both public entry points clamp negatives to 0 before
        // calling this method.
        if (time == 0) {
            return;
        }
        // Milliseconds for the timer. Ticks convert back with integer division, so 4999 ms left
        // reads as 4 s.
        timer = new CountDownTimer(time * 1000, TICK_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The display is updated before the count listener hears the same value.
                long seconds = millisUntilFinished / 1000;
                setText(seconds);
                if (countListener != null) {
                    countListener.onCountLeft(seconds);
                }
            }

            @Override
            public void onFinish() {
                // Ends at zero through setText, which hides the view and calls the finish
                // listener, but not the count listener.
                setText(0);
            }
        };
        timer.start();
    }

    private void setRectBackground(Drawable bd) {
        if (bd != null) {
            // API 16 added setBackground; older releases only have setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                // The same drawable instance goes on all four number texts.
                dayText.setBackground(bd);
                hourText.setBackground(bd);
                minuteText.setBackground(bd);
                secondText.setBackground(bd);
            } else {
                dayText.setBackgroundDrawable(bd);
                hourText.setBackgroundDrawable(bd);
                minuteText.setBackgroundDrawable(bd);
                secondText.setBackgroundDrawable(bd);
            }
        }
    }

    private int extractHours(long time) {
        if (time < 0) {
            time = 0;
        }
        // Hours are not capped at 24, which matters for setTimeOnlySecond: 90000 s gives 25 hours,
        // 0 minutes and 0 seconds.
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
        // Same as time % 60, e.g. 3725 s gives 5 seconds.
        return (int) (time % 3600 % 60);
    }

    private void setText(long second) {

        if (second < 0) {
            second = 0;
        }

        // Zero hides the whole view, stops the timer and notifies the finish listener. The digits
        // are still set to 0 below.
        if (second == 0) {
            setVisibility(View.GONE);
            if (timer != null) {
                timer.cancel();
            }
            if (finishListener != null) {
                finishListener.onCountFinish();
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

    /**
     * Cancel.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Sets on count finish listener.
     *
     * @param countFinishListener the count finish listener
     */
    public void setOnCountFinishListener(OnCountFinishListener countFinishListener) {
        this.finishListener = countFinishListener;
    }

    /**
     * Sets on count listener.
     *
     * @param countListener 时间监听
     */
    public void setOnCountListener(OnCountListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Sets rect bg bitmap.
     *
     * @param bitmap the bitmap
     */
    public void setRectBgBitmap(Bitmap bitmap) {
        // A null bitmap is ignored and the current backgrounds stay.
        if (bitmap != null) {
            setRectBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }

    /**
     * Sets time.
     *
     * @param time 当不足1天的时候自动刷新时分秒
     */
    public void setTime(long time) {
        if (time < 0) {
            time = 0;
        }
        // Days round up. 86400 s shows 1 day, 86401 s shows 2 days, and 86399 s starts the
        // countdown.
        double days = time / 3600f / 24f;
        if (days >= 1) {
            showDays((int) Math.ceil(days));
        } else {
            startCountDown(time);
        }
    }

    /**
     * Sets time only second.
     *
     * @param time 剩余秒数,不按天显示,直接按时分秒倒计时
     */
    public void setTimeOnlySecond(long time) {
        if (time < 0) {
            time = 0;
        }
        // Skips the day check, so long times count down in hours, e.g. 90000 s starts at 25:00:00.
        startCountDown(time);
    }
}
