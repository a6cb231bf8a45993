/*
 * Lays out image URLs with vlayout, with an optional text tip: one full-width image, two side by
 * side, or one large square beside two small stacked ones. XML attributes give the gap between
 * images and the tip's text, color, size and background. A NineImageBinder must first go through
 * setupVirtualLayoutAdapter, which installs its adapter's VirtualLayoutManager. setupNineImageData
 * then sizes the RecyclerView from NineImageUtils.getDisplayWidth, builds layout helpers for the
 * image count, and hands the images, margins and gap to the adapter.
 */
package com.sollevia.view.nineimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.sollevia.view.R;

import java.util.LinkedList;
import java.util.List;

public class NineImageLayout extends LinearLayout {

    private TextView tipView;
    private RecyclerView recyclerView;
    private Context context;
    private String tipText;
    private int tipTextColor;
    private float tipTextSize;
    private int itemMargin;
    private Drawable tipBackground;
    private VirtualLayoutManager layoutManager;
    private NineImageVirtualAdapter adapter;

    public NineImageLayout(Context context) {
        this(context, null);
    }

    public NineImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read before initView, because initView applies the tip color, size,
        // background and text.
        loadAttributes(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.nineimagelayout_main, this);
        recyclerView = (RecyclerView) root.findViewById(R.id.rv_nine_image);
        tipView = (TextView) root.findViewById(R.id.tv_nine_image_tip);
        tipView.setTextColor(tipTextColor);
        // tipTextSize comes from getDimension and is already in pixels, hence COMPLEX_UNIT_PX.
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);
        if (tipBackground != null) {
            tipView.setBackgroundDrawable(tipBackground);
        }
        setTipText(tipText);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineImageLayout);
        // Each attribute has a fallback: margin and text size come from dimension resources, the
        // color is white, and text and background stay null.
        itemMargin = (int) typedArray.getDimension(
                R.styleable.NineImageLayout_nil_item_margin,
                getResources().getDimension(R.dimen.nineimagelayout_item_margin));
        tipText = typedArray.getString(R.styleable.NineImageLayout_nil_tip_text);
        tipTextColor = typedArray.getColor(R.styleable.NineImageLayout_nil_tip_textColor, Color.parseColor("#FFFFFF"));
        tipTextSize = typedArray.getDimension(R.styleable.NineImageLayout_nil_tip_textSize,
                getResources().getDimension(R.dimen.nineimagelayout_tip_text_size));
        tipBackground = typedArray.getDrawable(R.styleable.NineImageLayout_nil_tip_bgDrawable);
        // Returns the TypedArray to the system; no reads may follow.
        typedArray.recycle();

    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        // Has no effect before setupVirtualLayoutAdapter has set the adapter.
        if (adapter != null) {
            adapter.setItemClickListener(listener);
        }
    }

    public void setTipText(CharSequence text) {
        if (tipView != null) {
            // Null or empty text hides the tip with GONE, so it takes no space.
            if (!TextUtils.isEmpty(text)) {
                tipView.setVisibility(VISIBLE);
                tipView.setText(text);
            } else {
                tipView.setVisibility(GONE);
            }
        }
    }

    public void setupNineImageData(List<String> images) {

        // Both fields come from setupVirtualLayoutAdapter. Without it, or with a null or empty
        // list, nothing changes.
        if (layoutManager == null || adapter == null) {
            return;
        }
        if (images == null || images.isEmpty()) {
            return;
        }
        final int displayCount = images.size();

        int leftMargin = 0, rightMargin = 0, displayWidth, displayHeight = 0;

        // The view's own horizontal margins are read when its parent gives Relative or Linear
        // layout params; other params leave them at 0. They feed getDisplayWidth and the adapter.
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            leftMargin = params.leftMargin;
            rightMargin = params.rightMargin;
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            leftMargin = params.leftMargin;
            rightMargin = params.rightMargin;
        }

        // Requires the RecyclerView in the inflated layout to have RelativeLayout params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();

        displayWidth = NineImageUtils.getDisplayWidth(context, leftMargin, rightMargin);

        // Height of the whole block, for displayWidth 1000 and itemMargin 10. One image: 1000 /
        // 2.3 + 0.5 gives 435. Two images: (990 / 2) + 0.5 gives 495, a square half. Three or
        // more: 990 * 2 / 3 gives 660, the height of the large square.
        if (displayCount == 1) {
            displayHeight = (int) ((displayWidth / 2.3f) + 0.5f);
        } else if (displayCount == 2) {
            displayHeight = (int) (((displayWidth - itemMargin) / 2) + 0.5f);
        } else if (displayCount >= 3) {
            displayHeight = (int) ((displayWidth - itemMargin) * 2 / 3 + 0.5f);
            Log.d("NineImage", "displayWidth: " + displayWidth + " displayHeight: " + displayHeight);
        }
        params.width = displayWidth;
        params.height = displayHeight;
        recyclerView.setLayoutParams(params);

        List<LayoutHelper> delegates = new LinkedList<LayoutHelper>();
        // Six spans divide evenly into one, two or three columns. Span 6 fills the row for one
        // image, 3 gives halves for two, and 2 gives thirds.
        GridLayoutHelper gridHelper = new GridLayoutHelper(6);
        gridHelper.setGap(itemMargin);
        gridHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (displayCount == 1) {
                    return 6;
                }

                if (displayCount == 2) {
                    return 3;
                }

                if (displayCount >= 3) {
                    return 2;
                }

                return 0;
            }
        });

        delegates.clear();
        // total is capped at 3, so three or more images always use the one-plus-two row helper;
        // its weights give the first item about two thirds of the width and the others a third
        // each. One or two images use the grid helper instead.
        int total = displayCount >= 3 ? 3 : displayCount;
        OnePlusNLayoutHelper rowHelper = new OnePlusNLayoutHelper(3);

        if (total == 3 || total == 6) {
            rowHelper.setColWeights(new float[]{66.67f, 33.33f, 33.33f});
            delegates.add(rowHelper);

            gridHelper.setItemCount(total - 3);
            if (total == 6) {
                delegates.add(gridHelper);
            }
        } else {
            gridHelper.setItemCount(total);
            delegates.add(gridHelper);
        }

        // Replaces whatever helpers an earlier call installed.
        layoutManager.setLayoutHelpers(delegates);

        // The adapter gets the same margins and gap so it can derive each item's size from the
        // same display width.
        adapter.setImages(images, leftMargin, rightMargin, itemMargin);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run before setupNineImageData. The layout manager is taken from the binder's adapter
     * because that adapter was constructed with it.
     */
    public void setupVirtualLayoutAdapter(NineImageBinder binder) {
        if (binder == null || binder.getAdapter() == null) {
            return;
        }
        layoutManager = binder.getAdapter().getVirtualLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter = binder.getAdapter();
    }

    /**
     * Receives the position of a tapped image.
     */
    public interface OnImageItemClickListener {
        void onImageItemClick(int p);
    }

}
