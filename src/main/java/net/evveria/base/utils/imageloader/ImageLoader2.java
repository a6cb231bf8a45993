/*
 * Lazily created singleton that forwards image display and bitmap download requests to a new
 * GlideImageLoader built for each call. The display overloads fill in defaults
 * (WYImageOptions.NONE, no transformation, no listener) and all end in the six-argument display.
 * The download overloads do the same into the five-argument download, which hands the bitmap to a
 * Glide Target instead of an ImageView. Apart from the singleton reference, no state is kept
 * between calls.
 */
package net.evveria.base.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.Target;

public class ImageLoader2 {

    private static ImageLoader2 instance;

    /**
     * Creates the instance on the first call; later calls return the stored one.
     */
    public static ImageLoader2 getInstance() {
        if (instance == null) {
            instance = new ImageLoader2();
        }
        return instance;
    }

    /**
     * 显示普通图片
     * @param url 图片地址
     */
    public void display(Context context, String url, ImageView view) {
        this.display(context, url, view,  WYImageOptions.NONE);
    }

    /**
     * 显示普通图片
     * @param url 图片地址
     * @param options 图片显示配置
     */
    public void display(Context context, String url, ImageView view, WYImageOptions options) {
        this.display(context, url, view, options, null, null);
    }

    /**
     * 显示普通图片 自定义图片变换
     * @param url 图片地址
     * @param options 图片显示配置
     * @param transformation 变换类型 默认为null
     */
    public void display(Context context, String url, ImageView view, WYImageOptions options, Transformation<Bitmap> transformation){
        this.display(context, url, view, options, transformation, null);
    }

    /**
     * 显示普通图片 自定义图片变换 监听
     * @param url 图片地址
     * @param options 图片显示配置
     * @param transformation 变换类型 默认为null
     * @param listener 图片加载监听
     */
    public void display(Context context, String url, ImageView view, WYImageOptions options, Transformation<Bitmap> transformation, ImageLoadListener listener) {
        // A fresh GlideImageLoader is configured per call, so settings from one request are not
        // carried into the next through this class.
        new GlideImageLoader()
                .context(context)
                .imageUrl(url)
                .options(options)
                .transform(transformation)
                .listen(listener)
                .display(view);
    }

    /**
     * Defaults to no display options and no transformation.
     */
    public void download(Context context, String url, Target<Bitmap> target){
        this.download(context, url, target, WYImageOptions.NONE, null);
    }

    public void download(Context context, String url, Target<Bitmap> target, WYImageOptions options, Transformation<Bitmap> transformation){
        // Same chain as display, but it ends in displayTarget, so the result goes to the caller's
        // Target. No listener is set on this path.
        new GlideImageLoader()
                .context(context)
                .imageUrl(url)
                .options(options)
                .transform(transformation)
                .displayTarget(target);
    }

}
