/*
 * Shows a paged list of claim records, queried either by status or by insurance type, with
 * pull-to-refresh, load-more, an optional bulletin tip in the list header and keyword search.
 * reload resets pageIndex to 1 and fetches the first page. loadClaimList fetches the page at
 * pageIndex, replaces or extends claimList on success and advances the index. The adapter reads
 * claimList directly, so refreshList only has to notify it. The arguments give the page flag and
 * status, onSearch gives the keyword, and a ClaimStatusChangedEvent from EventBus triggers a
 * reload.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.claim.BXClaimInfo;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.ClaimPageNames;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.order.compensate.claim.search.SearchPrefixProvider;
import com.sollevia.order.compensate.claim.view.ClaimInfoItem;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.TipsViewHelper;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimListFragment extends SearchFragment {

    @BindView(R.id.srl_claim_list) BxsSmartRefreshLayout srlClaimList;
    /*===========================================adapter定义=========================================*/
    private HeaderFooterAdapter<BXClaimInfo> adapter;
    /*===========================================初始化======================================*/
    private int pageFlag, pageIndex = 1;
    /**
     * Claim status passed unchanged to whichever query buildClaimListCall picks.
     */
    private int status;
    /**
     * Created in initRecyclerView, filled by loadBulletinBoard and shown inside the list header.
     */
    private WYTipsView tipsView;
    /**
     * The adapter is given this same list instance, so rows written here appear after
     * notifyDataSetChanged.
     */
    private final List<BXClaimInfo> claimList = new ArrayList<>();

    Unbinder binder;

    /*===========================================事件listener===========================================*/
    private void onItemClick(View view, int position) {
        BXClaimInfo claimInfo = adapter.getItem(position);
        if (claimInfo != null) {
            SchemeRouter.bxsSchemeJump(context, claimInfo.getDetailUrl());

            // The tracking key prefers the claim uuid and falls back to the policy uuid when the
            // uuid is empty.
            String openKey = !TextUtils.isEmpty(claimInfo.getUuid()) ? claimInfo.getUuid() : claimInfo.getPolicyUuid();
            // Position is reported 1-based, so the first row is sent as 1.
            EventTracker.getInstance().clickEvent(getSearchPrefix() + ClaimPageNames.getPageNameByType(pageFlag), "list", openKey, position + 1);
        }
    }

    /**
     * 动态添加tips view
     *
     * @param container holder view
     */
    private void addTipsView(ViewGroup container) {
        if (container == null) return;
        tipsView = new WYTipsView(context);
        tipsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view is attached only to an empty container, so repeated calls do not stack tips
        // views, though tipsView is replaced each time.
        if (container.getChildCount() == 0) {
            container.addView(tipsView);
        }
    }

    /*===========================================网络请求===========================================*/
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Fetches the page at the current pageIndex, which the last successful load has already
        // advanced.
        loadClaimList();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    /*===========================================数据刷新===========================================*/
    private void setupRefresh() {
        srlClaimList.setOnRefreshListener(this::onRefresh);
    }

    /**
     * @param pageFlag 页面标记
     * @param status   状态
     * @return New instance of ClaimListFragment.
     */
    public static ClaimListFragment getInstance(int pageFlag, int status) {
        // Without a keyword the list starts unfiltered.
        return getInstance(pageFlag, status, null);
    }

    public static ClaimListFragment getInstance(int pageFlag, int status, String keyword) {
        ClaimListFragment fragment = new ClaimListFragment();
        Bundle args = new Bundle();
        args.putInt("key_page_flag", pageFlag);
        args.putInt("key_status", status);
        args.putString("key_word", keyword);
        args.putBoolean("single_page", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        srlClaimList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HeaderFooterAdapter<BXClaimInfo>(getContext(), R.layout.order_item_claim_sku, null, claimList) {
            @Override
            protected void bindData(ListItem<BXClaimInfo> item, BXClaimInfo data) {
                // Each bound row receives the tracking page name: the search prefix followed by
                // the name for pageFlag.
                if (item instanceof ClaimInfoItem) ((ClaimInfoItem) item).setPageName(getSearchPrefix() + ClaimPageNames.getPageNameByType(pageFlag));
                super.bindData(item, data);
            }
        };
        FrameLayout headerContainer = new FrameLayout(context);
        headerContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the header at least one pixel tall even while the tips view is empty.
        headerContainer.setMinimumHeight(1);
        adapter.addHeaderView(headerContainer);
        // Putting the tips inside the header makes the bulletin scroll together with the list.
        addTipsView(headerContainer);
        adapter.setOnItemClickListener(this::onItemClick);
        srlClaimList.setAdapter(adapter);
        srlClaimList.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 重新加载
     */
    private void reload() {
        // Restarting at page 1 makes the next successful result clear claimList before it adds
        // rows.
        pageIndex = 1;
        loadClaimList();
        // The bulletin board is fetched only for page flag 0 and only when there is no search
        // keyword.
        if (pageFlag == 0 && TextUtils.isEmpty(keyword))
            loadBulletinBoard();
    }

    /**
     * 加载 告示Tips
     */
    private void loadBulletinBoard() {

        this.manageRpcCall(new ClaimRxService().getClaimBulletinBoard(), new ErrorToastSubscriber<BXBulletinBoard>() {

            @Override
            public void onError(Throwable e) {
                // On failure the tips are built with no bulletin.
                TipsViewHelper.Companion.makeTips(tipsView, null).show();
            }

            @Override
            public void onSucceed(BXBulletinBoard bulletinBoard) {
                TipsViewHelper.Companion.makeTips(tipsView, bulletinBoard)
                        .addExtraClickAction(this::onBoardClick)
                        .show();
            }

            private void onBoardClick(View view) {
                EventTracker.getInstance().clickEvent(ClaimPageNames.getPageNameByType(pageFlag), "gg");
            }
        });
    }

    /**
     * 加载列表
     */
    private void loadClaimList() {

        this.manageRpcCall(buildClaimListCall(), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showEmptyState();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Ends the pull-to-refresh spinner whether the call succeeded or failed.
                srlClaimList.finishRefresh();
            }

            @Override
            public void onSucceed(BXPageResult response) {

                if (response == null) {
                    // A null response keeps the current rows and finishes load-more.
                    showEmptyState();
                } else {
                    // Page 1 replaces the rows and later pages append. For example, after pages 1
                    // and 2 pageIndex is 3, and the next load-more asks for page 3.
                    if (ClaimListFragment.this.pageIndex == 1) claimList.clear();
                    if (response.getClaimInfoList() != null)
                        claimList.addAll(response.getClaimInfoList());
                    // getIsEnd tells the refresh layout whether more pages remain.
                    srlClaimList.loadMoreFinish(response.getIsEnd());
                    pageIndex++;
                    refreshList();
                }
            }
        });
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // An empty list switches to the no-data state; otherwise the content state is shown.
        if (claimList.size() == 0)
            setNoData(null, null);
        else
            setLoadDataSucceed(null);
        adapter.notifyDataSetChanged();
    }

    private void showEmptyState() {
        // Load-more is finished with false. Existing rows stay visible, and only an empty list
        // shows the no-data state.
        srlClaimList.loadMoreFinish(false);
        if (claimList.size() == 0)
            setNoData(null, null);
        else
            setLoadDataSucceed(null);
    }

    /*===========================================工具类===========================================*/

    /**
     * 构建调用方法
     */
    private rx.Observable<BXPageResult> buildClaimListCall() {
        // Flag 1 queries by status. Any other flag, including the default 0, queries by insurance
        // type with the same status, page and keyword.
        if (pageFlag == 1) {
            //按状态搜索列表接口
            return new ClaimRxService().getClaimInfoListByStatus(status, pageIndex, keyword);
        } else {
            //按险种搜索列表接口
            return new ClaimRxService().getClaimInfoListByInsuranceType(status, pageIndex, keyword);
        }
    }

    /**
     * @return 搜索前缀
     */
    private String getSearchPrefix() {
        // The prefix comes from the parent when it implements SearchPrefixProvider, so nested
        // lists report under the parent's prefix; otherwise no prefix is added.
        if (getParentFragment() instanceof SearchPrefixProvider)
            return ((SearchPrefixProvider) getParentFragment()).searchPrefix();
        return "";
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.order_fragment_claim_list;
    }

    @Override
    protected void onContentCreated(View root) {
        super.onContentCreated(root);
        binder = ButterKnife.bind(this, root);
        // Balanced by the unregister in onDestroyView; without it the fragment would keep
        // receiving reload events after its view is gone.
        EventBus.getDefault().register(this);
        //设置方法
        setupRefresh();
        // Both setup steps use srlClaimList, so they must run after the bind above.
        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        Bundle argument = getArguments();
        if (argument != null) {
            pageFlag = argument.getInt("key_page_flag");
            // Missing arguments leave pageFlag and status at 0.
            status = argument.getInt("key_status");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSearch(String keyword) {
        // Shows the loading state, stores the keyword and restarts from page 1.
        setLoading(null);
        this.keyword = keyword;
        reload();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is re-created with rows already loaded, they are shown again without a
        // network call; otherwise a first search runs with the current keyword.
        if (claimList.size() > 0) {
            refreshList();
        } else {
            onSearch(keyword);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClaimContinueEvent(ClaimDialogActivity.ClaimStatusChangedEvent event) {
        // Delivered on the main thread, so the reload can touch views directly.
        reload();
    }


}
