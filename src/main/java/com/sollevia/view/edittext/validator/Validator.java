package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * Checks an EditText's text; carries the message to show when the check fails.
 */
public abstract class Validator {
    protected String errorMessage;

    public Validator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean isValid(EditText et);

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean hasErrorMessage() {
        return errorMessage != null;
    }
}
