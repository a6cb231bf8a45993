/*
 * Shows image URLs in a RecyclerView grid whose column count depends on how many images there are.
 * The caller first passes a NineImageRecyclerAdapter to setupLayoutAdapter, then calls
 * setupNineImageData. That call installs a fresh GridLayoutManager, hands the single-image size to
 * the adapter and gives it the list.
 */
package com.sollevia.view.nineimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;

import java.util.List;

public class FriendCircleImageLayout extends RelativeLayout {

    private Context context;
    private RecyclerView recyclerView;
    private NineImageRecyclerAdapter adapter;

    public FriendCircleImageLayout(Context context) {
        this(context, null);
    }

    public FriendCircleImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendCircleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.friendcircle_imagelayout_main, this);
        recyclerView = (RecyclerView) root.findViewById(R.id.rv_friend_circle_image);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
    }

    /**
     * Ignored until setupLayoutAdapter has supplied an adapter, so call that first.
     */
    public void setOnImageItemClickListener(NineImageRecyclerAdapter.OnItemClickListener listener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setupLayoutAdapter(NineImageRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Does nothing without an adapter or with a null or empty list, which leaves any earlier grid
     * as it was.
     */
    public void setupNineImageData(List<String> images, int width, int height) {
        if (adapter == null) {
            return;
        }
        if (images == null || images.isEmpty()) {
            return;
        }

        // Column count by image count: 1 gives one column, 2 or 4 give two (four form a 2×2
        // square), and any other count gives three. For example, 5 images fill rows of 3 and 2.
        int displayCount = images.size();
        int spanCount = 3;

        if (displayCount == 1) {
            spanCount = 1;
        } else if (displayCount == 4 || displayCount == 2) {
            spanCount = 2;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        // The adapter reads width and height only when exactly one image is shown, to size that
        // image.
        adapter.setWidth(width);
        adapter.setHeight(height);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setImageList(images);
    }

}
