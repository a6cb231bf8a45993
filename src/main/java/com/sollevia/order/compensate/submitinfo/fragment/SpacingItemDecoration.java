/*
 * Gives every item an equal inset on all four sides, but only when the RecyclerView uses a
 * GridLayoutManager; other layouts get no offset.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration() {
        // Converted to pixels once; for example, at density 2.0 this gives 15 px.
        this.spacing = SizeUtils.dp2px(7.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Each item is inset on every side, so neighbouring items end up two spacings apart
            // while outer edges get one.
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }
}
