/*
 * Gives each grid cell its spacing: a wider left edge for the first column, a gap before every
 * other column, an extra gap to the right of the last column, a gap above every row after the
 * first, and a larger gap under the last row.
 */
package net.evveria.base.ui.imguploader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 网格布局的条目间距
 */
class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int leftEdge = SizeUtils.dp2px(15);
    private int columnGap = SizeUtils.dp2px(6);
    private int rowGap = SizeUtils.dp2px(12);
    private int bottomGap = SizeUtils.dp2px(21);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        // 定义行、列相关GAP
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        final int result = manager.getSpanCount();
        final int currPosition = parent.getChildLayoutPosition(view);
        // Position splits into row and column by the span count: with 3 spans, position 4 is row
        // 1, column 1.
        final int column = currPosition % result;
        final int row = currPosition / result;
        // 定义底部相关GAP
        final int itemCount = manager.getItemCount();
        final int itemOver = itemCount % result;
        // Rows are rounded up, so 7 items in 3 spans give 3 rows, and only position 6 sits in the
        // bottom row.
        final int rowCount = itemOver == 0 ? itemCount / result : itemCount / result + 1;
        final boolean isBottom = rowCount == row + 1;
        // 根据相关GAP，布局左右边距
        final int left = column == 0 ? leftEdge : columnGap;
        final int right = (column + 1 == result) ? columnGap : 0;
        final int top = 0 == row ? 0 : rowGap;
        final int bottom = isBottom ? bottomGap : 0;
        outRect.set(left, top, right, bottom);
    }
}
