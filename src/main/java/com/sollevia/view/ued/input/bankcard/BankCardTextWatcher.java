/*
 * Reformats bank card digits typed into an EditText into groups of four separated by spaces,
 * keeping the cursor beside the same digit. beforeTextChanged records the text and cursor before
 * each edit. onTextChanged strips the spaces, handles a deleted space, and reports six-digit input
 * to the optional listener. It then regroups the digits and either rolls back an over-long result
 * or writes the new text and cursor back. Writing back fires the watcher again, so an ignore flag
 * skips that one callback.
 */
package com.sollevia.view.ued.input.bankcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.sollevia.view.ued.input.BankNameListener;

/**
 * 银行卡号输入格式化：每4位数字以空格分隔
 */
public class BankCardTextWatcher implements TextWatcher {

    private EditText editText;
    private int maxLength;
    private int groupSize;
    private String separator;
    /**
     * Set just before the watcher rewrites the text, and cleared by the next onTextChanged, which
     * that rewrite itself fires.
     */
    private boolean ignoreChange = false;
    private String lastText;
    private int lastSelection;
    private BankNameListener bankNameListener;

    public BankCardTextWatcher(EditText editText, int maxLength) {
        this(editText, maxLength, null);
    }

    public BankCardTextWatcher(EditText editText, int maxLength, BankNameListener listener) {
        this.editText = editText;
        this.groupSize = 4;
        this.separator = " ";
        this.maxLength = maxLength;
        this.bankNameListener = listener;
    }

    private int countSeparators(CharSequence s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (separator.charAt(0) == s.charAt(i)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Appends a space after every run of four digits, then trims the one left at the end:
     * "12345678" becomes "1234 5678 " and then "1234 5678"; "1234" becomes "1234 " and then
     * "1234".
     */
    private String formatWithSpaces(String input) {
        String output = input.replaceAll("([0-9]{4})", "$1 ");
        if (output.length() > 4 && output.charAt(output.length() - 1) == ' ') {
            output = output.substring(0, output.length() - 1);
        }
        return output;
    }

    private void setTextAndSelection(String text, int selection) {
        ignoreChange = true;
        editText.setText(text);
        editText.setSelection(selection);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
        lastSelection = editText.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ignoreChange) {
            ignoreChange = false;
            return;
        }
        String text = s.toString().replace(this.separator, "");
        int position = editText.getSelectionStart();
        // Turns the cursor into an index in the space-free text by subtracting the spaces before
        // it.
        position -= countSeparators(s.subSequence(0, position).toString());

        // 删除的是分隔符时，同时删除其前面的数字
        if (before == 1 && count == 0 && text.equals(lastText.replace(this.separator, ""))) {
            // Example: deleting the space in "1234 5" with the cursor after it leaves "12345" with
            // the cursor at 4; position drops to 3 and the '4' is removed, giving "1235".
            position--;
            text = text.substring(0, position) + text.substring(position + 1, text.length());
        }

        // Fires each time the digit count is exactly six, passing those six digits.
        if (text.length() == 6) {
            if (null != bankNameListener) bankNameListener.onGetBankName(text);
        }
        text = formatWithSpaces(text);
        // maxLength is compared with the spaced text, so separators count toward it; going over
        // restores the saved text and cursor.
        if (text.length() > maxLength) {
            setTextAndSelection(lastText, lastSelection);
            return;
        }

        if (!text.equals(s.toString())) {
            // Maps the digit index back past the spaces before it: index 5 becomes 5 + 4/4 = 6,
            // just after "1234 5", while index 4 stays 4 because (4-1)/4 is 0.
            position += ((position - 1) / groupSize);
            setTextAndSelection(text, position);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
