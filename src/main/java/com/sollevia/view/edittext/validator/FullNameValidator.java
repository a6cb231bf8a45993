package com.sollevia.view.edittext.validator;

/**
 * A real name: two or more Chinese characters (with a middle dot), or Latin letters.
 */
public class FullNameValidator extends RegexValidator {

    public FullNameValidator(String errorMessage) {
        super(errorMessage, "[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]{0,18}[\\u4e00-\\u9fa5]|[a-zA-Z][a-zA-Z .]{1,39}");
    }
}
