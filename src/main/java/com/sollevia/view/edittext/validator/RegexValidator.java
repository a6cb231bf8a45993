package com.sollevia.view.edittext.validator;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Valid when the whole text matches a pattern.
 */
public class RegexValidator extends Validator {
    private final Pattern pattern;

    public RegexValidator(String errorMessage, String regex) {
        this(errorMessage, Pattern.compile(regex));
    }

    public RegexValidator(String errorMessage, Pattern pattern) {
        super(errorMessage);
        this.pattern = pattern;
    }

    @Override
    public boolean isValid(EditText et) {
        return pattern.matcher(textOf(et)).matches();
    }

    /**
     * The text that is checked; subclasses may drop what only formats it.
     */
    protected String textOf(EditText et) {
        return et.getText().toString();
    }
}
