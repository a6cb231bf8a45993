/*
 * Draws notification badges over the icon grid after the items are drawn, reading the badge data
 * for each visible child from the same list the adapter was given. For each child, onDrawOver
 * stores the child view and its icon image in fields, then calls one of two draw helpers that read
 * those fields to position the badge. A nonzero number badge takes priority over a text tag.
 */
package net.evveria.base.widget.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.bxs.model.common.BXIconInfo;

import java.util.List;

import net.evveria.base.R;
import net.evveria.base.utils.BXIconUtils;

public class BXIconBadgeDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by adapter position, so it must be the same list, in the same order, that the
     * adapter shows.
     */
    private List<BXIconInfo> iconInfos;
    private Paint textPaint;
    private Paint dotPaint;
    /**
     * Set by onDrawOver for the current child just before a draw helper runs, so the helpers must
     * only be called from inside that loop.
     */
    private ImageView ivIcon;
    private View childView;

    public BXIconBadgeDecoration(List<BXIconInfo> iconInfos) {
        this.iconInfos = iconInfos;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ConvertUtils.dp2px(10));

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#f43030"));
    }

    /**
     * Adds no offsets, so badges overlay the items without reserving extra space around them.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Only attached children are visited, so off-screen items are never drawn.
        int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            childView = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(childView);
            // Skips children being removed or animated, which report NO_POSITION, and positions
            // beyond the list, so get() cannot go out of range.
            if (iconInfos != null && childAdapterPosition != RecyclerView.NO_POSITION && childAdapterPosition < iconInfos.size()) {
                BXIconInfo iconInfo = iconInfos.get(childAdapterPosition);
                ivIcon = childView.findViewById(R.id.iv_icon);

                boolean visibleRedDotTag = BXIconUtils.isRedDotTagVisible(iconInfo);
                Integer numRedDot = iconInfo.getNumRedDot();
                // Null and zero both mean there is no number, and only then is the text tag
                // considered.
                if (numRedDot != null && numRedDot != 0) {
                    drawNumberBadge(c, numRedDot);
                } else if (visibleRedDotTag) {
                    drawTextBadge(c, iconInfo.getRedDotTag());
                }
            }
        }
    }

    private void drawTextBadge(Canvas c, String redDotText) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textWidth = textPaint.measureText(redDotText);
        float textHeight = fontMetrics.descent + Math.abs(fontMetrics.ascent);
        // Starts the pill 8dp left of the icon's right edge, in parent coordinates, so it overlaps
        // the icon's top-right corner.
        float offsetX = childView.getLeft() + ivIcon.getLeft() + ivIcon.getWidth() - ConvertUtils.dp2px(8);
        float offsetY = childView.getTop() + ConvertUtils.dp2px(15);
        // The pill is centered vertically on offsetY, which is 15dp below the child's top, with
        // 1dp of padding above and below the text.
        float badgeTop = offsetY - textHeight / 2 - ConvertUtils.dp2px(1);
        // Baseline formula that centers the text box vertically on the same 15dp line that the
        // pill is centered on.
        float textY = childView.getTop() + ConvertUtils.dp2px(15) - fontMetrics.descent + textHeight / 2;
        float textX = offsetX + ConvertUtils.dp2px(6);

        // Pill width is the text width plus 6dp of padding on each side, matching textX.
        RectF rectF = new RectF(offsetX, badgeTop, offsetX + textWidth + ConvertUtils.dp2px(6) * 2, badgeTop + textHeight + ConvertUtils.dp2px(1) * 2);

        //圆角不一样要单独设置
        Path path = new Path();
        // Corner radii go in (x, y) pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the bottom-left corner stays square.
        float[] arr = new float[]{
                50f, 50f,
                50f, 50f,
                50f, 50f,
                0f, 0f,
        };
        path.addRoundRect(rectF, arr, Path.Direction.CW);

        c.drawPath(path, dotPaint);
        c.drawText(redDotText, textX, textY, textPaint);
    }

    private void drawNumberBadge(Canvas c, Integer numRedDot) {
        // Negative counts draw a plain dot with a 4dp radius, centered on the icon's right edge at
        // 15dp below the child's top.
        if (numRedDot < 0) {
            c.drawCircle(childView.getLeft() + ivIcon.getLeft() + ivIcon.getWidth(), childView.getTop() + ConvertUtils.dp2px(15), ConvertUtils.dp2px(4), dotPaint);
        } else if (numRedDot > 0 && numRedDot <= 9) {
            float centerX = childView.getLeft() + ivIcon.getLeft() + ivIcon.getWidth();
            float centerY = childView.getTop() + ConvertUtils.dp2px(15);
            c.drawCircle(centerX, centerY, ConvertUtils.dp2px(7.5f), dotPaint);
            String num = String.valueOf(numRedDot);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            c.drawText(num, centerX - textPaint.measureText(num) / 2, centerY + ((fontMetrics.descent + Math.abs(fontMetrics.ascent)) / 2 - fontMetrics.descent), textPaint);
        } else {
            // Counts above 99 are capped to the text 99+, which starts 3dp into the pill instead
            // of 6dp so the wider text fits.
            String num = numRedDot > 99 ? "99+" : String.valueOf(numRedDot);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float textHeight = fontMetrics.descent + Math.abs(fontMetrics.ascent);

            float offsetX = childView.getLeft() + ivIcon.getLeft() + ivIcon.getWidth() - ConvertUtils.dp2px(12);
            // dp2px returns an int, so the halving is integer division; at density 3, 45 / 2 gives
            // 22, so the 15dp pill spans 22 to 67 and its center stays on the 15dp text line.
            float offsetY = childView.getTop() + ConvertUtils.dp2px(15) / 2;
            float textY = childView.getTop() + ConvertUtils.dp2px(15) + (textHeight / 2 - fontMetrics.descent);
            float textX = offsetX + ConvertUtils.dp2px((numRedDot > 99) ? 3 : 6);

            c.drawRoundRect(new RectF(offsetX, offsetY, ConvertUtils.dp2px(24) + offsetX, ConvertUtils.dp2px(15) + offsetY), ConvertUtils.dp2px(50), ConvertUtils.dp2px(50), dotPaint);
            c.drawText(num, textX, textY, textPaint);
        }
    }
}
