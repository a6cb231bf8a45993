/*
 * Renders one insurance policy order as a list row. When the list hands it an item, onAttachData
 * casts it and bindOrder fills the time, status, logo, title, summary lines and amount.
 * ButterKnife fills the view fields only once inflation finishes, so binding depends on
 * onFinishInflate having run first. The word set through setSearchWord is highlighted in the title
 * and in every summary line. Summary lines are rebuilt as new TextViews on each bind.
 */
package com.sollevia.preservation.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import net.evveria.base.utils.ViewUtils;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.R;

public class PersonOrderBaseItem extends ListItem {
    /**
     * These fields stay null until ButterKnife.bind runs in onFinishInflate. The protected ones
     * are also used by subclasses.
     */
    @BindView(R.id.line_divider)
    protected View divider;
    @BindView(2131428123)
    TextView tvTime;
    @BindView(2131428092)
    protected TextView tvPayStatus;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(2131428095)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(2131428127)
    protected TextView tvTotalPromotionMoney;

    /**
     * Read on each bind, so a new value shows only after the row is bound again.
     */
    private String searchWord;

    /**
     * Kept from construction for the image loader and for creating the summary TextViews.
     */
    private Context context;

    public PersonOrderBaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs here rather than in the constructor because the child views exist only once
        // inflation is done.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object item) {
        // An item of another type throws ClassCastException here, while a null item passes through
        // to bindOrder.
        bindOrder((BXInsurePolicyOrder) item);
    }

    protected void bindOrder(BXInsurePolicyOrder order) {
        // Set before the null check, so even a null order hides the divider on the first row and
        // shows it on the others.
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
        // A null order returns here, leaving every other view with its previous content.
        if (order == null) return;

        String time = order.getTime();
        String payStatus = order.getStatus();
        String statusColor = order.getStatusColor();
        String logo = order.getPic();
        String productTitle = order.getFirstLine();
        List<String> productSummaryList = order.getSecondLine();
        String totalPromotionMoney = order.getAmount();
        // Null or empty values become "" so text from an earlier order is replaced.
        tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
        tvPayStatus.setText(TextUtils.isEmpty(payStatus) ? "" : payStatus);
        // An empty color, or a string Color.parseColor rejects, falls back to the primary dark
        // text color.
        if (TextUtils.isEmpty(statusColor)) {
            tvPayStatus.setTextColor(getResources().getColor(com.sollevia.preservation.R.color.bxs_color_text_primary_dark));
        } else {
            try {
                // Accepts forms such as "#RRGGBB" or "#AARRGGBB". For example, "#FF6600" yields an
                // opaque orange.
                int defaultColor = Color.parseColor(statusColor);
                tvPayStatus.setTextColor(defaultColor);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                tvPayStatus.setTextColor(getResources().getColor(com.sollevia.preservation.R.color.bxs_color_text_primary_dark));
            }
        }
        ImageLoader2.getInstance().display(context, logo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(productTitle,
                searchWord,
                ResourcesCompat.getColor(getResources(), com.sollevia.preservation.R.color.bxs_color_primary, null)));

        // Replaces whatever summary lines the container held from an earlier bind.
        renderSecondLine(llContentContainer, productSummaryList);

        tvTotalPromotionMoney.setText(TextUtils.isEmpty(totalPromotionMoney) ? "" : totalPromotionMoney);
    }

    /**
     * Builds one single-line, end-ellipsized TextView per non-empty entry. For example, ["a", "",
     * "b", ""] gives lastVisible 2 and two views, with the margin only under "a".
     */
    private void renderSecondLine(LinearLayout llLine, List<String> productSummaryList) {
        // Cleared first so a reused row never keeps another order's lines. A null or empty list
        // then leaves the container empty.
        llLine.removeAllViews();
        if (productSummaryList == null || productSummaryList.isEmpty()) return;
        int lastVisible = productSummaryList.size() - 1;
        // Trailing empty entries are skipped so the last line actually shown gets no gap. An
        // all-empty list ends at -1 and adds nothing.
        while (lastVisible >= 0 && TextUtils.isEmpty(productSummaryList.get(lastVisible))) {
            lastVisible--;
        }

        for (int i = 0; i < productSummaryList.size(); i++) {
            String summaryStr = productSummaryList.get(i);
            // Empty entries in the middle add no view and do not move lastVisible.
            if (TextUtils.isEmpty(summaryStr)) continue;

            TextView tvSecondLine = new TextView(context);
            tvSecondLine.setMaxLines(1);
            tvSecondLine.setEllipsize(TextUtils.TruncateAt.END);
            tvSecondLine.setTextColor(getResources().getColor(com.sollevia.preservation.R.color.bxs_color_text_secondary));
            // The int overload treats 13 as scaled pixels (sp).
            tvSecondLine.setTextSize(13);
            tvSecondLine.setText(ViewUtils.convertHighLightSpanned(summaryStr,
                    searchWord,
                    ResourcesCompat.getColor(getResources(), com.sollevia.preservation.R.color.bxs_color_primary, null)));

            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every line but the last one shown gets a bottom gap, e.g. three entries give gaps
            // under the first two.
            if (i < lastVisible) {
                llParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(com.sollevia.preservation.R.dimen.pre_item_line_space));
            }
            tvSecondLine.setLayoutParams(llParams);

            llLine.addView(tvSecondLine);
        }
    }

    /**
     * Only stores the word. Call it before the item is bound for the highlight to apply.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
