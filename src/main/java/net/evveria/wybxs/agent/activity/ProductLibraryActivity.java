/*
 * Runs a product library screen: a tab card of product classifications sits as the header above a
 * paged product list inside a load-more refresh layout. initData fetches the classifications and
 * gives them to the tab card, and taps reach onHandleMessage through the shared handler. A
 * classification message starts a page-0 request, and load-more asks for the next page of the same
 * classification. Each response is merged into productList, which holds the classification id, the
 * last requested page index, the accumulated products and the end flag. refreshProductList then
 * redraws the list from productList. Pull-to-refresh is turned off.
 */
package net.evveria.wybxs.agent.activity;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.bxs.model.product.BXProductClassification;
import com.sollevia.bxs.service.product.ProductObservable;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.MainAgentRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.PromotionFeeDialog;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;
import net.evveria.wybxs.agent.item.ProductTabCard;
import net.evveria.wybxs.agent.model.ClassificationSelection;
import net.evveria.wybxs.agent.model.ProductPage;

public class ProductLibraryActivity extends BaseTitleActivity {
    /**
     * Header view created in initView. It receives the classification selection and toggles the
     * empty layout, and it posts to the activity's handler.
     */
    private ProductTabCard tabCard;
    /**
     * Product list adapter. The tab card is its header, and it shares the activity's handler so
     * item messages reach onHandleMessage.
     */
    private HeaderFooterAdapter<BXInsureProduct> productAdapter;
    /**
     * Pages accumulated for one classification. It is null before the first successful response
     * and is reset to null whenever a page-0 request starts.
     */
    private ProductPage productList;
    /**
     * Assigned by ProductLibraryActivity_ViewBinding, so it is usable only after binding.
     */
    @BindView(R.id.smart_refresh)
    BxsSmartRefreshLayout smartRefresh;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_library;
    }

    @Override
    public void initData() {
        this.loadClassifications();
    }

    @Override
    public void initView() {
        this.smartRefresh.setLayoutManager(new LinearLayoutManager(this));
        this.productAdapter = new HeaderFooterAdapter<>(this, R.layout.item_agent_main_product_library, this.getHandler());
        // The parent is passed only so the layout params resolve; attachToRoot is false because
        // the card is added as an adapter header instead.
        this.tabCard = (ProductTabCard) LayoutInflater.from(this)
                .inflate(R.layout.item_agent_main_product_tab_card, this.smartRefresh, false);
        this.tabCard.setHandler(this.getHandler());
        this.productAdapter.addHeaderView(this.tabCard);
        this.smartRefresh.setAdapter(this.productAdapter);
        this.smartRefresh.setEnableLoadMore(true);
        // Load-more continues the classification held in productList; see onLoadMore.
        this.smartRefresh.setOnLoadMoreListener(refreshLayout -> this.onLoadMore(refreshLayout));
        this.smartRefresh.setEnableRefresh(false);
    }

    @Override
    public boolean initializeTitleBar() {
        this.setCenterTitle(R.string.agent_product_library);
        this.setLeftTitle(R.string.dd_iconfont_back, true, view -> this.onBackClick(view));
        this.setRightTitle(R.string.dd_iconfont_search, true, view -> this.openSearch(view));
        return true;
    }

    @Override
    protected boolean onHandleMessage(Message message) {
        if (message != null) {
            switch (message.what) {
                case 1:
                    if (message.obj instanceof BXProductClassification) {
                        BXProductClassification classification = (BXProductClassification) message.obj;
                        // Passing false makes requestProduct drop the current pages and ask for
                        // page 0 of this classification.
                        this.requestProduct(classification.getId(), false);
                        // arg1 is tracked plus one, so arg1 0 is logged as position 1.
                        EventTracker.getInstance().clickEvent(this.pageName, "tab_bq", String.valueOf(classification.getId()), message.arg1 + 1);
                    }
                    break;
                case 102:
                    if (message.obj instanceof BXInsureProduct) {
                        BXInsureProduct product = (BXInsureProduct) message.obj;
                        int index = message.arg1;
                        SchemeRouter.bxsSchemeJump(this, product.getDetailUrl());
                        Map<String, String> params = new HashMap<>(2);
                        // Until a page has loaded, the tab id is sent as the text "null".
                        params.put("tabId", this.productList != null ? String.valueOf(this.productList.getClassificationId()) : "null");
                        EventTracker.getInstance().clickEvent(this.pageName, "list", String.valueOf(product.getId()), index + 1, params);
                    }
                    break;
                case 103:
                    if (message.obj instanceof BXInsureProduct) {
                        BXInsureProduct product2 = (BXInsureProduct) message.obj;
                        PromotionFeeDialog feeDialog = new PromotionFeeDialog(this, product2.getProductName(), product2.getFeeRateJumpUrl(), null, product2.getDetailUrl());
                        feeDialog.setProductId(product2.getId());
                        feeDialog.show();
                        EventTracker.getInstance().clickEvent(this.pageName, "cyfw");
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onHandleMessage(message);
    }

    /**
     * A null or empty classification list attaches null to the tab card. Otherwise the list is
     * wrapped in a ClassificationSelection.
     */
    private void loadClassifications() {
        this.manageRpcCall(new ProductObservable().getProductClassificationList(), new ErrorToastSubscriber<List<BXProductClassification>>() {
            @Override
            public void onSucceed(List<BXProductClassification> classificationList) {
                if (classificationList == null || classificationList.size() == 0) {
                    tabCard.attachData(null);
                } else {
                    tabCard.attachData(new ClassificationSelection(classificationList));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation(ProductLibraryActivity.this);
            }
        });
    }

    /**
     * Three cases. A null id clears the list through refreshProductList(null). A missing page, a
     * different classification or a non-load-more call restarts at page 0. For example, switching
     * from tab 5 to tab 7 with isLoadMore true still restarts.
     */
    public void requestProduct(Long classificationId, boolean isLoadMore) {
        if (classificationId == null) {
            this.refreshProductList(null);
            return;
        }
        if (this.productList == null || !classificationId.equals(this.productList.getClassificationId()) || !isLoadMore) {
            // Cleared before the request so the response builds a fresh ProductPage instead of
            // appending to the old pages.
            this.productList = null;
            this.loadProducts(classificationId, 0);
            return;
        }
        // Same tab and loading more: fetch the next page
        // The page after pageNum is requested, e.g. pageNum 2 asks for page 3. A successful response
        // sets pageNum to the requested index.
        this.loadProducts(classificationId, this.productList.getPageNum() + 1);
    }

    /**
     * productList holds every page loaded so far, so the whole list is handed to the adapter each
     * time rather than only the newest page. A null page, or a page with no products, shows the
     * empty layout and clears the adapter.
     */
    public void refreshProductList(ProductPage productPage) {
        if (productPage == null) {
            this.tabCard.showEmptyLayout(true);
            this.productAdapter.addAllAndNotifyChanged(null, true);
            this.smartRefresh.loadMoreFinish(true);
        } else {
            if (productPage.getProducts() != null && productPage.getProducts().size() != 0) {
                this.tabCard.showEmptyLayout(false);
                this.productAdapter.addAllAndNotifyChanged(productPage.getProducts(), true);
                this.smartRefresh.loadMoreFinish(productPage.isEnd());
                // Returning here skips hideNoMoreData, which runs only in the two empty paths
                // below.
                return;
            }
            this.tabCard.showEmptyLayout(true);
            this.productAdapter.addAllAndNotifyChanged(null, true);
            this.smartRefresh.loadMoreFinish(productPage.isEnd());
        }
        this.smartRefresh.hideNoMoreData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // If nothing has loaded yet, the id is null, and requestProduct then empties the list
        // instead of requesting a page.
        this.requestProduct(this.productList == null ? null : Long.valueOf(this.productList.getClassificationId()), true);
    }

    private void onBackClick(View v) {
        this.finish();
    }

    private void openSearch(View v) {
        MainAgentRoutes.MainAgentSearchRoute.postcard().navigation(this);
    }

    /**
     * On success a null result only marks the existing page as ended. Otherwise the products are
     * merged, pageNum becomes pageIndex, and the end flag is copied. The view is refreshed in both
     * cases. For example, 20 loaded products plus a page-1 result of 10 gives 30.
     */
    private void loadProducts(long classificationId, int pageIndex) {
        this.manageRpcCall(new ProductObservable().getProductList(classificationId, pageIndex), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                if (result == null) {
                    if (productList != null) {
                        productList.setEnd(true);
                    }
                } else {
                    // Starts a new holder when none exists or the existing one belongs to another
                    // classification.
                    if (productList == null || productList.getClassificationId() != classificationId) {
                        productList = new ProductPage(classificationId);
                    }
                    // Page 0, or a holder with no products yet, replaces the list; later pages are
                    // appended to the list already held.
                    if (pageIndex == 0 || productList.getProducts() == null) {
                        productList.setProducts(result.getProductList());
                    } else if (result.getProductList() != null) {
                        productList.getProducts().addAll(result.getProductList());
                    }
                    productList.setPageNum(pageIndex);
                    productList.setEnd(result.getIsEnd());
                }
                refreshProductList(productList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The load-more indicator stops with false, and productList is unchanged, so the
                // next load-more requests the same page index again.
                smartRefresh.finishLoadMore(false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, the login screen is opened.
                LoginRoutes.LoginRoute.postcard().navigation(ProductLibraryActivity.this);
            }
        });
    }
}
