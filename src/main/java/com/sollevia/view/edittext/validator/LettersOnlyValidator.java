/*
 * The whole text must be ASCII letters; the star lets empty text pass as well.
 */
package com.sollevia.view.edittext.validator;

/**
 * Latin letters only.
 */
public class LettersOnlyValidator extends RegexValidator {

    public LettersOnlyValidator(String errorMessage) {
        super(errorMessage, "[a-zA-Z]*");
    }
}
