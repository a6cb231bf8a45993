package com.sollevia.view.edittext.validator;

/**
 * A nickname: 2 to 16 Chinese characters, letters, digits or underscores.
 */
public class NickNameValidator extends RegexValidator {

    public NickNameValidator(String errorMessage) {
        super(errorMessage, "[\\u4e00-\\u9fa5a-zA-Z0-9_]{2,16}");
    }
}
