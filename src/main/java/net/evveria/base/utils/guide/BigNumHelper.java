/*
 * Renders numeric text with emphasis: each run of digits and each dot in a string gets a bold
 * AvianTypeFaceSpan, with one size for the integer part and another from the first dot onward, and
 * the result is set on a TextView.
 */
package net.evveria.base.utils.guide;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.evveria.base.ui.span.AvianTypeFaceSpan;

public class BigNumHelper {

    private static final Pattern PATTERN = Pattern.compile("\\d+|\\."); //匹配数字+或者以.为点
    public static void bigNum(TextView textView, String string) {
        // Defaults are 20 for the integer part and 10 for the decimal part.
        bigNum(textView, string, 20, 10);
    }
    public static void bigNum(TextView textView, String string, int intSize, int decimalSize) {
        if (TextUtils.isEmpty(string)) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(string);
        try {
            // Once set on the first dot it never resets, so the dot and every later match use
            // decimalSize; in "12.50" only 12 gets intSize, while the dot and 50 get decimalSize.
            boolean isDecimal = false;
            Matcher matcher = PATTERN.matcher(string);
            while (matcher.find()) {//查找所有匹配字段
                if (".".equals(matcher.group())) {
                    isDecimal = true;
                }
                int index = matcher.start();
                int endIndex = matcher.end();
                AvianTypeFaceSpan span;
                if (isDecimal) {
                    span = new AvianTypeFaceSpan(decimalSize);
                } else {
                    span = new AvianTypeFaceSpan(intSize);
                }
                span.setTrueBold(true);
                ssb.setSpan(span, index, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        textView.setText(ssb);
    }
}
