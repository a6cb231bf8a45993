/*
 * Popup for picking a start month or "all time". setSelection loads the current choice into
 * calendar and the labels. The start-time button opens a month picker that writes into calendar.
 * The all-time and OK buttons both go through initView, which reports the choice to the
 * TimeSelectListener and dismisses the popup. setSelection must run before any button is tapped,
 * because it creates calendar.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.order.R;

import java.util.Calendar;
import java.util.Date;

import net.evveria.base.utils.DialogHelper;

public class PersonalInsuranceTimeView extends BasePopup {

    @BindView(R.id.btn_all_time)
    TextView btnAllTime;
    @BindView(R.id.btn_start_time)
    TextView btnStartTime;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.bottom)
    View bottom;
    /**
     * Null until setSelection creates it; it holds the month being edited between the picker and
     * OK.
     */
    private Calendar calendar;

    public PersonalInsuranceTimeView(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_popup_personal_insurance_time;
    }

    private boolean allTime = false;
    /**
     * 0 means no stored time, so setSelection leaves calendar at the current moment.
     */
    private long timeMillis = 0;
    private TimeSelectListener listener;

    PersonalInsuranceTimeView setListener(TimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Uses the bound buttons, so the views must be bound first; the start button shows calendar as
     * yyyy-MM.
     */
    PersonalInsuranceTimeView setSelection(boolean allTime, long timeMillis) {
        this.allTime = allTime;
        this.timeMillis = timeMillis;
        btnAllTime.setSelected(allTime);

        calendar = Calendar.getInstance();
        if (timeMillis > 0) {
            calendar.setTimeInMillis(timeMillis);
        }
        showDate(btnStartTime, calendar);
        return this;
    }

    /**
     * The listener hears of every dismissal, including the one at the end of initView, which comes
     * after onComplete.
     */
    @Override
    public void dismiss() {
        if (listener != null) {
            listener.dismiss();
        }
        super.dismiss();
    }

    @Override
    public void initRootView(View rootView) {
        ButterKnife.bind(this, rootView);
        contentView = rootView.findViewById(R.id.wrapper);
        btnAllTime.setOnClickListener(PersonalInsuranceTimeView.this::onAllTimeClick);
        btnStartTime.setOnClickListener(PersonalInsuranceTimeView.this::onStartTimeClick);
        tvOk.setOnClickListener(PersonalInsuranceTimeView.this::onOkClick);
    }

    private void onStartTimeClick(View view) {
        showDatePicker(calendar, btnStartTime);
    }

    private void onAllTimeClick(View view) {
        allTime = true;
        initView();
    }

    private void onOkClick(View view) {
        allTime = false;
        initView();
    }

    /**
     * OK takes timeMillis from calendar, while all time keeps the previously held value. The reset
     * to midnight happens after timeMillis is read, so it changes only calendar and not the value
     * passed to onComplete.
     */
    private void initView() {
        if (!allTime) {
            timeMillis = calendar.getTimeInMillis();
        }
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (listener != null) {
            listener.onComplete(allTime, timeMillis);
        }
        dismiss();
    }

    private void showDate(TextView button, Calendar calendar) {
        button.setText(TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM"));
    }

    /**
     * The lower bound's month argument 0 is January, since Calendar months count from 0. The upper
     * bound is the current moment, and the picker opens on calendar's date.
     */
    private void showDatePicker(Calendar calendar, TextView button) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 0, 1, 0, 0, 0);
        Calendar endDate = Calendar.getInstance();
        TimePickerView pvTimeStart = DialogHelper.getTimePickerView(activity,
                activity.getString(R.string.order_time_pick_title),
                false, (date, v) -> onDatePicked(calendar, button, date, v))
                .setRangDate(startDate, endDate).build();
        pvTimeStart.setDate(calendar);
        pvTimeStart.show();
    }

    /**
     * A picked date only updates calendar and the label; nothing reaches the listener until OK or
     * all time is tapped.
     */
    private void onDatePicked(Calendar calendar, TextView button, Date date, View view) {
        calendar.setTime(date);
        showDate(button, calendar);
    }

    public interface TimeSelectListener {
        void onComplete(boolean allTime, long timeMillis);

        void dismiss();
    }

}
