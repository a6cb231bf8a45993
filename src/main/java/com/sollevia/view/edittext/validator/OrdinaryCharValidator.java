package com.sollevia.view.edittext.validator;

/**
 * Chinese characters, letters and digits only (an address, a bank branch).
 */
public class OrdinaryCharValidator extends RegexValidator {

    public OrdinaryCharValidator(String errorMessage) {
        super(errorMessage, "[\\u4e00-\\u9fa5a-zA-Z0-9（）()#\\-]*");
    }
}
