/*
 * Stand-in for Android-PickerView 3.x's date picker (not served by any registry here); see
 * PickerDialog. The type flags show year, month, day (hours, minutes, seconds are not asked for by
 * the app and stay at the start date's); the chosen date is kept inside the range.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;


import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends PickerDialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    private TimePickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        type = builder.type;
        start = builder.start;
        end = builder.end;
        year = addWheel();
        month = addWheel();
        day = addWheel();
        // Only the first three type flags are read, and the hour, minute and second flags are
        // ignored here, whereas the library's picker shows a wheel for each of those flags that is
        // set.
        year.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        month.setVisibility(type[1] ? View.VISIBLE : View.GONE);
        day.setVisibility(type[2] ? View.VISIBLE : View.GONE);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        NumberPicker.OnValueChangeListener refresh = (picker, oldValue, newValue) -> updateDays();
        year.setOnValueChangedListener(refresh);
        month.setOnValueChangedListener(refresh);
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private void updateDays() {
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year.getValue(), month.getValue() - 1, 1);
        day.setMinValue(1);
        day.setMaxValue(probe.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setDate(Calendar calendar) {
        Calendar clamped = calendar.before(start) ? start : calendar.after(end) ? end : calendar;
        date.setTimeInMillis(clamped.getTimeInMillis());
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    void onSubmit(View submit) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(Calendar.YEAR, year.getValue());
        chosen.set(Calendar.MONTH, type[1] ? month.getValue() - 1 : 0);
        chosen.set(Calendar.DAY_OF_MONTH, type[2] ? day.getValue() : 1);
        if (chosen.before(start)) {
            chosen = start;
        } else if (chosen.after(end)) {
            chosen = end;
        }
        date.setTimeInMillis(chosen.getTimeInMillis());
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), submit);
        }
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            if (start == null) {
                start = Calendar.getInstance();
                start.set(1900, Calendar.JANUARY, 1);
            }
            if (end == null) {
                end = Calendar.getInstance();
                end.set(2100, Calendar.DECEMBER, 31);
            }
            return new TimePickerView(this);
        }
    }
}
