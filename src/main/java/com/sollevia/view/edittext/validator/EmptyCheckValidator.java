package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * Turns a validator round: valid where the given one fails (with a NotEmptyValidator: the field
 * is empty).
 */
public class EmptyCheckValidator extends Validator {
    private final Validator validator;

    public EmptyCheckValidator(String errorMessage, Validator validator) {
        super(errorMessage);
        this.validator = validator;
    }

    @Override
    public boolean isValid(EditText et) {
        return !validator.isValid(et);
    }
}
