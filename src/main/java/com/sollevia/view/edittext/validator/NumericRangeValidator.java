/*
 * Parses the text as a long and checks that min ≤ value ≤ max.
 */
package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * A whole number from min to max, both included.
 */
public class NumericRangeValidator extends Validator {
    private final long min;
    private final long max;

    public NumericRangeValidator(String errorMessage, long min, long max) {
        super(errorMessage);
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean isValid(EditText et) {
        try {
            // Decimals such as "5.0", empty text and values beyond the long range all throw
            // NumberFormatException and so fail; "+5" parses as 5.
            long value = Long.parseLong(et.getText().toString());
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
