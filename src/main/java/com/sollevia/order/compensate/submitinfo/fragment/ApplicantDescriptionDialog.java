/*
 * Shows a bottom-anchored dialog that lists name/value items passed in through newInstance.
 * newInstance stores the list as a serializable argument under one key; onCreateView binds the
 * views with ButterKnife and reads the list back, and onViewCreated feeds it to a vertical list.
 * onActivityCreated sets the window width to the display width. A one-shot layout listener then
 * picks a window height between 40% and 70% of the screen, based on how tall the content turned
 * out. The close icon dismisses the dialog, and onDestroyView releases the bindings.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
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

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.utils.DisplayUtils;

import java.io.Serializable;
import java.util.List;

import net.evveria.base.app.BaseRpcFragment;

public class ApplicantDescriptionDialog extends BaseRpcFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_bottom_sheet)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    RelativeLayout contentView;

    private Unbinder unbinder;
    /**
     * Read from the arguments in onCreateView and handed to the adapter in onViewCreated, so it
     * must be set before the view is created.
     */
    private List<BXCommonNameValue> infoList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Measures the default display so the dialog can take the full screen width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = width;
        // Starts at MATCH_PARENT; the layout listener added in onViewCreated may later replace it
        // with one of the clamped sizes.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        // Lets the dialog be cancelled, for example with the back key.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A transparent window background means only the inflated layout's own shape shows; the
        // title feature is dropped before the layout is inflated.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.order_applicant_description_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // Unchecked cast of the list that newInstance stored under this key; the precondition is
        // that the dialog was created through newInstance, because getArguments is used without a
        // null check.
        infoList = (List<BXCommonNameValue>) arguments.getSerializable("EXTRA_KEY_INFO");
        return view;
    }

    /**
     * The list is cast to Serializable, so callers must pass a serializable List such as
     * ArrayList, or this line throws ClassCastException.
     */
    public static ApplicantDescriptionDialog newInstance(List<BXCommonNameValue> list) {
        ApplicantDescriptionDialog applicantDescriptionDialog = new ApplicantDescriptionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_INFO", (Serializable) list);
        applicantDescriptionDialog.setArguments(bundle);
        return applicantDescriptionDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so that destroying a view that was never bound does not throw.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(getString(R.string.order_submit_applicant_description_title));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        SimpleListAdapter adapter = new SimpleListAdapter(getContext(), R.layout.order_recycle_item_applicant);
        recyclerView.setAdapter(adapter);
        // Hands the whole list to the adapter in a single call.
        adapter.addAllAndNotifyChanged(infoList, true);

        int screenHeight = DisplayUtils.getScreenHeight(getContext());
        Window window = getDialog().getWindow();
        if (window != null && contentView != null && recyclerView != null) {
            window.setGravity(Gravity.BOTTOM);
            // Example: on a screen 2000 px tall, maxHeight is 1400 and minHeight is 800.
            int maxHeight = (int) (screenHeight * 0.7);
            int minHeight = (int) (screenHeight * 0.4);
            // Clamp the dialog height between 40% and 70% of the screen once the content is laid out
            contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // With that 2000 px screen: content 1500 px tall gives a 1400 px window with
                    // the list filling it so it scrolls; content 600 px gives an 800 px window
                    // with the list wrapping its items; content 1000 px lets the window wrap its
                    // content.
                    int height = bottom - top;

                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    if (height >= maxHeight) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (height <= minHeight) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, minHeight);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    // Applies the height mode chosen above to the list.
                    recyclerView.setLayoutParams(layoutParams);
                    // Removes itself after the first layout, so the height is chosen once from the
                    // initial content, and later layout changes do not resize the window.
                    contentView.removeOnLayoutChangeListener(this);
                }
            });
        }

        if (ivClose != null)
            ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
