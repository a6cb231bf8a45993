/*
 * The whole text must be dot-ended labels of 1 to 63 letters, digits or inner hyphens, then a
 * letters-only label of two or more.
 */
package com.sollevia.view.edittext.validator;

/**
 * A domain name.
 */
public class DomainValidator extends RegexValidator {

    public DomainValidator(String errorMessage) {
        super(errorMessage, "([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}");
    }
}
