/*
 * Load-more footer for SmartRefreshLayout that shows one status text: a waiting prompt while
 * pulled up, a loading prompt while loading, and either nothing or an error message when loading
 * finishes. The noMoreData flag, set by the layout through setNoMoreData, hides the text and
 * blocks every state update, so the footer stays blank until the flag is cleared. Drag and
 * animation callbacks are left empty.
 */
package net.evveria.base.ui.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import net.evveria.base.R;

public class DefaultSmartRefreshFooter extends RelativeLayout implements RefreshFooter {

    private TextView loadMoreText;
    /**
     * Guards every text change; only setNoMoreData changes it.
     */
    private boolean noMoreData = false;

    public DefaultSmartRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public DefaultSmartRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DefaultSmartRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.commonrecycler_load_more_default, this);
        loadMoreText = view.findViewById(R.id.tv_load_more_default);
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
        // Translate makes the footer slide in together with the content.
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

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Success clears the text, leaving an empty footer; failure shows the error string.
        if (!noMoreData) {
            loadMoreText.setVisibility(View.VISIBLE);
            if (success) {
                loadMoreText.setText("");
            } else {
                loadMoreText.setText(R.string.load_more_load_error);
            }
        } else {
            loadMoreText.setVisibility(View.GONE);
        }
        // Zero asks the layout for no extra delay before it closes the footer.
        return 0;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!noMoreData) {
            // States without a case, None included, keep the previous text.
            switch (newState) {
                case None:
                    break;
                case PullUpToLoad:
                    loadMoreText.setText(R.string.load_more_load_wait);
                    break;
                case Loading:
                    loadMoreText.setText(R.string.load_more_loading);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Visibility changes only when the flag actually changes, so repeated calls with the same
        // value do nothing.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            loadMoreText.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
        }
        return false;
    }

    @Override
    public View getView() {
        return this;
    }
}
