/*
 * Accepts the text when a strict SimpleDateFormat in the default locale parses all of it.
 */
package com.sollevia.view.edittext.validator;

import android.text.TextUtils;
import android.widget.EditText;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date written in the given format (yyyy-MM-dd when none is given).
 */
public class DateValidator extends Validator {
    private final String format;

    public DateValidator(String errorMessage, String format) {
        super(errorMessage);
        // A null or empty format falls back to yyyy-MM-dd.
        this.format = TextUtils.isEmpty(format) ? "yyyy-MM-dd" : format;
    }

    @Override
    public boolean isValid(EditText et) {
        String text = et.getText().toString();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // Non-lenient parsing rejects impossible dates such as 2024-02-30 instead of rolling them
        // into March.
        dateFormat.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        // This parse overload returns null rather than throwing, and the index check rejects
        // trailing text, so "2024-01-05x" fails.
        return dateFormat.parse(text, position) != null && position.getIndex() == text.length();
    }
}
