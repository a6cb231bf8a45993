/*
 * Shows one gift-insurance order as a row in a list. When the list hands the row a policy through
 * onAttachData, bindPolicy copies its date, status, logo, title, detail lines, last line and two
 * money texts into views that ButterKnife binds once inflation finishes. The SearchablePolicyItem
 * setters keep the search word and privacy flag in fields that are read only during binding, so
 * they must be set before data is attached to take effect. The detail lines are rebuilt as new
 * TextViews on every bind.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.personalinsurance.item.SearchablePolicyItem;
import com.sollevia.view.listitem.ListItem;

import java.util.Date;
import java.util.List;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.search.SearchTextHighlighter;
import net.evveria.base.utils.ViewUtils;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.R;

public class GiftInsuranceOrderItem extends ListItem implements SearchablePolicyItem {
    @BindView(2131428407)
    TextView tvTime;
    @BindView(2131428354)
    TextView tvPayStatus;
    @BindView(R.id.imv_order_status)
    ImageView imvOrderStatus;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(2131428363)
    TextView tvProductTitle;
    @BindView(2131427862)
    LinearLayout llContentContainer;
    @BindView(2131428355)
    TextView tvPayTimeOut;
    @BindView(2131428364)
    TextView tvPromotionMoney;
    @BindView(2131428413)
    TextView tvTotalPromotionMoney;
    @BindView(R.id.btn_turn_personal_mall)
    Button btnTurnPersonalMall;
    /**
     * Text to highlight in the title and detail lines; null or empty means nothing is highlighted.
     */
    private String searchWord;
    /**
     * Decides whether tvPromotionMoney is shown, and is read only when a policy is bound.
     */
    private boolean showPrivacy;
    /**
     * Kept from the constructor so that the detail TextViews can be created and the logo loaded.
     */
    private Context context;

    public GiftInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXInsurePolicy; any other type fails here with a ClassCastException.
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields, which stay null until this runs, so binding a policy any
        // earlier would fail.
        ButterKnife.bind(this);
    }

    /**
     * The clicked view is ignored; every click records the same fixed event and does nothing else.
     */
    private static void trackClick(View view) {
        EventTracker.getInstance().clickEvent("InsuranceOrderRecordFragment", "cz_zx", "bztj");
    }

    /**
     * Rebuilds the container with one single-line row per non-empty entry. A null or empty list
     * leaves it empty.
     */
    private void fillContentLines(LinearLayout llContentContainer, List<String> secLineList) {
        if (llContentContainer == null) {
            return;
        }
        // Old rows are cleared first, so binding the same item again never stacks lines.
        llContentContainer.removeAllViews();
        if (secLineList == null || secLineList.size() <= 0) {
            return;
        }

        for (int i = 0; i < secLineList.size(); i++) {
            String secLine = secLineList.get(i);
            if (!TextUtils.isEmpty(secLine)) {
                TextView tv = new TextView(context);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                // The size is in sp, the unit setTextSize(float) uses.
                tv.setTextSize(13);
                CharSequence lineText = secLine;
                // The check is a case-sensitive contains, so only a line with an exact-case match
                // gets highlighted text.
                if (!TextUtils.isEmpty(searchWord) && secLine.contains(searchWord)) {
                    lineText = SearchTextHighlighter.getSearchStr(context, secLine, searchWord);
                }
                tv.setText(lineText);
                LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Spacing goes below every entry except the one at the list's final index, so for
                // ["a","b","c"] rows a and b get the bottom margin and c does not.
                if (i < (secLineList.size() - 1)) {
                    tvLp.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                }
                tv.setLayoutParams(tvLp);
                llContentContainer.addView(tv);
            }
        }
    }

    protected void bindPolicy(BXInsurePolicy policy) {
        // Kept as an Integer, so a missing code stays null; each comparison below checks for null
        // before unboxing.
        Integer actionType = policy.getStatusCode();
        String statusText = policy.getPolicyStatus();
        String imageUrl = policy.getProductLogo();
        String firstLine = policy.getFirstLine();
        List<String> secLineList = policy.getSecLineList();
        String lastLine = policy.getLastLine();
        String pushMoney14 = policy.getPushMoney14();
        String baoYF = policy.getPolicyBaoF();

        // A null creation time leaves the date blank; otherwise only the year, month and day are
        // shown.
        tvTime.setText(policy.getCreateDatetime() != null ? TimeUtils.date2String(new Date(policy.getCreateDatetime()), "yyyy-MM-dd") : "");
        // Status codes 55 and 300 are shown in red
        if (actionType != null && (actionType == 55 || actionType == 300)) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.order_red_status_push_money));
        } else {
            tvPayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }
        tvPayStatus.setText(TextUtils.isEmpty(statusText) ? "" : statusText);
        // Only status 200 shows the validity stamp, whose image depends on getIsValid; every other
        // status hides it, so a view bound again keeps no stamp from the previous policy.
        if (actionType != null && actionType == 200) {
            imvOrderStatus.setVisibility(View.VISIBLE);
            if (!policy.getIsValid()) {
                imvOrderStatus.setImageResource(R.mipmap.order_insurance_invalidate);
            } else {
                imvOrderStatus.setImageResource(R.mipmap.order_insurance_validate);
            }
        } else {
            imvOrderStatus.setVisibility(View.GONE);
        }
        ImageLoader2.getInstance().display(context, imageUrl, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        // The title is coloured with the primary colour wherever the current search word matches.
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(firstLine, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        fillContentLines(llContentContainer, secLineList);
        if (!TextUtils.isEmpty(lastLine)) {
            tvPayTimeOut.setText(lastLine);
            tvPayTimeOut.setVisibility(View.VISIBLE);
        } else {
            tvPayTimeOut.setVisibility(View.GONE);
        }
        tvPromotionMoney.setText(TextUtils.isEmpty(pushMoney14) ? "" : pushMoney14);
        // The text is always set, but the view is visible only if showPrivacy was true when the
        // policy was bound.
        tvPromotionMoney.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
        tvTotalPromotionMoney.setText(TextUtils.isEmpty(baoYF) ? "" : baoYF);
        // The button is shown for every policy, and its listener only records the tracking event.
        btnTurnPersonalMall.setVisibility(View.VISIBLE);
        btnTurnPersonalMall.setOnClickListener(GiftInsuranceOrderItem::trackClick);
    }


    @Override
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public void setShowPrivacy(boolean flag) {
        this.showPrivacy = flag;
    }
}
