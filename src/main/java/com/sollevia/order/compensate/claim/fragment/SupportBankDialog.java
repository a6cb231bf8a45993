/*
 * Lists the banks supported for a claim in a bottom dialog at full width and 70% of the screen
 * height. getInstance puts the list in the arguments, and onCreateView inflates and binds the
 * views. onViewCreated attaches the close button and fills a vertical list from the arguments, and
 * onActivityCreated sizes and places the window. ButterKnife clears the bound views in
 * onDestroyView.
 */
package com.sollevia.order.compensate.claim.fragment;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.claim.BXClaimBankInfoDto;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.utils.DisplayUtils;

import java.io.Serializable;
import java.util.List;

import net.evveria.base.app.BaseRpcFragment;

public class SupportBankDialog extends BaseRpcFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    @BindView(2131428010)
    RecyclerView recyclerView;
    private Unbinder unbinder;

    /**
     * The list object itself is cast to Serializable, so its class must implement that interface,
     * as ArrayList does; otherwise the cast throws ClassCastException here.
     */
    public static SupportBankDialog getInstance(List<BXClaimBankInfoDto> bxClaimBankInfoDtoList) {
        SupportBankDialog bankDialog = new SupportBankDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_BANK_INFO", (Serializable) bxClaimBankInfoDtoList);
        bankDialog.setArguments(bundle);
        return bankDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: a 2000-pixel screen gives a 1400-pixel height. Unlike FlashClaimDialogFragment,
        // the height is fixed and does not follow the content.
        int height = (int) (DisplayUtils.getScreenHeight(getContext()) * 0.7);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets a transparent background and drops the title bar; requestWindowFeature must run
        // before the dialog's content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.order_dialog_support_bank, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view tree is destroyed.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != ivClose) {
            ivClose.setOnClickListener(this::dismissOnClick);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        SimpleListAdapter simpleListAdapter = new SimpleListAdapter<>(getContext(), R.layout.order_support_bank_item, null);
        recyclerView.setAdapter(simpleListAdapter);
        // Without arguments the adapter stays empty. The cast to a raw List undoes the
        // Serializable cast made in getInstance.
        if (getArguments() != null) {
            simpleListAdapter.addAllAndNotifyChanged((List) getArguments().getSerializable("EXTRA_KEY_BANK_INFO"), true);
        }
    }

    private void dismissOnClick(View view) {
        dismiss();
    }
}
