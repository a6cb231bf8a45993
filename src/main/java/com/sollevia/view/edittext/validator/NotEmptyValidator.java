/*
 * Fails on null or zero-length text; whitespace counts as content, so "  " passes.
 */
package com.sollevia.view.edittext.validator;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Rejects an empty field.
 */
public class NotEmptyValidator extends Validator {

    public NotEmptyValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(EditText et) {
        return !TextUtils.isEmpty(et.getText());
    }
}
