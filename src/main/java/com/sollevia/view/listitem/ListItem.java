/*
 * A base list-row view that holds one data item, its position, first/last and edit-mode flags, and
 * a Handler from its parent, which it uses to send events upward. Subclasses draw the data in
 * onAttachData, which attachData calls after storing the item. Clicks wired by setClickEvent and
 * messages built with obtainBuilder both go to the Handler last passed to setHandler. With none
 * set, they are dropped.
 */
package com.sollevia.view.listitem;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

public abstract class ListItem<D> extends RelativeLayout implements DataBinder<D> {

    protected int position;
    protected D data;
    protected boolean isFirst = false;
    protected boolean isLast = false;
    protected boolean isEditMode = false;
    private String parentId;
    protected HashMap editExtras;

    /**
     * 父层传递下来的handler，用于向上层传递事件
     */
    private Handler eventHandler = null;

    public ListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fluent builder for one Handler message. arg1, arg2 and delay default to 0, so a builder that
     * is not configured sends at once with both args 0.
     */
    public static final class MessageBuilder {
        private Handler handler;
        private int what;
        private int arg1Value;
        private int arg2Value;
        private Object obj;
        private long delayMillis;

        private MessageBuilder(Handler handler, int what, Object obj) {
            this.handler = handler;
            this.what = what;
            this.obj = obj;
        }

        private static MessageBuilder create(Handler handler, int what, Object obj) {
            return new MessageBuilder(handler, what, obj);
        }

        public MessageBuilder what(int what) {
            this.what = what;
            return this;
        }

        public MessageBuilder arg1(int arg1Value) {
            this.arg1Value = arg1Value;
            return this;
        }

        public MessageBuilder arg2(int arg2Value) {
            this.arg2Value = arg2Value;
            return this;
        }

        public MessageBuilder delay(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public MessageBuilder obj(Object obj) {
            this.obj = obj;
            return this;
        }

        /**
         * Does nothing when the handler is null, so items that never got setHandler drop their
         * events. With delay(500), the message is queued 500 ms later through sendMessageDelayed.
         */
        public void sendToTarget() {
            if (handler != null) {
                Message message = handler.obtainMessage(what, arg1Value, arg2Value, obj);
                handler.sendMessageDelayed(message, delayMillis);
            }
        }
    }

    /**
     * 设置点击事件到上层处理
     */
    public void setClickEvent(final int messageType, final int pos) {
        // The lambda reads eventHandler and data at click time, not when the listener is set, so
        // later attachData or setHandler calls change what a click sends.
        setOnClickListener(view -> sendEvent(messageType, pos, view));
    }

    private void sendEvent(int messageType, int pos, View view) {
        if (eventHandler != null) {
            // The message carries messageType as what, pos as arg1, 0 as arg2 and the current data
            // as obj. The view argument is not used.
            eventHandler.sendMessage(eventHandler.obtainMessage(messageType, pos, 0, data));
        }
    }

    protected MessageBuilder obtainBuilder(int what) {
        // Takes the data held when the builder is made, so obj is null before the first
        // attachData.
        return obtainBuilder(what, data);
    }

    protected MessageBuilder obtainBuilder(int what, Object object) {
        return MessageBuilder.create(eventHandler, what, object);
    }

    @Override
    public void attachData(D data) {
        // Stored before onAttachData so subclass code there can already use getData and
        // obtainBuilder.
        this.data = data;
        onAttachData(data);
    }

    protected abstract void onAttachData(D data);

    /**
     * 设置事件处理的handler
     */
    public void setHandler(Handler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * 设置当前的position
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public D getData() {
        return this.data;
    }

    public Handler getEventHandler() {
        return eventHandler;
    }

    public int getPosition() {
        return position;
    }

    public boolean getIsFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean getIsLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * The extras map is kept by reference and replaced on every call, even with null.
     */
    public void setIsEditMode(boolean isEditMode, HashMap extras) {
        this.isEditMode = isEditMode;
        this.editExtras = extras;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }
}
