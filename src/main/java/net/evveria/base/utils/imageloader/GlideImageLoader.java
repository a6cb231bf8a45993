/*
 * Implements the ImageRequest builder on top of Glide. The chained setters context, imageUrl,
 * listen, options, transform and transforms only store values in fields; display or displayTarget
 * then read those fields to build and start one Glide request. resolveOptions turns the chosen
 * WYImageOptions value into an OptionsConfig holding placeholder, error and fallback resource ids,
 * an optional thumbnail scale and a circle-crop flag, or null when the value has no mapping.
 * Fields are never reset, so an instance keeps its settings across later display calls.
 */
package net.evveria.base.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.R;

/**
 * 图片加载功能的Glide框架实现，使用实例如下
 * @see GlideImageLoader#context(Context)
 * @see GlideImageLoader#imageUrl(String)
 * @see GlideImageLoader#display(ImageView)
 */
public class GlideImageLoader extends ImageRequest {

    /**
     * Stored by context(); when it is null, display and displayTarget return before doing any
     * work.
     */
    private Context imageContext;
    /**
     * display overwrites this field with the WebP-rewritten URL, so later calls on the same
     * instance start from the rewritten value.
     */
    private String url;
    private OnLoadListener listener;
    private Transformation<Bitmap> transformation;
    /**
     * Read only by displayTarget, where it takes precedence over the single transformation;
     * display ignores it.
     */
    private Transformation<Bitmap>[] transformations;
    /**
     * Must be set through options() before display or displayTarget. A null value makes the switch
     * in resolveOptions throw NullPointerException, the caller's catch block absorbs it, and
     * nothing loads.
     */
    private WYImageOptions imageOptions;

    /**
     * Builds a side request that loads a local resource id, center-crops it and rounds its
     * corners. This keeps the image shown before or instead of the main one in the same corner
     * style as the main image.
     */
    private static RequestBuilder<Drawable> createRoundedPlaceholder(Context context, int placeholderRes,
                                                        RoundedCornersTransformation transformation) {
        return Glide.with(context)
                .load(placeholderRes)
                .apply(new RequestOptions().centerCrop().transform(transformation));
    }

    /**
     * Returns a new OptionsConfig on each call, and any field a case leaves unset keeps its
     * default: 0 for resource ids and thumbnailScale, false for circleCrop. For example,
     * OPTION_HEAD_CS sets only errorRes and fallbackRes, leaving placeholderRes at 0, and
     * OPTION_COMMAND_SHARE sets only errorRes.
     */
    @Nullable
    private OptionsConfig resolveOptions(WYImageOptions imageOptions) {
        OptionsConfig options = null;

        switch (imageOptions) {
            case OPTION_SKU:
                options = new OptionsConfig();
                options.placeholderRes = R.color.base_bg_sku;
                options.errorRes = R.color.base_bg_sku;
                options.fallbackRes = R.color.base_bg_sku;
                break;
            case OPTION_BANNER:
                options = new OptionsConfig();
                options.placeholderRes = R.color.base_bg_banner;
                options.errorRes = R.color.base_bg_banner;
                options.fallbackRes = R.color.base_bg_banner;
                break;
            case OPTION_HEAD:
                options = new OptionsConfig();
                options.placeholderRes = R.drawable.base_bg_head;
                options.errorRes = R.drawable.base_bg_head;
                options.fallbackRes = R.drawable.base_bg_head;
                break;
            case OPTION_HEAD_CIRCLE:
                options = new OptionsConfig();
                options.placeholderRes = R.drawable.base_bg_head_circle;
                options.errorRes = R.drawable.base_bg_head_circle;
                options.fallbackRes = R.drawable.base_bg_head_circle;
                options.circleCrop = true;
                break;
            case OPTION_HEAD_CIRCLE_SPECIAL:
                options = new OptionsConfig();
                options.placeholderRes = R.drawable.base_bg_head_circle_special;
                options.errorRes = R.drawable.base_bg_head_circle_special;
                options.fallbackRes = R.drawable.base_bg_head_circle_special;
                options.circleCrop = true;
                break;
            case OPTION_HEAD_CS:
                options = new OptionsConfig();
                options.errorRes = R.drawable.base_bg_head_cs;
                options.fallbackRes = R.drawable.base_bg_head_cs;
                break;
            case OPTION_HEAD_SIGN:
                options = new OptionsConfig();
                options.errorRes = R.drawable.base_bg_head_sign;
                options.fallbackRes = R.drawable.base_bg_head_sign;
                options.circleCrop = true;
                break;
            case OPTION_LIVE_COVER:
                options = new OptionsConfig();
                options.placeholderRes = R.drawable.base_bg_live_cover;
                options.errorRes = R.drawable.base_bg_live_cover;
                options.fallbackRes = R.drawable.base_bg_live_cover;
                break;
            case OPTION_ENTRANCE_ICON:
                options = new OptionsConfig();
                options.placeholderRes = R.drawable.base_bg_entrance_icon;
                options.errorRes = R.drawable.base_bg_entrance_icon;
                options.fallbackRes = R.drawable.base_bg_entrance_icon;
                break;
            // The only case with a thumbnail scale: 0.1 makes display first load the same image at
            // a tenth of the target size.
            case OPTION_CHAT_IMAGE_BROKEN:
                options = new OptionsConfig();
                options.thumbnailScale = 0.1f;
                options.errorRes = R.drawable.base_bg_chat_image;
                options.fallbackRes = R.drawable.base_bg_chat_image;
                break;
            case OPTION_COURSE_PPT:
                options = new OptionsConfig();
                options.errorRes = R.drawable.base_bg_ppt;
                options.placeholderRes = R.drawable.base_bg_ppt;
                options.fallbackRes = R.drawable.base_bg_ppt;
                break;
            case OPTION_HUOKE_TREND:
                options = new OptionsConfig();
                options.errorRes = R.drawable.base_bg_huoke_trend;
                options.placeholderRes = R.drawable.base_bg_huoke_trend;
                options.fallbackRes = R.drawable.base_bg_huoke_trend;
                break;
            case OPTION_COMMAND_SHARE:
                options = new OptionsConfig();
                options.errorRes = R.drawable.base_bg_command_share;
                break;
            case OPTION_PRODUCT:
                options = new OptionsConfig();
                options.errorRes = R.drawable.icon_default_product;
                options.fallbackRes = R.drawable.icon_default_product;
                break;
            // NONE and any value without a case return null, which display and displayTarget treat
            // as a request with only a disk cache strategy.
            default:
                break;
        }
        return options;
    }

    @Override
    public ImageRequest context(@NonNull Context context) {
        this.imageContext = context;
        return this;
    }

    @Override
    public void display(ImageView imageView) {
        try {

            if (imageContext == null) {
                return;
            }
            RequestManager requestManager;
            // FragmentActivity is checked before Activity because it is a subclass of Activity;
            // with the order reversed, the FragmentActivity branch would never be reached. Each
            // branch hands Glide the most specific host type available.
            if (imageContext instanceof FragmentActivity) {
                requestManager = Glide.with((FragmentActivity) imageContext);
            } else if (imageContext instanceof Activity) {
                requestManager = Glide.with((Activity) imageContext);
            } else {
                requestManager = Glide.with(imageContext);
            }

            // Only display rewrites the URL for WebP; displayTarget loads the url field as stored.
            url = WebPUrlHelper.getWebPImageUrl(url);
            RequestOptions options = new RequestOptions();
            OptionsConfig optionsConfig = resolveOptions(imageOptions);

            RequestBuilder<Drawable> imgRequestBuilder;

            imgRequestBuilder = requestManager.load(url);

            if (transformation != null) {
                // Setting a custom transform replaces the crop Glide would otherwise derive from
                // the view's scale type, so for CENTER_CROP views the crop is added back ahead of
                // the custom one. The optionalTransform entry applies the same chain to animated
                // WebP drawables, which a Bitmap-only transform would not reach.
                if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                    CenterCrop centerCrop = new CenterCrop();
                    options = options.transforms(centerCrop, transformation).optionalTransform(WebpDrawable.class,
                            new WebpDrawableTransformation(new MultiTransformation<>(centerCrop, transformation)));
                } else {
                    options = options.transforms(transformation).optionalTransform(WebpDrawable.class,
                            new WebpDrawableTransformation(transformation));
                }
            }

            // Both callbacks return false, so Glide still sets the resource or error drawable on
            // the view after the listener runs.
            if (listener != null) {
                imgRequestBuilder = imgRequestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        listener.onFail();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        listener.onSucceed(resource);
                        return false;
                    }
                });
            }

            // Without a mapped option the request gets no placeholder, error or fallback image.
            // DATA caches the unmodified source data on disk, the same strategy the mapped branch
            // uses.
            if (optionsConfig == null) {
                options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
            } else {
                // A scale of 0 means the case did not ask for a thumbnail, so none is requested.
                if (optionsConfig.thumbnailScale > 0) {
                    imgRequestBuilder = imgRequestBuilder.thumbnail(optionsConfig.thumbnailScale);
                }

                if (optionsConfig.circleCrop) {
                    options = options.circleCrop();
                }
                options = options.placeholder(optionsConfig.placeholderRes)
                        .error(optionsConfig.errorRes)
                        .fallback(optionsConfig.fallbackRes)
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                // With rounded corners, the placeholder, error and fallback resources are also
                // passed as thumbnail requests, each rounded by createRoundedPlaceholder, so
                // whatever shows before the main image has the same corners.
                if (transformation != null && transformation instanceof RoundedCornersTransformation) {
                    RoundedCornersTransformation cornersTransformation = (RoundedCornersTransformation) transformation;
                    imgRequestBuilder = imgRequestBuilder
                            .thumbnail(createRoundedPlaceholder(imageContext, optionsConfig.placeholderRes, cornersTransformation),
                                    createRoundedPlaceholder(imageContext, optionsConfig.errorRes, cornersTransformation),
                                    createRoundedPlaceholder(imageContext, optionsConfig.fallbackRes, cornersTransformation));
                }
            }
            // The options are applied last, so every setting collected above reaches the request
            // before into starts the load.
            imgRequestBuilder.apply(options).into(imageView);
        } catch (Exception e) {
            // Any exception during setup, including one from resolveOptions, ends here: it is only
            // printed, no load starts and the listener is not told.
            e.printStackTrace();
        }
    }


    /**
     * Loads the URL as a Bitmap into a caller-supplied Target instead of an ImageView. Context and
     * option handling match display, but this method skips the WebP URL rewrite, the listener, the
     * scale-type crop, the WebP drawable transform and the rounded-corner thumbnails.
     */
    @Override
    public void displayTarget(Target<Bitmap> sizeReady) {
        try {
            if (imageContext == null) {
                return;
            }

            RequestManager requestManager;
            if (imageContext instanceof FragmentActivity) {
                requestManager = Glide.with((FragmentActivity) imageContext);
            } else if (imageContext instanceof Activity) {
                requestManager = Glide.with((Activity) imageContext);
            } else {
                requestManager = Glide.with(imageContext);
            }

            RequestBuilder<Bitmap> imgRequestBuilder = requestManager.asBitmap();
            OptionsConfig optionsConfig = resolveOptions(imageOptions);

            RequestOptions glide = new RequestOptions();
            RequestBuilder<Bitmap> requestBuilder;
            requestBuilder = imgRequestBuilder.load(url);
            // An array set through transforms() wins over a single transform(); the two are never
            // combined.
            if (transformations != null) {
                glide = glide.transforms(transformations);
            } else if (transformation != null) {
                glide = glide.transform(transformation);
            }

            // With a null target, options are built but no load is started.
            if (sizeReady != null) {
                if (optionsConfig == null) {
                    requestBuilder.apply(glide
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                            .into(sizeReady);
                } else {
                    if (optionsConfig.thumbnailScale > 0) {
                        requestBuilder = requestBuilder
                                .thumbnail(optionsConfig.thumbnailScale);
                    }
                    if (optionsConfig.circleCrop) {
                        glide = glide.circleCrop();
                    }
                    glide = glide.placeholder(optionsConfig.placeholderRes)
                            .error(optionsConfig.errorRes)
                            .fallback(optionsConfig.fallbackRes);
                    requestBuilder.apply(glide
                            .diskCacheStrategy(DiskCacheStrategy.DATA))
                            .into(sizeReady);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each setter stores its argument and returns this, so the calls chain in any order; only
     * display or displayTarget start work.
     */
    @Override
    public ImageRequest imageUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public ImageRequest listen(OnLoadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ImageRequest options(WYImageOptions imageOptions) {
        this.imageOptions = imageOptions;
        return this;
    }

    @Override
    public ImageRequest transform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    @Override
    public ImageRequest transforms(Transformation<Bitmap>[] transformations) {
        this.transformations = transformations;
        return this;
    }

    /**
     * Holder filled by resolveOptions. Its int fields are resource ids, and the defaults (0 and
     * false) apply to whatever a case does not set.
     */
    private class OptionsConfig {
        private int placeholderRes;
        private int errorRes;
        private int fallbackRes;
        private float thumbnailScale;
        private boolean circleCrop;
    }

}
