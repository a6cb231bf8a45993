package com.sollevia.view.edittext.validator;

/**
 * A name: Chinese characters (with a middle dot) or Latin letters and spaces.
 */
public class PersonNameValidator extends RegexValidator {

    public PersonNameValidator(String errorMessage) {
        super(errorMessage, "[\\u4e00-\\u9fa5·]{1,20}|[a-zA-Z][a-zA-Z ]{0,39}");
    }
}
