/*
 * List row for one team member's achievement, showing name, work number, order count and a
 * collapsible income section with a nested list of name/value figures. onFinishInflate binds the
 * views, and onAttachData then passes a PartnerViewState whose hide flag decides whether the
 * section starts collapsed. Tapping the section header flips that flag on the same state object,
 * so the choice survives when the row is rebound. Tapping the order area posts a message that
 * carries the stored achievement info through the ListItem message builder.
 */
package net.evveria.wybxs.partner.view;

import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.achievement.BXTeamAchievementInfo;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.PartnerViewState;
import net.evveria.wybxs.partner.model.TipsState;

/**
 * 收益和业绩item
 */
public class PartnerDetailItem extends ListItem {
    @BindView(R.id.tv_item_detail_name)
    TextView tvName;

    @BindView(R.id.tv_item_detail_num)
    TextView tvNum;

    @BindView(R.id.rv_item_detail)
    RecyclerView rvDetail;

    @BindView(R.id.ll_section)
    LinearLayout llSection;

    @BindView(R.id.tv_section_num)
    PriceTextView tvTotalNum;

    @BindView(R.id.ic_section_arrow)
    IconFont icArrow;

    @BindView(R.id.ll_item_detail_hide)
    LinearLayout llHide;

    @BindView(R.id.tv_item_detail_business)
    PriceTextView tvBusiness;

    @BindView(R.id.ll_detail_plan)
    LinearLayout llDetailPlan;

    @BindView(R.id.tv_item_detail_plan)
    PriceTextView tvPlan;

    @BindView(R.id.rl_item_detail_order)
    RelativeLayout rlOrder;

    @BindView(R.id.tv_item_detail_order_num)
    TextView tvOrderNum;

    /**
     * Set only when a bind carries achievement info, and read later by onOrderClick, so it holds
     * the info from the most recent such bind.
     */
    private BXTeamAchievementInfo achievementInfo;

    public PartnerDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Other types throw ClassCastException; null is passed on and ignored by
        // bindAchievementData.
        bindAchievementData((PartnerViewState) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Called on header taps with the state captured at bind time, and each tap records a click
     * event. The flag is read before it is flipped: true (collapsed) expands the section with the
     * up arrow and then becomes false, while false collapses it and becomes true.
     */
    private void toggleSection(PartnerViewState partnerViewState,View view){
        EventTracker.getInstance().clickEvent("MemberDetailFragment", "grsr");
        boolean mState = partnerViewState.isHideFlag();
        if (mState) {
            icArrow.setText(R.string.dd_iconfont_dd_arrows_up);
            llHide.setVisibility(VISIBLE);
        } else {
            icArrow.setText(R.string.dd_iconfont_arrows_down);
            llHide.setVisibility(GONE);
        }
        partnerViewState.setHideFlag(!mState);

    }

    protected void bindAchievementData(PartnerViewState partnerViewState) {
        if (partnerViewState != null && partnerViewState.getBxTeamAchievementInfo() != null) {
            achievementInfo = partnerViewState.getBxTeamAchievementInfo();
            tvName.setText(achievementInfo.getUserName());
            // A null or empty work number becomes an empty string, so the format never inserts the
            // text null.
            tvNum.setText(String.format(getContext().getString(R.string.partner_work_num), TextUtils.isEmpty(achievementInfo.getWorkNum()) ? "" : achievementInfo.getWorkNum()));
            tvOrderNum.setText(String.valueOf(achievementInfo.getOrderCount()));

            // Same flag meaning as in toggleSection: true draws the collapsed state and false
            // draws the expanded one.
            if (partnerViewState.isHideFlag()) {
                icArrow.setText(R.string.dd_iconfont_arrows_down);
                llHide.setVisibility(GONE);
            } else {
                icArrow.setText(R.string.dd_iconfont_dd_arrows_up);
                llHide.setVisibility(VISIBLE);
            }

            // Missing totals show 0.00, but a missing plan income becomes an empty string, which
            // hides the plan row. For example, a null planIncome gives plan "" and sets
            // llDetailPlan to GONE.
            String total = achievementInfo.getTotalIncome() == null ? "0.00" : achievementInfo.getTotalIncome();
            String business = achievementInfo.getBusinessIncome() == null ? "0.00" : achievementInfo.getBusinessIncome();
            String plan = achievementInfo.getPlanIncome() == null ? "" : achievementInfo.getPlanIncome();

            tvTotalNum.setText(total);
            tvBusiness.setText(business);

            if (!TextUtils.isEmpty(plan)) {
                llDetailPlan.setVisibility(VISIBLE);
                tvPlan.setText(plan);
            } else {
                llDetailPlan.setVisibility(GONE);
            }

            // The lambda captures this bind's state object and replaces any listener left from an
            // earlier bind of the recycled row.
            llSection.setOnClickListener(v -> toggleSection(partnerViewState,v));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvDetail.setLayoutManager(linearLayoutManager);

            // A fresh adapter on each bind keeps a previous member's rows from carrying over. If
            // the new list is null or empty, the nested list stays empty.
            SimpleListAdapter<TipsState> adapter = new SimpleListAdapter<>(getContext(), R.layout.partner_item_num);
            rvDetail.setAdapter(adapter);
            //不滚动
            rvDetail.setNestedScrollingEnabled(false);
            // Rows are recycled and rebound, so the decoration is added only the first time. Each
            // extra copy would add another 11dp to every row's top offset.
            if (rvDetail.getItemDecorationCount() == 0) {
                rvDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                        super.onDraw(c, parent, state);
                    }

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.set(0, ConvertUtils.dp2px(11), 0, 0);
                    }
                });
            }

            if (achievementInfo.getNameValueList() != null && achievementInfo.getNameValueList().size() > 0) {
                List<TipsState> mNumList = new ArrayList<>();
                for (int i = 0; i < achievementInfo.getNameValueList().size(); i++) {
                    TipsState tipsState = new TipsState();
                    // Every figure is shown unmasked here.
                    tipsState.setHideFlag(false);
                    tipsState.setBxNameValue(achievementInfo.getNameValueList().get(i));
                    mNumList.add(tipsState);
                }
                adapter.addAllAndNotifyChanged(mNumList, true);
            }
        }
        // This runs outside the null check, so the order area is clickable even when this bind had
        // no achievement info.
        rlOrder.setOnClickListener(this::onOrderClick);
    }

    private void onOrderClick(View view) {
        // Sends message code 1 with the stored info as payload; if no bind has ever carried info,
        // the payload is null.
        obtainBuilder(1, achievementInfo).sendToTarget();
    }

}
