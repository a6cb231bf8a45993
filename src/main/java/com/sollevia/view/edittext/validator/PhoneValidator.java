package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * A mainland mobile number: 11 digits starting with 1; the spaces that format it are ignored.
 */
public class PhoneValidator extends RegexValidator {

    public PhoneValidator(String errorMessage) {
        super(errorMessage, "1\\d{10}");
    }

    @Override
    protected String textOf(EditText et) {
        return et.getText().toString().replace(" ", "");
    }
}
