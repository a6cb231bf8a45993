/*
 * Shows a pull-to-refresh, load-more list of BXInsurePolicy rows and opens a row's detail link on
 * tap. onCreateView creates handler2, reads the arguments set by getInstance, binds the views and
 * runs initView, which wires the pull header, load-more footer and list. onViewCreated then calls
 * initData. Pull-down refresh, load-more, the error layout's retry and an initData with no rows
 * all ask for data by posting MSG_RELOAD_DATA to handler2, which calls reloadData on the handler's
 * thread. uiState, isLoadingMore and lastCreateTime are shared across these paths, and setUiState
 * redraws errorLayout and may switch pull-to-refresh on or off.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PullDownChecker;
import com.sollevia.view.pulltorefresh.RefreshChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.wybxs.R;

/**
 * @desc 订单列表页面
 */
public class OrderFragment extends BaseTitleFragment {

    /**
     * These four fields are assigned by ButterKnife.bind in onCreateView through
     * OrderFragment_ViewBinding, and they must be bound before initView runs.
     */
    @BindView(2131427908)
    ListView lvOrders;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(2131427898)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(2131428009)
    PtrFrameLayout ptrDisplay;

    /**
     * Current screen state, one of the five constants below. setUiState stores it and redraws
     * errorLayout, but onActivityResult sets it without a redraw.
     */
    private int uiState = INITING_DATA;
    private int orderProcessType;
    private ItemAdapter<BXInsurePolicy> orderAdapter;

    private final List<BXInsurePolicy> policyList = new ArrayList<>();
    public static final String TAG = OrderFragment.class.getSimpleName();

    private static final int INITING_DATA = 0;
    private static final int NO_DATA = 1;
    private static final int LOAD_FAILED = 2;
    private static final int HAD_DATA = 3;
    private static final int ERROR_AND_EMPTY = 4;
    private int orderType;

    private static final int MSG_RELOAD_DATA = 1101;
    /**
     * While true, updateErrorLayout leaves errorLayout and pull-to-refresh unchanged in every
     * state. loadMore sets it, and each fresh reload path clears it.
     */
    private boolean isLoadingMore;
    /**
     * Create time of the last policy shown. Each refresh path clears it to null, and loadMore
     * keeps it.
     */
    private Long lastCreateTime;
    private WeakHandler handler2;

    /**
     * Holds the fragment weakly so queued messages do not keep it alive. Any message that arrives
     * after the fragment is gone or its view is destroyed is dropped.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<OrderFragment> fragment;

        public WeakHandler(OrderFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderFragment fragment = this.fragment.get();
            if (fragment == null || fragment.isViewDestroyed()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RELOAD_DATA:
                    fragment.reloadData();
                    break;
                // what 1 only ends the pull-to-refresh animation, and it is guarded in case the
                // view is unbound.
                case 1:
                    if (fragment.ptrDisplay != null) fragment.ptrDisplay.refreshComplete();
                    break;
            }
        }
    }

    private void sendDelayedMessage(int what, Object obj, long delayMillis) {
        // handler2 is created in initHandlerAndArguments, which onCreateView calls first, so sends before
        // that point fail.
        Message message = handler2.obtainMessage();
        message.what = what;
        message.obj = obj;
        handler2.sendMessageDelayed(message, delayMillis);
    }

    private void resetState(int processType) {
    }

    @Override
    public void initData() {
        super.initData();
        if (orderAdapter == null) {
            orderAdapter = new ItemAdapter<>(getActivity(), null, R.layout.item_order_record, policyList);
        }
        setUiState(NO_DATA);
        // Rows kept from an earlier view are shown again without a request. Otherwise a reload is
        // queued from scratch with no last create time.
        if (policyList.size() > 0) {
            showPolicyList();
        } else {
            if (uiState == HAD_DATA) {

            } else {
                isLoadingMore = false;
                lastCreateTime = null;
                sendToHandler(MSG_RELOAD_DATA, null);
            }
        }
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // Positions include the one-pixel header added in initView. With one header, a tap on the
        // first policy gives i = 1, which becomes adapter index 0.
        i -= lvOrders.getHeaderViewsCount();
        BXInsurePolicy item = orderAdapter.getItem(i);
        if (item != null && item.getDetailUrl() != null) {
            EventTracker.getInstance().clickEvent(TAG,"list",item.getUuid());
            SchemeRouter.bxsSchemeJump(getActivity(), item.getDetailUrl());
        }
    }

    private void showPolicyList() {

        if (lvOrders.getAdapter() == null) {
            lvOrders.setAdapter(orderAdapter);
            lvOrders.setOnItemClickListener((adapterView, view, i, l) -> this.onItemClick(adapterView, view, i, l));
        }
        orderAdapter.notifyDataSetChanged();
        // With 10 rows this stores the create time of row 9; with none it stores null.
        lastCreateTime = policyList != null ? (policyList.size() == 0 ? null : policyList.get(policyList.size() - 1).getCreateDatetime()) : null;
        setUiState(HAD_DATA);
    }

    private void setUiState(int uiState) {
        this.uiState = uiState;
        updateErrorLayout(uiState);
    }

    /**
     * 数据显示
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        setUiState(INITING_DATA);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.ConvertUtils.dp2px(10), 0, com.blankj.utilcode.util.ConvertUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        // Pull-down is allowed only when PullDownChecker reports that lvOrders can be pulled. A
        // started refresh waits 1500 ms before queuing a fresh reload.
        ptrDisplay.setPtrHandler(new RefreshChecker() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PullDownChecker.checkContentCanBePulledDown(frame, lvOrders, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrDisplay.postDelayed(this::refreshData, 1500);
            }

            private void refreshData() {
                isLoadingMore = false;
                lastCreateTime = null;
                sendToHandler(MSG_RELOAD_DATA, null);
            }
        });

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this::loadMore);

        // A one-pixel, non-selectable header. onItemClick subtracts the header count to map list
        // positions back to adapter indexes.
        View phantomHeader = new View(getActivity());
        phantomHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        lvOrders.addHeaderView(phantomHeader, null, false);
        lvOrders.setHeaderDividersEnabled(false);
        lvOrders.setDivider(getResources().getDrawable(R.drawable.divider));
        lvOrders.setDividerHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(10));
        errorLayout.setOnRefreshListener(this::onErrorRefresh);
    }

    /**
     * Unlike the refresh paths, load-more leaves lastCreateTime as showPolicyList set it.
     */
    private void loadMore(LoadMoreContainer loadMoreContainer) {
        isLoadingMore = true;
        sendToHandler(MSG_RELOAD_DATA, null);
    }

    private void onErrorRefresh(View view) {
        isLoadingMore = false;
        lastCreateTime = null;
        sendToHandler(MSG_RELOAD_DATA, null);
    }

    private void updateErrorLayout(int uiState) {
        if (errorLayout == null) {
            return;
        }
        // Each state returns early while isLoadingMore is true. LOAD_FAILED and ERROR_AND_EMPTY
        // set their error type and turn pull-to-refresh off. INITING_DATA, NO_DATA and HAD_DATA
        // fall through to turn it back on, and HAD_DATA picks its type by whether policyList is
        // empty. Unknown values change nothing.
        switch (uiState) {
            case INITING_DATA:
            case NO_DATA:
                if (isLoadingMore) {
                    return;
                }
                errorLayout.setErrorType(3);
                break;
            case LOAD_FAILED:
                if (isLoadingMore) {
                    return;
                }
                errorLayout.setErrorType(1);
                ptrDisplay.setEnabled(false);
                return;
            case HAD_DATA:
                if (isLoadingMore) {
                    return;
                }
                if (policyList.size() != 0) {
                    errorLayout.setErrorType(3);
                } else {
                    errorLayout.setErrorType(2);
                }
                break;
            case ERROR_AND_EMPTY:
                if (isLoadingMore) {
                    return;
                }
                errorLayout.setErrorType(0);
                ptrDisplay.setEnabled(false);
                return;
            default:
                return;
        }
        ptrDisplay.setEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handler and arguments must exist before any sendToHandler call, and initData queues
        // a reload right after the view is created.
        initHandlerAndArguments();
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The state is changed without redrawing the error layout. A reload follows only for
        // result code 1002 with isLogin true in the returned intent.
        uiState = NO_DATA;
        if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            reloadData();
        }
    }

    private void initHandlerAndArguments() {
        handler2 = new WeakHandler(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to 0 for order_process_type and -1 for orderType.
            orderProcessType = bundle.getInt("order_process_type", 0);
            orderType = bundle.getInt("orderType", -1);
        }
    }

    /**
     * 工厂模式创建fragment
     */
    public static OrderFragment getInstance(int orderProcessType, int orderType) {
        // The keys written here are the ones initHandlerAndArguments reads back.
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_process_type", orderProcessType);
        bundle.putInt("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has created handler2 and built and bound the views.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported under TAG, paired across onResume and onPause.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    public void sendToHandler(int what, Object object) {
        // Even with no delay the message is queued, so the work runs on the handler's thread after
        // the current call returns.
        sendDelayedMessage(what, object, 0);
    }

    public void sendToHandler(int what, Object object, long delayMillis) {
        sendDelayedMessage(what, object, delayMillis);
    }

    private void reloadData() {
        resetState(orderProcessType);
    }
}
