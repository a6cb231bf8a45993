/*
 * Static view helpers: aspect-ratio size math, keyword highlighting in text, starting and stopping
 * a frame animation set as a view background, a decimal-places input filter for EditText, and
 * on-screen location lookup. startViewAnimation uses the private getAnimationDuration to report
 * how long one pass of the animation takes.
 */
package net.evveria.base.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorInt;

public class ViewUtils {
    /**
     * Adds up every frame's duration to get one pass. A null drawable, or one with no frames,
     * gives 0.
     */
    private static int getAnimationDuration(AnimationDrawable animationDrawable) {
        int duration = 0;
        if (animationDrawable != null && animationDrawable.getNumberOfFrames() > 0) {
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                int itemDuration = animationDrawable.getDuration(i);
                duration += itemDuration;
            }
        }
        return duration;
    }

    /**
     * 根据余下的屏幕宽度及传入的比例，计算高度
     *
     * @param leftMargin  左边距
     * @param rightMargin 右边距
     * @param ratio       比例
     * @return View 所占的高度
     */
    public static int adjustHeight(Context context, int leftMargin, int rightMargin, float ratio) {
        // Negative margins are clamped to 0 and ratio is used as given. Example: a 1080 px wide
        // screen with margins of 30 and 30 at ratio 2 gives (1080 - 60) / 2 = 510, truncated
        // toward zero.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        if (leftMargin < 0) {
            leftMargin = 0;
        }
        if (rightMargin < 0) {
            rightMargin = 0;
        }
        int width = outMetrics.widthPixels - leftMargin - rightMargin;
        return (int) (width / ratio);
    }

    /**
     * 根据指定的宽度和比例，计算高度
     *
     * @param width 指定的宽度
     * @param ratio 比例
     * @return View 所占的高度
     */
    public static int adjustHeight4specificWidth(int width, float ratio) {
        // Width 300 at ratio 1.5 gives 200. A width or ratio that is not positive throws
        // IllegalArgumentException.
        if (width <= 0) {
            throw new IllegalArgumentException("指定的宽度不正确，请检查宽度是否大于0");
        }
        if (ratio <= 0) {
            throw new IllegalArgumentException("目标比例错误，请传入大于0的比例");
        }
        return (int) (width / ratio);
    }

    /**
     * 根据指定的高度和比例，计算宽度
     *
     * @param height 指定的高度
     * @param ratio  比例
     * @return View 所占的宽度
     */
    public static int adjustWidth4specificHeight(int height, float ratio) {
        // The inverse of the method above: height 200 at ratio 1.5 gives 300, truncated toward
        // zero.
        if (height <= 0) {
            throw new IllegalArgumentException("指定的宽度不正确，请检查宽度是否大于0");
        }
        if (ratio <= 0) {
            throw new IllegalArgumentException("目标比例错误，请传入大于0的比例");
        }
        return (int) (height * ratio);
    }

    /**
     * 转换高亮的html
     *
     * @param html 需要转换的html串
     * @param keyword 关键词
     * @param keywordColor 高亮颜色
     */
    public static Spanned convertHighLightSpanned(String html, String keyword, @ColorInt int keywordColor) {
        // There are four outcomes. Empty html gives an empty span. An empty keyword parses the
        // html with Html.fromHtml. A keyword found by the case-sensitive contains check is
        // highlighted in the raw string. Any other keyword returns the raw string with no parsing.
        // So markup is parsed only when no keyword is given, and a keyword that differs from the
        // text only in case is not highlighted here.
        if (TextUtils.isEmpty(html)) {
            return new SpannableString("");
        }
        if (!TextUtils.isEmpty(keyword)) {
            if (html.contains(keyword)) {
                return getHighLightSpannableStringByKeyWord(html, keyword, keywordColor);
            } else {
                return new SpannableString(html);
            }
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * 转换高亮的SpannableString
     *
     * @param originString 源字符串
     * @param start        开始的位置
     * @param length       高亮字符的长度
     * @param keywordColor 高亮颜色
     */
    public static SpannableString getHighLightSpannableStringByExtract(
            String originString, int start, int length, @ColorInt int keywordColor) {
        SpannableString spannableString = new SpannableString(originString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(keywordColor);
        // Colours the characters from start up to start + length, with the end excluded. A range
        // outside the string makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(colorSpan, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 转换高亮的SpannableString
     *
     * @param originString 源字符串
     * @param keyword      关键词
     * @param keywordColor 高亮颜色
     */
    public static SpannableString getHighLightSpannableStringByKeyWord(
            String originString, String keyword, @ColorInt int keywordColor) {
        SpannableString spannableString = new SpannableString(originString);
        if (TextUtils.isEmpty(keyword)) {
            return spannableString;
        }

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(keywordColor);

        // Upper-casing both strings makes the match case-insensitive, and only the first match is
        // coloured. Example: "Hello World" with "world" finds index 6 and colours characters 6 to
        // 11.
        String tempOriginString = originString.toUpperCase();
        String tempKeyword = keyword.toUpperCase();
        int index = tempOriginString.indexOf(tempKeyword);
        if (-1 == index) {
            return spannableString;
        }

        spannableString.setSpan(colorSpan, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 启动 View 背景的帧动画
     *
     * @param animRootView 背景为 AnimationDrawable 的 View
     * @return 动画播放的时长
     */
    public static int startViewAnimation(View animRootView) {
        // The background must be an AnimationDrawable, or the cast throws ClassCastException.
        // start is posted to the view's message queue, so the duration of one pass is returned
        // before the animation actually begins.
        final AnimationDrawable animationDrawable = (AnimationDrawable) animRootView.getBackground();
        animRootView.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
        return getAnimationDuration(animationDrawable);
    }

    /**
     * 停止 View 背景的帧动画并回到第一帧
     *
     * @param animRootView 背景为 AnimationDrawable 的 View
     */
    public static void stopViewAnimation(View animRootView) {
        AnimationDrawable animationDrawable = (AnimationDrawable) animRootView.getBackground();
        // Stopping leaves the current frame showing, so frame 0 is selected to reset the view.
        animationDrawable.stop();
        animationDrawable.selectDrawable(0);
    }

    /**
     * 限制 EditText 小数点位数
     *
     * @param et  EditText
     * @param num 小数点后多少位
     */
    public static void limitEditTextDotNum(EditText et, final int num) {
        // setFilters replaces any filters the field already has.
        et.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                // An empty source is a deletion and always passes.
                if ("".equals(source.toString())) {
                    return null;
                }

                String dValue = dest.toString();
                // Only the existing text is checked, not the length of the source. Text ending in
                // "." splits into a single part, so the limit applies only once digits follow the
                // dot. With num 2, "1.2" gives diff 0 and accepts one more digit. "1.23" gives
                // diff 1, but an insert before the last two characters, such as at index 0, is
                // still allowed.
                String[] splitValue = dValue.split("\\.");
                if (splitValue.length > 1) {
                    int dIndex = splitValue[1].length() + 1;  //计算长度
                    int diff = dIndex - num;     // 计算超出限制的位数
                    if (diff > 0) {
                        if (dstart < dest.toString().length() - num) {
                            return null;
                        }
                        // Otherwise the decimal part is already full and the insert is rejected.
                        // A single digit typed after "1.23" becomes empty. Text without a
                        // "." is never limited.
                        return "";
                    }
                }

                return null;
            }
        }});

    }

    /**
     * 获取控件在屏幕上的位置
     */
    public static int[] getLocation(View view) {
        // Returns {x, y} of the view's top-left corner in screen coordinates.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
