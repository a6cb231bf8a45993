/*
 * Compound view showing a tappable date row above a non-scrolling list of cost name/value rows.
 * Every constructor inflates the layout into the view itself and wires the list and the click
 * handler once. Callers then push rows with bindData, set the label with setDate, and register an
 * OnDateClickListener to hear taps on the date row. Rows live in costItems, which is cleared and
 * refilled on each non-empty bind and handed to the one SimpleListAdapter created at construction.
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

/**
 * 伙伴中心-成本收益View
 */
public class PartnerCostView extends RelativeLayout {
    private LinearLayout llCostDate;
    private TextView tvCostDate;
    private RecyclerView rvCost;
    private OnDateClickListener dateClickListener;

    /**
     * Never replaced, only cleared and refilled, so the adapter always receives the same list
     * instance.
     */
    private List<TipsState> costItems = new ArrayList<>();

    private SimpleListAdapter<TipsState> adapter;

    public PartnerCostView(Context context) {
        this(context, null);
    }

    public PartnerCostView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr. All three constructors end in initView, so the child views
        // exist before any public method can run.
        this(context, attrs, -1);
    }

    public PartnerCostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as root attaches the inflated layout to this view, so the lookups below
        // search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.partner_view_cost, this);
        llCostDate = view.findViewById(R.id.ll_cost_date);
        tvCostDate = view.findViewById(R.id.tv_cost_date);
        rvCost = view.findViewById(R.id.rv_cost);
        initRecyclerView();
        // onDateLayoutClick reads the listener at tap time, so a listener registered after
        // construction still takes effect.
        llCostDate.setOnClickListener(this::onDateLayoutClick);
    }

    private void initRecyclerView(){
        rvCost.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SimpleListAdapter<>(getContext(), R.layout.partner_item_cost);
        rvCost.setAdapter(adapter);
        //不滚动
        rvCost.setNestedScrollingEnabled(false);
        // initRecyclerView runs once per view, so this only guards against a decoration already
        // being present. A second copy would add its offset on top of the first, giving 22dp
        // instead of 11dp.
        if (rvCost.getItemDecorationCount() == 0) {
            rvCost.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every row, including the first, gets a top gap of ConvertUtils.dp2px(11) and nothing on
                    // the other sides.
                    outRect.set(0, ConvertUtils.dp2px(11), 0, 0);
                }
            });
        }
    }

    private void onDateLayoutClick(View view) {
        // With no listener registered, the tap is dropped.
        if (dateClickListener != null) {
            dateClickListener.onDateClick();
        }
    }

    /**
     * A null or empty list returns early and leaves the rows from the last bind on screen.
     * Otherwise each BXNameValue is wrapped in an unmasked TipsState in order, so three entries
     * give three rows.
     */
    public void bindData(List<BXNameValue> costList) {
        if (costList != null && costList.size() > 0) {
            costItems.clear();
            for (int i = 0; i < costList.size(); i++) {
                TipsState tipsState = new TipsState();
                tipsState.setHideFlag(false);
                tipsState.setBxNameValue(costList.get(i));
                costItems.add(tipsState);
            }
            adapter.addAllAndNotifyChanged(costItems,true);
        }
    }

    public void setDate(String date) {
        // Text is set exactly as given, and null clears it.
        if (tvCostDate != null) {
            tvCostDate.setText(date);
        }
    }

    public void setOnDateClickListener(OnDateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    public interface OnDateClickListener {
        void onDateClick();
    }

}
