package com.sollevia.view.edittext.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText's text within a length: longer input is cut back to the limit and the
 * error text is shown through {@link #showErrorUI(String)}.
 */
public abstract class LengthLimitWatcher implements TextWatcher {
    private final EditText editText;
    private final int maxLength;
    private final String errorText;

    public LengthLimitWatcher(EditText editText, int maxLength, String errorText) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.errorText = errorText;
    }

    public abstract void showErrorUI(String errorText);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (maxLength > 0 && s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(s.length());
            showErrorUI(errorText);
        }
    }
}
