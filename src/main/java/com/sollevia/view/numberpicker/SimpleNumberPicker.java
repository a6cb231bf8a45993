/*
 * Horizontal counter widget with minus and plus buttons around a read-only text field. Each tap
 * adds or subtracts the step on a shared AtomicInteger and writes the result into the field. The
 * text watcher then handles every text change: it clamps the value into [minNum, maxNum], stores
 * it back into the counter, enables or disables the buttons at the bounds and notifies registered
 * listeners. Holding a button starts a self-reposting Runnable that repeats the step every
 * repeatIntervalMs until the touch is released or cancelled. The constructors call init with
 * defaults of 0..Integer.MAX_VALUE, step 1 and start 1.
 */
package com.sollevia.view.numberpicker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleNumberPicker extends LinearLayout {

    private static final String logTag = SimpleNumberPicker.class.getSimpleName();

    private RelativeLayout decreaseLayout;
    private ImageView     decreaseIcon;

    private RelativeLayout increaseLayout;
    private ImageView     increaseIcon;

    private EditText                    numberEdit;

    /**
     * Set by onLongClick and cleared on touch up or cancel; the repeat Runnable checks it before
     * each step, so clearing it ends the repetition at the next tick.
     */
    private boolean         increasing  = false;

    private boolean         decreasing  = false;

    /**
     * Delay between repeated steps while a button is held; because it is static, every picker
     * instance shares it.
     */
    private static long            repeatIntervalMs = 100L;


    private int                                             minNum;
    private int                                             maxNum;
    private int                                             step;
    private List<OnNumberChangedListener> textChangedListeners;

    /**
     * Current value, written by the buttons, the repeat runnables and the text watcher; the
     * watcher overwrites it with the clamped value after each text change.
     */
    private       AtomicInteger count = new AtomicInteger(0);


    public interface OnNumberChangedListener {

        void onTextChanged(int number);
    }


    public SimpleNumberPicker(Context context) {
        super(context);

        initView();
    }


    public SimpleNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }


    public SimpleNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }


    /**
     * Writing the text is what drives the rest: the change reaches NumberTextWatcher, which
     * clamps, stores and announces the value.
     */
    private void updateCountText(int count) {
        numberEdit.setText(String
                .format(Locale.CHINA, "%d", count));

    }


    private void notifyTextChanged(int count) {
        if (textChangedListeners != null) {
            for (OnNumberChangedListener listener : textChangedListeners) {
                if (listener != null) {
                    listener.onTextChanged(count);
                }
            }
        }
    }


    private void initView() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext())
                .inflate(R.layout.simplenumberpicker_layout_simple_number_picker, this, true);

        decreaseLayout = (RelativeLayout) findViewById(R.id.layout_decrease);
        decreaseIcon = (ImageView) findViewById(R.id.iv_decrease);

        increaseLayout = (RelativeLayout) findViewById(R.id.layout_increase);
        increaseIcon = (ImageView) findViewById(R.id.iv_increase);

        numberEdit = (EditText) findViewById(R.id.et_number);

        this.setIncreaseEnable(true);
        IncreaseClickListener increaseClickListener = new IncreaseClickListener();
        increaseLayout.setOnClickListener(increaseClickListener);
        increaseLayout.setOnLongClickListener(increaseClickListener);
        increaseLayout.setOnTouchListener(increaseClickListener);

        this.setDecreaseEnable(true);
        DecreaseClickListener decreaseClickListener = new DecreaseClickListener();
        decreaseLayout.setOnClickListener(decreaseClickListener);
        decreaseLayout.setOnLongClickListener(decreaseClickListener);
        decreaseLayout.setOnTouchListener(decreaseClickListener);


        numberEdit.addTextChangedListener(new NumberTextWatcher());
        // The field cannot take focus and shows no cursor, so its text changes only through the
        // buttons and init().
        numberEdit.setFocusable(false);
        numberEdit.setCursorVisible(false);

        NumberPickerConfig defaultConfig = new NumberPickerConfig.Builder()
                .setInitialNum(1)
                .setMinNum(0)
                .setMaxNum(Integer.MAX_VALUE)
                .setStep(1)
                .setInitialNum(1)
                .build();

        this.init(defaultConfig);
    }


    private void increase() {
        // There is no bound check here: with max 10, step 3 and value 9, this stores 12 and writes
        // "12"; the watcher then rewrites "10" and sets the counter to 10.
        int newCount = count.addAndGet(step);
        updateCountText(newCount);
    }


    private void decrease() {
        int newCount = count.addAndGet(0 - step);
        updateCountText(newCount);
    }


    private void setDecreaseEnable(boolean enable) {
        decreaseLayout.setClickable(enable);
        decreaseIcon.setEnabled(enable);
    }


    private void setIncreaseEnable(boolean enable) {
        increaseLayout.setClickable(enable);
        increaseIcon.setEnabled(enable);
    }


    public void addTextChangedListener(OnNumberChangedListener listener) {
        if (listener == null) {
            return;
        }

        // The list is created on the first add; null listeners and listeners already present (by
        // equals) are ignored.
        if (textChangedListeners == null) {
            textChangedListeners = new ArrayList<>();
        }

        if (!textChangedListeners.contains(listener)) {
            textChangedListeners.add(listener);
        }
    }


    public void clearTextChangedListeners() {
        if (textChangedListeners != null) {
            textChangedListeners.clear();
        }
    }


    public int getCurrentCount() {
        return count.get();
    }


    /**
     * With a null config, the previous bounds, step and value stay and are only shown again.
     * Setting the text runs the watcher, so an initial value outside the range is clamped at once;
     * for example, initial 20 with max 10 shows 10.
     */
    public void init(NumberPickerConfig config) {
        if (config != null) {
            minNum = config.getMinNum();
            maxNum = config.getMaxNum();
            step = config.getStep();
            count.set(config.getInitialNum());
        }

        numberEdit.setText(String.format(Locale.CHINA, "%d", count.get()));
    }


    public void removeTextChangedListener(OnNumberChangedListener listener) {
        if (listener == null) {
            return;
        }

        if (textChangedListeners != null) {
            if (textChangedListeners.contains(listener)) {
                textChangedListeners.remove(listener);
            }
        }
    }

    /**
     * Performs one decrement, then reposts itself after repeatIntervalMs while decreasing is true;
     * once the flag is false, it removes any pending copy and stops.
     */
    private Runnable decreaseRunnable = new Runnable() {
        @Override
        public void run() {
            if (decreasing) {
                decrease();
                postDelayed(decreaseRunnable, repeatIntervalMs);
            } else {
                removeCallbacks(decreaseRunnable);
            }
        }
    };

    private Runnable increaseRunnable = new Runnable() {
        @Override
        public void run() {
            if (increasing) {
                increase();
                postDelayed(increaseRunnable, repeatIntervalMs);
            } else {
                removeCallbacks(increaseRunnable);
            }
        }
    };


    private class NumberTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int changedCount) {

            // Empty text is treated as the minimum; the setText call here re-enters this method
            // with the new text.
            if ("".equals(numberEdit.getText().toString())) {
                numberEdit.setText(String.format(Locale.CHINA, "%d", minNum));
                SimpleNumberPicker.this.count.set(minNum);

                setDecreaseEnable(false);
                setIncreaseEnable(true);
            } else {
                // Values above max or below min are rewritten to the bound, which again re-enters
                // this method; the nested call takes an equal-to-bound branch and sets the
                // buttons.
                int input = Integer.parseInt(numberEdit.getText().toString());
                Log.e(logTag, "current count is " + input);
                if (input > maxNum) {
                    numberEdit.setText(String.format(Locale.CHINA, "%d", maxNum));
                    count.set(maxNum);

                    // When min equals max, the picker holds a single value, so both buttons end up
                    // disabled.
                    setDecreaseEnable(maxNum != minNum);
                    setIncreaseEnable(false);
                } else if (input < minNum) {
                    numberEdit.setText(String.format(Locale.CHINA, "%d", minNum));
                    count.set(minNum);

                    setDecreaseEnable(false);
                    setIncreaseEnable(maxNum != minNum);
                } else if (input == maxNum) {
                    count.set(maxNum);

                    setDecreaseEnable(maxNum != minNum);
                    setIncreaseEnable(false);
                } else if (input == minNum) {
                    count.set(minNum);

                    setDecreaseEnable(false);
                    setIncreaseEnable(maxNum != minNum);
                } else {
                    count.set(input);

                    setDecreaseEnable(true);
                    setIncreaseEnable(true);
                }
            }

            // Listeners receive the stored value, which after clamping is the bound rather than
            // the stepped number.
            notifyTextChanged(SimpleNumberPicker.this.count.get());
        }


        @Override
        public void afterTextChanged(Editable s) {
            numberEdit.clearFocus();
        }
    }


    private class IncreaseClickListener implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

        @Override
        public void onClick(View v) {
            increase();
        }


        @Override
        public boolean onLongClick(View v) {
            // Any pending repeat is removed before posting, so only one repeat chain runs per
            // button.
            removeCallbacks(increaseRunnable);
            increasing = true;
            post(increaseRunnable);

            return true;
        }


        /**
         * Returns false so the view still handles the touch itself and can deliver onClick and
         * onLongClick; this listener only watches for the release to stop repeating.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                Log.e(logTag, "increase up");
                increasing = false;
            }

            return false;
        }
    }

    private class DecreaseClickListener implements OnClickListener, OnLongClickListener, OnTouchListener {

        @Override
        public void onClick(View v) {
            decrease();
        }


        @Override
        public boolean onLongClick(View v) {
            removeCallbacks(decreaseRunnable);
            decreasing = true;
            post(decreaseRunnable);

            return true;
        }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                Log.e(logTag, "decrease up");
                decreasing = false;
            }

            return false;
        }
    }
}
