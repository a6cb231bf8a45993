/*
 * Shows a partner's commission summary: a total amount, a business-income section, an optional
 * plan-income section and a list of name/value rows. A switch shows or hides the detail area, and
 * a radio group picks month, season or year. The host fills the view through bindData, masks or
 * reveals amounts through hideNum, picks a layout with setViewMode, and receives date, settlement
 * and time-type clicks through three listener interfaces. Figures from the last bindData are kept
 * in fields, and one list of TipsState rows is handed to both this view's list and the business
 * section, so hideNum can redraw every amount without fresh data.
 */
package net.evveria.wybxs.partner.view;

import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.achievement.BXUserSalaryInfo;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.switchbutton.UISwitchButton;
import com.sollevia.view.tipsview.TipItem;
import com.sollevia.view.tipsview.TipsBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.TipsState;

/**
 * 伙伴佣金View
 */
public class PartnerSalaryView extends RelativeLayout {

    private PriceTextView monthExamineNum;
    private TextView examineText;
    private RecyclerView salaryRecycler;
    private LinearLayout costExplainLayout;
    private TextView dateText;
    private DataClickListener dataClickListener;
    private SettlementClickListener settlementClickListener;
    private TimeTypeListener timeTypeListener;
    private ConstraintLayout detailContainer;
    private LinearLayout settlementList;
    private UISwitchButton switchButton;
    private SimpleListAdapter<TipsState> salaryAdapter;
    /**
     * Holds the rows built by the latest bindData. The same TipsState objects go to both
     * salaryAdapter and businessSection, and hideNum flips their hide flag in place.
     */
    private List<TipsState> salaryItems = new ArrayList<>();

    private ConstraintLayout partnerSalaryLayout;
    private ConstraintLayout mineSalaryLayout;

    private PartnerSectionView businessSection;
    private PartnerSectionView planSection;

    /**
     * The three income strings are cached from bindData so hideNum can swap "****" back to the
     * real values. Before any non-null bindData they are null.
     */
    private String monthTotalAmount;
    private String businessIncome;
    private String planIncome;

    // 3 = month, 2 = season, 1 = year
    private int timeType = 3;

    public interface DataClickListener {
        void onDataClick();
    }

    public interface SettlementClickListener {
        void onSettlementClick();
    }

    public interface TimeTypeListener {
        void onTimeTypeChange(int timeType);
    }

    public PartnerSalaryView(Context context) {
        this(context, null);
    }

    public PartnerSalaryView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PartnerSalaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so the layout is inflated and wired once per instance.
        initView(context);
    }

    /**
     * Configures the vertical list of name/value rows. Nested scrolling is turned off so the list
     * does not take part in nested scrolling with an enclosing scroller.
     */
    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        salaryRecycler.setLayoutManager(manager);
        salaryAdapter = new SimpleListAdapter<>(getContext(), R.layout.partner_item_num);
        salaryRecycler.setAdapter(salaryAdapter);
        salaryRecycler.setNestedScrollingEnabled(false);

        // The count check keeps the spacing decoration from being added a second time if this
        // setup runs again on the same RecyclerView, which would double the gap.
        if (salaryRecycler.getItemDecorationCount() == 0) {
            salaryRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds a top offset of ConvertUtils.dp2px(13) above every row, the first included, with
                    // no side or bottom spacing.
                    outRect.set(0, ConvertUtils.dp2px(13), 0, 0);
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                }
            });
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout to it and returns this view, so
        // every lookup below searches the inflated children.
        View rootView = inflater.inflate(R.layout.partner_view_personal_salary, this);

        monthExamineNum = rootView.findViewById(R.id.tv_partner_month_examine_num);
        salaryRecycler = rootView.findViewById(R.id.rv_partner_salary);
        costExplainLayout = rootView.findViewById(R.id.ll_partner_cost_explain);
        LinearLayout partnerDateLayout = rootView.findViewById(R.id.ll_partner_salary_date_partner);
        dateText = rootView.findViewById(R.id.tv_partner_salary_date_partner);
        switchButton = rootView.findViewById(R.id.switch_partner_salary);
        detailContainer = rootView.findViewById(R.id.cl_partner_salary_detail_container);
        settlementList = rootView.findViewById(R.id.ll_partner_settlement_list);
        partnerSalaryLayout = rootView.findViewById(R.id.cl_partner_salary);
        mineSalaryLayout = rootView.findViewById(R.id.cl_mine_salary);
        businessSection = rootView.findViewById(R.id.section_business);
        planSection = rootView.findViewById(R.id.section_plan);
        RadioGroup timeRadioGroup = rootView.findViewById(R.id.rg_salary_time_type);
        examineText = rootView.findViewById(R.id.tv_partner_month_examine);

        partnerDateLayout.setOnClickListener(this::onDataClicked);
        settlementList.setOnClickListener(this::onSettlementClicked);
        switchButton.setOnCheckedChangeListener(this::onSwitchChanged);

        // The adapter must exist before bindData or hideNum are called, since both use
        // salaryAdapter without a null check.
        setupRecycler();

        timeRadioGroup.setOnCheckedChangeListener(this::onTimeTypeChecked);
    }

    private void onSettlementClicked(View view) {
        if (settlementClickListener != null) {
            settlementClickListener.onSettlementClick();
        }
    }

    /**
     * Shows the detail container only while the switch is on, and records a click event for every
     * change, whether on or off.
     */
    private void onSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            detailContainer.setVisibility(VISIBLE);
        } else {
            detailContainer.setVisibility(GONE);
        }
        EventTracker.getInstance().clickEvent("AreaDirectorFragment", "kg_grxz");
    }

    /**
     * Maps the checked radio button to its time-type code and matching label. An id outside the
     * three cases leaves timeType and the label unchanged, yet the listener is still called with
     * the previous value.
     */
    private void onTimeTypeChecked(RadioGroup radioGroup, int viewId) {
        switch (viewId) {
            case R.id.rb_salary_time_type_month:
                timeType = 3;
                examineText.setText(getContext().getString(R.string.partner_month_examine));
                break;

            case R.id.rb_salary_time_type_season:
                timeType = 2;
                examineText.setText(getContext().getString(R.string.partner_season_examine));
                break;

            case R.id.rb_salary_time_type_year:
                timeType = 1;
                examineText.setText(getContext().getString(R.string.partner_year_examine));
                break;
        }
        if (timeTypeListener != null) {
            timeTypeListener.onTimeTypeChange(timeType);
        }
    }

    /**
     * Opens a bottom sheet holding a single tip, which has no title and carries the
     * working-expense description from the salaryInfo captured at bind time.
     */
    private void showCostExplain(BXUserSalaryInfo salaryInfo, View view) {
        List<TipItem> tipsItems = new ArrayList<>();
        tipsItems.add(new TipItem(null, salaryInfo.getWorkingExpenseDescription()));
        TipsBottomSheetDialog dialog = new TipsBottomSheetDialog(getContext(), getContext().getString(R.string.partner_cost_explain_title), tipsItems);
        dialog.show();

        EventTracker.getInstance().clickEvent("AreaDirectorFragment", "fysm");
    }

    private void onDataClicked(View view) {
        if (dataClickListener != null) {
            dataClickListener.onDataClick();
        }
    }

    /**
     * Does nothing when salaryInfo is null, leaving the earlier content in place. With isHide
     * true, each amount shows as "****" while the real strings are still cached. An empty business
     * income is shown as "0.00", while an empty plan income hides the plan section.
     */
    public void bindData(BXUserSalaryInfo salaryInfo, boolean isHide) {
        if (salaryInfo != null) {
            monthTotalAmount = salaryInfo.getMonthTotalAmount();
            monthExamineNum.setText(isHide ? "****" : monthTotalAmount);

            businessIncome = TextUtils.isEmpty(salaryInfo.getBusinessIncome()) ? "0.00" : salaryInfo.getBusinessIncome();
            planIncome = salaryInfo.getPlanIncome();
            businessSection.bindData(getContext().getString(R.string.partner_salary_business), isHide ? "****" : businessIncome, true);
            if (TextUtils.isEmpty(planIncome)) {
                planSection.setVisibility(GONE);
            } else {
                planSection.setVisibility(VISIBLE);
                planSection.bindData(getContext().getString(R.string.partner_salary_plan), isHide ? "****" : planIncome, false);
            }

            // Rows are rebuilt only when the name/value list is non-empty, so a null or empty list
            // leaves the previous rows and both adapters untouched. Each row stores the hide flag
            // in effect at bind time.
            if (salaryInfo.getNameValueList() != null && salaryInfo.getNameValueList().size() > 0) {
                salaryItems.clear();
                for (int i = 0; i < salaryInfo.getNameValueList().size(); i++) {
                    TipsState state = new TipsState();
                    state.setHideFlag(isHide);
                    state.setBxNameValue(salaryInfo.getNameValueList().get(i));
                    salaryItems.add(state);
                }
                salaryAdapter.addAllAndNotifyChanged(salaryItems, true);
                businessSection.addAllAndNotifyChanged(salaryItems, true);
            }

            // The lambda captures this salaryInfo, so the explanation shown always comes from the
            // most recent non-null bind.
            costExplainLayout.setOnClickListener(v -> showCostExplain(salaryInfo, v));
        }
    }

    public View getSwitchView() {
        return switchButton;
    }

    /**
     * Redraws every amount from the cached fields without new data: the total, the business figure
     * and each row's flag, then both adapters are refreshed. If called before bindData, the total
     * is set to null text. The plan section is only ever shown here, never hidden, so when
     * planIncome is empty the visibility left by the last bindData stays.
     */
    public void hideNum(boolean hide) {
        monthExamineNum.setText(hide ? "****" : monthTotalAmount);
        for (TipsState state : salaryItems) {
            state.setHideFlag(hide);
        }
        salaryAdapter.notifyDataSetChanged();
        businessSection.notifyDataSetChanged();

        businessSection.bindData(getContext().getString(R.string.partner_salary_business), hide ? "****" : businessIncome, true);

        if (!TextUtils.isEmpty(planIncome)) {
            planSection.setVisibility(VISIBLE);
            planSection.bindData(getContext().getString(R.string.partner_salary_plan), hide ? "****" : planIncome, false);
        }
    }

    /**
     * Checks for a missing date view before setting the text.
     */
    public void setDateStr(String dateStr) {
        if (dateText != null) {
            dateText.setText(dateStr);
        }
    }

    public void setOnDataClickListener(DataClickListener listener) {
        this.dataClickListener = listener;
    }

    public void setOnSettlementClickListener(SettlementClickListener settlementClickListener) {
        this.settlementClickListener = settlementClickListener;
    }

    public void setOnTimeTypeChangeListener(TimeTypeListener timeTypeListener) {
        this.timeTypeListener = timeTypeListener;
    }

    /**
     * Mode 3 shows the personal salary layout with the settlement list. Any other value shows the
     * partner layout and the detail switch. The cost explanation layout is hidden in both cases.
     */
    public void setViewMode(int viewMode) {
        if (viewMode != 3) {
            costExplainLayout.setVisibility(GONE);
            switchButton.setVisibility(VISIBLE);
            partnerSalaryLayout.setVisibility(VISIBLE);
            mineSalaryLayout.setVisibility(GONE);
            settlementList.setVisibility(GONE);
        } else {
            costExplainLayout.setVisibility(GONE);
            switchButton.setVisibility(GONE);
            partnerSalaryLayout.setVisibility(GONE);
            mineSalaryLayout.setVisibility(VISIBLE);
            settlementList.setVisibility(VISIBLE);
        }
    }
}
