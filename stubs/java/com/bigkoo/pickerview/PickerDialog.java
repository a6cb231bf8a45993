/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, jcenter-era, not served by any
 * registry here): the shared part of its pickers, written from the app's calls. A bottom dialog
 * with a cancel / title / submit bar over a row of number wheels (android.widget.NumberPicker).
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

abstract class PickerDialog {
    final Context context;
    private final PickerBuilder<?> style;
    private Dialog dialog;
    final LinearLayout wheels;

    PickerDialog(PickerBuilder<?> style) {
        this.context = style.context;
        this.style = style;
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
    }

    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Called with the submit button when the user confirms. */
    abstract void onSubmit(View submit);

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void show() {
        if (dialog == null) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(style.bgColor);
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(style.titleBgColor);
            TextView cancel = barText(style.cancelText, style.cancelColor, style.subCalSize);
            TextView title = barText(style.titleText, style.titleColor, style.titleSize);
            TextView submit = barText(style.submitText, style.submitColor, style.subCalSize);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submit);
            root.addView(bar);
            root.addView(wheels);
            // In this stub the picker is a platform Dialog pinned to the bottom and shown with no
            // slide animation, whereas the library by default lays its own view over the
            // activity's window.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(style.backgroundColor));
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                onSubmit(v);
                dismiss();
            });
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** The settings both pickers' builders share. */
    @SuppressWarnings("unchecked")
    abstract static class PickerBuilder<B extends PickerBuilder<B>> {
        final Context context;
        String titleText = "";
        /**
         * These English defaults are particular to this stub; the library takes its submit and
         * cancel words from its own Chinese string resources.
         */
        String submitText = "OK";
        String cancelText = "Cancel";
        int titleBgColor = 0xFFF5F5F5;
        int titleColor = 0xFF000000;
        int submitColor = 0xFF057DFF;
        int cancelColor = 0xFF057DFF;
        int titleSize = 18;
        int subCalSize = 17;
        int bgColor = 0xFFFFFFFF;
        int backgroundColor = 0x80000000;

        PickerBuilder(Context context) {
            this.context = context;
        }

        public B setTitleText(String titleText) {
            this.titleText = titleText;
            return (B) this;
        }

        public B setSubmitText(String submitText) {
            this.submitText = submitText;
            return (B) this;
        }

        public B setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return (B) this;
        }

        public B setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return (B) this;
        }

        public B setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return (B) this;
        }

        public B setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return (B) this;
        }

        public B setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return (B) this;
        }

        public B setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return (B) this;
        }

        public B setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return (B) this;
        }

        public B setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return (B) this;
        }

        public B setBackgroundId(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return (B) this;
        }

        /* Wheel text styling of the library; the platform wheels keep their own look. */

        public B setContentSize(int contentSize) {
            return (B) this;
        }

        public B setContentTextSize(int contentSize) {
            return (B) this;
        }

        public B setTextColorCenter(int color) {
            return (B) this;
        }

        public B setDividerColor(int color) {
            return (B) this;
        }

        public B setDividerType(com.bigkoo.pickerview.lib.WheelView.DividerType dividerType) {
            return (B) this;
        }

        public B setLineSpacingMultiplier(float multiplier) {
            return (B) this;
        }

        public B isCenterLabel(boolean centerLabel) {
            return (B) this;
        }
    }
}
