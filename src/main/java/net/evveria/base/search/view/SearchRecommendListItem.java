/*
 * Binds one recommended product to a list row: ListItem passes the data to onAttachData, which
 * casts it and hands it to bindProduct. bindProduct fills the rank badge, product picture, company
 * logo, title, reason, price, promotion row and sales count. The badge drawables are loaded in
 * onFinishInflate after the views are bound. The showPushMoney flag, set from outside, decides
 * whether the promotion tag and the value row may appear. Tapping the value row either opens the
 * product's authorization URL in a web page or shows a PromotionFeeDialog.
 */
package net.evveria.base.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.R;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.search.PromotionFeeDialog;
import net.evveria.base.utils.guide.BigNumHelper;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.base.widget.iconfont.IconFont;

public class SearchRecommendListItem extends ListItem {

    @BindView(R.id.iv_order)
    ImageView order;
    @BindView(R.id.iv_product_pic)
    ImageView ivProductPic;
    @BindView(R.id.iv_company_logo_pic)
    ImageView ivCompanyLogoPic;
    @BindView(R.id.tv_item_title)
    TextView title;
    @BindView(R.id.tv_item_description)
    TextView description;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.ll_product_push_container)
    LinearLayout llProductPushContainer;
    @BindView(R.id.wt_push)
    WyTag wtPush;
    @BindView(R.id.ll_product_ad_value)
    LinearLayout llProductAdValue;
    @BindView(R.id.tv_product_ad_value)
    TextView tvProductAdValue;
    @BindView(R.id.if_arrow_right)
    IconFont ifArrowRight;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Badge drawables indexed by row position, so index 0 holds search_recommend_1 and the first
     * row shows badge 1. The list is filled in onFinishInflate and is empty until inflation
     * finishes.
     */
    private List<Integer> iconResIds = new ArrayList<>();
    /**
     * Defaults to false, so the promotion tag and value row stay hidden unless
     * setIsShowPushMoney(true) is called before a row is bound.
     */
    private boolean showPushMoney;

    public SearchRecommendListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 打开授权链接
     */
    private void openAuthUrl(BXInsureProduct product, View view) {
        // Navigates through the common web route to the product's long authorization URL; the
        // clicked view is not used.
        WebRoutes.CommonWebRoute.postcard(product.getLongInsureAuthUrl()).navigation(getContext());
    }

    /**
     * 弹框提示
     */
    private void showDetailDialog(BXInsureProduct product, String floatUrl, View view) {
        // The dialog gets the product name, the float URL that the caller has already checked is
        // non-empty, and the recommendation and detail URLs. It is given the product id before it
        // is shown.
        PromotionFeeDialog promotionFeeDialog = new PromotionFeeDialog(getContext(), product.getProductName(), floatUrl,
                product.getRecommendDateUrl(), product.getDetailUrl());
        promotionFeeDialog.setProductId(product.getId());
        promotionFeeDialog.show();
    }

    protected void bindProduct(final BXInsureProduct product) {
        // A null product returns at once, so every view keeps whatever the previous binding set.
        if (product == null) {
            return;
        }
        // Only seven badges exist. At position 7 or later the order image is cleared.
        if (getPosition() < iconResIds.size()) {
            order.setImageResource(iconResIds.get(getPosition()));
        } else {
            order.setImageDrawable(null);
        }
        // 6 dp converted to pixels for the current screen density; the product picture gets this
        // radius on all corners and the logo only on its bottom corners.
        int corner = SizeUtils.dp2px(6);
        ImageLoader2.getInstance().display(getContext(), product.getEarnImgUrl(),
                ivProductPic, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(corner, 0));
        String companyLogoPic = product.getEarnCompanyLogo();
        if (!TextUtils.isEmpty(companyLogoPic)) {
            ivCompanyLogoPic.setVisibility(VISIBLE);
            ImageLoader2.getInstance().display(getContext(), companyLogoPic, ivCompanyLogoPic,
                    WYImageOptions.NONE, new RoundedCornersTransformation(corner, 0,
                            RoundedCornersTransformation.CornerType.BOTTOM));
        } else {
            ivCompanyLogoPic.setVisibility(GONE);
        }
        // Each view below is set in both branches, so a view bound again with another product does
        // not keep the earlier product's text or visibility.
        this.title.setText(product.getProductName() != null ? product.getProductName() : "");
        this.description.setText(product.getRecommendReason());

        if (TextUtils.isEmpty(product.getShowPrice())) {
            llProductPrice.setVisibility(GONE);
        } else {
            llProductPrice.setVisibility(VISIBLE);
            BigNumHelper.bigNum(tvProductPrice, product.getShowPrice(), 15, 9);
        }
        // Non-empty authorization text takes precedence over the custom tag and push money. The
        // tag is hidden and the arrow shown. The value row shows this text only when showPushMoney
        // is true, and a tap on it opens the authorization URL.
        String longInsureAuthInfo = product.getLongInsureAuthInfo();
        if (!TextUtils.isEmpty(longInsureAuthInfo)) {
            wtPush.setVisibility(View.GONE);
            tvProductAdValue.setText(longInsureAuthInfo);
            ifArrowRight.setVisibility(View.VISIBLE);
            llProductAdValue.setVisibility(showPushMoney ? VISIBLE : GONE);
            llProductAdValue.setOnClickListener(view -> openAuthUrl(product, view));
        } else {
            String customTag = product.getCustomTag();
            // Here the tag and the value row each need showPushMoney plus their own non-empty
            // text. For example, with showPushMoney true, an empty tag and push money text
            // present, only the value row is shown.
            if (showPushMoney && !TextUtils.isEmpty(customTag)) {
                wtPush.setVisibility(View.VISIBLE);
                wtPush.setTagText(customTag);
            } else {
                wtPush.setVisibility(View.GONE);
            }
            String value = product.getPushMoneyShow();
            if (showPushMoney && !TextUtils.isEmpty(value)) {
                tvProductAdValue.setText(value);
                llProductAdValue.setVisibility(View.VISIBLE);
                String floatUrl = product.getFloatUrl();
                // With a float URL the row shows an arrow and opens the dialog. Without one, the
                // listener is removed and the row is made unclickable, so a listener from an
                // earlier binding cannot fire.
                if (!TextUtils.isEmpty(floatUrl)) {
                    ifArrowRight.setVisibility(View.VISIBLE);
                    llProductAdValue.setOnClickListener(view -> showDetailDialog(product, floatUrl, view));
                } else {
                    ifArrowRight.setVisibility(View.GONE);
                    llProductAdValue.setOnClickListener(null);
                    llProductAdValue.setClickable(false);
                }
            } else {
                llProductAdValue.setVisibility(View.GONE);
            }
        }

        // Must run after both branches above, because it reads the visibilities they just set. The
        // container shows when the tag or the value row is visible and is hidden when both are
        // gone.
        llProductPushContainer.setVisibility((wtPush.getVisibility() == VISIBLE || llProductAdValue.getVisibility() == VISIBLE) ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(product.getSalesVolume())) {
            tvNum.setText(product.getSalesVolume());
            tvNum.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires the attached data to be a BXInsureProduct; any other type throws
        // ClassCastException.
        bindProduct((BXInsureProduct) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound first, so bindProduct finds every field set.
        ButterKnife.bind(this);
        // Order matters: the list index is the row position, so badge 1 must be added first.
        iconResIds.add(R.drawable.search_recommend_1);
        iconResIds.add(R.drawable.search_recommend_2);
        iconResIds.add(R.drawable.search_recommend_3);
        iconResIds.add(R.drawable.search_recommend_4);
        iconResIds.add(R.drawable.search_recommend_5);
        iconResIds.add(R.drawable.search_recommend_6);
        iconResIds.add(R.drawable.search_recommend_7);
    }

    /**
     * Only stores the flag; rows already bound keep their state until bindProduct runs again.
     */
    public void setIsShowPushMoney(boolean isShow) {
        this.showPushMoney = isShow;
    }
}
