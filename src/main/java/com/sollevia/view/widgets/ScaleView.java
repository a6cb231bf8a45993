/*
 * A discrete slider: a horizontal line with evenly spaced ticks and a round, shadowed thumb that
 * rests on one tick. onSizeChanged turns the tick count, padding, thumb radius and shadow width
 * into tick x positions, which onDraw and onTouchEvent both read. A press near the thumb starts a
 * drag in which the thumb follows the finger and the listener hears each tick it reaches. Lifting
 * snaps the thumb to the nearest tick, and a tap away from the thumb selects the tick under the
 * finger. The tick count must be set before the view is sized.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ScaleView extends View{

    /**
     * 分段数
     */
    private int sectionCount;

    /**
     * 刻度间距
     */
    private int sectionSpacing;

    /**
     * 刻度开始点
     */
    private List<Point> sectionPoints = new ArrayList<>();

    /**
     * 滑块半径
     */
    private int thumbRadius;

    /**
     * 横线高度
     */
    private int lineHeight;

    /**
     * 刻度高度
     */
    private int sectionPointHeight;

    /**
     * 刻度宽度
     */
    private int sectionPointWidth;

    /**
     * 画笔
     */
    private Paint linePaint;

    /**
     * 分界线画笔
     */
    private Paint sectionPaint;

    /**
     * 滑块画笔
     */
    private Paint thumbPaint;

    /**
     * 滑块阴影宽度
     */
    private int shadowWidth;

    /**
     * 控件宽度
     */
    private int contentWidth;

    /**
     * 横线的Y坐标
     */
    private int lineY;

    /**
     * Vertical centre of the padded content; the line, the ticks and the thumb all use it.
     */
    private int centerY;

    /**
     * 是否正在拖动
     */
    private boolean dragging;

    /**
     * Raw finger x while dragging; onDraw clamps it so the thumb and its shadow stay inside the
     * padded content.
     */
    private float dragX;

    /**
     * selectedIndex is the tick the thumb rests on; reportedIndex is the last index given to the
     * listener, so onSeek fires only when the value changes.
     */
    private int selectedIndex = 0;
    private int reportedIndex = 0;

    private OnSeekListener seekListener;

    /**
     * 刻度横线颜色
     */
    private int sectionLineColor;

    /**
     * 刻度颜色
     */
    private int sectionColor;

    public ScaleView(Context context) {
        this(context,null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleView);
        sectionLineColor = typedArray.getColor(R.styleable.ScaleView_section_line_color, Color.parseColor("#cccccc"));
        sectionColor = typedArray.getColor(R.styleable.ScaleView_section_color, Color.parseColor("#cccccc"));
        // Shadow width is reserved on both ends when ticks are spaced, so the thumb's shadow is
        // not cut off at the first or last tick.
        shadowWidth = (int) typedArray.getDimension(R.styleable.ScaleView_section_shadow_width, getResources().getDimension(R.dimen.scaleview_shadow_width));
        typedArray.recycle();
        //设置默认刻度宽度
        sectionPointWidth = DisplayUtils.dp2px(getContext(), 2f);
        //设置默认刻度高度
        sectionPointHeight = DisplayUtils.dp2px(getContext(), 7f);
        //设置默认线条高度
        lineHeight = DisplayUtils.dp2px(getContext(), 2f);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setColor(sectionLineColor);
        linePaint.setStrokeWidth(lineHeight);
        linePaint.setStyle(Paint.Style.FILL);
        sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionPaint.setColor(sectionColor);
        sectionPaint.setStrokeWidth(sectionPointWidth);
        sectionPaint.setStyle(Paint.Style.FILL);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.FILL);
        //使用软件绘制,方便设置setShadowLayer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Blur radius shadowWidth with no offset, in black at alpha 50 of 255.
        thumbPaint.setShadowLayer(shadowWidth, 0, 0, Color.argb(50, 0, 0, 0));
    }

    public void setOnSeekListener(OnSeekListener seekListener) {
        this.seekListener = seekListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Needs sectionPoints filled by onSizeChanged; the line runs from the first tick to the
        // last.
        super.onDraw(canvas);
        //绘制横线
        canvas.drawLine(sectionPoints.get(0).x, lineY, sectionPoints.get(sectionCount - 1).x, lineY, linePaint);
        //绘制刻度线
        for(int i = 0; i < sectionCount; i++){
            // Each tick is centred on the line; a 20 px tick spans lineY-10 to lineY+10.
            canvas.drawLine(sectionPoints.get(i).x, lineY-sectionPointHeight/2, sectionPoints.get(i).x, lineY+sectionPointHeight/2, sectionPaint);
        }
        float centerX;
        if (dragging) {
            // The left bound equals tick 0's x. The right bound can sit a few pixels past the last
            // tick because sectionSpacing is rounded down.
            if(dragX < thumbRadius + shadowWidth +getPaddingLeft()){
                dragX = thumbRadius + shadowWidth +getPaddingLeft();
            }
            if(dragX > contentWidth - thumbRadius - shadowWidth + getPaddingLeft()){
                dragX = contentWidth - thumbRadius - shadowWidth+getPaddingLeft();
            }
            centerX = dragX;
        }else{
            // When not dragging, the thumb sits exactly on the selected tick.
            centerX = sectionPoints.get(selectedIndex).x;
        }
        //绘制滑块
        canvas.drawCircle(centerX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //view宽度
        contentWidth = w -getPaddingLeft()-getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        //填充居中
        centerY = getPaddingTop() + contentHeight / 2;
        // sectionCount must already be 2 or more. A count of 1 divides by zero below, and with 0
        // no points are made, so onDraw fails on its first get.
        lineY = centerY;
        //通过控件高度减去阴影宽度后等分得到按钮半径
        thumbRadius = (contentHeight - shadowWidth) / 2;
        //通过刻度线个数和阴影宽度来分配每格的宽度，保证阴影能够被绘制完整
        sectionSpacing = (contentWidth - (thumbRadius + shadowWidth) * 2) / (sectionCount - 1);
        // Example: h=60, no padding and shadowWidth=10 give centerY=30 and thumbRadius=25; with
        // w=400 and 5 ticks, spacing = (400-70)/4 = 82, so the ticks sit at x=35, 117, 199, 281
        // and 363.
        sectionPoints.clear();
        for (int i = 0; i < sectionCount; i++) {
            sectionPoints.add(new Point(thumbRadius + shadowWidth + sectionSpacing * i + getPaddingLeft(), centerY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every path below returns true, so the view consumes the whole gesture whatever the
        // superclass returns.
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float eventX = event.getX();
                // A drag starts only when the press lands within thumbRadius plus 15dp of the
                // selected tick horizontally; y is not checked.
                dragging = Math.abs(sectionPoints.get(selectedIndex).x - eventX) <= thumbRadius+ DisplayUtils.dp2px(getContext(), 15f);
                break;
            case MotionEvent.ACTION_MOVE:
                if(dragging){
                    dragX = event.getX();
                    invalidate();
                    // A tick counts as reached when the finger is within thumbRadius of it;
                    // reportedIndex stops repeat calls while the finger stays near the same tick.
                    for(int i = 0; i < sectionPoints.size(); i++){
                        //遍历开始点找到需要选中的点
                        if(Math.abs(sectionPoints.get(i).x - dragX) < thumbRadius){
                            if(reportedIndex != i){
                                if(seekListener != null) {
                                    //触发OnSeekListener监听器的方法
                                    seekListener.onSeek(i);
                                }
                                reportedIndex = i;
                            }
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                if (dragging) {
                    // After a drag, x left of the view picks the first tick, x past the last tick
                    // picks the last, and otherwise the tick within half a spacing wins, the later
                    // one on a tie. With spacing 82, x=150 is 33 from 117 and 49 from 199, so
                    // index 1 is chosen.
                    if (x >= 0) {
                        if (x <= sectionPoints.get(sectionCount - 1).x) {
                            for(int i = 0; i < sectionPoints.size(); i++){
                                if(Math.abs(sectionPoints.get(i).x - x) <= sectionSpacing / 2){
                                    selectedIndex = i;
                                }
                            }
                        }else{
                            selectedIndex = sectionCount - 1;
                        }
                    }else{
                        selectedIndex = 0;
                    }
                }else{
                    // A tap without a drag moves the thumb only when it lands within thumbRadius
                    // of a tick; otherwise selectedIndex is kept.
                    for (int i = 0; i < sectionPoints.size(); i++) {
                        if (Math.abs(sectionPoints.get(i).x - x) < thumbRadius) {
                            selectedIndex = i;
                        }
                    }
                }
                dragging = false;
                dragX = 0;
                invalidate();
                // If the move already reported this index, the listener is not called a second
                // time.
                if (reportedIndex == selectedIndex) {
                    return true;
                }
                if (seekListener != null) {
                    seekListener.onSeek(selectedIndex);
                }
                break;
            // Other actions are consumed without changing any state.
            default:
                return true;
        }
        // Reached only after a release that changed the value, so the next drag compares against
        // the new selection.
        reportedIndex = selectedIndex;
        return true;
    }

    /**
     * 设置刻度个数
     *
     * @param sectionCount  刻度个数
     */
    public void setSectionCount(int sectionCount) {
        // Only stored; tick positions are computed in onSizeChanged, so the new count takes effect
        // at the next size change.
        this.sectionCount = sectionCount;
    }

    /**
     * 设置刻度垂直线条高度
     *
     * @param sectionPointHeight   高度
     */
    public void setSectionPointHeight(int sectionPointHeight){
        // No redraw is requested; the new height shows at the next draw.
        this.sectionPointHeight = sectionPointHeight;
    }

    /**
     * 设置刻度垂直线条宽度
     *
     * @param sectionPointWidth  宽度
     */
    public void setSectionPointWidth(int sectionPointWidth){
        this.sectionPointWidth = sectionPointWidth;
        sectionPaint.setStrokeWidth(sectionPointWidth);
    }

    /**
     * 设置横线高度
     *
     * @param lineHeight   高度
     */
    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        linePaint.setStrokeWidth(lineHeight);
    }

    /**
     * 设置选中刻度
     *
     * @param index  刻度，从开始到结束对应 0 到 sectionCount - 1
     */
    public void setSelectPosition(int index) {
        // The index must lie in 0 to sectionCount-1, or onDraw fails. The listener is not notified
        // and nothing is redrawn; seekTo adds the redraw.
        selectedIndex = index;
    }

    public void seekTo(int index){
        setSelectPosition(index);
        invalidate();
    }

    /**
     * 拖动选择刻度监听器
     */
    public interface OnSeekListener{
        /**
         * Receives the tick index, 0 for the first tick.
         */
        void onSeek(int sectionValue);
    }
}
