/*
 * Spaces the items of a linear list: only the item at position 0 gets a left offset, every item
 * gets the same right gap and bottom gap, and no item gets a top gap.
 */
package net.evveria.base.ui.imguploader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    private int gap = SizeUtils.dp2px(6);
    private int bottomGap = SizeUtils.dp2px(21);
    private int firstLeftGap;

    /**
     * The argument is taken in dp and stored in pixels.
     */
    LinearSpacingDecoration(int firstLeftGap) {
        this.firstLeftGap = SizeUtils.dp2px(firstLeftGap);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Any other layout manager leaves the offsets as the base class set them.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final int currPosition = parent.getChildLayoutPosition(view);
        // 首个条目使用单独的左边距
        int left = 0;
        if (currPosition == 0) {
            left = firstLeftGap;
        }
        int bottom = bottomGap;

        outRect.set(left, 0, gap, bottom);
    }
}
