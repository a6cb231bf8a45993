/*
 * Base row for policy-expiry reminders: it fills a logo, a title and a list of detail lines from a
 * reminder, highlighting the current search word. Subclasses call bindRemind and then hide or
 * relabel the shared controls. The search word and the showPrivacy flag are read during binding,
 * so they must be set before data is attached to take effect. The menu click sends event 4096 with
 * the menu view and row position, and the main button sends event 8192.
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

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.List;

import net.evveria.base.utils.ViewUtils;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.R;

public class PolicyExpireBaseItem extends ListItem {

    @BindView(R.id.line_divider)
    View divider;

    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;

    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;

    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;

    @BindView(R.id.bottom_right_total)
    TextView tvOrderAmount;

    @BindView(R.id.right_top_btn)
    View menu;

    @BindView(R.id.bottom_left_total)
    TextView bonus;

    @BindView(R.id.bottom_right_btn)
    BxsCommonButton btn;

    @BindView(R.id.bottom_right_btn2)
    TextView btn2;

    @BindView(R.id.bottom_right_btn3)
    TextView btn3;

    @BindView(R.id.view_bottom_divider)
    View viewBottomDivider;

    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rlBottomLayout;

    @BindView(R.id.ll_black_info)
    LinearLayout llBlackInfo;

    @BindView(R.id.ll_red_info)
    LinearLayout llRedInfo;

    /**
     * The text to highlight in the title and detail lines. It is only read during bindRemind.
     */
    private String searchWord;
    /**
     * Read by subclasses during binding to decide whether bonus information may be shown. It
     * defaults to on.
     */
    protected boolean showPrivacy = true;
    /**
     * Kept to create detail TextViews and to pass to the image loader.
     */
    private Context context;

    public PolicyExpireBaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Hidden once after inflation and never shown again by this class.
        btn3.setVisibility(GONE);
    }

    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

    protected void bindRemind(BXPolicyExpireRemind remind) {
        // The listeners are set again on every bind.
        menu.setOnClickListener(this::onMenuClick);
        btn.setOnClickListener(this::onRenewClick);

        // The reminder rides on the menu view's tag, and that view is the payload of the menu
        // event, so the receiver can read the reminder from it.
        menu.setTag(remind);
        divider.setVisibility(getIsFirst() ? View.GONE : View.VISIBLE);
        String imgUrl = remind.getProductImage();
        String title = remind.getPolicyName();
        List<String> detailList = remind.getPolicyDetailList();

        ImageLoader2.getInstance().display(context, imgUrl, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(title, searchWord,
            ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        renderDetailList(llContentContainer, detailList);
    }

    private void renderDetailList(LinearLayout container, List<String> detailList) {
        // Old lines are cleared first so a reused row does not pile up detail lines from earlier
        // binds. A null or empty list leaves the container empty.
        llContentContainer.removeAllViews();
        if (detailList == null || detailList.isEmpty()) {
            return;
        }

        for (int i = 0; i < detailList.size(); i++) {
            String data = detailList.get(i);
            // Blank entries are skipped and create no view.
            if (TextUtils.isEmpty(data)) continue;

            TextView textView = new TextView(context);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            // The size uses the default TextView unit, which is scaled pixels.
            textView.setTextSize(13);
            textView.setText(ViewUtils.convertHighLightSpanned(data, searchWord,
                ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i < detailList.size() - 1) {
                layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
            }
            textView.setLayoutParams(layoutParams);
            container.addView(textView);
        }

    }

    private void onMenuClick(View v) {
        obtainBuilder(4096, v).arg1(getPosition()).sendToTarget();
    }

    /**
     * Unlike the menu event, this one carries no position or view.
     */
    private void onRenewClick(View v) {
        obtainBuilder(8192).sendToTarget();
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }
}
