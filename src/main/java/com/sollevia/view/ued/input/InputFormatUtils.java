/*
 * Holds one static formatter that groups phone digits for display.
 */
package com.sollevia.view.ued.input;

/**
 * Formats input for display.
 */
public class InputFormatUtils {

    /**
     * "13812345678" becomes "138 1234 5678"; any spaces already there are dropped first.
     */
    public static String divisionPhoneNum(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        // Spaces go before the 4th and 8th characters, so three or fewer characters get none and
        // anything past eleven stays in the last group.
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
