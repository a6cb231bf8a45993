/*
 * Optional http or https scheme, a dotted host ending in letters, then an optional port and path.
 */
package com.sollevia.view.edittext.validator;

/**
 * A web address.
 */
public class UrlValidator extends RegexValidator {

    public UrlValidator(String errorMessage) {
        super(errorMessage, "(https?://)?([a-zA-Z0-9]([a-zA-Z0-9\\-]*[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}(:\\d+)?(/\\S*)?");
    }
}
