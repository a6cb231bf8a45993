/*
 * Pull-to-refresh header for SmartRefreshLayout that plays GIFs through Glide in a single image
 * view. Releasing the pull starts a loading GIF. Finishing swaps in a completion GIF that plays
 * once. Returning to idle or pull-down puts the static image back, so each refresh cycle passes
 * through these three images in turn. Both GIFs are requested at 55dp square, cached on disk as
 * source data and kept out of Glide's memory cache.
 */
package net.evveria.base.ui.smartrefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.sollevia.view.utils.DisplayUtils;

import net.evveria.base.R;

public class DefaultSmartRefreshHeader extends FrameLayout implements RefreshHeader {
    private ImageView loadingImage;

    public DefaultSmartRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public DefaultSmartRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DefaultSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pull_to_refresh_header_new, this);
        loadingImage = view.findViewById(R.id.iv_load);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide in together with the content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // Loading straight into the ImageView lets Glide replace whatever request was on that view
        // and play the GIF with the loop count stored in the file.
        Glide.with(getContext())
                .asGif()
                .load(net.evveria.base.R.drawable.ptr_loading)
                .apply(new RequestOptions().override(DisplayUtils.dp2px(getContext(),55),DisplayUtils.dp2px(getContext(),55)).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true))
                .into(loadingImage);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

        // plays the completion gif once
        CustomViewTarget<ImageView, GifDrawable> simpleTarget = new CustomViewTarget<ImageView, GifDrawable>(loadingImage) {
            // On a failed load, the view keeps whatever image it already showed.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                // When Glide clears the request, the placeholder takes the GIF's place, so a
                // released drawable is not left on screen.
                this.getView().setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                // The loop count must be set before start so that the completion animation stops
                // after one pass.
                resource.setLoopCount(1);
                this.getView().setImageDrawable(resource);
                resource.start();
            }
        };
        Glide.with(getContext())
                .asGif()
                .load(net.evveria.base.R.drawable.ptr_loading_complete)
                .apply(new RequestOptions().override(DisplayUtils.dp2px(getContext(),55),DisplayUtils.dp2px(getContext(),55)).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true))
                .into(simpleTarget);

        // The layout waits 800 ms before retracting the header, and the completion GIF plays
        // during that time.
        return 800;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // Idle and pull-down reset to the static image, replacing any GIF left from the
                // last refresh; the other states keep the current image.
                loadingImage.setImageResource(R.mipmap.ptr_laoding_default);
                break;
            case Refreshing:
                break;
            case ReleaseToRefresh:
                break;
            case RefreshFinish:
                break;
        }
    }
}
