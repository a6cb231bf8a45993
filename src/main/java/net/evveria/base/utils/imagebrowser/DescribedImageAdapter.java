/*
 * Image browser adapter that shows a caption under each picture, matching captions to images by
 * list index. The constructor copies the captions once; bindImage loads the bitmap asynchronously,
 * makes the caption visible, fills its text and installs a tap listener that hides or shows it.
 */
package net.evveria.base.utils.imagebrowser;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;

import net.evveria.base.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 带描述的图片浏览适配器
 *
 */
public class DescribedImageAdapter extends ImageAdapter {

    private final List<String> descriptions = new ArrayList<>();

    /**
     * 带描述的图片浏览适配器构造方法
     * @param context      上下文信息
     * @param urls         图片链接数组
     * @param descriptions 图片描述数组
     */
    public DescribedImageAdapter(Context context, List<String> urls, List<String> descriptions) {
        super(context, urls);
        // The caption list is copied, so later changes to the caller's list are not seen; a null
        // list throws here.
        this.descriptions.addAll(descriptions);
    }

    /**
     * 显示或隐藏描述信息
     *
     * @param holder Image Item Holder
     * @param view   tapped view
     * @param x      tap position X
     * @param y      tap position Y
     */
    private static void toggleDescription(ItemHolder holder, View view, float x, float y) {
        int visibility = holder.getDescriptionView().getVisibility();
        TextView descriptionView = holder.getDescriptionView();
        // Only GONE turns into VISIBLE; VISIBLE or INVISIBLE both turn into GONE.
        if (View.GONE == visibility) {
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindImage(final ItemHolder holder, final int position, String url) {
        ImageLoader.with(context).asBitmap().load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.getTargetView().setImageBitmap(resource);
                        updateCurrentBitmap(position, resource);
                    }
                });
        // Each bind resets the caption to visible, so a caption hidden by tapping reappears when
        // the item is rebound.
        holder.getDescriptionView().setVisibility(View.VISIBLE);
        setOnViewTapListener((view, x, y) -> toggleDescription(holder, view, x, y));

        String desc = "";
        // Images without a matching caption get empty text; with three urls and two captions,
        // position 2 shows an empty caption.
        if (position < descriptions.size()) {
            desc = descriptions.get(position);
        }
        holder.getDescriptionView().setText(desc);
    }
}
