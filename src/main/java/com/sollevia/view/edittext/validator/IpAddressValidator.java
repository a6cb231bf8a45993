/*
 * Accepts the field only if its whole text is four dotted octets.
 */
package com.sollevia.view.edittext.validator;

/**
 * A dotted IPv4 address.
 */
public class IpAddressValidator extends RegexValidator {

    public IpAddressValidator(String errorMessage) {
        // Each octet caps at 255 and forbids leading zeros, so "256" and "01" fail.
        super(errorMessage, "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    }
}
