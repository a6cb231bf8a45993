/*
 * Parses the text as a double and checks that it lies between min and max, both included.
 */
package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * A number, decimals allowed, from min to max, both included.
 */
public class NumberRangeValidator extends Validator {
    private final double min;
    private final double max;

    public NumberRangeValidator(String errorMessage, double min, double max) {
        super(errorMessage);
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean isValid(EditText et) {
        try {
            // Empty or non-numeric text throws here and is reported invalid; with min 0 and max
            // 100, "12.5" passes and "100.01" fails.
            double value = Double.parseDouble(et.getText().toString());
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
