/*
 * Passes any text, and its null message makes hasErrorMessage return false.
 */
package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * Accepts any text.
 */
public class NullValidator extends Validator {

    public NullValidator() {
        super(null);
    }

    @Override
    public boolean isValid(EditText et) {
        return true;
    }
}
