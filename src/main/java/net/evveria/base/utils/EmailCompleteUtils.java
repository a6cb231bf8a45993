/*
 * An EditText that suggests an email domain. After the "@" it draws the rest of the first matching
 * domain in grey after the typed text, and writes that completion into the field when the field
 * loses focus. afterTextChanged recomputes inputText, suffix and completedText on every edit.
 * onDraw paints suffix right after the measured width of inputText, and onFocusChange writes
 * completedText back into the field. Those three fields are the state shared by the listener,
 * drawing and focus paths.
 */
package net.evveria.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class EmailCompleteUtils extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    //用来显示的完整文字
    private String completedText = "";
    //实际输入的文字
    private String inputText = "qq.com";
    //从@开始的被补全的文字
    private String suffix = "";

    /**
     * Domains are searched in order, so earlier entries win. For example, "1" matches "163.com"
     * before "126.com" or "139.com".
     */
    private String[] domains = {"qq.com", "163.com", "126.com", "vip.qq.com", "gmail.com", "sina.com",
            "hotmail.com", "sohu.com", "yeah.net", "139.com", "263.com", "sogou.com",
            "foxmail.com", "live.cn", "msn.cn"};
    private TextPaint paint;
    private Paint.FontMetrics fontMetrics;
    private Rect textBounds = new Rect();

    public EmailCompleteUtils(Context context) {
        this(context, null);
    }

    public EmailCompleteUtils(Context context, AttributeSet attrs) {
        // Paint, font metrics and both listeners are set up only in this constructor, which is the
        // one used by layout inflation and is also reached from the single-argument constructor.
        super(context, attrs);
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(spToPx(15));
        fontMetrics = paint.getFontMetrics();
        addTextChangedListener(this);
        setOnFocusChangeListener(this);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    private int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 监听输入文字的变化，计算被补全的文字
     */
    @Override
    public void afterTextChanged(Editable s) {
        inputText = s.toString();
        if (inputText.contains("@") && !TextUtils.isEmpty(inputText.substring(inputText.indexOf("@") + 1))) {
            //如果当前输入的是邮箱
            String suff = inputText.substring(inputText.indexOf("@") + 1);
            // Reset before the search so that a suffix left over from the previous edit is not
            // drawn when no domain matches.
            suffix = "";
            for (String domain : domains) {
                if (!TextUtils.isEmpty(domain)) {
                    if (domain.startsWith(suff)) {
                        //取第一个匹配的域名进行补全
                        suffix = domain.substring(domain.indexOf(suff) + suff.length());
                        completedText = inputText + suffix;
                        break;
                    } else {
                        completedText = inputText;
                    }
                }
            }
        } else if (inputText.contains("@") && TextUtils.isEmpty(inputText.substring(inputText.indexOf("@") + 1))) {
            //如果只输入了一个@符号
            suffix = "qq.com";
            completedText = inputText + suffix;
        } else {
            suffix = "";
            completedText = inputText + suffix;
        }
    }

    /**
     * 在输入文字之后绘制补全的文字
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Emptiness is read before super.onDraw draws the typed text, and the grey suffix is then
        // painted on top of it.
        boolean isEmptyText = TextUtils.isEmpty(completedText);
        super.onDraw(canvas);
        if (!isEmptyText) {
            //获取到完整文字矩形
            paint.getTextBounds(completedText, 0, completedText.length(), textBounds);
            //计算完整文字在竖直方向上需要的偏移
            float offsetH = (fontMetrics.ascent + fontMetrics.descent) / 2;
            //获取输入文字的长度
            int inputWidth = (int) paint.measureText(inputText);
            // x is the left padding plus the typed text's width, measured with this class's own
            // 15sp paint. The clip keeps the suffix inside its own measured width. The baseline is
            // half the view height minus half of ascent plus descent, which centres the glyphs
            // vertically because ascent is negative.
            if (!TextUtils.isEmpty(suffix)) {
                //获取补全文字的长度
                int sufWidth = (int) paint.measureText(suffix);
                int x = getPaddingLeft() + inputWidth;
                paint.setColor(0xffc2c2c2);
                canvas.save();
                canvas.clipRect(x, 0, x + sufWidth, getMeasuredHeight());
                canvas.drawText(suffix, x, getMeasuredHeight() / 2 - offsetH, paint);
                canvas.restore();
            }
            // Restores the dark colour after the grey suffix has been drawn.
            paint.setColor(0xff333333);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(suffix)) {
            suffix = "";
            setText(completedText);
            invalidate();
        }
    }
}
