/*
 * Renders one product row in a list: logo, name, a price whose digits get typeface spans, intro
 * lines, an optional advertised value, a recommendation reason and a sale-type tag. The ListItem
 * base passes data to onAttachData, which casts it and calls bindProduct, and bindProduct runs
 * each helper in turn. Views are filled by ButterKnife in onFinishInflate, so nothing can be bound
 * before inflation ends. Taps are reported through obtainBuilder: code 102 with the row position
 * for the whole row, and code 103 for the advertised value.
 */
package net.evveria.wybxs.agent.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.ui.span.AvianTypeFaceSpan;
import net.evveria.base.ui.span.VerticalImageSpan;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class ProductItem extends ListItem {

    @BindView(R.id.rl_container) RelativeLayout rlContainer;
    @BindView(R.id.iv_product_logo) ImageView ivProductLogo;
    @BindView(R.id.tv_product_name) TextView tvProductName;
    @BindView(R.id.ll_product_intro) LinearLayout llProductIntro;
    @BindView(R.id.tv_product_price) TextView tvProductPrice;
    @BindView(R.id.tv_product_ad_value) TextView tvProductAdValue;
    @BindView(R.id.tv_recommend_reason) TextView tvRecommendReason;
    @BindView(R.id.tv_product_tag) TextView tvProductTag;

    /**
     * Matches either a run of digits or a single dot, so each digit group and each decimal point
     * is found on its own. Other characters, such as currency signs, are never matched.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+|\\.");

    public ProductItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one intro line: a single line in the secondary color that is cut with an ending
     * ellipsis. The dimension is read in pixels, hence COMPLEX_UNIT_PX, and a null detail gives an
     * empty line.
     */
    private TextView createDetailView(String detail) {
        TextView detailView = new TextView(getContext());
        detailView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
        detailView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.bxs_text_size_small_1));
        detailView.setGravity(Gravity.START);
        detailView.setText(detail == null ? "" : detail);
        detailView.setMaxLines(1);
        detailView.setEllipsize(TextUtils.TruncateAt.END);
        return detailView;
    }

    private void onContainerClick(View view) {
        // arg1 carries the value of getPosition() so that the receiver knows which row was tapped.
        obtainBuilder(102).arg1(getPosition()).sendToTarget();
    }

    /**
     * Old children are removed first, so lines from a previous product don't pile up across binds.
     * A null list hides the container, while an empty list leaves it visible with no lines.
     */
    private void bindIntroLines(LinearLayout llDesc, List<String> desc) {
        if (llDesc == null) { return; }
        llDesc.removeAllViews();
        if (desc == null) {
            llDesc.setVisibility(GONE);
        } else {
            llDesc.setVisibility(VISIBLE);
            for (int i = 0; i < desc.size(); i++) {
                TextView tvDesc = createDetailView(desc.get(i));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // Only lines after the first get a 3dp top gap, so three entries give two gaps.
                if (i != 0) {
                    params.topMargin = SizeUtils.dp2px(3);
                }
                tvDesc.setLayoutParams(params);
                llDesc.addView(tvDesc);
            }
        }
    }

    /**
     * Gives each digit run and dot a bold span. Digits before the first dot get argument 20, and
     * the dot and everything after it get 10, because isPoint never resets. For "¥12.50" the spans
     * are "12" at 20, "." at 10 and "50" at 10, and the sign keeps the plain style. An empty price
     * clears the text.
     */
    private static void setSpannedPrice(TextView view, String price) {
        if (view == null) { return; }
        if (TextUtils.isEmpty(price)) {
            view.setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        try {
            boolean isPoint = false;
            Matcher numberMatcher = NUMBER_PATTERN.matcher(price);
            while (numberMatcher.find()) {  //查找数字
                if (".".equals(numberMatcher.group())) {
                    isPoint = true;
                }
                int start = numberMatcher.start();
                int end = numberMatcher.end();
                AvianTypeFaceSpan typefaceSpan;
                if (isPoint) {
                    typefaceSpan = new AvianTypeFaceSpan(10);
                } else {
                    typefaceSpan = new AvianTypeFaceSpan(20);
                }
                typefaceSpan.setTrueBold(true);
                builder.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        view.setText(builder);
    }

    private void onAdValueClick(View view) {
        obtainBuilder(103).sendToTarget();
    }

    /**
     * Appends a placeholder and draws the forward icon over it. If the drawable can't be loaded,
     * the placeholder text stays visible.
     */
    public static SpannableString getImageSpanStringFromEnd(Resources resources, String str) {
        String text =  str + " [icon]";
        SpannableString spannableString = new SpannableString(text);
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_agent_product_forward, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12));
            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable, -100);
            int end = text.length();
            // Covers only the trailing 6-character "[icon]". For "8%", the text "8% [icon]" has
            // length 9, so the span runs from 3 to 9 and the space stays as a gap.
            int start = end - 6;
            spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Same scheme at the front: characters 0 to 6 are drawn as a 77 by 18 dp image, followed by a
     * space before str.
     */
    public static SpannableString getImageSpanStringFromStart(Resources resources, String str) {
        String text = "[icon] " + str;
        SpannableString spannableString = new SpannableString(text);
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_agent_product_recommend, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, SizeUtils.dp2px(77), SizeUtils.dp2px(18));
            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable, -100);
            spannableString.setSpan(imageSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 绑定产品数据
     *
     * @param product 产品数据
     */
    protected void bindProduct(final BXInsureProduct product) {
        // A null product returns at once and leaves the views showing what they held before.
        if (product == null) { return; }
        ImageLoader2.getInstance().display(getContext(),  product.getProductImgUrl(), ivProductLogo, WYImageOptions.OPTION_PRODUCT,
                new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));
        // The name is parsed as HTML, so any markup in it is rendered rather than shown as text.
        tvProductName.setText(Html.fromHtml(product.getProductName()));
        setSpannedPrice(tvProductPrice, product.getShowPrice());
        bindIntroLines(llProductIntro, product.getInfoJson());

        boolean proPriceSwitch = ProPriceManager.getInstance().getProPriceSwitchStatus();
        String advertValue = product.getPushMoneyShow();
        // The value shows only when the ProPriceManager switch is on and the value is non-empty;
        // otherwise the view is hidden.
        if (proPriceSwitch && !TextUtils.isEmpty(advertValue)) {
            tvProductAdValue.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(product.getFeeRateJumpUrl())) {
                tvProductAdValue.setText(getImageSpanStringFromEnd(getResources(), advertValue));
                tvProductAdValue.setOnClickListener(view -> onAdValueClick(view));
            } else {
                tvProductAdValue.setText(advertValue);
                tvProductAdValue.setOnClickListener(null);
                // setOnClickListener marks a view clickable even when given null, so clickability
                // is switched off explicitly to drop a tap handler left from an earlier product.
                tvProductAdValue.setClickable(false);
            }
        } else {
            tvProductAdValue.setVisibility(GONE);
        }
        String recommendReason = product.getRecommendReason();
        if (!TextUtils.isEmpty(recommendReason)) {
            tvRecommendReason.setVisibility(VISIBLE);
            tvRecommendReason.setText(getImageSpanStringFromStart(getResources(), recommendReason));
        } else {
            tvRecommendReason.setVisibility(GONE);
        }
        String saleType = product.getSaleTypeStr();
        if (!TextUtils.isEmpty(saleType)) {
            tvProductTag.setVisibility(VISIBLE);
            tvProductTag.setText(saleType);
        } else {
            tvProductTag.setVisibility(GONE);
        }
        rlContainer.setOnClickListener(view -> onContainerClick(view));
    }

    @Override
    protected void onAttachData(Object value) {
        // The cast throws for any value that isn't a BXInsureProduct; a null value passes and is
        // ignored by bindProduct.
        bindProduct((BXInsureProduct) value);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
