/*
 * Shows a bottom-anchored dialog that lists the products of a BXAssistClaimInfo under its title.
 * newInstance stores the info in the arguments, onCreateView reads it back and binds the views,
 * and onViewCreated fills the list and fits the window height. onActivityCreated first stretches
 * the window to full width and full height. A one-shot layout listener then clamps the height to
 * between 40% and 70% of the screen, based on the content's measured height, and view bindings are
 * released in onDestroyView.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.claim.BXAssistClaimInfo;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.utils.DisplayUtils;

import net.evveria.base.app.BaseRpcFragment;

public class AssistClaimDialogFragment extends BaseRpcFragment {

    /*===========================================view===========================================*/
    @BindView(R.id.iv_close) ImageView ivClose;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.rv_flash_claim_product) RecyclerView rvFlashClaimProduct;
    @BindView(R.id.content_view) RelativeLayout contentView;
    /*===========================================初始化======================================*/
    private BXAssistClaimInfo claimInfo;
    /**
     * Set by ButterKnife in onCreateView and null before that, which is why onDestroyView checks
     * it before unbinding.
     */
    private Unbinder unbinder;

    /**
     * Kept public and empty so the framework can re-create the fragment; the claim info reaches it
     * only through the arguments set in newInstance.
     */
    public AssistClaimDialogFragment() {
    }

    /*===========================================事件listener===========================================*/
    /**
     * 关闭按钮点击
     */
    private void onCloseClick(View view) {
        dismiss();
    }
    /*===========================================工具类===========================================*/
    /**
     * @param info 协助理赔对象 使用该对象的 supportedProductList 和 title
     * @return New instance of AssistClaimDialogFragment.
     */
    public static AssistClaimDialogFragment newInstance(BXAssistClaimInfo info) {
        AssistClaimDialogFragment fragment = new AssistClaimDialogFragment();
        Bundle args = new Bundle();

        // This key must match the one read in onCreateView, otherwise claimInfo comes back null
        // and the dialog shows an empty list.
        args.putSerializable("EXTRA_KEY_INFO", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams windowLayoutParams = getDialog().getWindow().getAttributes();
        // Full screen width in pixels; the height set below is later replaced by the layout
        // listener from onViewCreated.
        windowLayoutParams.width = dm.widthPixels;
        windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(windowLayoutParams);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fully transparent window background leaves the inflated layout as the only thing
        // drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Window features must be requested before content is attached, so this runs before the
        // layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.order_dialog_fragment_assist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // May be null when the arguments carry no info; onViewCreated checks for that.
        claimInfo = (BXAssistClaimInfo) getArguments().getSerializable("EXTRA_KEY_INFO");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only delegates to the base class; dismissing does no extra work here.
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFlashClaimProduct.setLayoutManager(linearLayoutManager);
        SimpleListAdapter adapter = new SimpleListAdapter<>(getContext(), R.layout.order_recycle_item_assist);
        rvFlashClaimProduct.setAdapter(adapter);
        // With no info the title keeps the layout's text and the list stays empty.
        if (claimInfo != null) {
            tvTitle.setText(claimInfo.getTitle());
            adapter.addAllAndNotifyChanged(claimInfo.getSupportedProductList(), true);
        }
        int screenHeight = DisplayUtils.getScreenHeight(getContext());
        Window window = getDialog().getWindow();
        if (window != null && contentView != null && rvFlashClaimProduct != null) {
            window.setGravity(Gravity.BOTTOM);
            //设置dialog显示高度
            final int minHeight = (int) (screenHeight * 0.4);
            // For example, a 2000 px tall screen gives a minimum of 800 px and a maximum of 1400
            // px.
            final int maxHeight = (int) (screenHeight * 0.7);
            contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Measured content height: on the screen above, 1600 px caps the window at
                    // 1400 px, 500 px raises it to 800 px, and 1000 px lets the window wrap its
                    // content.
                    int currentHeight = bottom - top;
                    ViewGroup.LayoutParams layoutParams = rvFlashClaimProduct.getLayoutParams();
                    if (currentHeight >= maxHeight) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, maxHeight);
                        // MATCH_PARENT makes the list take only the capped space and scroll,
                        // instead of growing to its full content height.
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    } else {
                        if (currentHeight <= minHeight) {
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, minHeight);
                        } else {
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    }
                    rvFlashClaimProduct.setLayoutParams(layoutParams);
                    // The listener removes itself, so the height is fitted only at the first
                    // layout and later content changes do not resize the window.
                    contentView.removeOnLayoutChangeListener(this);
                }
            });
        }

        if (ivClose != null) {
            ivClose.setOnClickListener(this::onCloseClick);
        }
    }

}
