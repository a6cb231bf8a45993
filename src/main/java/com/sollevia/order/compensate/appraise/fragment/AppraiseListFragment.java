/*
 * Shows a paged list of claim evaluations for one company and product, with a tag strip in the
 * list header and a button that opens the claims home. The ids come from the fragment arguments in
 * prepareContent, onContentCreated builds the adapter and refresh layout, and onViewCreated starts
 * the first load. Each successful page stores the case type and page number it returned, and the
 * next load-more request sends those back. Tags load only after the first page arrives, because
 * whether they show depends on the rows already in the adapter. Messages carrying a row's info are
 * handled in onHandleMessage.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.claim.BXClaimEvaluatePageResult;
import com.sollevia.bxs.model.claim.BXClaimEvaluateTag;
import com.sollevia.bxs.service.claim.ClaimEvaluateRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.appraise.view.AppraiseTagBinder;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.OrderRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;

public class AppraiseListFragment extends BaseTitleFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.srl_list)
    BxsSmartRefreshLayout smartRefreshLayout;
    /**
     * This view lives in the inflated list header rather than the fragment layout, so it is looked
     * up by hand instead of bound, and the callbacks check it for null.
     */
    private TagFlowLayout tagFlowLayout;
    @BindView(R.id.btn_claim_home)
    BxsCommonButton btnClaimHome;
    private Unbinder unbinder;
    private AppraiseListAdapter adapter;

    /**
     * The ids keep these defaults of 0 when the arguments lack them.
     */
    private Long companyId = 0L;
    private Long productId = 0L;
    /**
     * The request starts with case type 1 and page 0. Each successful page then replaces both
     * values, and onLoadMore and retries send the replaced values.
     */
    private Integer caseType = 1;
    private Integer pageNo = 0;


    private void loadTags(Long productId) {
        // Tags are shown only when the result is non-empty and the adapter already holds a case of
        // type 1. An empty result or an error hides the strip, and a result with no type-1 case
        // leaves the strip as it is.
        manageRpcCall(new ClaimEvaluateRxService().getClaimEvaluateTagList(productId), new ErrorToastSubscriber<List<BXClaimEvaluateTag>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (tagFlowLayout != null)
                    tagFlowLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(List<BXClaimEvaluateTag> list) {
                if (tagFlowLayout == null)
                    return;

                if (list == null || list.isEmpty()) {
                    tagFlowLayout.setVisibility(View.GONE);
                    return;
                }

                if (!hasNormalCase())
                    return;

                tagFlowLayout.setVisibility(View.VISIBLE);
                ArrayList<String> tagNames = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    tagNames.add(list.get(i).getTagName());
                }
                AppraiseTagBinder.bind(context, tagFlowLayout, tagNames, R.layout.order_tag_view_head);
            }
        });
    }

    /**
     * 索赔评价列表
     */
    private void loadEvaluateList(Long companyId, Long productId, int caseType, int pageNo) {
        // The pageNo used in the callbacks below is this method's argument, not the field, so each
        // callback judges first-page handling by the page it requested.
        manageRpcCall(new ClaimEvaluateRxService().getClaimEvaluateInfoList(companyId, productId, caseType, pageNo), new ErrorToastSubscriber<BXClaimEvaluatePageResult>() {
            private void retryLoad(int pageNo, View view) {
                // A retry rebuilds the request from the fields and keeps only the page number of
                // the failed call.
                loadEvaluateList(AppraiseListFragment.this.companyId, AppraiseListFragment.this.productId, AppraiseListFragment.this.caseType, pageNo);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation();
            }

            @Override
            public void onError(Throwable e) {
                // Only a first-page failure replaces the content with a retry view. Later pages
                // get the toast from super and finish load-more so it can be tried again.
                if (pageNo == 0) {
                    setLoadDataError(null, view -> retryLoad(pageNo, view));
                } else {
                    smartRefreshLayout.loadMoreFinish(false);
                }
                super.onError(e);
            }

            @Override
            public void onSucceed(BXClaimEvaluatePageResult result) {

                // An empty page on a later load finishes load-more as ended without touching
                // the list.
                if (result == null || result.getClaimEvaluateInfoList() == null || result.getClaimEvaluateInfoList().isEmpty()) {
                    if (pageNo == 0) {
                        setNoData(null, null);
                    } else {
                        smartRefreshLayout.loadMoreFinish(true);
                    }
                    return;
                }
                setLoadDataSucceed(null);
                // The server's end flag decides whether further load-more is allowed.
                smartRefreshLayout.loadMoreFinish(result.getIsEnd());
                AppraiseListFragment.this.caseType = result.getCaseType();
                AppraiseListFragment.this.pageNo = result.getPageNo();
                List<BXClaimEvaluateInfo> claimEvaluateInfoList = result.getClaimEvaluateInfoList();
                // Rows are added to the adapter, and the flag is true only for page 0.
                adapter.addAllAndNotifyChanged(claimEvaluateInfoList, pageNo == 0);
                if (pageNo == 0) {
                    // loadTags runs after the rows are added because hasNormalCase reads them from
                    // the adapter.
                    loadTags(AppraiseListFragment.this.productId);
                }
            }
        });
    }

    private void onClaimHomeClick(View view) {
        EventTracker.getInstance().clickEvent(pageName, "wylp", String.valueOf(productId));
        SchemeRouter.bxsSchemeJump(context, "bxs://claims/home");
    }

    private void onBackClick(View v) {
        // getActivity returns null once the fragment is detached, and back is ignored then.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void loadFirstPage() {
        loadEvaluateList(companyId, productId, caseType, pageNo);
    }

    /**
     * Stores both ids under the keys that prepareContent reads back.
     */
    public static AppraiseListFragment getInstance(Long companyId, Long productId) {
        AppraiseListFragment fragment = new AppraiseListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_company_id", companyId);
        bundle.putLong("extra_product_id", productId);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Scans the adapter's rows and returns true at the first one with case type 1, skipping null
     * rows and null types. A null or empty list gives false.
     */
    private boolean hasNormalCase() {
        boolean hasNormal = false;
        //列表中有 caseType 为 1 的案件时才显示标签
        List<BXClaimEvaluateInfo> list = adapter.getAllList();
        if (list == null || list.isEmpty()) {
            return hasNormal;
        }
        for (int i = 0; i < list.size(); i++) {
            BXClaimEvaluateInfo claimEvaluateInfo = list.get(i);
            if (claimEvaluateInfo != null && claimEvaluateInfo.getCaseType() != null) {
                if (claimEvaluateInfo.getCaseType().equals(1)) {
                    hasNormal = true;
                    return true;
                }
            }

        }
        return hasNormal;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        Bundle bundle = getArguments();
        if (bundle != null) {
            productId = bundle.getLong("extra_product_id", 0);
            companyId = bundle.getLong("extra_company_id", 0);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.order_appraise_title);
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.order_activity_appraise;
    }

    @Override
    protected void onContentCreated(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        adapter = new AppraiseListAdapter(context, R.layout.order_module_appraise_normal, getHandler());
        // The header is inflated with no parent and holds the tag strip that loadTags shows or
        // hides.
        View headView = LayoutInflater.from(context).inflate(R.layout.order_head_view_appraise, null);
        tagFlowLayout = headView.findViewById(R.id.tag_flow);
        adapter.addHeaderView(headView);

        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(context));
        smartRefreshLayout.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh and automatic load-more are both off, so further pages load only when
        // the user pulls up at the end of the list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        btnClaimHome.setOnClickListener(this::onClaimHomeClick);

    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // msg.obj is cast before msg.what is checked, so every message this fragment receives must
        // carry a BXClaimEvaluateInfo.
        BXClaimEvaluateInfo claimEvaluateInfo = (BXClaimEvaluateInfo) msg.obj;
        // The same one-entry map tags both click events with the product id.
        Map<String, String> map = new HashMap<>(1);
        map.put("productId", String.valueOf(productId));
        switch (msg.what) {
            case 4096://列表item
                //跳转详情
                OrderRoutes.AppraiseDetailRoute.postcard(claimEvaluateInfo.getClaimUuid()).navigation(context);
                EventTracker.getInstance().clickEvent(pageName, "list", claimEvaluateInfo.getClaimUuid(), 0, map);
                break;
            case 4097://查看产品
                // Opens the product's detail url through the scheme router, so the row must have
                // product info.
                SchemeRouter.bxsSchemeJump(context, claimEvaluateInfo.getProductInfo().getDetailUrl());
                EventTracker.getInstance().clickEvent(pageName, "ckcp", claimEvaluateInfo.getClaimUuid(), 0, map);
                break;
            default:
                break;
        }
        // Every message is reported as handled, including unknown codes.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onContentCreated, which must have run before the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the case type and page number stored from the last successful page.
        loadEvaluateList(companyId, productId, caseType, pageNo);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 已禁用下拉刷新
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation the fields still hold type 1 and page 0, so this call requests the
        // first page with the argument ids.
        loadFirstPage();
    }
}
