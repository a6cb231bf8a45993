/*
 * Shows one user's achievement for a chosen month: a summary grid in a list header, with order
 * cards below it. prepareContent reads the user name and work number from the arguments.
 * initContent wires a scroll listener that fades the title bar, then sets up the order list and
 * its header. onViewCreated and each picked month call getUserAchievementInfo. That method clears
 * both item lists, sends the request and fills the two adapters from the reply, dropping
 * successful replies that a newer request has superseded. titleAlpha is shared between the scroll
 * listener and the title-bar setup methods.
 */
package net.evveria.wybxs.partner.fragment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.achievement.BXUserAchievementInfo;
import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.bxs.model.order.BXPolicyOrderInfo;
import com.sollevia.bxs.service.achievement.AchievementService;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.evveria.base.app.BaseContainerFragment;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.utils.DateUtils;
import net.evveria.base.utils.TimePickerUtils;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.PartnerViewState;
import net.evveria.wybxs.partner.model.TipsState;
import net.evveria.wybxs.partner.view.OffsetLinearLayoutManager;

public class PerformanceDetailFragment extends BaseContainerFragment {
    /**
     * Only the refresh layout is bound by ButterKnife; the header views below are looked up by
     * hand in initHeader.
     */
    @BindView(R.id.srl_performance_detail) BxsSmartRefreshLayout srlDetail;

    /**
     * These views live in the list header, not the fragment layout, and stay null until initHeader
     * runs.
     */
    private LinearLayout dateLayout;
    private TextView dateView;
    private TextView titleView;
    /**
     * Title-bar alpha from 0 to 255. The scroll listener derives it from the scroll offset, and it
     * is re-applied whenever the bar is rebuilt.
     */
    private int titleAlpha;

    private TimePickerView timePicker;
    private Calendar selectedDate;
    private Calendar minDate;

    /**
     * Holds the order cards and also carries the header with the date selector and summary grid.
     */
    private HeaderFooterAdapter<PartnerViewState> orderAdapter;
    private SimpleListAdapter<TipsState> summaryAdapter;

    /**
     * Shared buffers: cleared at the start of every request, filled by a successful reply, and
     * handed to the adapters on both success and error.
     */
    private List<PartnerViewState> orders = new ArrayList<>();
    private List<TipsState> summaryItems = new ArrayList<>();
    private String userName;
    private String workNum;
    /**
     * Incremented on every request, so a success callback can tell whether it still belongs to the
     * latest request.
     */
    private int achievementRequestSeq;

    /**
     * Both values travel in the argument bundle and are read back in prepareContent.
     */
    public static PerformanceDetailFragment newInstance(String userName, String workNum) {
        PerformanceDetailFragment fragment = new PerformanceDetailFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY_NAME", userName);
        args.putString("EXTRA_KEY_WORK_NUM", workNum);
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
        // Initial query for the current month; workNum must already have been read from the
        // arguments.
        getUserAchievementInfo(workNum, weeOfMonthStart);
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.partner_view_performance_detail_title_bar, null);

        IconFont iconBack = view.findViewById(R.id.ic_performance_detail_back);
        titleView = view.findViewById(R.id.tv_performance_detail_title);

        iconBack.setOnClickListener(this::onBackClicked);

        setBarBackgroundColor(R.color.bxs_color_white);
        // Uses the stored alpha instead of a fixed value, so a rebuilt bar keeps the fade level
        // already reached by scrolling.
        setBarAlpha(titleAlpha);
        setStatusBarDark(true);
        return view;
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();

        setBarBackgroundColor(R.color.bxs_color_white);
        setBarAlpha(titleAlpha);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.partner_fragment_performance_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener only reads srlDetail and writes titleAlpha, so it can be registered before
        // the adapter is set.
        initScrollListener();

        selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so December is Calendar.DECEMBER.
        minDate = Calendar.getInstance();
        // 最小可选日期
        minDate.set(2019, Calendar.DECEMBER, 1, 0, 0);

        // The format string receives userName, which is only filled in if prepareContent has
        // already run.
        titleView.setText(String.format(getString(R.string.partner_performance_detail_title), userName));

        OffsetLinearLayoutManager layoutManager = new OffsetLinearLayoutManager(context);
        layoutManager.setOrientation(OffsetLinearLayoutManager.VERTICAL);
        srlDetail.setLayoutManager(layoutManager);

        orderAdapter = new HeaderFooterAdapter<>(context, R.layout.partner_item_order_detail, getHandler());
        srlDetail.setAdapter(orderAdapter);
        srlDetail.setEnableRefresh(false);
        srlDetail.setEnableLoadMore(false);
        srlDetail.hideNoMoreData();
        srlDetail.setEnableNestedScroll(true);

        // Must run after orderAdapter is created, because the header is attached to it. It also
        // creates dateLayout, which the next line needs.
        initHeader();
        dateLayout.setOnClickListener(this::showMonthPicker);
    }

    /**
     * 滚动监听
     */
    private void initScrollListener() {
        srlDetail.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollOffset = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int maxFlag = SizeUtils.dp2px(13);
                // The fade is driven by the list's absolute vertical offset, not by the per-event
                // dy, so scrolling back to the top always returns the alpha to 0.
                scrollOffset = Math.abs(srlDetail.getRecyclerView().computeVerticalScrollOffset());

                // Linear fade over the first 13 dp. Example: with 13 dp equal to 26 px, an offset
                // of 13 px gives 13 / 26 × 255 = 127.5, truncated to 127; any offset of 26 px or
                // more gives 255.
                if (scrollOffset <= 0) {
                    titleAlpha = 0;
                } else if (scrollOffset > 0 && scrollOffset < maxFlag) {
                    titleAlpha = (int) ((scrollOffset / (float) maxFlag) * 255);
                } else if (scrollOffset >= maxFlag) {
                    titleAlpha = 255;
                }
                setBarAlpha(titleAlpha);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    /**
     * 头部
     */
    private void initHeader() {
        // Inflated without a parent and attached as the list header, so the date selector and
        // summary grid scroll together with the orders.
        View headerView = LayoutInflater.from(context).inflate(R.layout.partner_view_performance_detail_header, null);

        dateLayout = headerView.findViewById(R.id.ll_performance_detail_date);
        dateView = headerView.findViewById(R.id.tv_performance_detail_date);
        RecyclerView summaryView = headerView.findViewById(R.id.rv_performance_detail);

        orderAdapter.addHeaderView(headerView);

        dateView.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM"));

        // Two columns, so summary entries fill each row left to right, two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(OffsetLinearLayoutManager.VERTICAL);
        summaryView.setLayoutManager(layoutManager);

        //数据
        summaryAdapter = new SimpleListAdapter<>(context, R.layout.partner_item_num);
        summaryView.setAdapter(summaryAdapter);

        // The spacing decoration is added only when the grid has none, so repeated setup does not
        // stack offsets.
        if (summaryView.getItemDecorationCount() == 0) {
            summaryView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each cell gets an 11 dp gap above it and no other margin.
                    outRect.set(0, ConvertUtils.dp2px(11), 0, 0);
                }
            });
        }
    }

    /**
     * 日期选择框
     */
    private void showMonthPicker(View view) {
        // Builds a new picker each time, bounded below by minDate, and opens it on the last chosen
        // date.
        timePicker = TimePickerUtils.getCustomTimePickerView(context, "选择时间", false,
                minDate.getTimeInMillis(), this::onDateSelected).build();
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    private void onDateSelected(Date date, View view) {
        selectedDate.setTime(date);
        dateView.setText(TimeUtils.date2String(date, "yyyy-MM"));
        // Queries the start of the picked month. No picked timestamp is stored beyond
        // selectedDate.
        getUserAchievementInfo(workNum, DateUtils.getWeeOfMonthStart(date.getTime()));
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        // Without arguments, userName and workNum stay null.
        if (getArguments() != null) {
            userName = getArguments().getString("EXTRA_KEY_NAME");

            workNum = getArguments().getString("EXTRA_KEY_WORK_NUM");
        }
    }

    /**
     * queryMonth is a month-start timestamp taken from DateUtils.getWeeOfMonthStart.
     */
    public void getUserAchievementInfo(String workNum, Long queryMonth) {
        // Because the lists are cleared first, an error reply or a null reply renders empty lists.
        orders.clear();
        summaryItems.clear();
        // Captured per call. Any later call raises the counter, so only the latest request's
        // success is applied.
        final int requestSeq = ++achievementRequestSeq;
        AchievementService service = new AchievementService();
        manageRpcCall(service.getUserAchievementInfo(workNum, queryMonth),
                new ErrorToastSubscriber<BXUserAchievementInfo>() {
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRoutes.LoginRoute.postcard().navigation(context);
                    }

                    @Override
                    public void onSucceed(BXUserAchievementInfo userAchievementInfo) {
                        // A superseded reply is dropped before it touches the shared lists. The
                        // error callbacks below make no such check.
                        if (requestSeq != achievementRequestSeq) {
                            return;
                        }
                        if (userAchievementInfo != null) {
                            if (userAchievementInfo.getPolicyOrderInfoList() != null &&
                                    userAchievementInfo.getPolicyOrderInfoList().size() > 0) {
                                for (BXPolicyOrderInfo order : userAchievementInfo.getPolicyOrderInfoList()) {

                                    // Builds a fresh list: the amount entry followed by the
                                    // order's own name/value pairs. Example: pairs [A, B] with an
                                    // empty amount become [amount "0.00", A, B]. The new list is
                                    // then written back into the order object.
                                    List<BXNameValue> list = new ArrayList<>();
                                    list.addAll(order.getNameValueList());
                                    BXNameValue price = new BXNameValue();
                                    price.setName(getString(R.string.partner_order_money_name));
                                    price.setValue(TextUtils.isEmpty(order.getAmount()) ? "0.00" : order.getAmount());
                                    list.add(0, price);

                                    order.setNameValueList(list);
                                    PartnerViewState orderState = new PartnerViewState();
                                    // These three flags are the same for every order card built
                                    // here.
                                    orderState.setHideFlag(false);
                                    orderState.setSimpleFlag(false);
                                    orderState.setAddBackgroundFlag(true);
                                    orderState.setBxPolicyOrderInfo(order);
                                    orders.add(orderState);
                                }
                            }
                            // Called even when no orders arrived, so the previous month's cards
                            // are replaced by an empty list.
                            orderAdapter.addAllAndNotifyChanged(orders, true);

                            // Each summary name/value pair becomes one grid cell.
                            if (userAchievementInfo.getNameValueList() != null &&
                                    userAchievementInfo.getNameValueList().size() > 0) {
                                for (int i = 0; i < userAchievementInfo.getNameValueList().size(); i++) {
                                    TipsState itemState = new TipsState();
                                    itemState.setHideFlag(false);
                                    itemState.setBxNameValue(userAchievementInfo.getNameValueList().get(i));
                                    summaryItems.add(itemState);
                                }
                            }
                        } else {
                            // A null reply still replaces the on-screen orders with the emptied
                            // list.
                            orderAdapter.addAllAndNotifyChanged(orders,true);
                        }
                        // Runs for both null and non-null replies, replacing the summary grid each
                        // time.
                        summaryAdapter.addAllAndNotifyChanged(summaryItems, true);
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                        // After the default error handling, both adapters receive the lists
                        // cleared at the start of the request, so no data from the previous month
                        // stays on screen.
                        super.onHttpError(httpError);
                        orderAdapter.addAllAndNotifyChanged(orders,true);
                        summaryAdapter.addAllAndNotifyChanged(summaryItems, true);
                    }

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        orderAdapter.addAllAndNotifyChanged(orders,true);
                        summaryAdapter.addAllAndNotifyChanged(summaryItems, true);
                    }
                });
    }
}
