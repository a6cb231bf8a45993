/*
 * Draws a two-state switch from scaled bitmaps instead of the CheckBox's own button, and keeps its
 * checked state in its own field rather than in CompoundButton's. readAttributes sizes the bitmaps
 * from layout attributes, and initBitmaps derives the view size and the two thumb end positions
 * from them. onDraw paints the background and the thumb at thumbX inside an alpha layer. A touch
 * either drags the thumb or counts as a tap, and both end in startAnimation, which steps thumbX
 * every 16 ms through the handler until it reaches an end. It then posts setChecked, and
 * updateChecked snaps the thumb, swaps the background and notifies listeners.
 */
package com.sollevia.view.switchbutton;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sollevia.view.R;

public class UISwitchButton extends CheckBox
{
    /**
     * Full opacity for the layer in onDraw; setEnabled(false) uses a third of it, 255 / 3 = 85.
     */
    private final int enabledAlpha = 255;

    /**
     * Default bitmap size is 51 x 31 dp, rounded by dp2px, which gives 102 x 62 px at density 2.0.
     * It also fixes the width-to-height ratio (about 1.645) that readAttributes forces on custom
     * sizes.
     */
    private final int defaultWidth = dp2px(51.0f);
    private final int defaultHeight = dp2px(31.0f);

    private int currentAlpha = 255;

    /**
     * True while an animation runs; once stopAnimation clears it, AnimationRunnable stops
     * rescheduling itself.
     */
    private boolean animating;

    /**
     * Animation state: position in px, speed in px per second, and a signed velocity that is
     * positive towards onPosition.
     */
    private float animPosition;
    private float animSpeed;
    private float animVelocity;

    private final float baseAnimSpeed=350.0f;

    /**
     * Longest press, in ms, still taken as a tap: the pressed-state duration plus the tap timeout.
     */
    private int clickTimeout;

    /**
     * Largest finger movement, in px, on either axis that ACTION_UP still counts as a tap.
     */
    private int touchSlop;

    /**
     * When set, onDraw centres the bitmaps vertically within the padded height.
     */
    private boolean centered;

    private RectF bounds;

    /**
     * bgBitmap and thumbBitmap are the bitmaps currently drawn; each points to one of the on/off
     * backgrounds or the normal/pressed thumbs.
     */
    private Bitmap bgBitmap;
    private Bitmap bgBitmapOn;
    private Bitmap bgBitmapOff;
    private Bitmap thumbBitmap;
    private Bitmap thumbNormal;
    private Bitmap thumbPressed;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * 2 selects the red on-background; any other value selects the blue one.
     */
    private int bgColorType;


    private Context context;

    private Paint paint;

    private float viewWidth;
    private float viewHeight;
    /**
     * Thumb bitmap width plus horizontal padding. Because viewWidth includes the same padding,
     * onPosition = viewWidth - thumbWidth works out to bitmapWidth - bitmapHeight.
     */
    private float thumbWidth;

    /**
     * Whether the thumb's centre is past the view's centre; this decides which end a released drag
     * animates to.
     */
    private boolean thumbPastCenter;
    private float thumbX;
    /**
     * Thumb position when the finger went down; each move adds the finger's x offset to it.
     */
    private float downThumbX;
    private float offPosition;
    private float onPosition;

    private float downX;
    private float downY;

    private boolean checked = true;

    private Resources resources;

    private OnCheckedChangeListener checkedChangeListener;
    private CompoundButton.OnCheckedChangeListener widgetCheckedChangeListener;

    /**
     * Set while listeners run, so a setChecked made from inside a listener updates the state but
     * fires no nested notifications.
     */
    private boolean notifying;

    /**
     * Created once and reused, so every tap posts the same Runnable instance.
     */
    private ClickRunnable pendingClick;

    /**
     * Runs animation frames queued by requestAnimationFrame, acting only on messages whose what is
     * 1000 and that carry a Runnable. It is built with no Looper argument, so it uses the Looper
     * of the constructing thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000&&msg.obj!=null) {
                Runnable runnable = (Runnable) msg.obj;
                runnable.run();
            }
        }
    };

    /**
     * Decodes the four bitmaps, scales the backgrounds to bitmapWidth x bitmapHeight and the
     * thumbs to a bitmapHeight square, then derives the view size, end positions and speed from
     * them. It also resets thumbX and bgBitmap to match checked, so calling it again discards any
     * drag or animation position.
     */
    private void initBitmaps() {
        int switch_btn_bg_blue = R.drawable.switch_btn_bg_blue;
        int bgDrawable;
        if (bgColorType == 2) {
            bgDrawable = R.drawable.switch_btn_bg_red;
        } else {
            bgDrawable = switch_btn_bg_blue;
        }
        bgBitmapOn = BitmapFactory.decodeResource(resources, bgDrawable);
        bgBitmapOff = BitmapFactory.decodeResource(resources, R.drawable.switch_btn_bg_white);
        thumbNormal = BitmapFactory.decodeResource(resources, R.drawable.switch_btn_normal);
        thumbPressed = BitmapFactory.decodeResource(resources, R.drawable.switch_btn_pressed);
        bgBitmapOn = Bitmap.createScaledBitmap(bgBitmapOn, bitmapWidth, bitmapHeight, true);
        bgBitmapOff = Bitmap.createScaledBitmap(bgBitmapOff, bitmapWidth, bitmapHeight, true);
        thumbNormal = Bitmap.createScaledBitmap(thumbNormal, bitmapHeight, bitmapHeight, true);
        thumbPressed = Bitmap.createScaledBitmap(thumbPressed, bitmapHeight, bitmapHeight, true);
        thumbBitmap = thumbNormal;
        bgBitmap = this.checked ? bgBitmapOn : bgBitmapOff;
        viewWidth = bgBitmapOn.getWidth() + this.getPaddingLeft()
                + this.getPaddingRight();
        viewHeight = bgBitmapOn.getHeight() + this.getPaddingTop()
                + this.getPaddingBottom();
        thumbWidth = thumbNormal.getWidth() + this.getPaddingLeft()
                + this.getPaddingRight();
        offPosition = 0;
        onPosition = viewWidth - thumbWidth;
        thumbX = this.checked ? onPosition : offPosition;
        // Speed in px per second, scaled by density and rounded: 350 x 2.0 + 0.5 gives 700.
        int defaultAnimSpeed = (int) (baseAnimSpeed * resources.getDisplayMetrics().density + 0.5f);
        this.animSpeed = defaultAnimSpeed;
        bounds = new RectF(0, 0, viewWidth, viewHeight);
    }

    /**
     * Must run before the view measures or draws, because it creates paint and resources and ends
     * by calling initBitmaps.
     */
    private void readAttributes(AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        resources = context.getResources();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        bitmapWidth = typedArray.getDimensionPixelSize(R.styleable.SwitchButton_bmWidth, 0);
        bitmapHeight = typedArray.getDimensionPixelSize(R.styleable.SwitchButton_bmHeight, 0);
        bgColorType = typedArray.getInt(R.styleable.SwitchButton_bgColorType, 1);
        centered = typedArray.getBoolean(R.styleable.SwitchButton_center, false);
        
        typedArray.recycle();
        // A custom size is cut down to the default ratio: 100 x 40 px (ratio 2.5) becomes 65 x 40,
        // and 60 x 60 becomes 60 x 36. A missing or zero value falls back to 51 x 31 dp.
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            float widthHeightRatio = ((float) defaultWidth) / ((float) defaultHeight);
            float bitmapWidthHeightRatio = ((float) bitmapWidth) / ((float) bitmapHeight);
            if ((bitmapWidthHeightRatio) > widthHeightRatio) {
                bitmapWidth = (int) (bitmapHeight * widthHeightRatio);
            } else if (((float) bitmapWidth / (float) bitmapHeight) < widthHeightRatio) {
                bitmapHeight = (int) ((float) bitmapWidth / widthHeightRatio);
            }
        } else {
            bitmapWidth = defaultWidth;
            bitmapHeight = defaultHeight;
        }

        this.clickTimeout = ViewConfiguration.getPressedStateDuration()
                + ViewConfiguration.getTapTimeout();

        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        initBitmaps();
    }

    /**
     * Removing queued frames stops any earlier animation loop first; the first step of the new one
     * then runs at once, starting from the current thumbX.
     */
    private void startAnimation(final boolean newState) {
        handler.removeMessages(1000);
        this.animating = true;
        this.animVelocity  = newState ? this.animSpeed : -this.animSpeed;
        this.animPosition  = this.thumbX;
        new AnimationRunnable().run();
    }

    /**
     * Does nothing when the state is unchanged, so listeners fire only on a real change. Otherwise
     * the thumb snaps to its end and the background is swapped before any listener runs.
     */
    private void updateChecked(final boolean newCheckedState,
                               final boolean fireListeners) {
        if (checked != newCheckedState) {
            checked = newCheckedState;
            // set position
            thumbX = newCheckedState ? onPosition : offPosition;
            bgBitmap = newCheckedState ? bgBitmapOn : bgBitmapOff;
            invalidate();
            if (this.notifying)
                return;
            if (fireListeners) {
                this.notifying = true;
                if (this.checkedChangeListener != null)
                    this.checkedChangeListener.onCheckedChanged(this,
                            this.checked);
                if (this.widgetCheckedChangeListener != null) {
                    this.widgetCheckedChangeListener.onCheckedChanged(this,
                            this.checked);
                }
                this.notifying = false;
            }
        }
    }

    private void stopAnimation() {
        this.animating = false;
    }

    /**
     * Advances one 16 ms frame, which is 11.2 px at 700 px/s. Reaching either end clamps the
     * position, ends the loop and commits that end as the new state.
     */
    private void stepAnimation() {
        this.animPosition += this.animVelocity * 16 / 1000;

        if (this.animPosition <= offPosition) {
            stopAnimation();
            this.animPosition = offPosition;
            setCheckedDelayed(false);
        } else if (this.animPosition >= onPosition) {
            stopAnimation();
            this.animPosition = onPosition;
            setCheckedDelayed(true);
        }

        thumbX = this.animPosition;
        invalidate();
    }

    /**
     * Commits the state 10 ms later through the view's message queue rather than inside the
     * current frame.
     */
    private void setCheckedDelayed(final boolean newState) {
        this.postDelayed(new Runnable()
        {
            public void run() {
                setChecked(newState);
            }
        }, 10);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 51 dp at density 1.5 gives 77
     * px.
     */
    public int dp2px(float dp){
        return (int) (dp * this.getResources().getDisplayMetrics().density+0.5f);
    }

    public UISwitchButton(Context context) {
        this(context, null);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public UISwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Runs after the context field is assigned, because readAttributes reads it.
        readAttributes(attrs);
    }

    public boolean isChecked() {
        return this.checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing inside a layer with currentAlpha fades the background and the thumb together
        // when the switch is disabled.
        canvas.saveLayerAlpha(bounds, currentAlpha, Canvas.MATRIX_SAVE_FLAG
                | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        if (centered) {
            // The offset is half the padded height minus half the background height; with no
            // padding this is 0.
            float centeredY = viewHeight / 2f - bgBitmapOn.getHeight() / 2;
            canvas.drawBitmap(bgBitmap, 0, centeredY, paint);
            canvas.drawBitmap(thumbBitmap, thumbX, centeredY, paint);
        } else {
            canvas.drawBitmap(bgBitmap, 0, 0, paint);
            canvas.drawBitmap(thumbBitmap, thumbX, 0, paint);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes only from the bitmaps and padding; the parent's measure specs are
        // ignored.
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float eventX = event.getX();
        float eventY = event.getY();
        float xDiff = Math.abs(eventX-downX);
        float yDiff = Math.abs(eventY - downY);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 请求View树上面的View不要拦截事件，使事件能够分发到自己的ontouch事件
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                downX = eventX;
                downY = eventY;
                thumbBitmap = isEnabled() ? thumbPressed : thumbNormal;
                // The drag starts from the committed end, not from a thumb that is still
                // mid-animation.
                downThumbX = this.checked ? onPosition : offPosition;
                thumbPastCenter = this.checked;
                break;

            case MotionEvent.ACTION_UP:
                thumbBitmap = thumbNormal;
                long time = event.getEventTime() - event.getDownTime();
                // A tap needs movement under touchSlop on both axes and a duration under
                // clickTimeout. Anything else ends a drag and animates to the side the thumb's
                // centre was on.
                if (yDiff < touchSlop && xDiff < touchSlop && time < clickTimeout) {
                    if (this.pendingClick == null) {
                        this.pendingClick = new ClickRunnable();
                    }
                    // post fails when the view is not attached to a window, so in that case the
                    // click runs immediately.
                    if (!this.post(this.pendingClick)) {
                        performClick();
                    }
                } else {
                    startAnimation(thumbPastCenter);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                time = event.getEventTime() - event.getDownTime();

                // The thumb follows the finger's x offset from the down point, clamped between the
                // two ends.
                thumbX = downThumbX + event.getX() - downX;
                if (thumbX>=onPosition){
                    thumbX=onPosition;
                }
                if (thumbX<=offPosition){
                    thumbX=offPosition;
                }
                // With a 102 px view and a 62 px thumb, the threshold is 51 - 31 = 20, so any
                // thumbX above 20 is past centre.
                thumbPastCenter = thumbX > this.viewWidth / 2.0f - thumbWidth / 2.0f ? true : false;
                break;
            case MotionEvent.ACTION_CANCEL:
                thumbBitmap = thumbNormal;
                // Cancel snaps the thumb back to the committed end without animating.
                thumbX = this.checked ? onPosition : offPosition;
                break;
        }
        invalidate();

        // Returns isEnabled(), so a disabled switch reports the event as not consumed, although
        // the steps above still ran.
        return isEnabled();
    }


    /**
     * Starts the toggle animation and returns true without calling the superclass. The state flips
     * only when the animation reaches the far end.
     */
    public boolean performClick() {
        startAnimation(!this.checked);
        return true;
    }

    /**
     * Queues the Runnable on the handler 16 ms later under what 1000, the code that startAnimation
     * clears.
     */
    public void requestAnimationFrame(Runnable runnable){
        final Message message = new Message();
        message.what = 1000;
        message.obj = runnable;
        handler.sendMessageDelayed(message, 16);

    }

    /**
     * Runs one frame per call and reschedules itself after each step; the call that follows
     * stopAnimation returns without stepping.
     */
    private final class AnimationRunnable implements Runnable
    {
        @Override
        public void run() {
            if (!UISwitchButton.this.animating)
                return;
            stepAnimation();
            requestAnimationFrame(this);
        }
    }

    private class ClickRunnable implements Runnable
    {
        public void run() {
            performClick();
        }
    }

    /**
     * 切换类型
     * @param type 1:蓝色 2:红色
     */
    public void setBgColorType(int type){
        // initBitmaps decodes and rescales every bitmap again and puts the thumb back at its
        // checked end.
        bgColorType=type;
        initBitmaps();
        invalidate();
    }

    /**
     * Overrides CompoundButton.setChecked and never calls super, so the state lives only in this
     * class.
     */
    public void setChecked(boolean checked) {
        updateChecked(checked, true);
    }

    /**
     * 修改切换状态
     * @param newCheckedState
     * @param fireListeners
     */
    public void setChecked(boolean newCheckedState,boolean fireListeners) {
        updateChecked(newCheckedState, fireListeners);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.currentAlpha = enabled ? this.enabledAlpha : this.enabledAlpha / 3;
        super.setEnabled(enabled);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * Package-private second listener, notified after the public one.
     */
    void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        this.widgetCheckedChangeListener = listener;
    }

    /**
     * Flips the state instantly, without animation, and notifies listeners.
     */
    public void toggle() {
        setChecked(!this.checked);
    }

}
