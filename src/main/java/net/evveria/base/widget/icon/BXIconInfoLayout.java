/*
 * Renders a list of BXIconInfo entries either as a two-item horizontal row or as a grid. Callers
 * set the source name, column count and style through bindData or bindDataOnAppHomePage, which
 * then calls renderIcons; onAttachData reuses the last settings. renderIcons builds a fresh
 * adapter for the chosen path, attaches badge drawing for the grid, and wires click handlers. A
 * click opens the icon's jump URL, records the click either through an optional listener or
 * through BXIconUtils, and rebinds the list when a red-dot tag was showing so the badge can
 * update.
 */
package net.evveria.base.widget.icon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import net.evveria.base.utils.BXIconUtils;
import net.evveria.wybxs.R;

public class BXIconInfoLayout extends ListItem<List<BXIconInfo>> {

    @BindView(R.id.ehl_icon_layout)
    EntranceHorizontalLayout ehlIconLayout;
    @BindView(R.id.rv_icon_layout)
    RecyclerView rvIconLayout;

    private BXIconInfoAdapter ehlAdapter;
    private BXIconAdapter rvAdapter;

    private RecordEventListener recordListener;

    private String sourceName;
    /**
     * Either 4 or 5 in this class; 5 selects the smaller grid item layout.
     */
    private int spanCount = 4;
    private BXIconStyle iconStyle;

    public BXIconInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void renderIcons(final List<BXIconInfo> icons) {

        // An invalid list hides the whole widget and leaves the previous adapters untouched.
        if (!BXIconUtils.checkIconListValidity(icons)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        final int iconSize = icons.size();

        // Exactly two icons use the horizontal row, which shows badges through each
        // BXIconInfoView.
        if (iconSize == 2) {
            ehlIconLayout.setVisibility(VISIBLE);
            rvIconLayout.setVisibility(GONE);
            ehlIconLayout.setShowDividers(2);
            ehlAdapter = new BXIconInfoAdapter(getContext(), R.layout.base_ehl_item_bx_icon_info_special);
            ehlAdapter.setSpanCount(iconSize);
            ehlIconLayout.setAdapter(ehlAdapter);
            ehlAdapter.addAllAndNotifyChanged(icons, true);
        } else {
            ehlIconLayout.setVisibility(GONE);
            rvIconLayout.setVisibility(VISIBLE);

            // Example: with 3 icons and spanCount 4, both the adapter and the grid use 3 columns;
            // with 7 icons, both use 4. On the home page with 3 icons, the adapter is told 5 but
            // the grid still uses 3.
            rvAdapter = spanCount == 5 ?
                    new BXIconAdapter(getContext(), R.layout.base_rv_item_bx_icon_info_small, spanCount, iconStyle) :
                    new BXIconAdapter(getContext(), R.layout.base_rv_item_bx_icon_info, iconSize > 4 ? spanCount : iconSize, iconStyle);
            // Replaces the decoration at index 0 rather than adding another, so repeated renders
            // do not stack badge layers that each draw over the grid.
            if (rvIconLayout.getItemDecorationCount() > 0) {
                rvIconLayout.removeItemDecorationAt(0);
            }
            rvIconLayout.addItemDecoration(new BXIconBadgeDecoration(icons), 0);
            rvIconLayout.setLayoutManager(new GridLayoutManager(getContext(), iconSize > 4 ? spanCount : iconSize));
            rvIconLayout.setNestedScrollingEnabled(false);
            rvIconLayout.setAdapter(rvAdapter);
            rvAdapter.addAllAndNotifyChanged(icons, true);
        }

        //设置图标点击事件, 如果点击成功之后有红点，还要刷新列表，清除当前图标的红点
        ehlIconLayout.setOnItemClickListener((parent, view, position, id) -> handleEhlItemClick(icons, parent, view, position, id));
        // rvAdapter stays null until the grid path has run at least once.
        if (rvAdapter != null) {
            rvAdapter.setOnItemClickListener((view, position) -> handleIconClick(icons, view, position));
        }
    }

    private void handleIconClick(List<BXIconInfo> icons, View view, int position) {
        // The reported position is 1-based, which is why position + 1 is passed below.
        BXIconInfo iconInfo = rvAdapter.getItem(position);
        if (iconInfo == null || TextUtils.isEmpty(iconInfo.getJumpUrl())) {
            return;
        }
        // Captured before the jump and the click recording, so the refresh below depends on the
        // badge state at the moment of the click.
        boolean visibleRedDotTag = BXIconUtils.isRedDotTagVisible(iconInfo);
        BXIconUtils.parseJumpUrl(getContext(), iconInfo.getJumpUrl());
        // With a listener, the listener records the click and the red-dot click time is stored
        // here; without one, BXIconUtils.clickBXIcon handles the click.
        if (recordListener != null) {
            recordListener.onItemClick(sourceName, iconInfo, position + 1);
            BXIconUtils.recordBXIconRedDotTagClickTime(iconInfo);
        } else {
            BXIconUtils.clickBXIcon(sourceName, iconInfo, position + 1);
        }
        // Rebinding the same list makes the views and decoration re-read the red-dot state.
        if (visibleRedDotTag) {
            rvAdapter.addAllAndNotifyChanged(icons, true);
        }
    }

    private void handleEhlItemClick(List<BXIconInfo> icons, LinearListView parent, View view, int position, long id) {
        // The row's item comes from the LinearListView's own adapter rather than from the icons
        // list.
        Object item = parent.getAdapter().getItem(position);
        if (item == null) {
            return;
        }
        if (item instanceof BXIconInfo) {
            BXIconInfo iconInfo = (BXIconInfo) item;
            if (TextUtils.isEmpty(iconInfo.getJumpUrl())) {
                return;
            }
            boolean visibleRedDotTag = BXIconUtils.isRedDotTagVisible(iconInfo);
            BXIconUtils.parseJumpUrl(getContext(), iconInfo.getJumpUrl());
            if (recordListener != null) {
                recordListener.onItemClick(sourceName, iconInfo, position + 1);
                BXIconUtils.recordBXIconRedDotTagClickTime(iconInfo);
            } else {
                BXIconUtils.clickBXIcon(sourceName, iconInfo, position + 1);
            }
            if (visibleRedDotTag && ehlAdapter != null) {
                ehlAdapter.addAllAndNotifyChanged(icons, true);
            }
        }
    }

    public void bindData(List<BXIconInfo> bxIconInfos, String sourceName) {
        // Defaults to the LIGHT style.
        bindData(bxIconInfos, sourceName, BXIconStyle.LIGHT);
    }

    public void bindData(List<BXIconInfo> bxIconInfos, String sourceName, BXIconStyle bxIconStyle) {
        this.sourceName = sourceName;
        // Resetting to 4 stops an earlier home-page call from leaving the grid at 5 columns.
        spanCount = 4;
        this.iconStyle = bxIconStyle;
        renderIcons(bxIconInfos);
    }

    public void bindDataOnAppHomePage(List<BXIconInfo> bxIconInfos, String sourceName) {
        this.sourceName = sourceName;
        this.spanCount = 5;
        this.iconStyle = BXIconStyle.LIGHT;
        renderIcons(bxIconInfos);
    }

    @Override
    protected void onAttachData(List<BXIconInfo> bxIconInfos) {
        renderIcons(bxIconInfos);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //将布局xml填充进来
        addView(LayoutInflater.from(getContext()).inflate(R.layout.base_layout_bx_icon_info, this, false));
        ButterKnife.bind(this);
        rvIconLayout.setFocusableInTouchMode(false);
    }

    public void setOnRecordEventBySelfListener(RecordEventListener listener) {
        recordListener = listener;
    }

    /**
     * Only affects the two-icon row.
     */
    public void setSingleLineRealWidth(int width) {
        ehlIconLayout.setLayoutRealWidth(width);
    }

    public interface RecordEventListener {
        void onItemClick(String sourceName, BXIconInfo iconInfo, int position);
    }
}
