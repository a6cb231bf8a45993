/*
 * An edit text that shows a delete icon in the right compound slot whenever it holds text. A text
 * watcher adds or removes the icon on each change. A tap released on the icon area clears the
 * text, and that change fires the watcher again, which hides the icon.
 */
package net.evveria.base.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import net.evveria.base.R;

/**
 * Text box with a delete icon at its end while it holds text; tapping the icon clears the text.
 */
public class DeleteEditText extends AppCompatEditText {
    private Drawable deleteIcon;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        // Uses the platform's edit text style as the default, so it looks like a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This calls updateDeleteIcon, which already shows the icon for text set from XML before
        // the listener is added.
        setDeleteIconRes(R.drawable.base_icon_edit_delete);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setDeleteIconRes(int resId) {
        deleteIcon = ContextCompat.getDrawable(getContext(), resId);
        if (deleteIcon != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they must be set, or the
            // icon draws with empty bounds.
            deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        }
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // The icon goes in slot 2, the right side, and the other three compound drawables are kept
        // as they are.
        Drawable end = getText() != null && getText().length() > 0 ? deleteIcon : null;
        setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // The touch counts only on release inside the icon's width from the right padding edge.
        // With width 600, padding 20 and an icon 40 wide, x must be at least 540.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            // The release is consumed, so super never sees the tap that cleared the text.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
