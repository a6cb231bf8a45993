/*
 * A RelativeLayout that shows a title, a tappable date row and a vertical list of name/value
 * entries. Construction inflates the layout, finds the views and sets up the list with a
 * SimpleListAdapter. bindData wraps each BXNameValue in a TipsState and keeps it in dataList;
 * hideNum later flips the hide flag on those same objects and redraws. Taps on the date row go to
 * an optional OnDataClickListener, setData fills in the date text, and setViewStyle picks the
 * title.
 */
package net.evveria.wybxs.partner.view;

import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.TipsState;

public class PartnerPerformanceView extends RelativeLayout {
    private SimpleListAdapter<TipsState> adapter;
    private OnDataClickListener dataClickListener;
    /**
     * Owned by this view and reused across calls: bindData clears and refills it, and hideNum
     * mutates its entries in place.
     */
    private List<TipsState> dataList;
    private LinearLayout dateLayout;
    private TextView dateView;
    private RecyclerView recyclerView;
    private TextView titleView;

    /**
     * Fired when the date row is tapped.
     */
    public interface OnDataClickListener {
        void onDataClick();
    }

    public PartnerPerformanceView(Context context) {
        this(context, null);
    }

    public PartnerPerformanceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public PartnerPerformanceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Created before any bind, so calling hideNum on an unbound view loops over nothing.
        this.dataList = new ArrayList();
        initView(context);
    }

    private void initRecyclerView() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new SimpleListAdapter<>(getContext(), R.layout.partner_item_num);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setNestedScrollingEnabled(false);
        // A recycler from a fresh inflate has no decorations, so one is added. The check keeps a
        // second call from adding another 13dp gap.
        if (this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                    super.getItemOffsets(rect, view, recyclerView, state);
                    // Every row, including the first, gets 13dp of space above it and no other
                    // offset.
                    rect.set(0, ConvertUtils.dp2px(13.0f), 0, 0);
                }

                @Override
                public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
                    super.onDraw(canvas, recyclerView, state);
                }
            });
        }
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.partner_view_personal_performance, this);
        this.titleView = inflate.findViewById(R.id.tv_partner_performance_title);
        this.dateLayout = inflate.findViewById(R.id.ll_partner_performance_date);
        this.dateView = inflate.findViewById(R.id.tv_partner_performance_date);
        this.recyclerView = inflate.findViewById(R.id.rv_partner_performance);
        initRecyclerView();
        this.dateLayout.setOnClickListener(view -> onDateClick(view));
    }

    private void onDateClick(View view) {
        // With no listener set, taps on the date row do nothing.
        if (this.dataClickListener != null) {
            this.dataClickListener.onDataClick();
        }
    }

    public void bindData(boolean hideFlag, List<BXNameValue> list) {
        // Null or empty input returns early, so the previous entries stay on screen rather than
        // being cleared.
        if (list == null || list.size() <= 0) {
            return;
        }
        this.dataList.clear();
        for (int i = 0; i < list.size(); i++) {
            TipsState tipsState = new TipsState();
            tipsState.setHideFlag(hideFlag);
            tipsState.setBxNameValue(list.get(i));
            this.dataList.add(tipsState);
        }
        // The same dataList object is passed on every call.
        this.adapter.addAllAndNotifyChanged(this.dataList, true);
    }

    /**
     * Changes the flag only on entries from the last bindData. notifyDataSetChanged makes every
     * row rebind so the new flag shows; before any bindData, the call changes nothing visible.
     */
    public void hideNum(boolean hideFlag) {
        for (TipsState tipsState : this.dataList) {
            tipsState.setHideFlag(hideFlag);
        }
        this.adapter.notifyDataSetChanged();
    }

    public void setData(String date) {
        // dateView is null only if the layout lacks that id, and then the date is silently
        // dropped.
        if (this.dateView != null) {
            this.dateView.setText(date);
        }
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.dataClickListener = onDataClickListener;
    }

    public void setViewStyle(int style) {
        // Only the value 3 selects the partner_person_performance title. Every other value,
        // including 0 or a negative one, shows the team title.
        if (style != 3) {
            this.titleView.setText(getContext().getString(R.string.partner_team_performance));
        } else {
            this.titleView.setText(getContext().getString(R.string.partner_person_performance));
        }
    }
}
