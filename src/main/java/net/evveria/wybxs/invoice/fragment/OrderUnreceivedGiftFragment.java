/*
 * Shows a pull-to-refresh list with a load-more footer and an error layout. It resets its paging
 * state and calls loadData on first display, on a pull, on an error-layout retry, on load-more and
 * on returning from login with isLogin set. onCreateView runs initLoadState before the views are
 * bound, then binds them with ButterKnife and wires the listeners in initView. onViewCreated then
 * calls initData, which creates the list and the adapter. loadType, loadingMore, pageCursor and
 * shareInfoList are shared by these paths, and each change of loadType through setLoadType also
 * updates the error layout and whether pulling is enabled.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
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
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.adapter.OrderUnreceivedListAdapter;

/**
 * 订单模块 - 未领取赠品
 **/

public class OrderUnreceivedGiftFragment extends BaseTitleFragment {
    /**
     * Used as the page name for the MobclickAgent start and end events sent in onResume and
     * onPause.
     */
    public static final String TAG = OrderUnreceivedGiftFragment.class.getSimpleName();

    @BindView(2131427906)
    ListView lvCoupon;

    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;

    @BindView(2131427898)
    LoadMoreListViewContainer loadMoreListViewContainer;

    @BindView(2131428009)
    PtrFrameLayout ptrDisplay;

    /**
     * Created anew in initLoadState on every onCreateView; a 13000 message sent to it closes the
     * refresh header.
     */
    private RefreshHandler refreshHandler;

    private OrderUnreceivedListAdapter adapter;

    //状态
    private int loadType;

    //是否是翻页加载更多
    private boolean loadingMore;

    /**
     * Set back to null whenever a load starts over from the top instead of appending.
     */
    private String pageCursor;

    /**
     * Created lazily in initData and handed to the adapter, so case 3 of updateErrorState needs
     * initData to have run first.
     */
    private List<BXInsureShareInfo> shareInfoList;

    /**
     * Routes every loadType change through updateErrorState, so the error layout and the pull
     * gesture follow it; nothing happens to the views while they are unbound.
     */
    private void setLoadType(int loadType) {
        this.loadType = loadType;
        updateErrorState(this.loadType);
    }

    /**
     * Holds the fragment weakly so pending messages do not keep a finished fragment reachable, and
     * drops any message once the fragment is gone or its view is destroyed.
     */
    private static class RefreshHandler extends Handler {
        private WeakReference<OrderUnreceivedGiftFragment> fragment;

        public RefreshHandler(OrderUnreceivedGiftFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {

            OrderUnreceivedGiftFragment fragment = this.fragment.get();
            // The view check comes before any access to ptrDisplay, which is cleared when the
            // views are unbound.
            if (fragment == null || fragment.viewDestroyed) {
                return;
            }

            super.handleMessage(msg);

            switch (msg.what) {

                case 13000: {
                    if (fragment.ptrDisplay != null) {
                        fragment.ptrDisplay.refreshComplete();
                    }
                    break;
                }
            }
        }
    }

    /**
     * 初始化加载状态与刷新Handler
     **/
    protected void initLoadState() {
        // Set directly instead of through setLoadType because the views are not bound yet at this
        // point in onCreateView.
        loadType = 0;

        refreshHandler = new RefreshHandler(this);
    }

    //绑定数据
    @Override
    public void initData() {
        // The list and adapter survive view recreation, so existing ones are reused and only
        // attached to the new ListView.
        if (shareInfoList == null) {
            shareInfoList = new ArrayList<>();
        }

        if (adapter == null) {
            adapter = new OrderUnreceivedListAdapter(getActivity());
        }
        adapter.setData(shareInfoList);
        lvCoupon.setAdapter(adapter);

        // loadType 1 shows error type 1 and disables pulling while the first page is requested;
        // the cleared cursor and flag make loadData start from the beginning.
        setLoadType(1);
        loadingMore = false;
        pageCursor = null;
        loadData();
    }

    //初始化view
    @Override
    public void initView(View view) {
        setLoadType(0);

        //头部刷新控件
        MyPtrHeader header = new MyPtrHeader(getApplication());
        // Gives the header 10 dp of top and bottom padding, converted to pixels.
        header.setPadding(0, com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F), 0, com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F));

        ptrDisplay.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after refreshComplete is called.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        //刷新监听
        ptrDisplay.addPtrUIHandler(header);

        ptrDisplay.setPtrHandler(new RefreshChecker() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the ListView itself rather than the content view passed in, so a pull
                // only starts when the list can be pulled down.
                return PullDownChecker.checkContentCanBePulledDown(frame, lvCoupon, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                // Waits 1500 ms before reloading from the first page; the header stays open until
                // refreshComplete is called.
                ptrDisplay.postDelayed(() -> resetState(), 1500);
            }

            private void resetState() {
                loadingMore = false;
                pageCursor = null;
                loadData();
            }
        });
        // 底部加载更多
        loadMoreListViewContainer.useDefaultFooter();
        //加载更多
        loadMoreListViewContainer.setLoadMoreHandler((container) -> onLoadMore(container));

        //错误页面直接刷新
        errorLayout.setOnRefreshListener((v) -> onErrorRefresh(v));
    }

    /**
     * A retry from the error layout restarts at the first page.
     */
    private void onErrorRefresh(View view) {
        pageCursor = null;
        loadingMore = false;
        loadData();
    }

    private void loadData() {
    }

    //加载更多
    private void onLoadMore(LoadMoreContainer container) {
        // The flag tells updateErrorState to leave the full-page error layout alone while a next
        // page is loaded.
        loadingMore = true;
        loadData();
    }

    /**
     * Maps a load state to an error-layout type: 0, 1 and 2 give type 1 and 4 gives type 0, both
     * with pulling disabled; 3 gives type 3 when the list has items and type 2 when it is empty,
     * and enables pulling again. While loadingMore is set, no case changes anything, so appending
     * a page never replaces the list with a full-page state.
     */
    private void updateErrorState(int type) {
        if (errorLayout == null || ptrDisplay == null) {
            return;
        }

        switch (type) {
            case 0:
            case 1:
            case 2: {

                if (loadingMore) {
                    return;
                }
                errorLayout.setErrorType(1);
                ptrDisplay.setEnabled(false);
                break;
            }
            case 4: {

                if (loadingMore) {
                    return;
                }
                errorLayout.setErrorType(0);
                ptrDisplay.setEnabled(false);
                break;
            }
            case 3: {

                if (!loadingMore) {
                    if (shareInfoList.size() != 0) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(2);
                    }
                    ptrDisplay.setEnabled(true);
                }
                break;
            }
        }
    }

    /**
     * 登录返回后重新加载数据
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        意图
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result 1002 and isLogin true reloads; every result closes a
        // refresh header that may still be open.
        if (requestCode == 1001 &&
                resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadData();
            }
        }
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    /**
     * 创建fragment的视图
     *
     * @param inflater           布局实例
     * @param container          容器组
     * @param savedInstanceState 存储初实例
     * @return 视图View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before binding so that the handler and loadType exist before initView and its
        // listeners run.
        initLoadState();

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_gift_unreceived, container, false);
        ButterKnife.bind(this, view);
        initView(view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so initData can attach the adapter to
        // lvCoupon.
        initData();
    }

}
