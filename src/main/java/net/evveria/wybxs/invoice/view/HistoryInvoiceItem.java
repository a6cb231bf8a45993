/*
 * Renders one order row in a list: ListItem hands the attached object to onAttachData, which casts
 * it to BXInsurePolicyOrder and passes it to bindOrder. bindOrder fills the time, status, logo,
 * title and amount views, then addLines rebuilds the detail lines as new TextViews. The view
 * fields are filled by ButterKnife.bind in onFinishInflate, so data bound before inflation
 * finishes would meet null fields. searchWord is state shared by bindOrder and addLines and is
 * read during each bind to highlight matching text, so it must be set before the row is bound for
 * the highlight to appear.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class HistoryInvoiceItem extends ListItem {

    @BindView(R.id.line_divider)
    protected View divider;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    protected TextView tvPayStatus;
    @BindView(R.id.cb_select)
    CheckBox checkBox;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_total_promotion_money)
    protected TextView tvTotalPromotionMoney;

    /**
     * Text highlighted in the title and detail lines; a new value only shows after the row is
     * bound again.
     */
    private String searchWord;

    /**
     * Kept from the constructor so addLines can build detail TextViews and bindOrder can load the
     * logo image.
     */
    private Context context;

    public HistoryInvoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindOrder((BXInsurePolicyOrder) data);
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    private void addLines(LinearLayout layout, List<String> lines) {
        // Old lines are cleared first because rows are reused; a null or empty list leaves the
        // container empty.
        layout.removeAllViews();
        if (lines == null || lines.isEmpty()) {
            return;
        }
        // Finds the last non-empty entry so that no bottom gap is added under it. Example: for
        // ["a", "", "b", ""] lastVisible ends at 2, so "a" gets the gap and "b" does not; an
        // all-empty list gives -1 and nothing is added.
        int lastVisible = lines.size() - 1;
        while (lastVisible >= 0 && TextUtils.isEmpty(lines.get(lastVisible))) {
            lastVisible--;
        }
        for (int i = 0; i < lines.size(); i++) {
            String str = lines.get(i);
            // Empty or null entries get no view at all, so they take up no space.
            if (!TextUtils.isEmpty(str)) {
                TextView textView = new TextView(context);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                textView.setTextSize(13f);
                // Each line goes through ViewUtils.convertHighLightSpanned with searchWord and the
                // primary colour, the same treatment the title gets in bindOrder.
                textView.setText(ViewUtils.convertHighLightSpanned(str, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The gap goes under every line except the last one shown.
                if (i < lastVisible) {
                    lp.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                }
                textView.setLayoutParams(lp);
                layout.addView(textView);
            }
        }
    }

    protected void bindOrder(BXInsurePolicyOrder data) {
        // Set before the null check, so the divider follows the row's position even when data is
        // null; only the first row hides it.
        divider.setVisibility(getIsFirst() ? View.GONE : View.VISIBLE);

        // With null data the remaining views keep whatever they showed before.
        if (data == null) return;
        String time = data.getTime();
        String status = data.getStatus();
        String statusColor = data.getStatusColor();
        String pic = data.getPic();
        String firstLine = data.getFirstLine();
        List<String> secondLine = data.getSecondLine();
        String amount = data.getAmount();

        // Null or empty values become an empty string, so a reused row does not keep another
        // order's time or status.
        tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
        tvPayStatus.setText(TextUtils.isEmpty(status) ? "" : status);
        // An empty colour falls back to the resource colour. A string Color.parseColor rejects
        // falls back to the same resource colour.
        if (TextUtils.isEmpty(statusColor)) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        } else {
            try {
                tvPayStatus.setTextColor(Color.parseColor(statusColor));
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
                tvPayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            }
        }
        // Loads the company logo from pic into the image view using the WYImageOptions.OPTION_SKU
        // options.
        ImageLoader2.getInstance().display(context, pic, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(firstLine, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        addLines(llContentContainer, secondLine);
        tvTotalPromotionMoney.setText(TextUtils.isEmpty(amount) ? "" : amount);
    }
}
