/*
 * Stand-in for Android-PickerView 3.x's option picker (not served by any registry here); see
 * PickerDialog. One wheel of the items' texts; submit reports the chosen index.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends PickerDialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;

    private OptionsPickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        wheel = addWheel();
    }

    public void setPicker(List<T> items) {
        String[] texts = new String[Math.max(items.size(), 1)];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = i < items.size() ? String.valueOf(items.get(i)) : "";
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    public void setSelectOptions(int option1) {
        wheel.setValue(option1);
    }

    @Override
    void onSubmit(View submit) {
        if (listener != null) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
        }
    }

    public static class Builder extends PickerBuilder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
