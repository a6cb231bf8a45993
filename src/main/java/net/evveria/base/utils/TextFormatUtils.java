/*
 * Formats numbers and strings for display. Money and counts above a limit become a 万+ abbreviation
 * with the suffix drawn at 12sp; other helpers mask, cut, join or hash strings. toMoneyDisplayStr
 * and toNumberDisplayStr share formatTenThousand for the abbreviation and applySpanSize for the
 * smaller suffix. Several money formatters first format a value to three decimals and then cut off
 * the third, rather than rounding straight to two.
 */
package net.evveria.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.blankj.utilcode.util.ConvertUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TextFormatUtils {
    /**
     * Largest amount toMoneyDisplayStr shows in full; anything above it switches to the 万+ form.
     */
    private static final Double MAX_DISPLAY_MONEY = 9999.99;
    /**
     * Largest count toNumberDisplayStr shows in full.
     */
    private static final Long MAX_DISPLAY_NUMBER = 9999L;
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Sizes only the first occurrence of str, with size in pixels, so callers convert from sp
     * first. Both callers pass only text that contains str.
     */
    private static SpannableString applySpanSize(String text, String str, int size) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(text);
        int startPos = text.indexOf(str);
        spannableString.setSpan(new AbsoluteSizeSpan(size), startPos, startPos + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private static String formatTenThousand(Long input) {
        // Splits the input into whole ten-thousands and a remainder, then keeps two leading digits
        // of the remainder without rounding. Example: 12345 gives 1 and 2345.0, whose text
        // "2345.0" yields "23", so the result is "1.23万+". 10567 has remainder 567, which gives
        // "05" and "1.05万+". A remainder under 100 gives "00".
        int tenThousands = (int) (input / 10000);
        double remainder = input % 10000;

        String inputDecimal = String.valueOf(remainder);
        String remain;
        if (remainder < 100) {
            remain = "00";
        } else if (remainder >= 100 && remainder < 1000) {
            remain = "0" + inputDecimal.substring(0, 1);
        } else {
            remain = inputDecimal.substring(0, 2);
        }
        return new StringBuffer().append(tenThousands).append(".").append(remain).append("万+").toString();
    }

    public static String createLinkString(Map<String, String> params) {
        // Pairs are joined as key=value& in the map's key iteration order, skipping null or empty
        // values. Nothing is URL-encoded.
        List<String> keys = new ArrayList(params.keySet());
        StringBuilder prestr = new StringBuilder();

        for (int i = 0; i < keys.size(); ++i) {
            String key = keys.get(i);
            String value = params.get(key);
            if (!TextUtils.isEmpty(value)) {
                prestr.append(key).append("=").append(value).append("&");
            }
        }

        // Drops the trailing '&'. An empty map, or one whose values are all empty, gives an empty
        // string.
        if (prestr.length() > 0) {
            prestr.delete(prestr.length() - 1, prestr.length());
        }
        return prestr.toString();
    }

    public static String formatWithComma(Double input) {
        if (input == null) {
            return "0.00";
        } else {
            // new BigDecimal keeps the double's exact binary value, and the three-decimal format
            // is then cut to two. Example: 1234567.891 becomes "1234567.891", then "1234567.89".
            // The integer part is then grouped per the default locale, e.g. "1,234,567.89".
            BigDecimal bigDecimal = new BigDecimal(input);
            String doubleStr = new DecimalFormat("0.000").format(bigDecimal);
            String valueNotRound = doubleStr.substring(0, doubleStr.indexOf(".") + 3);
            String valueBeforePoint = valueNotRound.substring(0, valueNotRound.indexOf("."));
            String valueAfterPoint = valueNotRound.substring(valueNotRound.indexOf("."), valueNotRound.indexOf(".") + 3);
            NumberFormat nf = NumberFormat.getNumberInstance();
            return nf.format(Long.parseLong(valueBeforePoint)) + valueAfterPoint;
        }
    }

    public static String getFormatStr(Double d) {
        // %.2f rounds to two places using the default locale. Null shows as "0.00".
        return d != null ? String.format(Locale.getDefault(), "%1$.2f", d) : "0.00";
    }

    public static String getSecStr(String input, int begin, int end) {
        if (TextUtils.isEmpty(input)) {
            return "";
        } else {
            int len = input.length();
            // Each character from begin up to end is replaced by one '*'. Example: "ABCDEFGH" with
            // 2 and 6 gives "AB****GH". If begin or end is beyond the length, the input is
            // returned unmasked.
            if (begin <= len && end <= len) {
                StringBuilder stringBuilder = new StringBuilder();
                String head = input.substring(0, begin);
                String intro = input.substring(end, len);
                stringBuilder.append(head);

                for (int i = 0; i < end - begin; ++i) {
                    stringBuilder.append("*");
                }

                stringBuilder.append(intro);
                return stringBuilder.toString();
            } else {
                return input;
            }
        }
    }

    public static String getSubString(int begin, int offset, String raw) {
        if (raw == null) {
            return "";
        } else {
            int len = raw.length();
            // Out-of-range arguments are clamped instead of throwing: begin is kept within 0..len,
            // a negative offset becomes 1, and end is capped at len. Example: "abcdef" with begin
            // 4 and offset 5 gives end 9, capped to 6, so the result is "ef".
            if (begin < 0) {
                begin = 0;
            }

            if (begin > len) {
                begin = len;
            }

            if (offset < 0) {
                offset = 1;
            }

            int end = begin + offset;
            if (end > len) {
                end = len;
            }

            return raw.substring(begin, end);
        }
    }

    public static boolean isContainEmoji(String source) {
        // Returns true as soon as one char falls outside the ranges accepted by
        // isEmoticonCharacter. An empty string gives false.
        for (int i = 0; i < source.length(); ++i) {
            char codePoint = source.charAt(i);
            if (!isEmoticonCharacter(codePoint)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEmoticonCharacter(char codePoint) {
        // Accepts NUL, tab, line feed, carriage return, U+0020..U+D7FF and U+E000..U+FFFD. Other
        // chars are rejected, including the surrogate halves used for characters beyond U+FFFF,
        // which covers most emoji.
        return codePoint == 0 || codePoint == '\t' || codePoint == '\n' || codePoint == '\r' || codePoint >= ' ' && codePoint <= '\ud7ff' || codePoint >= '\ue000' && codePoint <= '\ufffd' || codePoint >= 65536 && codePoint <= 1114111;
    }

    public static String parseBase64(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        } else if (!input.contains(",")) {
            return input;
        } else {
            // Returns the text between the first and second comma, such as the payload of
            // "data:image/png;base64,AAAA". If nothing follows the comma, split drops the trailing
            // empty piece and the result is empty.
            String[] inputArray = input.split(",");
            return inputArray.length > 1 ? inputArray[1] : "";
        }
    }

    public static String strToMd5(String str) {
        if (str != null && str.length() != 0) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset, so for non-ASCII input the hash
                // depends on that charset.
                md5.update(str.getBytes());
                byte[] digest = md5.digest();
                StringBuffer hex = new StringBuffer("");

                int value;
                for (int i = 0; i < digest.length; ++i) {
                    value = digest[i];
                    // Java bytes are signed, so 256 is added to negatives to get 0..255. Values
                    // below 16 get a leading zero so that each byte becomes two hex digits.
                    if (value < 0) {
                        value += 256;
                    }

                    if (value < 16) {
                        hex.append("0");
                    }

                    hex.append(Integer.toHexString(value));
                }

                // Of the 32-character hex digest, only characters 8 to 23 are kept, giving a
                // 16-character value.
                return hex.toString().substring(8, 24);
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static String substringBefore(String input, String substring) {
        // Null or empty input comes back as given, a null separator returns the input, an empty
        // separator returns "", and a separator that is not found returns the whole input.
        if (TextUtils.isEmpty(input)) {
            return input;
        } else if (substring == null) {
            return input;
        } else if (substring.length() == 0) {
            return "";
        } else {
            int pos = input.indexOf(substring);
            return pos == -1 ? input : input.substring(0, pos);
        }
    }

    public static SpannableString toMoneyDisplayStr(Double input) {
        String displayStr = "";
        if (input != null) {
            BigDecimal bigDecimal = new BigDecimal(input);
            String doubleStr = new DecimalFormat("0.000").format(bigDecimal);
            // Formats to three decimals, then cuts to two. Example: 12345.678 gives "12345.67",
            // which exceeds 9999.99, so the integer part 12345 becomes "1.23万+". 9999.999 gives
            // "9999.99" and is shown in full.
            displayStr = doubleStr.substring(0, doubleStr.indexOf(".") + 3);
            if (!(Double.parseDouble(displayStr) <= MAX_DISPLAY_MONEY)) {
                Long longNum;
                if (doubleStr.contains(".")) {
                    longNum = Long.valueOf(doubleStr.substring(0, doubleStr.indexOf(".")));
                } else {
                    longNum = Long.parseLong(doubleStr);
                }
                displayStr = formatTenThousand(longNum);
            }
        }

        // Only the abbreviated form gets the 12sp suffix span. Null input yields an empty
        // SpannableString.
        if (displayStr.contains("万+")) {
            return applySpanSize(displayStr, "万+", ConvertUtils.sp2px(12));
        } else {
            return new SpannableString(displayStr);
        }
    }

    public static SpannableString toNumberDisplayStr(Double input) {
        // longValue drops the fraction toward zero, so 12345.9 is shown the same as 12345.
        return input == null ? new SpannableString("") : toNumberDisplayStr(Long.valueOf(input.longValue()));
    }

    public static SpannableString toNumberDisplayStr(Integer input) {
        return input == null ? new SpannableString("") : toNumberDisplayStr(Long.valueOf(input.longValue()));
    }

    public static SpannableString toNumberDisplayStr(Long input) {
        String displayStr;
        if (input != null) {
            // Counts up to 9999 show as plain digits. 12345 becomes "1.23万+", and its suffix is
            // then drawn at 12sp.
            if (input <= MAX_DISPLAY_NUMBER) {
                displayStr = new StringBuffer().append(String.valueOf(input)).toString();
            } else {
                displayStr = formatTenThousand(input);
            }
        } else {
            displayStr = "";
        }

        if (displayStr.contains("万+")) {
            return applySpanSize(displayStr, "万+", ConvertUtils.sp2px(12));
        } else {
            return new SpannableString(displayStr);
        }
    }

    public static String toThousandString(long number) {
        String value;
        if (number < 10000) {
            value = new StringBuffer().append(number).toString();
        } else {
            // Builds a decimal from the whole ten-thousands and the last four digits, then rounds
            // it half-up to one place. Example: 123456 gives "12.3456", rounded to 12.3 and shown
            // as "12.3万". 19999 rounds to 2.0 and shows as "2.0万".
            int tenThousands = (int) (number / 10000);
            String digits = String.valueOf(number);
            String lastFourDigits = digits.substring(digits.length() - 4, digits.length());
            String decimalStr = String.valueOf(tenThousands) + "." + lastFourDigits;
            BigDecimal decimal = new BigDecimal(decimalStr);
            Double rounded = decimal.setScale(1, RoundingMode.HALF_UP).doubleValue();
            value = new StringBuffer().append(rounded).append("万").toString();
        }

        return value;
    }

    public static String toTwoDotDoubleString(Double input) {
        if (input == null) {
            return "0.00";
        } else {
            // Formatting to three decimals first lets the third decimal carry before the cut.
            // Example: 2.3456 gives "2.346" and then "2.34", but 2.3996 gives "2.400" and then
            // "2.40".
            String doubleStr = new DecimalFormat("0.000").format(input);
            return doubleStr.substring(0, doubleStr.indexOf(".") + 3);
        }
    }
}
