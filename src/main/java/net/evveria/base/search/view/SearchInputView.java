/*
 * Search text field that keeps a search icon at its start and shows a clear icon at its end only
 * while it holds text. The icons are refreshed on creation, after every text change and on every
 * focus change. A touch released in the rightmost 80 pixels of the visible area empties the text,
 * which triggers the text watcher and so hides the clear icon again.
 */
package net.evveria.base.search.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import net.evveria.base.R;

public class SearchInputView extends AppCompatEditText {

    private Drawable clearIcon;
    private Drawable searchIcon;

    public SearchInputView(Context context) {
        super(context);
        init();
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call init, so the icons and listeners exist whichever constructor
     * inflation uses.
     */
    private void init() {
        clearIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.iconfont_close, null);
        searchIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.iconfont_search, null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcons();
            }
        });
        // A later call to setOnFocusChangeListener from outside replaces this listener, and the
        // icons then stop refreshing on focus.
        setOnFocusChangeListener((v, hasFocus) -> SearchInputView.this.onFocusChange(v, hasFocus));
        updateIcons();
    }

    private void onFocusChange(View v, boolean hasFocus) {
        updateIcons();
    }

    private void updateIcons() {
        // The end drawable is null while the length is below 1. Typing one character switches it
        // to the clear icon, and deleting it removes the icon again.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, searchIcon, null,
                length() < 1 ? null : clearIcon, null);
        this.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.bxs_spacing_text_to_text_small));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is checked, not whether the clear icon is showing, so a release in that
        // area on empty text just sets empty text again.
        if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            Rect rect = new Rect();
            this.getGlobalVisibleRect(rect);
            // 右侧 80px 区域视为清除按钮
            rect.left = rect.right - 80;
            // Example: a visible rect whose right edge is 1000 gives a hit area from 920 to 1000
            // horizontally, within the rect's own top and bottom.
            if (rect.contains(eventX, eventY)) {
                this.setText("");
            }
        }
        // The event still reaches the superclass, so normal cursor and focus handling also happen.
        return super.onTouchEvent(event);
    }
}
