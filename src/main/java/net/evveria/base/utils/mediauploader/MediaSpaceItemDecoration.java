/*
 * Adds vertical spacing between grid cells: every item gets the given spacing above it, and items
 * in the final row also get 9dp below them. The last row is found from the grid's item count and
 * span count, and offsets are only set when the layout manager is a GridLayoutManager.
 */
package net.evveria.base.utils.mediauploader;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class MediaSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    MediaSpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * The last row starts at the highest multiple of spanCount below totalCount. For example, 7
     * items in 3 columns give a remainder of 1, so positions 6 and up are the last row. With 6
     * items the remainder is 0, so positions 3 to 5 are the last row.
     */
    private boolean isLastRow(RecyclerView parent, int position, int spanCount, int totalCount) {
        boolean isLastRow = false;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int remainder = totalCount % spanCount;
            if (position >= (remainder == 0 ? (totalCount - spanCount) : (totalCount - remainder))) {
                isLastRow = true;
            }
        }
        return isLastRow;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = gridLayoutManager.getSpanCount();
            // This is the layout manager's item count, so any extra tile the adapter shows at the
            // end is counted as part of the grid.
            int totalCount = gridLayoutManager.getItemCount();
            int position = parent.getChildLayoutPosition(view);
            int column = (position + 1) % spanCount;
            boolean isLastRow = isLastRow(parent, position, spanCount, totalCount);
            if (column == 1) {
                if (isLastRow) {
                    outRect.set(0, spacing, 0, SizeUtils.dp2px(9F));
                } else {
                    outRect.set(0, spacing, 0, 0);
                }
            } else {
                if (isLastRow) {
                    outRect.set(0, spacing, 0, SizeUtils.dp2px(9F));
                } else {
                    outRect.set(0, spacing, 0, 0);
                }
            }
        }
    }
}
