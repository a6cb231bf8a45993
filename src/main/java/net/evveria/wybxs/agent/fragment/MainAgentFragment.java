/*
 * Shows the agent home screen: a product list below header cards, fed by a ProductLibraryPresenter
 * that is given the fragment as its AgentMainView. When the view is created, every card is first
 * drawn from the presenter's caches, and classification and standard insurance info are requested
 * 500 ms later; compare and trend data are requested again on each resume. The header cards and
 * the product adapter share the fragment's handler and post messages to it, which onHandleMessage
 * turns into navigation, dialogs and tracking events. A back-to-top button appears after half a
 * screen of scrolling and slides aside while the user drags.
 */
package net.evveria.wybxs.agent.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.planbook.BXPlanbookCompareInfo;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.bxs.model.product.BXProductClassification;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.guide.GuideBuilder;

import java.util.HashMap;
import java.util.Map;

import net.evveria.base.app.BaseContainerFragment;
import net.evveria.base.arouter.CrmRoutes;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.MainAgentRoutes;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.PromotionFeeDialog;
import net.evveria.base.titlebar.TitleBarController;
import net.evveria.base.ui.dialog.WebViewDialog;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.guide.GuideUtils;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;
import net.evveria.wybxs.agent.contract.AgentMainView;
import net.evveria.wybxs.agent.item.CompareCard;
import net.evveria.wybxs.agent.item.ProductTabCard;
import net.evveria.wybxs.agent.item.TrendCard;
import net.evveria.wybxs.agent.model.ClassificationSelection;
import net.evveria.wybxs.agent.model.ProductPage;
import net.evveria.wybxs.agent.presenter.ProductLibraryPresenter;
import net.evveria.wybxs.partner.guide.PartnerGuide;
import net.evveria.wybxs.partner.view.OffsetLinearLayoutManager;

public class MainAgentFragment extends BaseContainerFragment implements AgentMainView {
    /**
     * Header cards inflated in initContent. Compare and trend cards are added to the list only
     * when the rank is not 1, but they still receive data through their refresh methods.
     */
    private ProductTabCard productTabCard;
    private CompareCard compareCard;
    private TrendCard trendCard;

    /**
     * Classification of the last product page shown, reused by load-more; it is set to null when
     * refreshProductList gets a null page.
     */
    private Long classificationId;
    /**
     * Progress bar inside the title card; shown when a product request starts and hidden again in
     * every branch of refreshProductList.
     */
    private ProgressBar loadingBar;

    private ProductLibraryPresenter presenter;

    @BindView(R.id.rv_product)
    BxsSmartRefreshLayout rvProduct;
    @BindView(R.id.rl_back_top)
    RelativeLayout rlBackTop;

    private HeaderFooterAdapter<BXInsureProduct> productAdapter;

    /**
     * Distance the back-top button slides right while dragging, in pixels; for example, 100 dp is
     * 300 px at a density of 3.
     */
    public static final int backTopOffset = SizeUtils.dp2px(100f);
    /**
     * True from start to end or cancel of the right slide, set by that animation's listener; while
     * true, animateBackTop starts no new animation.
     */
    private boolean backTopAnimating = false;
    /**
     * Last wanted position of the button: false while dragging, true once idle. showBackTop reads
     * it when the right slide ends.
     */
    private boolean backTopShouldShow = true;

    /**
     * Title bar icons set in createTitleBarView; the eye shows the price switch state, and the
     * tips icon is shown or hidden by refreshTipsIcon.
     */
    private ImageView eyeIcon;
    private IconFont tipsIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created before super.onCreate, so it is already set while the base
        // class's setup runs.
        this.presenter = new ProductLibraryPresenter(context, this, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Compare and trend data are requested on every resume, so they are refreshed each time
        // the screen comes back to the front.
        this.presenter.requestCompareCount();
        this.presenter.requestTrendInfo();
    }

    @Override
    public void onDestroyView() {
        // The listener is set again in initContent when the view is created anew.
        ProPriceManager.getInstance().setOnProPriceVerifyListener(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached data is drawn first so the screen is filled at once. This relies on tipsIcon, the
        // header cards, productAdapter and loadingBar being set by now in createTitleBarView and
        // initContent.
        this.refreshTipsIcon(this.presenter.getTipsIconCache());
        this.refreshCompareCard(this.presenter.getCompareInfoCache());
        this.refreshTrendCard(this.presenter.getTrendInfoCache());
        this.refreshProductClassification(this.presenter.getClassificationCache());
        this.refreshProductList(this.presenter.getProductsCache());
        // The fresh load runs 500 ms later on the fragment's handler; the bar stays visible until
        // refreshProductList hides it.
        loadingBar.setVisibility(View.VISIBLE);
        getHandler().postDelayed(this::loadInitialData, 500);
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View titleBarView = inflater.inflate(R.layout.fragment_agent_main_title_bar, null);
        setStatusBarDark(false);
        // The title background is set only when the host activity implements TitleBarController;
        // otherwise it is left as it is.
        if (getActivity() instanceof TitleBarController) {
            ((TitleBarController) getActivity()).setBarBackground(R.drawable.bg_agent_main_title_color);
        }
        TextView searchView = titleBarView.findViewById(R.id.tv_search_view);
        this.eyeIcon = titleBarView.findViewById(R.id.view_eye);
        this.tipsIcon = titleBarView.findViewById(R.id.view_tips);
        ImageView settingIcon = titleBarView.findViewById(R.id.view_setting);
        searchView.setOnClickListener(this::onSearchClick);
        // The eye icon starts in the current price switch state; later changes reach it through
        // the listener set in initContent.
        boolean isEyeOpened = ProPriceManager.getInstance().getProPriceSwitchStatus();
        this.eyeIcon.setBackgroundResource(isEyeOpened ? R.mipmap.icon_main_eye_open_fff : R.mipmap.icon_main_eye_closed_fff);
        this.eyeIcon.setOnClickListener(this::onEyeClick);
        settingIcon.setOnClickListener(this::onSettingClick);
        // Posting defers the guide until after the title bar has been returned and added, so the
        // eye icon it targets is in place.
        eyeIcon.post(this::showPartnerGuide);
        return titleBarView;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void initContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rank stays null when there is no sales user, and null is handled as "not 1" below.
        Integer rank = null;
        BXSalesUser salesUser = SalesUserManager.getInstance().getBXSalesUser();
        if (salesUser != null) {
            rank = salesUser.getRank();
        }
        rvProduct.setLayoutManager(new OffsetLinearLayoutManager(context));
        productAdapter = new HeaderFooterAdapter<>(context, R.layout.item_agent_main_product_library, getHandler());
        compareCard = (CompareCard) inflater.inflate(R.layout.item_agent_main_compare_card, rvProduct, false);
        compareCard.setHandler(getHandler());
        trendCard = (TrendCard) inflater.inflate(R.layout.item_agent_main_huoke_trend, rvProduct, false);
        trendCard.setTag(pageName);
        trendCard.setHandler(getHandler());
        productTabCard = (ProductTabCard) inflater.inflate(R.layout.item_agent_main_product_tab_card, rvProduct, false);
        productTabCard.setHandler(getHandler());
        // Rank 1 gets the director title card and only two headers (title, tabs). Any other rank,
        // or null, gets the agent title card and four headers: compare, trend, title, tabs.
        int productTitleCardLayout = rank != null && rank == 1 ? R.layout.item_director_main_product_title_card : R.layout.item_agent_main_product_title_card;
        View couponTitleCard = inflater.inflate(productTitleCardLayout, rvProduct, false);
        loadingBar = couponTitleCard.findViewById(R.id.pb_loading);
        if (rank == null || rank != 1) {
            productAdapter.addHeaderView(compareCard);
            productAdapter.addHeaderView(trendCard);
        }
        productAdapter.addHeaderView(couponTitleCard);
        productAdapter.addHeaderView(productTabCard);
        rvProduct.setAdapter(productAdapter);
        // Only load-more is enabled; pull-to-refresh is off, so new data comes from tabs,
        // load-more and resume.
        rvProduct.setEnableLoadMore(true);
        rvProduct.setEnableRefresh(false);
        rvProduct.setOnLoadMoreListener(this::onLoadMore);
        rvProduct.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Half the screen height, fixed when the listener is created; on a 1920 px screen the
            // button shows once the list is scrolled past 960 px.
            int scrollThreshold = (int) (ScreenUtils.getScreenHeight() * 0.5);

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging slides the button right and idle brings it back; the settling state
                // changes nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        animateBackTop(false);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        animateBackTop(true);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Returns early when no layout manager is set yet.
                if (layoutManager == null) return;
                int scroll = recyclerView.computeVerticalScrollOffset();
                // Uses the total scroll offset, so the button shows or hides on every scroll,
                // regardless of direction.
                rlBackTop.setVisibility(scroll > scrollThreshold ? View.VISIBLE : View.GONE);
            }
        });
        rlBackTop.setOnClickListener(this::scrollToTop);
        // A change of the price switch rebinds every product row and swaps the eye icon. eyeIcon
        // is checked for null because it is only set once the title bar has been created.
        ProPriceManager.getInstance().setOnProPriceVerifyListener(new ProPriceManager.ProPriceVerifyListener() {
            @Override
            public void onProPriceStatus(boolean isStatusOn) {
                productAdapter.notifyDataSetChanged();
                if (eyeIcon != null)
                    eyeIcon.setBackgroundResource(isStatusOn ? R.mipmap.icon_main_eye_open_fff : R.mipmap.icon_main_eye_closed_fff);
            }

            @Override
            public void onVerifyError(boolean isStatusOn) {
                // A failed verification sends the user to the login screen.
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }

    @Override
    protected int getTitleBarMode() {
        return 2;
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // Handles messages posted by the header cards and product rows through the shared handler.
        // Each case checks the payload type before casting, so a message with another payload does
        // nothing here, and every message still reaches super.
        if (msg != null) {
            BXInsureProduct insureProduct;
            EventTracker eventTracker;
            switch (msg.what) {
                case 1:
                    if (msg.obj instanceof BXProductClassification) {
                        BXProductClassification classification = (BXProductClassification) msg.obj;
                        loadingBar.setVisibility(View.VISIBLE);
                        presenter.requestProduct(classification.getId(), false);
                        // arg1 is a zero-based position and is tracked one-based: a tap on the
                        // first tab, arg1 0, is sent as 1.
                        int position = msg.arg1;
                        EventTracker.getInstance().clickEvent(pageName, "tab_bq",
                                String.valueOf(classification.getId()), position + 1);
                    }
                    break;
                case 102:
                    if (msg.obj instanceof BXInsureProduct) {
                        insureProduct = (BXInsureProduct) msg.obj;
                        int position = msg.arg1;
                        // The tab id is taken from the cached product page, or 0 when there is
                        // none; this local hides the classificationId field.
                        long classificationId = presenter.getProductsCache() != null? presenter.getProductsCache().getClassificationId() : 0L;
                        SchemeRouter.bxsSchemeJump(context, insureProduct.getDetailUrl());
                        Map<String, String> param = new HashMap<>(2);
                        param.put("tabId", String.valueOf(classificationId));
                        EventTracker.getInstance().clickEvent(pageName, "list",
                                String.valueOf(insureProduct.getId()), position + 1, param);
                    }
                    break;
                case 103:
                    if (msg.obj instanceof BXInsureProduct) {
                        insureProduct = (BXInsureProduct) msg.obj;
                        // The fee dialog gets the product name, the fee-rate link and the detail
                        // link; its product id is set before show.
                        PromotionFeeDialog promotionFeeDialog = new PromotionFeeDialog(getContext(), insureProduct.getProductName(), insureProduct.getFeeRateJumpUrl(), null, insureProduct.getDetailUrl());
                        promotionFeeDialog.setProductId(insureProduct.getId());
                        promotionFeeDialog.show();
                        eventTracker = EventTracker.getInstance();
                        eventTracker.clickEvent(pageName, "cyfw");
                    }
                    break;
                case 101:
                    if (msg.obj instanceof BXPlanbookCompareInfo) {
                        BXPlanbookCompareInfo compareInfo = (BXPlanbookCompareInfo) msg.obj;
                        // Opens the compare card's jump link through the scheme router before
                        // tracking the tap.
                        SchemeRouter.bxsSchemeJump(context, compareInfo.getJumpUrl());
                        eventTracker = EventTracker.getInstance();
                        eventTracker.clickEvent(pageName, "btn_ljdb");
                    }
                    break;
                case 21:
                    if (msg.obj instanceof BXCustomerInteraction) {
                        BXCustomerInteraction mainTrendInfo = (BXCustomerInteraction) msg.obj;
                        // Opens the interaction detail by its uuid; the same uuid goes with the
                        // tracking event.
                        CrmRoutes.InteractDetailRoute.postcard(mainTrendInfo.getUuid()).navigation(getContext());
                        eventTracker = EventTracker.getInstance();
                        eventTracker.clickEvent(pageName, "dtkp", mainTrendInfo.getUuid());
                    }
                    break;
            }
        }
        // The base handler sees every message, and its result is returned.
        return super.onHandleMessage(msg);
    }

    /**
     * Asks for the next page of the last shown classification; the id may be null after a null
     * page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestProduct(classificationId, true);
    }

    /**
     * Opens a web view dialog built from the tip's name and value, then tracks the tap.
     */
    private void showTipsDialog(BXCommonNameValue mainTipsInfo, View view) {
        WebViewDialog dialog = new WebViewDialog(getContext(), mainTipsInfo.getName(), mainTipsInfo.getValue());
        dialog.show();
        EventTracker.getInstance().clickEvent(pageName, "sm");
    }

    private void scrollToTop(View view) {
        // Position 0 is the first header view, so this returns to the very top of the list.
        rvProduct.getRecyclerView().scrollToPosition(0);
        EventTracker .getInstance().clickEvent(pageName, "btn_hddb");
    }

    /**
     * Slides the back-top button right when moveRight is true and back to its place when false.
     * Only one right slide runs at a time; the wanted state is stored before that check, so a
     * request that comes in during the slide is applied by showBackTop when it ends.
     */
    private void animateBackTop(boolean moveRight) {
        // 如果已经隐藏，不触发
        if (rlBackTop.getVisibility() != View.VISIBLE) return;
        ViewPropertyAnimatorCompat animator = null;
        if (moveRight) {
            // 拖拽时向右移动
            backTopShouldShow = false;
            if (backTopAnimating) return;
            // The listener keeps backTopAnimating in step with this slide, and the end action
            // decides whether to come back right away.
            animator = ViewCompat.animate(rlBackTop).setDuration(500).translationX(backTopOffset).setListener(new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    backTopAnimating = true;
                }

                @Override
                public void onAnimationEnd(View view) {
                    backTopAnimating = false;
                }

                @Override
                public void onAnimationCancel(View view) {
                    backTopAnimating = false;
                }
            }).withEndAction(this::showBackTop);
            // The right slide starts at once, and ViewCompat.animate starts it without an explicit
            // start call.
            animator.setStartDelay(0);
        } else {
            // 向左移回原位置
            backTopShouldShow = true;
            // During a right slide this returns, but backTopShouldShow is already true, so
            // showBackTop brings the button back when the slide ends.
            if (backTopAnimating) return;
            animator = ViewCompat.animate(rlBackTop).setDuration(500).translationX(0);
            // The return waits 500 ms and then takes 500 ms, so the button is back about one
            // second after scrolling stops.
            animator.setStartDelay(500);
        }
    }

    /**
     * End action of the right slide: slides back after a 500 ms delay, but only if scrolling went
     * idle meanwhile.
     */
    private void showBackTop() {
        if (backTopShouldShow) ViewCompat.animate(rlBackTop).setDuration(500).translationX(0).setStartDelay(500);
    }

    private void onSettingClick(View v) {
        LoginRoutes.SettingRoute.postcard().navigation(context);
        EventTracker.getInstance().clickEvent(pageName, "sz");
    }

    private void onEyeClick(View v) {
        // Only flips the stored switch; the eye icon and the rows change when the price listener
        // from initContent is called.
        ProPriceManager.getInstance().updateProPriceSwitch(!ProPriceManager.getInstance().getProPriceSwitchStatus());
        EventTracker.getInstance().clickEvent(pageName, "xyj");
    }

    private void onSearchClick(View v) {
        MainAgentRoutes.MainAgentSearchRoute.postcard().navigation(context);
    }

    private void showPartnerGuide() {
        // The guide shows only if its stored flag is not set yet.
        if (!GuideUtils.isGuideShown(context, "guide_main_partner_shown")) {
            final GuideBuilder guideBuilder = new GuideBuilder();
            guideBuilder.setTargetView(eyeIcon)
                    .setAlpha(178)
                    .setHighTargetGraphStyle(1)
                    .setHighTargetPadding(SizeUtils.dp2px(11.0F));
            guideBuilder.addComponent(new PartnerGuide());
            guideBuilder.createGuide().show(getActivity());
        }
        // The flag is set on every call, so the guide appears at most once.
        GuideUtils.setIsGuideShown(context, "guide_main_partner_shown", true);
    }

    /**
     * Run 500 ms after view creation; the product list itself is drawn through refreshProductList.
     */
    private void loadInitialData() {
        // 加载分类
        this.presenter.requestClassification();
        // 加载标准险种信息
        this.presenter.getStandardInsuranceInfo();
    }

    @Override
    public void refreshCompareCard(BXPlanbookCompareInfo userInfo) {
        // The card gets the data even when it is not among the headers, for rank 1.
        this.compareCard.attachData(userInfo);
    }

    @Override
    public void refreshProductClassification(ClassificationSelection classificationSelection) {
        this.productTabCard.attachData(classificationSelection);
    }

    @Override
    public void refreshProductList(ProductPage productPage) {
        // A null page empties the list, ends load-more as having no more pages and clears
        // classificationId, so the next load-more asks with null.
        if (productPage == null) {
            productTabCard.showEmptyLayout(true);
            productAdapter.addAllAndNotifyChanged(null, true);
            rvProduct.loadMoreFinish(true);
            rvProduct.hideNoMoreData();
            classificationId = null;
        } else if (productPage.getProducts() == null || productPage.getProducts().size() == 0) {
            productTabCard.showEmptyLayout(true);
            productAdapter.addAllAndNotifyChanged(null, true);
            rvProduct.loadMoreFinish(productPage.isEnd());
            rvProduct.hideNoMoreData();
            classificationId = productPage.getClassificationId();
        } else {
            // A page with products hides the empty layout; the "no more data" footer is hidden
            // only in the two empty cases above.
            productTabCard.showEmptyLayout(false);
            productAdapter.addAllAndNotifyChanged(productPage.getProducts(), true);
            rvProduct.loadMoreFinish(productPage.isEnd());
            classificationId = productPage.getClassificationId();
        }
        // The bar is hidden in all three cases.
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshTipsIcon(BXCommonNameValue mainTipsInfo) {
        // The icon is hidden when there is no tip or its value is empty, null included.
        if (mainTipsInfo == null || TextUtils.isEmpty(mainTipsInfo.getValue())) {
            this.tipsIcon.setVisibility(View.GONE);
        } else {
            this.tipsIcon.setVisibility(View.VISIBLE);
            // The click listener keeps the tip passed in, so each refresh replaces it with the
            // newest one.
            this.tipsIcon.setOnClickListener(view -> this.showTipsDialog(mainTipsInfo, view));
        }
    }

    @Override
    public void refreshTrendCard(BXCustomerInteraction mainTrendInfo) {
        this.trendCard.attachData(mainTrendInfo);
    }
}
