package com.sollevia.view.edittext;

import android.content.Context;
import android.text.TextWatcher;

import com.sollevia.view.edittext.validator.Validator;

/**
 * An input field that checks its text against a chain of validators.
 */
public interface ValidatedEditText {

    void addValidator(Validator theValidator) throws IllegalArgumentException;

    boolean checkValidity();

    boolean checkValidity(boolean showUIError);

    TextWatcher getTextWatcher();

    boolean isEmptyAllowed();

    void resetValidators(Context context);

    void showUIError();
}
