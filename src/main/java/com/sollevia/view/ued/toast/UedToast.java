/*
 * Builds a Toast whose custom view is the inflated ued_toast_layout, whose root must be a TextView
 * for the constructor's cast to succeed. setMessage writes into that view and returns the toast,
 * so calls can be chained before show.
 */
package com.sollevia.view.ued.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevia.view.R;

/**
 * The kit's toast: a short message on a dark rounded box.
 */
public class UedToast extends Toast {
    private final TextView messageView;

    public UedToast(Context context) {
        super(context);
        messageView = (TextView) LayoutInflater.from(context).inflate(R.layout.ued_toast_layout, null);
        setView(messageView);
        setDuration(LENGTH_SHORT);
    }

    public UedToast setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }
}
