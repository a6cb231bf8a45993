/*
 * Needs a local part, one @, a host, a dot and a final label of two or more letters.
 */
package com.sollevia.view.edittext.validator;

/**
 * An e-mail address.
 */
public class EmailValidator extends RegexValidator {

    public EmailValidator(String errorMessage) {
        super(errorMessage, "[a-zA-Z0-9._%+\\-]+@[a-zA-Z0-9.\\-]+\\.[a-zA-Z]{2,}");
    }
}
