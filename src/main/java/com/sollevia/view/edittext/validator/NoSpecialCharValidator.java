package com.sollevia.view.edittext.validator;

/**
 * Letters, digits and Chinese characters, with spaces between them.
 */
public class NoSpecialCharValidator extends RegexValidator {

    public NoSpecialCharValidator(String errorMessage) {
        super(errorMessage, "[\\u4e00-\\u9fa5a-zA-Z0-9 ]*");
    }
}
