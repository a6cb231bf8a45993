package com.sollevia.view.nineimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.AppResources;

/**
 * The item layout must contain both ll_main and iv_image. NineImageVirtualAdapter expects the
 * image's parent to be a LinearLayout.
 */
public class NineImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public LinearLayout container;

    public NineImageViewHolder(View itemView) {
        super(itemView);
        container = (LinearLayout) itemView.findViewById(AppResources.ViewIds.ll_main);
        imageView = (ImageView) itemView.findViewById(AppResources.ViewIds.iv_image);
    }
}
