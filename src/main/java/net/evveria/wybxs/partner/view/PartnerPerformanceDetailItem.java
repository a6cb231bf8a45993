/*
 * A list row that shows one team member's performance, bound from a PartnerViewState through
 * onAttachData. ButterKnife fills the fields in onFinishInflate, and this must happen before any
 * data is attached. The simple flag picks one of two layouts: a compact name and work number, or a
 * detailed one that adds a two-column grid of name/value entries, each wrapped as a TipsState
 * carrying the state's hide flag. A tap on the row, or a finished tap on the grid, sends message
 * 100 with the member's info and the row's 1-based position.
 */
package net.evveria.wybxs.partner.view;

import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.achievement.BXTeamAchievementInfo;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;

import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.PartnerViewState;
import net.evveria.wybxs.partner.model.TipsState;

public class PartnerPerformanceDetailItem extends ListItem<PartnerViewState> {
    @BindView(R.id.rl_item_performance_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.rl_item_performance_detail_simple)
    RelativeLayout rlSimple;
    @BindView(R.id.rv_item_performance_detail)
    RecyclerView rvDetailSub;
    @BindView(R.id.tv_item_performance_detail_name)
    TextView tvName;
    @BindView(R.id.tv_item_performance_detail_num)
    TextView tvNum;
    @BindView(R.id.tv_item_performance_detail_simple_name)
    TextView tvSimpleName;
    @BindView(R.id.tv_item_performance_detail_simple_num)
    TextView tvSimpleNum;

    public PartnerPerformanceDetailItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Sends the click with the item's 1-based position.
    private void onItemClick(BXTeamAchievementInfo achievementInfo, View view) {
        // For the row at position 0, arg1 is 1.
        obtainBuilder(100, achievementInfo).arg1(getPosition() + 1).sendToTarget();
    }

    // Passes taps on the nested list on to this item's click handling.
    private boolean onSubListTouch(View view, MotionEvent motionEvent) {
        // Only a finished tap on the grid clicks the row. Returning false still lets the grid
        // receive the event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return false;
    }

    protected void bindPerformance(PartnerViewState partnerViewState) {
        // Missing state or missing info returns before any change, so a recycled row keeps the
        // texts and click listener from its previous binding.
        if (partnerViewState == null || partnerViewState.getBxTeamAchievementInfo() == null) {
            return;
        }
        BXTeamAchievementInfo bxTeamAchievementInfo = partnerViewState.getBxTeamAchievementInfo();
        if (partnerViewState.isSimpleFlag()) {
            // Exactly one of the two layouts shows.
            this.rlDetail.setVisibility(View.GONE);
            this.rlSimple.setVisibility(View.VISIBLE);
            this.tvSimpleName.setText(bxTeamAchievementInfo.getUserName());
            // A null or empty work number is replaced by "", so the formatted text shows nothing
            // there rather than "null".
            this.tvSimpleNum.setText(String.format(getContext().getString(R.string.partner_work_num), TextUtils.isEmpty(bxTeamAchievementInfo.getWorkNum()) ? "" : bxTeamAchievementInfo.getWorkNum()));
        } else {
            this.rlDetail.setVisibility(View.VISIBLE);
            this.rlSimple.setVisibility(View.GONE);
            this.tvName.setText(bxTeamAchievementInfo.getUserName());
            this.tvNum.setText(String.format(getContext().getString(R.string.partner_work_num), TextUtils.isEmpty(bxTeamAchievementInfo.getWorkNum()) ? "" : bxTeamAchievementInfo.getWorkNum()));
            // A new layout manager and adapter are created on every bind, so a recycled row drops
            // the previous member's grid entries.
            this.rvDetailSub.setLayoutManager(new GridLayoutManager(getContext(), 2));
            SimpleListAdapter simpleListAdapter = new SimpleListAdapter(getContext(), R.layout.partner_item_detail_num);
            this.rvDetailSub.setAdapter(simpleListAdapter);
            // Turning off nested scrolling leaves scrolling to the enclosing list.
            this.rvDetailSub.setNestedScrollingEnabled(false);
            // Setting a touch listener replaces the earlier one, so repeated binds leave exactly
            // one on the grid.
            this.rvDetailSub.setOnTouchListener((view, motionEvent) -> onSubListTouch(view, motionEvent));
            // A recycled row is bound many times. Without this count check, each bind would add
            // another decoration and another 9dp gap above every cell.
            if (this.rvDetailSub.getItemDecorationCount() == 0) {
                this.rvDetailSub.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                        super.getItemOffsets(rect, view, recyclerView, state);
                        // rect.set overwrites whatever super computed, giving each cell a 9dp top
                        // gap and no other offset.
                        rect.set(0, ConvertUtils.dp2px(9.0f), 0, 0);
                    }

                    @Override
                    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
                        super.onDraw(canvas, recyclerView, state);
                    }
                });
            }
            // With a null or empty list the fresh adapter stays empty, so the grid shows no
            // entries.
            if (bxTeamAchievementInfo.getNameValueList() != null && bxTeamAchievementInfo.getNameValueList().size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < bxTeamAchievementInfo.getNameValueList().size(); i++) {
                    TipsState tipsState = new TipsState();
                    // Every entry gets the same hide flag, copied from the row's state.
                    tipsState.setHideFlag(partnerViewState.isHideFlag());
                    tipsState.setBxNameValue(bxTeamAchievementInfo.getNameValueList().get(i));
                    arrayList.add(tipsState);
                }
                simpleListAdapter.addAllAndNotifyChanged(arrayList, true);
            }
        }
        // Set in both branches and replaced on each bind, so a tap always reports the info bound
        // most recently.
        setOnClickListener(view -> onItemClick(bxTeamAchievementInfo, view));
    }

    @Override
    protected void onAttachData(PartnerViewState partnerViewState) {
        bindPerformance(partnerViewState);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children are inflated, is what makes the @BindView fields
        // non-null before onAttachData runs.
        ButterKnife.bind(this);
    }
}
