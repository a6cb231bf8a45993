/*
 * Draws a thin divider along the bottom edge of each attached cell of a grid-laid RecyclerView,
 * leaving cells in the final row without one. The paint color and thickness are set once in the
 * constructor. onDrawOver then walks the attached children after they are drawn and asks
 * isLastRow, with the child's adapter position, the span count and the item count, whether to skip
 * the line.
 */
package net.evveria.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

import net.evveria.base.R;

/**
 * 表格分割线
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Divider thickness in whole pixels, converted from 0.5dp.
     */
    private int dividerHeight;
    private Paint paint;

    public GridItemDecoration(Context context) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.bxs_color_divider));
        dividerHeight = ConvertUtils.dp2px(.5f);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets stay as the base class sets them, so no gap is reserved and the divider is
        // painted inside the cell's own bottom edge.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The cast requires the RecyclerView to use a GridLayoutManager; any other manager fails
        // here with a ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        int itemCount = layoutManager.getItemCount();
        // Indices run up to the adapter's item count, but getChildAt only has entries for attached
        // children, so higher indices return null.
        for (int i = 0; i < itemCount; i++) {
            View childAt = parent.getChildAt(i);
            // 未附加到 RecyclerView 的项没有对应的子视图
            if (childAt == null) {
                continue;
            }
            int childTop = childAt.getTop();
            int childLeft = childAt.getLeft();
            int childRight = childAt.getRight();
            int childBottom = childAt.getBottom();
            if (!isLastRow(parent, parent.getChildAdapterPosition(childAt), spanCount, itemCount)) {
                //画底部线
                c.drawRect(childLeft, childBottom - dividerHeight, childRight, childBottom, paint);
            }
        }
    }
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Example with 3 spans: 7 items give remainder 1, so positions 6 and up are the last
            // row; 6 items give remainder 0, so positions 3 to 5 are.
            int remainder = childCount % spanCount;
            childCount = remainder == 0 ? childCount - spanCount : childCount - remainder;
            //如果是最后一行，则不需要绘制底部线
            if (pos >= childCount) {
                return true;
            }
        }

        return false;
    }
}
