/*
 * Runs a paged product search for a keyword and shows the results in a load-more list. onSearch
 * resets to page 1, requestProducts sets pageNum and calls SearchServiceRx, and each successful
 * page is appended to products, which is then handed to the adapter. Empty and failed pages show
 * the no-data or error view only when nothing has been found yet.
 */
package net.evveria.wybxs.agent.fragment;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.search.BXInsureProductSearch;
import com.sollevia.bxs.service.search.SearchServiceRx;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class MainAgentSearchResultFragment extends SearchFragment {

    @BindView(R.id.smart_refresh)
    BxsSmartRefreshLayout smartRefresh;

    /**
     * Every product received for the current keyword, across pages; it is cleared on a new search
     * and again when page 1 arrives.
     */
    private final List<BXInsureProduct> products = new ArrayList<>();
    private HeaderFooterAdapter<BXInsureProduct> productAdapter;
    /**
     * Page number of the last request; it starts at 1 and goes up by one on each load-more.
     */
    private int pageNum = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.agent_fragment_main_search_result;
    }

    @Override
    protected void onContentCreated(View contentRoot) {
        super.onContentCreated(contentRoot);
        ButterKnife.bind(this, contentRoot);
        // Rows use the same layout as the home screen list and post their taps to this fragment's
        // handler.
        productAdapter = new HeaderFooterAdapter<>(context, R.layout.item_agent_main_product_library, getHandler());
        smartRefresh.setLayoutManager(new LinearLayoutManager(context));
        smartRefresh.setAdapter(productAdapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this::onLoadMore);
        if (getEmptyLayout() != null) {
            // Empty texts are set only when the base class provides an empty layout.
            getEmptyLayout().setNoDataResIds(R.string.agent_main_search_no_result, R.mipmap.icon_empty_view_dd_default);
        }
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 102:
                    // A product tap opens its detail link; messages with other payloads are
                    // ignored here.
                    if (msg.obj instanceof BXInsureProduct) {
                        BXInsureProduct insureProduct = (BXInsureProduct) msg.obj;
                        SchemeRouter.bxsSchemeJump(context, insureProduct.getDetailUrl());
                    }
                    break;
            }
        }
        return super.onHandleMessage(msg);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestProducts(true);
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onSearch(String key) {
        // keyword is read by requestProducts, so it is set before the request.
        this.keyword = key;
        products.clear();
        requestProducts(false);
    }

    /**
     * Appends a page to products. A null result counts as an empty last page; page 1 clears the
     * list and scrolls to the top first, and null entries in the page are skipped.
     */
    private void handleSearchResult(BXInsureProductSearch bxInsureProductSearch) {
        if (bxInsureProductSearch == null) {
            handleEmptyResult(false);
            return;
        }
        if (pageNum == 1) {
            products.clear();
            smartRefresh.getRecyclerView().scrollToPosition(0);
        }
        if (bxInsureProductSearch.getProductList() == null || bxInsureProductSearch.getProductList().size() == 0) {
            // An empty page passes "has next page" as the inverse of isFinal.
            handleEmptyResult(!bxInsureProductSearch.getIsFinal());
        } else {
            for (BXInsureProduct product : bxInsureProductSearch.getProductList()) {
                if (product != null) {
                    products.add(product);
                }
            }
            productAdapter.addAllAndNotifyChanged(products, true);
            smartRefresh.loadMoreFinish(bxInsureProductSearch.getIsFinal());
            setLoadDataSucceed(null);
        }
    }

    private void requestProducts(boolean isLoadMore) {
        BXInsureProductReqParam reqParam = new BXInsureProductReqParam();
        reqParam.setSearchKey(keyword);
        // For example, with page 2 shown, load-more asks for page 3, while a new search always
        // asks for page 1.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        reqParam.setPageNum(pageNum);
        // Loading is shown only for page 1, so load-more keeps the current list visible. It is shown
        // here, on the main thread, since the call is subscribed to on an IO thread.
        showLoadingIfFirstPage();
        manageRpcCall(new SearchServiceRx().getProductList(reqParam), new ErrorToastSubscriber<BXInsureProductSearch>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMore) {
                    // A failed load-more rolls the number back: page 3 fails, pageNum returns to
                    // 2, and the next load-more asks for page 3 again.
                    pageNum--;
                }
                handleLoadError();
            }

            @Override
            public void onSucceed(BXInsureProductSearch bxInsureProductSearch) {
                handleSearchResult(bxInsureProductSearch);
            }

            @Override
            public void onVerifyError() {
                // A verification failure sends the user to the login screen.
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * With no products at all the no-data view is shown; otherwise the list stays and load-more
     * ends as "no more data" when there is no next page.
     */
    private void handleEmptyResult(boolean hasNextPage) {
        if (products.size() == 0) {
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
            smartRefresh.loadMoreFinish(!hasNextPage);
        }
    }

    private void handleLoadError() {
        // An error replaces the view only when no results are shown yet. Otherwise the existing
        // list stays and load-more ends as failed.
        if (products.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
            smartRefresh.finishLoadMore(false);
        }
    }

    /**
     * Uses the pageNum already updated by requestProducts.
     */
    private void showLoadingIfFirstPage() {
        if (this.pageNum == 1) {
            setLoading(null);
        }
    }
}
