/*
 * Renders one titled amount row whose header can expand or collapse a list of name/value rows
 * beneath it. Styled attributes choose a grid or a vertical list before the child views are built.
 * bindData fills the title and amount and decides whether the header reacts to taps. The owner
 * pushes rows in through addAllAndNotifyChanged and refreshes them with notifyDataSetChanged.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.List;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.TipsState;

@SuppressWarnings("ALL")
/**
 * 主-收入计划，副-金钱数字
 */
public class PartnerSectionView extends RelativeLayout {

    private TextView titleText;
    private PriceTextView numText;
    private IconFont arrowIcon;
    private RecyclerView itemRecycler;
    private SimpleListAdapter<TipsState> itemAdapter;
    /**
     * Starts false, so the first header tap while the arrow is enabled expands the list.
     */
    private boolean expanded;
    /**
     * Set by bindData. While it is false, header taps are ignored and the arrow is hidden.
     */
    private boolean arrowEnabled;
    private boolean useGrid;
    /**
     * Grid span read from styled attributes, with a default of 2; it is used only when useGrid is
     * true.
     */
    private int columnCount;

    public PartnerSectionView(Context context) {
        this(context, null);
    }

    public PartnerSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PartnerSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The values are read by index within the styleable array. They must be read before
        // initView, because setupList picks the layout manager from useGrid and columnCount. The
        // TypedArray is recycled once the values are copied into fields.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PartnerSectionView);
        useGrid = typedArray.getBoolean(1, false);
        columnCount = typedArray.getInt(0, 2);
        typedArray.recycle();
        initView(context);
    }

    private void setupList() {
        if (useGrid) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
            itemRecycler.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            itemRecycler.setLayoutManager(layoutManager);
        }
        itemAdapter = new SimpleListAdapter<>(getContext(), R.layout.partner_item_num_section);
        itemRecycler.setAdapter(itemAdapter);
        itemRecycler.setNestedScrollingEnabled(false);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.partner_view_salary_section, this);
        titleText = rootView.findViewById(R.id.tv_section_title);
        numText = rootView.findViewById(R.id.tv_section_num);
        arrowIcon = rootView.findViewById(R.id.ic_section_arrow);
        itemRecycler = rootView.findViewById(R.id.rv_section);
        LinearLayout sectionLayout = rootView.findViewById(R.id.ll_section);
        sectionLayout.setOnClickListener(this::onHeaderClicked);
        setupList();
    }

    /**
     * Swaps the arrow glyph and the list visibility together, then flips expanded. The click is
     * tracked only when the list opens.
     */
    private void onHeaderClicked(View v) {
        if (arrowEnabled) {
            if (expanded) {
                arrowIcon.setText(R.string.dd_iconfont_arrows_down);
                itemRecycler.setVisibility(GONE);
            } else {
                arrowIcon.setText(R.string.dd_iconfont_dd_arrows_up);
                itemRecycler.setVisibility(VISIBLE);
                EventTracker.getInstance().clickEvent("MineFragment", "ywsr");
            }
            expanded = !expanded;
        }
    }

    /**
     * Forwards to the adapter. PartnerSalaryView passes its shared row list here with isReset
     * true.
     */
    public void addAllAndNotifyChanged(List<TipsState> items, boolean isReset) {
        itemAdapter.addAllAndNotifyChanged(items, isReset);
    }

    /**
     * The arrow flag is stored so onHeaderClicked can check it. Calling this with false does not
     * collapse a list that is already expanded.
     */
    public void bindData(String title, String num, boolean arrowEnabled) {
        this.arrowEnabled = arrowEnabled;
        titleText.setText(title);
        numText.setText(num);
        arrowIcon.setVisibility(arrowEnabled ? VISIBLE : GONE);
    }

    public void notifyDataSetChanged() {
        itemAdapter.notifyDataSetChanged();
    }
}
