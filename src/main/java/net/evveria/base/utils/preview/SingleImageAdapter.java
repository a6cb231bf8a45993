/*
 * Browser adapter that fills each page with a bitmap loaded from its URL, with no caption.
 */
package net.evveria.base.utils.preview;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;

import net.evveria.base.utils.imageloader.ImageLoader;

import java.util.List;

public class SingleImageAdapter extends ImageAdapter {
    public SingleImageAdapter(Context context, List<String> urls) {
        super(context, urls);
    }

    @Override
    protected void bindImage(final ItemHolder holder, final int position, String url) {
        // Loading is asynchronous: the page stays empty until onResourceReady puts the bitmap into
        // the image view and reports it for this position via updateCurrentBitmap.
        ImageLoader.with(context).asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.getTargetView().setImageBitmap(resource);
                        updateCurrentBitmap(position, resource);
                    }
                });

    }
}
