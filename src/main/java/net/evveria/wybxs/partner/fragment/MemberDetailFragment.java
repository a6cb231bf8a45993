/*
 * Shows team members' achievement records for one month and lets the user change the month or open
 * a member's orders. initContent sets up the date label, the picker's lower bound and a list whose
 * adapter posts item clicks to the fragment's handler; onViewCreated then loads the current month.
 * Picking a date updates selectedDate, selectedMillis and the label, then reloads. A click message
 * opens that member's orders for selectedMillis. Each successful load replaces the contents of
 * items and switches between the list and the empty view.
 */
package net.evveria.wybxs.partner.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.achievement.BXTeamAchievementInfo;
import com.sollevia.bxs.service.achievement.AchievementService;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.evveria.base.app.BaseContainerFragment;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.OrderRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.utils.DateUtils;
import net.evveria.base.utils.TimePickerUtils;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.PartnerViewState;
import net.evveria.wybxs.partner.view.OffsetLinearLayoutManager;

public class MemberDetailFragment extends BaseContainerFragment {
    @BindView(R.id.ll_member_detail_date) LinearLayout llDate;
    @BindView(R.id.tv_member_detail_date) TextView tvDate;
    @BindView(R.id.srl_member_detail) BxsSmartRefreshLayout srlDetail;
    @BindView(R.id.empty_view) EmptyLayout emptyLayout;

    /**
     * A new picker is built each time the picker is opened, and only the latest one is kept here.
     */
    private TimePickerView timePicker;
    /**
     * Handed to the picker so it opens on the last chosen month; onDateSelected updates it in
     * place.
     */
    private Calendar selectedDate;
    /**
     * Earliest selectable moment, passed to the picker as milliseconds.
     */
    private Calendar minDate;
    /**
     * Moment sent to the order screen. It starts as the current time and later holds the exact
     * picked date, not the month start that is used for loading.
     */
    private long selectedMillis;

    /**
     * Reused buffer, cleared at the start of every successful response and refilled from that
     * response.
     */
    private List<PartnerViewState> items = new ArrayList<>();
    private SimpleListAdapter<PartnerViewState> adapter;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it.
     */
    public static MemberDetailFragment newInstance() {
        MemberDetailFragment fragment = new MemberDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取本月1号的时间
        long weeOfMonthStart = DateUtils.getWeeOfMonthStart(System.currentTimeMillis());
        // Initial load. Later loads come only from onDateSelected, because refresh and load-more
        // are turned off.
        loadAchievementDetails(weeOfMonthStart);
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.partner_view_performance_detail_title_bar, null);

        IconFont iconBack = view.findViewById(R.id.ic_performance_detail_back);
        TextView title = view.findViewById(R.id.tv_performance_detail_title);
        title.setText(getString(R.string.partner_member_detail_title));

        // The back icon finishes the host activity, if the fragment is still attached to one.
        iconBack.setOnClickListener(this::onBackClicked);

        // The bar starts white but fully transparent (alpha 0), with dark status-bar content.
        // setupTitleBar re-applies the same values after its super call, so they take precedence
        // over anything set there.
        setBarBackgroundColor(R.color.bxs_color_white);
        setBarAlpha(0);
        setStatusBarDark(true);
        return view;
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();

        setBarBackgroundColor(R.color.bxs_color_white);
        setBarAlpha(0);
        setStatusBarDark(true);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.partner_fragment_member_detail, container, false);
        // Fills the @BindView fields. initContent dereferences tvDate, srlDetail and llDate, so
        // this binding has to have happened first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so December is Calendar.DECEMBER. Seconds and
        // milliseconds keep the values from getInstance().
        minDate = Calendar.getInstance();
        // 最小可选日期
        minDate.set(2019, Calendar.DECEMBER, 1, 0, 0);
        // Until the user picks a date, the order screen therefore receives the current time.
        selectedMillis = System.currentTimeMillis();
        // The label shows the current month as a four-digit year and a two-digit month, joined by
        // a dash.
        tvDate.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM"));


        OffsetLinearLayoutManager layoutManager = new OffsetLinearLayoutManager(context);
        layoutManager.setOrientation(OffsetLinearLayoutManager.VERTICAL);
        srlDetail.setLayoutManager(layoutManager);

        // Passing the fragment's handler lets list items post messages that arrive in
        // onHandleMessage.
        adapter = new SimpleListAdapter<>(context, R.layout.partner_item_detail, getHandler());
        srlDetail.setAdapter(adapter);
        // Pull-to-refresh and paging are off, so the list shows only what a single request
        // returns.
        srlDetail.setEnableRefresh(false);
        srlDetail.setEnableLoadMore(false);
        srlDetail.setEnableNestedScroll(true);

        srlDetail.hideNoMoreData();

        llDate.setOnClickListener(this::showMonthPicker);
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
    }

    /**
     * Requests the team list for one month and renders it. The week parameter receives the
     * month-start timestamp produced by getWeeOfMonthStart.
     */
    private void loadAchievementDetails(long week) {
        AchievementService service = new AchievementService();
        manageRpcCall(service.getTeamMemberAchievementDetailList(week),
                new ErrorToastSubscriber<List<BXTeamAchievementInfo>>() {
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // After the subscriber's default handling, a verification failure sends
                        // the user to the login route.
                        LoginRoutes.LoginRoute.postcard().navigation(context);
                    }

                    @Override
                    public void onSucceed(List<BXTeamAchievementInfo> teamAchievementInfoList) {
                        items.clear();
                        // A null response and an empty response take the same path: the adapter is
                        // cleared and the empty view replaces the list.
                        if (teamAchievementInfoList != null && teamAchievementInfoList.size() > 0) {
                            // Each record is wrapped in its own PartnerViewState with hideFlag
                            // set. For example, three records give three rows, the list becomes
                            // visible and the empty view is hidden.
                            for (BXTeamAchievementInfo achievementInfo : teamAchievementInfoList) {
                                PartnerViewState state = new PartnerViewState();
                                state.setHideFlag(true);
                                state.setBxTeamAchievementInfo(achievementInfo);
                                items.add(state);
                            }
                            adapter.addAllAndNotifyChanged(items, true);
                            emptyLayout.setVisibility(View.GONE);
                            srlDetail.setVisibility(View.VISIBLE);
                        } else {
                            adapter.addAllAndNotifyChanged(null, true);
                            emptyLayout.setVisibility(View.VISIBLE);
                            srlDetail.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 日期选择框
     */
    private void showMonthPicker(View view) {
        // Records a click event for the current page before the picker opens.
        EventTracker.getInstance().clickEvent(pageName, "yfsx");
        // The picker is rebuilt each time, with minDate as its earliest moment and onDateSelected
        // as the result callback.
        timePicker = TimePickerUtils.getCustomTimePickerView(context, "选择时间", false,
                minDate.getTimeInMillis(), this::onDateSelected).build();
        // Preselects the date the user chose last.
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    private void onDateSelected(Date date, View view) {
        selectedDate.setTime(date);
        tvDate.setText(TimeUtils.date2String(date, "yyyy-MM"));
        // Keeps the exact picked moment for the order screen, while the query below uses the start
        // of that date's month.
        selectedMillis = date.getTime();
        loadAchievementDetails(DateUtils.getWeeOfMonthStart(selectedMillis));
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            // Code 1 is the item-click message. Other codes, and payloads that are not a
            // BXTeamAchievementInfo, are not acted on here.
            case 1:
                if (msg.obj instanceof BXTeamAchievementInfo) {
                    BXTeamAchievementInfo item = (BXTeamAchievementInfo) msg.obj;
                    EventTracker.getInstance().clickEvent("MemberDetailFragment", "ddmx");

                    // When the user name is empty, the title stays null and the route receives
                    // null.
                    String title = null;
                    if (!TextUtils.isEmpty(item.getUserName())) {
                        title = item.getUserName() + "的订单";
                    }
                    // Passes the member's user code and selectedMillis; the other arguments are
                    // fixed values.
                    OrderRoutes.PersonalOrderRoute.postcard(item.getUserCode(), title, 3,
                            selectedMillis, 3).navigation(getContext());
                }
                break;
            default:
                break;
        }

        // super is called for every message, handled or not, and its result is what this method
        // returns.
        return super.onHandleMessage(msg);
    }
}
