/*
 * Abstract, step-by-step setup for one image load. Each setter returns an ImageRequest, so the
 * context, URL, listener, options and bitmap transformations can be chained in one expression.
 * display or displayTarget ends the chain and sends the result to an ImageView or to a Glide
 * Target of Bitmap.
 */
package net.evveria.base.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.Target;

/**
 * One image load, set up step by step and then started with display or displayTarget.
 */
public abstract class ImageRequest {

    public abstract ImageRequest context(@NonNull Context context);

    public abstract ImageRequest imageUrl(String url);

    public abstract ImageRequest listen(OnLoadListener listener);

    public abstract ImageRequest options(WYImageOptions imageOptions);

    public abstract ImageRequest transform(Transformation<Bitmap> transformation);

    public abstract ImageRequest transforms(Transformation<Bitmap>[] transformations);

    public abstract void display(ImageView imageView);

    public abstract void displayTarget(Target<Bitmap> target);
}
