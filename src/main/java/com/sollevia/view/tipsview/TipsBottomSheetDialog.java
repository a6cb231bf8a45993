/*
 * Shows a list of TipItem rows in a dialog pinned to the screen bottom, with a title and a close
 * icon. The constructor only stores its arguments, and onCreate builds the header and hands the
 * items to a SimpleListAdapter using the bottom-sheet row layout. A one-shot pre-draw listener
 * then sizes the window between 40% and 70% of the screen height.
 */
package com.sollevia.view.tipsview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.utils.DisplayUtils;

import java.util.List;

/**
 * 提示内容底部弹窗
 */
public class TipsBottomSheetDialog extends AppCompatDialog {

    private Context context;
    private List<TipItem> items;
    private String title;

    /**
     * The items list is only stored here; it reaches the adapter when onCreate runs on first show.
     */
    public TipsBottomSheetDialog(Context context, String title, List<TipItem> items) {
        super(context, R.style.WyTipsDialogStyle);
        this.context = context;
        this.title = title;
        this.items = items;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wytipsview_layout_bottom_sheet);
        RecyclerView recyclerView = findViewById(R.id.rv_bottom_sheet);
        TextView titleView = findViewById(R.id.tv_title);
        RelativeLayout contentView = findViewById(R.id.content_view);
        ImageView closeView = findViewById(R.id.iv_close);
        if (titleView != null) {
            // A null or empty title falls back to the default title string resource.
            if (TextUtils.isEmpty(title)) {
                titleView.setText(R.string.wytips_bottom_sheet_title);
            } else {
                titleView.setText(title);
            }
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            SimpleListAdapter<TipItem> adapter = new SimpleListAdapter<>(context, R.layout.wytipsview_item_bottom_sheet);
            recyclerView.setAdapter(adapter);
            adapter.addAllAndNotifyChanged(items, true);
        }
        if (closeView != null) {
            closeView.setOnClickListener(this::onCloseClicked);
        }
        // Both the back press and a tap outside the window dismiss the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //设置高度
        int height = DisplayUtils.getScreenHeight(getContext());
        Window window =  getWindow();
        // If the window, content view or list is missing, the sizing step is skipped and the
        // window keeps its current size.
        if (window != null && contentView != null && recyclerView != null){
            window.setGravity(Gravity.BOTTOM);
            final int minHeight = (int) (0.4 * height);
            final int maxHeight = (int) (0.7 * height);
            // Runs once, when the content has been measured, and then removes itself; returning
            // false cancels that draw so the next pass uses the new sizes. With a 2000 px screen,
            // min is 800 and max is 1400: content of 1600 gives a 1400 px window, 500 gives 800,
            // and 1000 lets the window wrap its content.
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int curHeight = contentView.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    if (curHeight >= maxHeight) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
                        // MATCH_PARENT keeps the list inside the capped window so it scrolls
                        // instead of overflowing.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (curHeight <= minHeight){
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, minHeight);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    recyclerView.setLayoutParams(layoutParams);
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }
    }
}
