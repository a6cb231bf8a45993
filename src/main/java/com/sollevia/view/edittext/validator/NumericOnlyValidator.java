/*
 * ASCII digits only; empty text matches as well.
 */
package com.sollevia.view.edittext.validator;

/**
 * Digits only.
 */
public class NumericOnlyValidator extends RegexValidator {

    public NumericOnlyValidator(String errorMessage) {
        super(errorMessage, "\\d*");
    }
}
