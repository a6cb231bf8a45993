/*
 * A search bar that inflates widget_search_bar and forwards its input events to one optional
 * SearchInputListener. Text changes pass a length limit before they reach the listener. The
 * keyboard's search action and doSearch report the query, and the cancel text clears the input
 * before reporting cancellation. Focus changes on the input are forwarded too, every forwarding
 * call checks the listener for null, and the setters return the bar so calls can be chained.
 */
package net.evveria.base.search.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

import net.evveria.base.R;
import net.evveria.base.search.api.SearchInputListener;
import net.evveria.base.utils.guide.ToastHelper;

public class WYSearchBar extends FrameLayout {

    private boolean showCancel = true;
    private TextView cancelView;
    private SearchInputView inputView;
    /**
     * Starts unlimited, but initView replaces it with the search_key_word_max_length integer
     * resource before any text can be typed.
     */
    private int keyWordMaxLen = Integer.MAX_VALUE;
    private SearchInputListener searchBarWatcher;

    public WYSearchBar(Context context) {
        this(context, null);
    }

    public WYSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WYSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.widget_search_bar, this);
        inputView = findViewById(R.id.det_search_input);
        cancelView = findViewById(R.id.tv_search_cancel);
        // Set before the text watcher is added, so the limit already applies to the first change.
        setKeyWordMaxLen(getResources().getInteger(R.integer.search_key_word_max_length));
        inputView.setOnEditorActionListener(this::onEditorAction);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputStr = s.toString();
                int strLength = inputStr.length();
                // Example with a limit of 20: pasting 25 characters sets the text to the first 20
                // and shows a toast with 20. That setText re-enters this method with length 20,
                // which moves the cursor to the end and passes the 20-character string to the
                // listener. The outer call then returns without notifying the listener.
                if (strLength > keyWordMaxLen) {
                    inputView.setText(s.subSequence(0, keyWordMaxLen));
                    ToastHelper.showShortToast(R.string.search_key_word_max_length, keyWordMaxLen);
                    return;
                } else if (strLength == keyWordMaxLen) {
                    inputView.setSelection(s.length());
                }

                if (searchBarWatcher != null) {
                    searchBarWatcher.onInputTextChanged(inputStr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher sees focus changes only while this listener stays in place; the public
        // setOnFocusChangeListener override replaces it.
        inputView.setOnFocusChangeListener(this::onInputFocusChanged);
        inputView.setOnClickListener(this::onInputClick);
        // Called last because it needs both cancelView and inputView, which are found above.
        updateCancelVisibility();

    }

    private void onCancelClick(View view) {
        resetInput();
        if (searchBarWatcher != null) {
            searchBarWatcher.onSearchCancel();
        }
    }

    /**
     * 搜索框焦点改变
     */

    private void onInputFocusChanged(View v, boolean hasFocus) {
        if (searchBarWatcher != null) {
            searchBarWatcher.onInputFocusChanged(v, hasFocus);
        }
    }

    /**
     * 按搜索键执行搜索
     */

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes only the search action; other IME actions return false and keep
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    private void updateCancelVisibility() {
        if (showCancel) {
            cancelView.setVisibility(VISIBLE);
            cancelView.setOnClickListener(this::onCancelClick);
        } else {
            cancelView.setVisibility(GONE);
        }
        // The cursor is shown here and on a click, and hidden by doSearch and resetInput.
        inputView.setCursorVisible(true);
    }

    private void onInputClick(View view) {
        inputView.setCursorVisible(true);
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(inputView);
    }

    public void doSearch(String str) {
        if (searchBarWatcher != null) {
            searchBarWatcher.onSearch(str);
        }
        inputView.setCursorVisible(false);
        // The cast requires the bar's context to be an Activity; any other context throws
        // ClassCastException. resetInput has the same requirement.
        KeyboardUtils.hideSoftInput((Activity) getContext());
    }

    public CharSequence getHint() {
        return inputView.getHint();
    }

    public Editable getText() {
        return inputView.getText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 延迟弹出软键盘
     */
    public void ready() {
        // The keyboard request runs on the main thread 500 ms after this call, not immediately.
        new Handler(Looper.getMainLooper()).postDelayed(this::showKeyboard, 500);
    }

    /**
     * 重置
     */

    public void resetInput() {
        // Clearing the text passes through the text watcher, so the listener receives an empty
        // string before onCancelClick sends onSearchCancel.
        inputView.setText("");
        inputView.setCursorVisible(false);
        KeyboardUtils.hideSoftInput((Activity) getContext());
    }

    /**
     * 设置提示语
     *
     * @param hint hint
     * @return WYSearchBar
     */
    public WYSearchBar setHint(CharSequence hint) {
        inputView.setHint(hint);
        return this;
    }

    public WYSearchBar setKeyWordMaxLen(int keyWordMaxLen) {
        this.keyWordMaxLen = keyWordMaxLen;
        return this;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Goes to the input, not to this frame, and replaces the listener that forwarded focus
        // changes to the watcher.
        inputView.setOnFocusChangeListener(l);
    }

    public WYSearchBar setSearchBarWatcher(SearchInputListener watcher) {
        searchBarWatcher = watcher;
        return this;
    }

    public WYSearchBar setText(CharSequence text) {
        inputView.setText(text);
        return this;
    }

    public WYSearchBar showCancel(boolean showCancel) {
        this.showCancel = showCancel;
        // Reapplies visibility immediately, so the setting takes effect even after the bar is
        // already shown.
        updateCancelVisibility();
        return this;
    }
}
