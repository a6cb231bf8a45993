/*
 * Stand-in for Android-PickerView 3.x's option picker (not served by any registry here); see
 * PickerDialog. One wheel of the items' texts; submit reports the chosen index.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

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
