/*
 * Inflates the box layout into itself, finds the parts by id, and applies the XML attributes.
 * seb_title shows the title, seb_hint or else android:hint sets the hint, seb_content gives the
 * starting text, and android:maxLength adds a length filter. Validation goes to a
 * ValidatedEditTextImpl built from the same attributes, or from the context alone when the box is
 * made in code. The other methods forward to the inner EditText or switch the icon, action and
 * error lines on and off, and setOnBoxClickListener turns the field into a tap target.
 */
package com.sollevia.view.ued.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.ued.input.validator.ValidatedEditTextImpl;

/**
 * One labelled input line of a form: a title, the EditText, an optional icon and action button,
 * and an error line under it. Its text is checked by the validators of {@link ValidatedEditTextImpl}
 * (the FormEditText attributes or {@link #setValidatorType}).
 */
public class SingleEditBox extends LinearLayout {
    /**
     * Namespace for reading android: attributes straight from the attribute set, since the box's
     * styleable does not hold them.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private TextView titleView;
    private EditText editText;
    private ImageView iconView;
    private TextView actionView;
    private TextView errorView;
    private View boxView;
    private ValidatedEditTextImpl validator;
    private int maxLength = -1;

    public SingleEditBox(Context context) {
        this(context, null);
    }

    public SingleEditBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleEditBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // attachToRoot true puts the layout's views inside this LinearLayout, so the findViewById
        // calls below search those children.
        LayoutInflater.from(context).inflate(R.layout.ued_single_edit_box, this, true);
        boxView = findViewById(R.id.ll_seb_box);
        titleView = findViewById(R.id.tv_seb_title);
        editText = findViewById(R.id.et_seb_content);
        iconView = findViewById(R.id.iv_seb_icon);
        actionView = findViewById(R.id.tv_seb_action);
        errorView = findViewById(R.id.tv_seb_error);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleEditBox);
            String title = a.getString(R.styleable.SingleEditBox_seb_title);
            String hint = a.getString(R.styleable.SingleEditBox_seb_hint);
            String content = a.getString(R.styleable.SingleEditBox_seb_content);
            a.recycle();
            // The title keeps its state from the layout unless a non-empty seb_title is given.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(VISIBLE);
            }
            // android:hint may be a string resource or a literal, so the resource id is tried
            // first; with neither, the hint stays null and the field shows none.
            if (hint == null) {
                int hintRes = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
                hint = hintRes != 0 ? context.getString(hintRes) : attrs.getAttributeValue(ANDROID_NS, "hint");
            }
            editText.setHint(hint);
            editText.setText(content);
            // The outer attribute is applied to the inner EditText; zero or less adds no filter,
            // and setFilters replaces any filters the EditText already had.
            maxLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", -1);
            if (maxLength > 0) {
                editText.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
            }
            validator = new ValidatedEditTextImpl(this, attrs, context);
        } else {
            // A box made in code has no attributes, so its validator starts from the context
            // alone.
            validator = new ValidatedEditTextImpl(this, context);
        }
    }

    public EditText getEditTextView() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setEditContent(String content) {
        editText.setText(content);
        if (content != null) {
            // Moves the cursor after the new text so typing continues at the end.
            editText.setSelection(editText.getText().length());
        }
    }

    public void addEditTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setSingleLine() {
        editText.setSingleLine();
    }

    /**
     * Only the given characters can be typed.
     */
    public void setKeyListener(String digits) {
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    /**
     * The android:maxLength the box was given, -1 without one.
     */
    public int getMaxLength() {
        return maxLength;
    }

    public void setValidatorType(int validatorType) {
        // Keeps the validator's current empty-allowed setting and changes only the type.
        setValidatorType(validatorType, validator.isEmptyAllowed());
    }

    public void setValidatorType(int validatorType, boolean emptyAllowed) {
        validator.setValidatorType(validatorType, emptyAllowed, getContext());
    }

    public boolean checkValidity() {
        return validator.checkValidity();
    }

    public boolean checkValidity(boolean showUIError) {
        return validator.checkValidity(showUIError);
    }

    public void showErrorInfo(String error) {
        // The text is set before the line is shown, so it never appears with an old message.
        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
    }

    public void hideErrorInfo() {
        errorView.setVisibility(GONE);
    }

    /**
     * Returns the icon so the caller can set its image or listener.
     */
    public ImageView showIcon() {
        iconView.setVisibility(VISIBLE);
        return iconView;
    }

    public void hideIcon() {
        iconView.setVisibility(GONE);
    }

    /**
     * The box becomes a picker: the text can't be typed, a tap anywhere on it calls the listener.
     */
    public void setOnBoxClickListener(final OnBoxClickListener listener) {
        // With no focus the keyboard never opens and taps arrive as clicks on the EditText.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        OnClickListener click = v -> listener.onBoxClick();
        editText.setOnClickListener(click);
        // The same listener on the surrounding box makes taps outside the text field act the same
        // way.
        boxView.setOnClickListener(click);
    }

    public void setOnActionClickListener(final OnActionClickListener listener) {
        // Setting a listener is also what makes the action button visible.
        actionView.setVisibility(VISIBLE);
        actionView.setOnClickListener(v -> listener.onActionClick());
    }

    public interface OnBoxClickListener {
        void onBoxClick();
    }

    public interface OnActionClickListener {
        void onActionClick();
    }
}
