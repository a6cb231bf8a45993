/*
 * TextView that counts a number from a start value to a target and shrinks its text to fit through
 * an AutofitHelper. Each constructor creates the helper, and the overridden size, line and width
 * setters forward their values to it. showNumberWithAnimation runs an ObjectAnimator on the
 * "number" property, which calls setNumber on every frame to format and display the current float.
 * When the animation ends, the optional OnStopListener is called and the original Double target is
 * formatted and shown.
 */
package com.sollevia.view.autofittext;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * CountView <br/>
 * 1.原理：整体进行属性动画，属性是number，在动画过程中不断更新number值，实现动态变化的效果，
 * 动画结束时显示用户输入的final值。 <br/>
 * 2.支持属性：{@link #showNumberWithAnimation(Double)} 默认从0-{param}<br/>
 * * {@link #showNumberWithAnimation(Double, Double)} 传入动画起始点-终止点<br/>
 * * {@link #showNumberWithAnimation(Double, Double, OnStopListener)} 动画停止后回调监听<br/>
 * * {@link #setPrecision(float)} 设置自适应字号的精度<br/>
 * * {@link #isNeedDecimal(boolean)} true显示两位小数，false显示整数<br/>
 * 3.用法：用法有2种<br/>
 * * 纯代码直接`CountView countView = new CountView(Context);`<br/>
 * * 在布局xml文件中直接引用此View<br/>
 * * 可以多次连续使用 countView.showNumberWithAnimation()方法<br/>
 * 4.使用实例：<br/>
 * countView.showNumberWithAnimation(-3000d, 18000d)<br/>
 */
public class CountView extends TextView implements AutofitHelper.OnTextSizeChangeListener {

    public interface OnStopListener {
        void onStop();
    }

    private AutofitHelper autofitHelper;
    /**
     * Holds the last value passed to setNumber. After an animation it is the final animated float,
     * because onAnimationEnd sets the text directly and does not update this field.
     */
    float number;

    //是否需要小数点
    boolean needDecimal = true;

    //动画时间
    int duration = 1800;
    public CountView(Context context) {
        super(context);
        initAutofit(null, 0);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutofit(attrs, 0);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutofit(attrs, defStyleAttr);
    }

    private void initAutofit(AttributeSet attrs, int defStyle) {
        autofitHelper = AutofitHelper.create(this, attrs, defStyle).addOnTextSizeChangeListener(this);
    }


    public float getMaxTextSize() {
        return autofitHelper.getMaxTextSize();
    }

    public float getMinTextSize() {
        return autofitHelper.getMinTextSize();
    }

    public float getNumber() {
        return number;
    }

    public float getPrecision() {
        return autofitHelper.getPrecision();
    }

    public AutofitHelper getAutofitHelper() {
        return autofitHelper;
    }

    /**
     * The flag is read at formatting time, so it affects the next setNumber call or animation end;
     * text already shown is not reformatted.
     */
    public void isNeedDecimal(boolean isNeedDecimal) {
        this.needDecimal = isNeedDecimal;
    }

    public boolean isSizeToFit() {
        return autofitHelper.isEnabled();
    }

    @Override
    public void onTextSizeChange(float textSize, float oldTextSize) {
    }

    /**
     * The TextView constructor can call these overrides before initAutofit assigns the helper,
     * which is why this setter and the other forwarding setters check for null.
     */
    @Override public void setLines(int lines) {
        super.setLines(lines);
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(lines);
        }
    }

    @Override public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(maxLines);
        }
    }

    public void setMaxTextSize(float size) {
        autofitHelper.setMaxTextSize(size);
    }

    public void setMaxTextSize(int unit, float size) {
        autofitHelper.setMaxTextSize(unit, size);
    }

    @Override public void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
        // Non-positive widths are applied only to the TextView; the helper keeps its previous
        // maximum width.
        if (maxWidth > 0 && autofitHelper != null) {
            autofitHelper.setMaxWidth(maxWidth);
        }
    }

    public void setMinTextSize(int minTextSize) {
        // This single-argument form treats the value as scaled pixels (sp).
        autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    public void setMinTextSize(int unit, float size) {
        autofitHelper.setMinTextSize(unit, size);
    }

    /**
     * The "number" ObjectAnimator calls this setter by reflection on every frame. For example,
     * 1234.567 is shown as "1234.57" when needDecimal is true and as "1235" when it is false.
     */
    public void setNumber(float number) {
        this.number = number;
        DecimalFormat decimalFormat = new DecimalFormat(needDecimal ? "0.00" : "0");
        setText(decimalFormat.format(number));
    }

    public void setPrecision(float precision) {
        autofitHelper.setPrecision(precision);
    }

    public void setSizeToFit() {
        this.setSizeToFit(true);
    }

    public void setSizeToFit(boolean sizeToFit) {
        autofitHelper.setEnabled(sizeToFit);
    }

    @Override public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (autofitHelper != null) {
            autofitHelper.setTextSize(unit, size);
        }
    }

    /**
     * 动画示例 默认从0-{param}
     */
    public void showNumberWithAnimation(Double number) {
        showNumberWithAnimation(0d, number);
    }

    /**
     * 动画示例 传入动画起始值和终止值
     */
    public void showNumberWithAnimation(final Double oldNumber, final Double number) {
        showNumberWithAnimation(oldNumber, number, null);
    }

    /**
     * 整体进行属性动画，属性是number 在动画过程中不断更新number值<br/>
     * 实现动态变化的效果，动画结束时显示用户输入的final值，
     * 并调用{@link OnStopListener}中方法回调。
     */
    public void showNumberWithAnimation(final Double oldNumber, final Double number,
            final OnStopListener listener) {

        final float fNumber = (float) number.doubleValue();
        // The count animates as floats. The duration depends only on the target: 1000 ms when it
        // is at least 100, otherwise 500 ms, so -3000 to 18000 takes 1000 ms and 0 to 50 takes 500
        // ms.
        final float fOldNumber = (float) oldNumber.doubleValue();
        //根据不同的大小范围设置不同的duration，动画展现变换效果
        duration = fNumber >= 100.0f ? 1000 : 500;
        // 属性动画：第一个属性动画为动画的属性number，第二个为动画的属性alpha
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(this, "number", new float[] { fOldNumber, fNumber });
        // Alpha goes from 1 to 1, so this animator runs alongside the count with the same timing
        // and does not change the view's opacity.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        //两个动画同时进行
        animSet.play(animator).with(alphaAnimator);
        // Duration and interpolator set on the AnimatorSet apply to both child animators, so the
        // count eases in and out over the chosen time.
        animSet.setDuration(duration);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        //添加监听器
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override public void onAnimationCancel(Animator animation) {
            }

            @Override public void onAnimationRepeat(Animator animation) {
            }

            /**
             * 动画结束时，设置最终数据
             */
            @Override public void onAnimationEnd(Animator animation) {
                //动画已结束，回调
                if (listener != null) {
                    // The listener runs before the final text is set, so at callback time the view
                    // still shows the last animated frame's text.
                    listener.onStop();
                }
                DecimalFormat decimalFormat = new DecimalFormat(needDecimal ? "0.00" : "0");
                // The original Double is formatted here rather than its float copy, so the final
                // text matches the requested value. needDecimal is read now, not when the
                // animation started.
                setText(decimalFormat.format(number));
            }
        });
        animSet.start();
    }
}
