/*
 * Pull-to-refresh header that shows a loading image and forwards pull progress to an optional
 * PositionChangedListener. While the header moves, the frame calls onUIPositionChange, which turns
 * the pull percent into a progress value, reports it, and also reports a boolean when that value
 * leaves or returns to zero. onUIRefreshBegin loads the loading GIF with Glide, and
 * onUIRefreshComplete swaps in a completion GIF that plays once. onUIRefreshPrepare and onUIReset
 * put back the static default image.
 */
package com.sollevia.view.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.sollevia.view.pulltorefresh.indicator.PositionIndicator;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;


public class MyPtrHeader extends FrameLayout implements PtrUiHandler {

    private ImageView loadingImage;

    public MyPtrHeader(Context context) {
        super(context);
        initView();
    }

    public MyPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyPtrHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        loadingImage = (ImageView) LayoutInflater.from(getContext())
                .inflate(R.layout.pull_to_refresh_header_new, this)
                .findViewById(R.id.iv_load);
    }

    private PositionChangedListener positionListener;

    /**
     * Progress from the previous position callback, compared with the new value to detect moves
     * off zero and back onto zero.
     */
    private float lastPercent = 0.0f;

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PositionIndicator ptrIndicator) {
        float currentPercent = ptrIndicator.getCurrentPercent();
        // Progress is the pull percent shifted by 1 minus the frame's header-to-refresh ratio,
        // floored at 0; for example, with ratio 1.2, a percent of 0.5 gives 0.3 and 0.1 gives 0.
        float diff = currentPercent - frame.getRatioOfHeaderToHeightRefresh() + 1;

        float percent = diff >= 0 ? currentPercent - frame.getRatioOfHeaderToHeightRefresh() + 1 : 0;

        if (positionListener != null) {
            positionListener.onUIPositionChange(percent);
        }
        // The status callback fires true when progress rises from exactly 0 and false when it
        // drops back to exactly 0; intermediate changes go only to onUIPositionChange.
        if (lastPercent == 0.0f && percent > lastPercent) {
            if (positionListener != null) positionListener.onUIPositionStatusChanged(true);
        } else if (lastPercent != 0.0f && percent == 0.0f) {
            if (positionListener != null) positionListener.onUIPositionStatusChanged(false);
        }

        lastPercent = percent;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // Decoded at 55dp square and cached on disk as source data, but kept out of the memory
        // cache.
        Glide.with(getContext()).asGif().load(R.drawable.ptr_loading)
                .apply(new RequestOptions().override(DisplayUtils.dp2px(getContext(), 55.0f), DisplayUtils.dp2px(getContext(), 55.0f)).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true))
                .into(loadingImage);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

        Glide.with(getContext()).asGif().load(R.drawable.ptr_loading_complete)
                .apply(new RequestOptions().override(DisplayUtils.dp2px(getContext(), 55.0f), DisplayUtils.dp2px(getContext(), 55.0f)).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true))
                .into(new CustomViewTarget<ImageView, GifDrawable>(loadingImage) {

                    @Override
                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                        // A loop count of 1 plays the completion animation once instead of
                        // repeating it.
                        resource.setLoopCount(1);
                        getView().setImageDrawable(resource);
                        resource.start();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }

                    @Override
                    protected void onResourceCleared(Drawable drawable) {
                        // When Glide clears the request, the placeholder drawable it passes
                        // replaces the GIF.
                        getView().setImageDrawable(drawable);
                    }
                });
    }

    @Override
    public void onUIRefreshPrepare(final PtrFrameLayout frame) {
        loadingImage.setImageResource(R.mipmap.ptr_laoding_default);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        loadingImage.setImageResource(R.mipmap.ptr_laoding_default);
    }

    public void setPositionChangedListener(PositionChangedListener listener) {
        this.positionListener = listener;
    }
}
