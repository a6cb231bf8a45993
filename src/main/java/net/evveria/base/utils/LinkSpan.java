/*
 * A clickable text span drawn in the paint's link color with no underline. Clicks are forwarded to
 * an optional listener.
 */
package net.evveria.base.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan {
    private String text;

    public LinkSpan(String text) {
        super();
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }


    @Override
    public void onClick(View widget) {
        // A click with no listener set does nothing.
        if (listener != null) {
            listener.click(widget);
        }
    }

    public interface OnSpanClickListener {
        void click(View widget);
    }

    private OnSpanClickListener listener;

    public void setOnClickListener(OnSpanClickListener listener) {
        this.listener = listener;
    }
}
