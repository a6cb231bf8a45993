/*
 * Full-area overlay that shows one of four states chosen by the integer passed to setErrorType: 1
 * is a loading animation, 0 is a load error whose text depends on connectivity, 2 is a no-data
 * message with an optional action button, and 3 is hidden. The constructor inflates getLayoutId,
 * binds the child views and installs default resource ids, which setErrorType reads on every call.
 * Button listeners are only stored by their setters. They take effect at the next setErrorType
 * call that shows the matching button.
 */
package net.evveria.base.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

import net.evveria.base.utils.ViewUtils;
import net.evveria.wybxs.R;

public class EmptyLayout extends LinearLayout {

    @BindView(R.id.iv_loading_image)
    ImageView ivLoadingImage;
    @BindView(2131427855)
    RelativeLayout rlLoadedLayout;
    @BindView(R.id.iv_loaded_image)
    ImageView ivLoadedImage;
    @BindView(2131428066)
    TextView tvLoadedText;
    @BindView(R.id.btn_refresh)
    BxsCommonButton btnRefresh;
    @BindView(R.id.btn_action)
    BxsCommonButton btnAction;
    /**
     * Text and image ids for each state. This stays null until initResIds runs, and while it is
     * null setErrorType returns without changing anything.
     */
    private EmptyResIds resIds;

    private View.OnClickListener refreshListener;
    private View.OnClickListener actionListener;

    /**
     * The last state code applied. setVisibility also forces it to 3 on any hide, so it reads 3
     * whenever the view is GONE.
     */
    public int errorType;
    /**
     * Created by wrapInScrollView. setErrorType only touches it when nestedScrollEnabled is set,
     * and enableNestedScroll creates it at that moment.
     */
    private ViewGroup scrollView;
    private boolean nestedScrollEnabled = false;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * This runs from the constructor, so getLayoutId is called before any subclass field is
     * initialised, and an override must not depend on its own fields. The views must be bound
     * before the animation, listener and resource ids are set up.
     */
    private void init() {
        setTag("EmptyLayout");
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        ButterKnife.bind(this);
        ViewUtils.startViewAnimation(ivLoadingImage);
        setBackgroundColor(getResources().getColor(R.color.bxs_color_white));
        // The refresh button always goes through onRefreshClick, so a later setOnRefreshListener
        // takes effect without rebinding the button.
        btnRefresh.setOnClickListener(this::onRefreshClick);
        initResIds();

        if (nestedScrollEnabled) {
            wrapInScrollView();
        }

        setOnClickListener(EmptyLayout::onClickSelf);
    }

    // Consumes clicks so they don't reach the views underneath.
    private static void onClickSelf(View v){}

    private void initResIds() {
        resIds = new EmptyResIds(R.string.empty_view_no_data_common, R.drawable.icon_empty_view_dd_default,
                R.string.empty_view_no_network_common, R.drawable.icon_empty_view_dd_default,
                R.string.empty_view_load_error_common, R.drawable.icon_empty_view_dd_default);
    }

    private void onRefreshClick(View v) {
        if (refreshListener != null) {
            refreshListener.onClick(v);
        }
    }

    /**
     * Moves the inflated content, child 0, into a NestedScrollView that fills this layout. The
     * null check makes repeat calls do nothing.
     */
    private void wrapInScrollView() {
        if (scrollView == null) {
            scrollView = new NestedScrollView(getContext());
            View child = getChildAt(0);
            removeView(child);

            addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            scrollView.addView(child, childParams);
        }
    }

    public void dismiss(){
        setErrorType(3);
    }

    public void enableNestedScroll(){
        nestedScrollEnabled = true;
        wrapInScrollView();
    }

    protected int getLayoutId(){
        return R.layout.view_error_layout;
    }

    // 设置显示的错误类型
    public void setErrorType(int type) {
        if (this.resIds == null){
            return;
        }
        this.errorType = type;
        switch (type) {
            case 1:
                ivLoadingImage.setVisibility(View.VISIBLE);
                rlLoadedLayout.setVisibility(View.GONE);
                btnAction.setVisibility(View.GONE);
                break;
            case 0:
                ivLoadingImage.setVisibility(View.GONE);
                rlLoadedLayout.setVisibility(View.VISIBLE);
                // Connectivity is checked at the moment of the call to choose between the
                // no-network and the load-error resources. The button label is set to match.
                if (NetworkUtils.isConnected()) {
                    ivLoadedImage.setImageResource(resIds.getErrorDataImageResId());
                    tvLoadedText.setText(resIds.getErrorDataTextResId());
                    btnRefresh.setText(R.string.empty_view_reload_btn);
                } else {
                    ivLoadedImage.setImageResource(resIds.getNoNetworkImageResId());
                    tvLoadedText.setText(resIds.getNoNetworkTextResId());
                    btnRefresh.setText(R.string.empty_view_refresh_btn);
                }
                // The refresh button is shown only if a listener was stored before this call.
                btnRefresh.setVisibility(refreshListener != null ? VISIBLE : GONE);
                btnAction.setVisibility(View.GONE);
                break;
            case 2:
                ivLoadingImage.setVisibility(View.GONE);
                rlLoadedLayout.setVisibility(View.VISIBLE);
                ivLoadedImage.setImageResource(resIds.getNoDataImageResId());
                tvLoadedText.setText(resIds.getNoDataTextResId());
                btnRefresh.setVisibility(View.GONE);
                // The action listener is attached here rather than in its setter, so the action
                // button works only after a no-data call.
                if (actionListener != null) {
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setOnClickListener(actionListener);
                }else {
                    btnAction.setVisibility(View.GONE);
                }
                break;
            case 3:
                setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // This runs after every case, so 0, 1, 2 or an unknown code makes the layout visible and 3
        // hides it. An unknown code leaves the child views as they were but still updates
        // errorType.
        setVisibility(type == 3 ? GONE : VISIBLE);
        if (nestedScrollEnabled){
            scrollView.setVisibility(type == 3 ? GONE : VISIBLE);
        }
    }

    public void setLoadedTextCenter() {
        if (tvLoadedText != null) {
            tvLoadedText.setGravity(Gravity.CENTER);
        }
    }

    public void setNoDataResIds(int textResId, int imageResId) {
        if (resIds != null){
            resIds.setNoDataTextResId(textResId);
            resIds.setNoDataImageResId(imageResId);
        }
    }

    /**
     * A title id of zero or below discards both the title and the listener.
     */
    public void setOnActionClickListener(int titleResId, View.OnClickListener clickListener){
        if (titleResId > 0){
            btnAction.setText(titleResId);
            actionListener = clickListener;
        }
    }

    public void setOnRefreshListener(View.OnClickListener listener){
        this.refreshListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE) {
            errorType = 3;
        }
        super.setVisibility(visibility);
    }
}
