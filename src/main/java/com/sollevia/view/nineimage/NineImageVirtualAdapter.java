/*
 * vlayout adapter that gives each image item an explicit pixel size and margins so the items fill
 * the shape NineImageLayout sets up, then leaves loading to a subclass's bindImage. It owns the
 * VirtualLayoutManager it is built with, which NineImageLayout installs on its RecyclerView.
 * setImages supplies the list, outer margins and gap, and a click on an item reports its position.
 */
package com.sollevia.view.nineimage;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.VirtualLayoutAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.sollevia.view.R;

import java.util.List;

abstract class NineImageVirtualAdapter extends VirtualLayoutAdapter<NineImageViewHolder> {

    private List<String> imageList;
    private NineImageLayout.OnImageItemClickListener itemClickListener;
    private Context context;
    private int gap;
    private int leftMargin;
    private int rightMargin;

    NineImageVirtualAdapter(Context context) {
        // The manager created here is the one getVirtualLayoutManager returns.
        super(new VirtualLayoutManager(context));
        this.context = context;
    }

    private void handleItemClick(int p, View v) {
        if (this.itemClickListener != null) {
            itemClickListener.onImageItemClick(p);
        }
    }

    VirtualLayoutManager getVirtualLayoutManager() {
        return mLayoutManager;
    }

    void setItemClickListener(NineImageLayout.OnImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    protected abstract void bindImage(NineImageViewHolder holder, int p, String imageUrl);

    void setImages(List<String> images, int leftMargin, int rightMargin, int gap) {
        this.imageList = images;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.gap = gap;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the list from setImages, so setImages must run before the RecyclerView lays out
        // items.
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(NineImageViewHolder holder, int position) {
        if (imageList == null || imageList.isEmpty()) {
            return;
        }

        // Starts as match-parent width and wrap-content height; both are overwritten below.
        VirtualLayoutManager.LayoutParams params = new VirtualLayoutManager.LayoutParams(-1, -2);

        int displayCount = imageList.size();

        int width, height, left = 0, top = 0, right = 0, bottom = 0;

        // Sizes for a full width of 1000 and a gap of 10. One image is 1000 × 434, and two images
        // are 495 × 495 each. With three or more, item 0 is a 660 square whose image has a 6px
        // right margin. Items 1 and 2 are 330 wide and 325 high, split by 5px bottom and top
        // margins so the pair stacks to 660.
        width = NineImageUtils.getDisplayWidth(context, leftMargin, rightMargin);
        if (displayCount == 1) {
            height = (int) ((width / 2.3f));
        } else if (displayCount == 2) {
            width = (width - gap) / 2;
            height = width;
        } else if (displayCount >= 3) {
            if (position == 0) {
                height = (int) (((width - gap) * 2 / 3) + 0.5f);
                width = height;
                int offset = gap * 2 / 3;
                left = 0;
                right = offset;
            } else {
                if (position == 1) {
                    top = 0;
                    bottom = (int) (gap / 2 + 0.5f);
                } else {
                    top = (int) (gap / 2 + 0.5f);
                    bottom = 0;
                }
                right = 0;
                left = 0;
                // Half of the large square's height less one gap, with rounding.
                height = (int) (((int) (((width - gap) * 2 / 3) + 0.5f) - gap) / 2 + 0.5f);
                width = (int) ((width - gap) / 3 + 0.5f);
            }
            Log.d("NineImage", "p: " + position + " width: " + width + " height: " + height);
            Log.d("NineImage", "p: " + position + " leftMargin: " + left + " rightMargin: " + right
                    + " topMargin: " + top + " bottomMargin: " + bottom);
        } else {
            width = 0;
            height = 0;
        }

        // Requires the image's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        imageParams.leftMargin = left;
        imageParams.rightMargin = right;
        imageParams.topMargin = top;
        imageParams.bottomMargin = bottom;
        holder.imageView.setLayoutParams(imageParams);
        params.width = width;
        params.height = height;
        holder.itemView.setLayoutParams(params);
        // Captures the position being bound; the listener is replaced at every bind.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        bindImage(holder, position, imageList.get(position));
    }

    @Override
    public NineImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; onBindViewHolder always sets the item's layout params.
        return new NineImageViewHolder(LayoutInflater.from(context).inflate(R.layout.nineimagelayout_image_item, null));
    }
}
