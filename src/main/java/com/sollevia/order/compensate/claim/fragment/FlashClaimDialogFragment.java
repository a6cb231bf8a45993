/*
 * Shows a flash compensation's title and supported products in a bottom dialog whose height
 * settles between 40% and 70% of the screen. newInstance stores the info in the arguments, and
 * onCreateView inflates, binds the views and reads the info back. onViewCreated fills the list and
 * registers a one-shot layout listener that sizes the window, and onActivityCreated stretches the
 * window to full width at the bottom. The bound view fields are valid from onCreateView until
 * onDestroyView, where ButterKnife clears them.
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

import com.sollevia.bxs.model.claim.BXFlashCompensationInfo;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.utils.DisplayUtils;

import net.evveria.base.app.BaseRpcFragment;

public class FlashClaimDialogFragment extends BaseRpcFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(2131428311)
    TextView tvTitle;
    @BindView(2131428005)
    RecyclerView rvFlashClaimProduct;
    @BindView(R.id.content_view)
    RelativeLayout contentView;

    private Unbinder unbinder;

    /**
     * Null when null was stored in the arguments; onViewCreated then leaves the title and the list
     * empty.
     */
    private BXFlashCompensationInfo compensationInfo;

    /**
     * The info travels in the arguments bundle, so it is restored when the fragment is recreated.
     */
    public static FlashClaimDialogFragment newInstance(BXFlashCompensationInfo bxFlashCompensation) {
        FlashClaimDialogFragment flashClaimDialogFragment = new FlashClaimDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_KEY_INFO", bxFlashCompensation);
        flashClaimDialogFragment.setArguments(args);
        return flashClaimDialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full display width replaces the dialog's default width. The MATCH_PARENT height is only
        // a starting value, since the layout listener from onViewCreated calls setLayout once the
        // content is measured.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A color of 0 is fully transparent, so the layout's own background shows. The title
        // feature must be requested before the dialog's content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.order_dialog_fragment_flash_claim, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Reads back the object stored by newInstance under the same key.
        compensationInfo = (BXFlashCompensationInfo) getArguments().getSerializable("EXTRA_KEY_INFO");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so the fragment keeps no references to the destroyed view tree.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlashClaimProduct.setLayoutManager(linearLayoutManager);
        SimpleListAdapter simpleListAdapter = new SimpleListAdapter<>(getContext(), R.layout.order_recycle_item_flash_claim);
        rvFlashClaimProduct.setAdapter(simpleListAdapter);
        if (null != compensationInfo) {
            tvTitle.setText(compensationInfo.getTitle());
            simpleListAdapter.addAllAndNotifyChanged(compensationInfo.getSupportedProductList(), true);
        }
        // Example: a 2000-pixel screen gives maxHeight 1400 and minHeight 800; the int casts drop
        // any fraction.
        int height = DisplayUtils.getScreenHeight(getContext());
        final int maxHeight = (int) (height * 0.7);
        final int minHeight = (int) (height * 0.4);
        Window window = getDialog().getWindow();
        if (null != window && null != contentView && null != rvFlashClaimProduct) {
            window.setGravity(Gravity.BOTTOM);
            // Size the dialog once, after the first layout, between 40% and 70% of the screen height
            contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Example with those limits: content 1500 tall caps the window at 1400, and
                    // the list becomes MATCH_PARENT to fill and scroll within that space. Content
                    // 600 tall gets an 800 window with a wrapping list. Content 1000 tall leaves
                    // both wrapping.
                    int heihgt2View = bottom - top;
                    ViewGroup.LayoutParams lps = rvFlashClaimProduct.getLayoutParams();
                    if (heihgt2View >= maxHeight) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, maxHeight);
                        lps.height = WindowManager.LayoutParams.MATCH_PARENT;
                    } else if (heihgt2View <= minHeight) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, minHeight);
                        lps.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    } else {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        lps.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    }
                    rvFlashClaimProduct.setLayoutParams(lps);
                    // Removing the listener inside the callback means the size comes from the
                    // first measurement only, not from the relayout that setLayout and
                    // setLayoutParams cause.
                    contentView.removeOnLayoutChangeListener(this);
                }
            });
        }
        if (null != ivClose) {
            ivClose.setOnClickListener(this::dismissOnClick);
        }
    }

    private void dismissOnClick(View view) {
        dismiss();
    }
}
