/*
 * Renders one insurance policy row: onAttachData casts the list data to BXInsurePolicy, and
 * bindPolicy sets each view, showing or hiding it according to which fields are present. The
 * status icon, the avatar, the detail lines and the price block each depend on different fields:
 * status code and validity, policy type, holder name and product logo. The detail lines are
 * rebuilt on every bind by addTextViews, which inflates one small layout per non-empty string
 * through createTextView. ButterKnife binds the fields in onFinishInflate, before any data
 * arrives.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import net.evveria.base.utils.AppUtils;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.R;

public class OrderRecordItem extends ListItem {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.img_customer_item_head)
    AvatarImageView imgCustomerItemHead;
    @BindView(R.id.tv_first_line)
    TextView tvFirstLine;
    @BindView(R.id.ll_sec_lines)
    LinearLayout llSecLines;
    @BindView(R.id.tv_last_line)
    TextView tvLastLine;

    @BindView(R.id.tv_payed)
    TextView tvPayed;
    @BindView(R.id.tv_product_ad_value)
    TextView tvProductAdValue;
    @BindView(R.id.layout_price_and_promotion)
    RelativeLayout layoutPriceAndPromotion;


    @BindView(R.id.iv_status)
    ImageView ivStatus;

    public OrderRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindPolicy((BXInsurePolicy) data);
    }


    /**
     * Inflates item_order_list_tv and returns it only when the layout has a view with id tv and
     * the text is not empty; otherwise it returns null and the inflated view is dropped.
     */
    private View createTextView(String txt) {
        View v = View.inflate(getContext(), R.layout.item_order_list_tv, null);
        TextView tv = v.findViewById(R.id.tv);
        if (tv != null && !TextUtils.isEmpty(txt)) {
            tv.setText(txt);
            return v;
        }
        return null;
    }

    private void addTextViews(LinearLayout linearLayout, List<String> txts) {
        if (linearLayout == null) return;
        // Cleared before adding, so a reused row does not keep lines from its previous policy;
        // null and empty strings add nothing.
        linearLayout.removeAllViews();
        if (txts != null && txts.size() > 0) {
            for (int i = 0; i < txts.size(); i++) {
                View v = createTextView(txts.get(i));
                if (v != null) {
                    linearLayout.addView(v);
                }
            }
        }
    }

    protected void bindPolicy(BXInsurePolicy data) {
        // With null data no view changes, so the row keeps its previous content.
        if (data != null) {
            if (data.getPolicyStatus() != null) {
                tvStatus.setVisibility(VISIBLE);
                tvStatus.setText(data.getPolicyStatus());
            } else {
                tvStatus.setVisibility(GONE);
            }

            // Only status code 200 shows the icon, with the invalid or valid image chosen by
            // getIsValid; any other code hides it.
            if (data.getStatusCode() == 200) {
                ivStatus.setVisibility(VISIBLE);
                if (!data.getIsValid()) {
                    ivStatus.setImageResource(R.mipmap.order_insurance_invalidate);
                } else {
                    ivStatus.setImageResource(R.mipmap.order_insurance_validate);
                }
            } else {
                ivStatus.setVisibility(GONE);
            }
            if (data.getCompanyLogo() != null) {
                ivLogo.setVisibility(VISIBLE);
                ImageLoader2.getInstance().display(this.getContext(), data.getCompanyLogo(), ivLogo);
            } else {
                ivLogo.setVisibility(GONE);
            }
            // Avatar rule: a non-empty holder name and a policy type other than "3" shows the
            // name's first character on a colour from AppUtils.getCRMHeadInt. Type "3" shows the
            // product logo when there is one. Every other case shows an empty avatar on white.
            if (!TextUtils.isEmpty(data.getHolderName())) {
                if (!"3".equals(data.getPolicyType())) {
                    // substring(0, 1) cannot fail here because the name was already checked to be
                    // non-empty.
                    imgCustomerItemHead.setTextAndColor(data.getHolderName().substring(0, 1), AppUtils.getCRMHeadInt(this.getContext(), data.getHolderName()));
                } else if (!TextUtils.isEmpty(data.getProductLogo())) {
                    ImageLoader2.getInstance().display(this.getContext(), data.getProductLogo(), imgCustomerItemHead);
                } else {
                    imgCustomerItemHead.setTextAndColor("", getResources().getColor(R.color.bxs_color_white));
                }
            } else {
                imgCustomerItemHead.setTextAndColor("", getResources().getColor(R.color.bxs_color_white));
            }

            if (data.getFirstLine() != null) {
                tvFirstLine.setText(data.getFirstLine());
                tvFirstLine.setVisibility(VISIBLE);
            } else {
                tvFirstLine.setVisibility(GONE);
            }

            // A null list clears the container directly; addTextViews clears it as well before
            // adding the new lines.
            if (data.getSecLineList() != null) {
                addTextViews(llSecLines, data.getSecLineList());
            } else {
                llSecLines.removeAllViews();
            }

            if (data.getLastLine() != null) {
                tvLastLine.setText(data.getLastLine());
                tvLastLine.setVisibility(VISIBLE);
            } else {
                tvLastLine.setVisibility(GONE);
            }

            // Policy type "1" hides the whole price block; all other types show it.
            if ("1".equals(data.getPolicyType())) {
                layoutPriceAndPromotion.setVisibility(GONE);
            } else {
                layoutPriceAndPromotion.setVisibility(VISIBLE);
                if (data.getPushMoney14() != null) {
                    // The %s format uses the value's toString, so no number formatting is applied.
                    tvProductAdValue.setText(String.format("%s", data.getPushMoney14()));
                    tvProductAdValue.setVisibility(VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the space of the value in the layout when
                    // there is no amount.
                    tvProductAdValue.setVisibility(INVISIBLE);
                }
            }
        }
    }

}
