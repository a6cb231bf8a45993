/*
 * Checks a card number with the Luhn sum after removing spaces and requiring 12 to 19 ASCII
 * digits.
 */
package com.sollevia.view.edittext.validator;

import android.widget.EditText;

/**
 * A card number: 12 to 19 digits (the spaces that group them are ignored) passing the Luhn check.
 */
public class CreditCardValidator extends Validator {

    public CreditCardValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(EditText et) {
        String number = et.getText().toString().replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Walks from the rightmost digit, doubling every second one and subtracting 9 from doubles
        // above 9; "4111 1111 1111 1111" gives 8 + 14 + 8 = 30, which divides by 10, so it passes.
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
