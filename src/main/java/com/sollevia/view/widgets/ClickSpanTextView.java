/*
 * A TextView and a LinkMovementMethod subclass that together make the view consume a touch only
 * when it lands on a ClickableSpan. The view's onTouchEvent clears spanClicked, lets TextView
 * handle the event (which runs the installed movement method), then returns the flag. Only
 * ClickSpanLinkMovement sets the flag in this code, so span touches are consumed only when that
 * movement method is the view's one. Touches elsewhere return false and can go to the parent.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickSpanTextView extends TextView {
    // set by ClickSpanLinkMovement when a touch lands on a ClickableSpan
    boolean spanClicked;

    /**
     * Always reports no focus, whatever the real focus state, so callers that query focus treat
     * this view as unfocused.
     */
    @Override public boolean hasFocus() {
        return false;
    }

    /**
     * Returns without calling super, so long-click listeners on this view are never invoked and
     * the long press is reported as unhandled.
     */
    @Override public boolean performLongClick() {
        return false;
    }

    public ClickSpanTextView(Context context) {
        super(context);
    }

    public ClickSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clearing first keeps a hit from an earlier event from carrying over. Returning false on a
     * DOWN outside any span means the rest of that gesture is not delivered to this view.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        spanClicked = false;
        super.onTouchEvent(event);
        return spanClicked;
    }

    public static class ClickSpanLinkMovement extends LinkMovementMethod {

        /**
         * One instance is shared by every view that uses it, created on the first getInstance
         * call.
         */
        static ClickSpanLinkMovement instance;

        public static ClickSpanLinkMovement getInstance() {
            if (instance == null) instance = new ClickSpanLinkMovement();
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates into layout coordinates, e.g. touch x=50 with 10 px
                // total left padding and scrollX 0 gives layout x=40.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-width range returns the spans that cover the character offset under the
                // finger.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // A span fires only on UP. A DOWN on a span still sets the flag and returns
                    // true, so the view keeps receiving the gesture and gets the UP.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    }
                    if (widget instanceof ClickSpanTextView) {
                        ((ClickSpanTextView) widget).spanClicked = true;
                    }
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }

            // MOVE, CANCEL and touches that miss every span all fall through to false.
            return false;
        }

    }
}
