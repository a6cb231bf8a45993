/*
 * Keeps a phone number field grouped as 3-4-4 digits while it is edited. On each change it
 * rebuilds the trimmed text. Spaces are kept only at positions 3 and 8, and one is inserted when
 * the fourth or ninth buffered character is not a space. The result is written back with the
 * cursor at the end.
 */
package net.evveria.wybxs.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneNumberFormatter implements TextWatcher {
    private EditText editText;
    private CharSequence trimmedText;
    private StringBuilder formatBuffer;

    public PhoneNumberFormatter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0) {
            formatBuffer = new StringBuilder();
            trimmedText = s.toString().trim();
            // 按 3-4-4 的格式插入空格
            for (int i = 0; i < trimmedText.length(); i++) {
                // Example: "13812345678" becomes "138 1234 5678". An already spaced "138 1234"
                // keeps its space at index 3 and is left unchanged. Deleting down to "138 " trims
                // to "138".
                if (i == 3 || i == 8 || trimmedText.charAt(i) != ' ') {
                    formatBuffer.append(trimmedText.charAt(i));
                    if (formatBuffer.length() == 4 || formatBuffer.length() == 9) {
                        if (formatBuffer.charAt(formatBuffer.length() - 1) != ' ') {
                            formatBuffer.insert(formatBuffer.length() - 1, ' ');
                        }
                    }
                }
            }
            // setText fires this watcher again; the second pass produces the same text and stops
            // here, so the rewrite does not recurse.
            if (!formatBuffer.toString().equals(s.toString())) {
                editText.setText(formatBuffer.toString());
                editText.setSelection(formatBuffer.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
