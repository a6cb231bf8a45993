/*
 * Compound view that inflates its own layout, shows a screenshot image and turns taps on the share
 * and feedback areas into calls on one registered listener. The image comes either from a drawable
 * resource or from a path handed to ImageLoader2. Taps made before a listener is set are ignored.
 */
package net.evveria.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class ScreenshotView extends FrameLayout {
    @BindView(R.id.iv_feedback) ImageView ivFeedback;
    @BindView(R.id.ll_share) LinearLayout llShare;
    @BindView(R.id.ll_feedback) LinearLayout llFeedback;

    /**
     * Kept for setImagePath, which does nothing when it is null.
     */
    private Context context;

    private OnScreenshotViewClickListener listener;

    public ScreenshotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating into this view first means the ids already exist among its children when
        // ButterKnife.bind looks them up on the next line.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_screenshot_view, this);
        ButterKnife.bind(this);

        llShare.setOnClickListener(this::onShareClick);
        llFeedback.setOnClickListener(this::onFeedbackClick);
    }

    /**
     * Only one listener is held, and setting a new one replaces the old.
     */
    public interface OnScreenshotViewClickListener {
        void onShare();
        void onFeedback();
    }

    private void onFeedbackClick(View view) {
        if (listener != null) {
            listener.onFeedback();
        }
    }

    private void onShareClick(View v) {
        if (listener != null) {
            listener.onShare();
        }
    }

    public void setDefaultImageResource(int defaultImageResourceId) {
        ivFeedback.setImageResource(defaultImageResourceId);
    }

    public void setImagePath(String imagePath) {
        if (context == null) return;
        // Fills ivFeedback from the path, using the OPTION_SKU display options.
        ImageLoader2.getInstance().display(context, imagePath, ivFeedback, WYImageOptions.OPTION_SKU);
    }

    public void setOnScreenshotViewClickListener(OnScreenshotViewClickListener listener) {
        this.listener = listener;
    }
}
