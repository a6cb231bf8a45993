/*
 * Loads data for an agent main view and caches it: product classifications, a customer trend
 * entry, plan book compare info, product pages and a tips icon. Each request method runs an RPC
 * through host, stores the result in a field and pushes it to the view. The cache getters let the
 * view redraw from the stored values without a new request. Product paging uses the same rules as
 * the activity, with productList accumulating pages for one classification. A verify error on any
 * request opens the login route.
 */
package net.evveria.wybxs.agent.presenter;

import android.content.Context;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.planbook.BXPlanbookCompareInfo;
import com.sollevia.bxs.model.product.BXProductClassification;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.service.planbook.PlanbookObservable;
import com.sollevia.bxs.service.product.ProductObservable;
import com.sollevia.bxs.service.salesclient.SalesClientObservableService;

import java.util.List;
import java.util.Objects;

import net.evveria.base.app.RpcCallManager;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.wybxs.agent.contract.AgentMainView;
import net.evveria.wybxs.agent.model.ClassificationSelection;
import net.evveria.wybxs.agent.model.ProductPage;

public class ProductLibraryPresenter {

    private final Context context;
    private final RpcCallManager host;
    private final AgentMainView view;

    private BXCustomerInteraction trendInfo;
    private BXPlanbookCompareInfo compareInfo;
    /**
     * Current tabs and selected index. getProductsCache also reads it to decide whether the
     * product cache is still valid.
     */
    private ClassificationSelection classificationList;
    private ProductPage productList;
    private BXCommonNameValue tipsIcon;

    public ProductLibraryPresenter(Context context, RpcCallManager host, AgentMainView view) {
        this.context = context;
        this.host = host;
        this.view = view;
    }

    public ClassificationSelection getClassificationCache() {
        return classificationList;
    }

    public BXPlanbookCompareInfo getCompareInfoCache() {
        return compareInfo;
    }

    /**
     * Returns the pages only when they belong to the selected classification. For example, if tab
     * 7 is selected while pages for 5 are cached, the result is null.
     */
    public ProductPage getProductsCache() {
        return productList != null && classificationList != null && Objects
            .equals(classificationList.getSelectedClassificationId(), productList.getClassificationId()) ? productList : null;
    }

    public BXCommonNameValue getTipsIconCache() {
        return tipsIcon;
    }

    public BXCustomerInteraction getTrendInfoCache() {
        return trendInfo;
    }

    public void requestClassification() {
        host.manageRpcCall(new ProductObservable().getProductClassificationList(), new ErrorToastSubscriber<List<BXProductClassification>>() {
            @Override
            public void onSucceed(List<BXProductClassification> classificationList) {
                if (classificationList == null || classificationList.size() == 0) {
                    ProductLibraryPresenter.this.classificationList = null;
                    view.refreshProductClassification(null);
                } else {
                    if (ProductLibraryPresenter.this.classificationList != null && ProductLibraryPresenter.this.classificationList
                        .isSameList(classificationList)) {
                        // Keep the selected tab when the list did not change
                        int oldIndex = ProductLibraryPresenter.this.classificationList.getSelectedIndex();
                        // A new selection is built from the fresh list, and the old index is
                        // copied onto it. An unchanged list with index 2 selected therefore keeps
                        // index 2.
                        ProductLibraryPresenter.this.classificationList = new ClassificationSelection(classificationList);
                        ProductLibraryPresenter.this.classificationList.setSelectedIndex(oldIndex);
                    } else {
                        ProductLibraryPresenter.this.classificationList = new ClassificationSelection(classificationList);
                    }
                    view.refreshProductClassification(ProductLibraryPresenter.this.classificationList);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the previous cache, which may be null, is pushed again so the view
                // can still redraw.
                view.refreshProductClassification(ProductLibraryPresenter.this.classificationList);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * Only the first interaction in the response is kept. An empty response or a failure clears
     * the cache and sends null to the view.
     */
    public void requestTrendInfo() {
        host.manageRpcCall(new SalesClientObservableService().customerInteractionIndex(), new ErrorToastSubscriber<List<BXCustomerInteraction>>() {
            @Override
            public void onSucceed(List<BXCustomerInteraction> customerInteractions) {
                if (customerInteractions != null && customerInteractions.size() != 0) {
                    trendInfo = customerInteractions.get(0);
                    view.refreshTrendCard(trendInfo);
                } else {
                    trendInfo = null;
                    view.refreshTrendCard(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                trendInfo = null;
                view.refreshTrendCard(null);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }

    public void requestCompareCount() {
        host.manageRpcCall(new PlanbookObservable().getPlanbookCompareInfo(), new ErrorToastSubscriber<BXPlanbookCompareInfo>() {
            @Override
            public void onSucceed(BXPlanbookCompareInfo info) {
                // The result is stored and shown as received, even when it is null.
                compareInfo = info;
                view.refreshCompareCard(compareInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                compareInfo = null;
                view.refreshCompareCard(null);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * Same paging rules as the activity: a null id empties the view, a new tab or non-load-more
     * starts at page 0, and otherwise the page after pageNum is requested.
     */
    public void requestProduct(Long classificationId, boolean more) {
        if (classificationId == null) {
            view.refreshProductList(null);
        } else if (productList == null || !classificationId.equals(productList.getClassificationId()) || !more) {
            // Cleared so the response replaces the old pages rather than appending to them.
            productList = null;
            loadProducts(classificationId, 0);
        } else {
            loadProducts(classificationId, productList.getPageNum() + 1);
        }
    }

    /**
     * Same merge as the activity, but there is no onError override here. A failed page therefore
     * leaves productList unchanged and sends no refreshProductList call.
     */
    private void loadProducts(long classificationId, int pageNum) {
        host.manageRpcCall(new ProductObservable().getProductList(classificationId, pageNum), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult res) {
                if (res == null) {
                    if (productList != null) {
                        productList.setEnd(true);
                    }
                } else {
                    // Objects.equals compares the ids by value.
                    if (productList == null || !Objects.equals(productList.getClassificationId(), classificationId)) {
                        productList = new ProductPage(classificationId);
                    }
                    if (pageNum == 0 || productList.getProducts() == null) {
                        productList.setProducts(res.getProductList());
                    } else if (res.getProductList() != null) {
                        productList.getProducts().addAll(res.getProductList());
                    }
                    // pageNum is set to the index requested, so a failed page is asked for again.
                    productList.setPageNum(pageNum);
                    productList.setEnd(res.getIsEnd());
                }
                // When res is null and no page existed, null is passed to the view.
                view.refreshProductList(productList);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * The result is stored as the tips icon cache and pushed to the view. With no onError
     * override, a failure keeps the previous cached value.
     */
    public void getStandardInsuranceInfo() {
        host.manageRpcCall(new ProductObservable().getStandardInsuranceInfo(), new ErrorToastSubscriber<BXCommonNameValue>() {
            @Override
            public void onSucceed(BXCommonNameValue commonNameValue) {
                tipsIcon = commonNameValue;
                view.refreshTipsIcon(tipsIcon);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }
}
