/*
 * Holds the item's LinearLayout container and its ImageView, looked up once at creation, for
 * NineImageVirtualAdapter to size and bind.
 */
package com.sollevia.view.nineimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;

public class NineImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public LinearLayout container;

    public NineImageViewHolder(View itemView) {
        super(itemView);
        container = (LinearLayout) itemView.findViewById(R.id.ll_main);
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
    }
}
