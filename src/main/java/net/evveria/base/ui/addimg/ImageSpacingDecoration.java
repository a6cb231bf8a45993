/*
 * Sets item offsets for a grid. Each item gets spacing above it, and items in the last row also
 * get extra space below. It acts only when the layout manager is a GridLayoutManager; otherwise
 * the offsets stay as the base class left them.
 */
package net.evveria.base.ui.addimg;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * recyclerView item spacing
 */
public class ImageSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    ImageSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int remainder = childCount % spanCount;
            // The last row starts at childCount minus the leftover count, or minus a full row when
            // the count divides evenly. For example, 7 items in 3 columns give remainder 1, so
            // positions 6 and up are in the last row.
            if (pos >= (remainder == 0 ? childCount - spanCount : childCount - remainder)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = manager.getSpanCount();
            // This is the adapter's item count, so the trailing add cell counts toward the rows.
            int totalCount = manager.getItemCount();
            int position = parent.getChildLayoutPosition(view);
            int column = (position + 1) % spanCount;
            boolean isLastRow = isLastRow(parent, position, spanCount, totalCount);

            // Every item gets top spacing. The last row also gets SizeUtils.dp2px(9) at the bottom.
            if ((column == 1 && isLastRow) || isLastRow) {
                //last row
                outRect.set(0, spacing, 0, SizeUtils.dp2px(9));
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
    }
}
