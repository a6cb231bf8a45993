/*
 * Renders one CheckablePolicyOrder as a list row. onFinishInflate binds the child views, and
 * onAttachData casts the data and hands it to bindData, which fills texts, tags, the checkbox and
 * the bottom buttons. bindData reads canChecked, locked, paperMode and searchWord as they are at
 * that moment, so the setters must run before data is attached. User actions leave the row as
 * messages from obtainBuilder: 123 after a selection change, 789, 456 and 999 with the order for
 * share, view policy and email, and 1111 with the order for the single-mode button.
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
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.List;

import net.evveria.base.annotation.SingleClick;
import net.evveria.base.search.SearchTextHighlighter;
import net.evveria.base.utils.ViewUtils;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.model.CheckablePolicyOrder;
import net.evveria.wybxs.invoice.model.InvoiceConstants;

/**
 * <p>申请发票保单列表项</p>
 */
public class ApplyPolicyItem extends ListItem {
    /**
     * Kept for building the second-line TextViews and for the image loader.
     */
    private Context context;

    /**
     * Defaults to 0, which equals MODE_NONE, so a row without setPaperMode shows the three action
     * buttons.
     */
    protected int paperMode;
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R.id.btn_share)
    BxsCommonButton btnShare;
    @BindView(R.id.btn_see_policy)
    BxsCommonButton btnSeePolicy;
    @BindView(R.id.btn_send_to_email)
    BxsCommonButton btnSendToEmail;
    @BindView(R.id.rl_bottom_button)
    LinearLayout rlBottomButton;
    @BindView(R.id.formal_policy_label)
    WyTag formalPolicyLabel;

    @BindView(R.id.platform_print_label)
    WyTag platformPrintLabel;

    /**
     * Highlighted in the title and in second lines that contain it; when it is null or empty, no
     * highlighting is done.
     */
    private String searchWord;
    /**
     * When true, the checkbox is shown and the MODE_NONE action buttons are disabled.
     */
    private boolean canChecked;
    /**
     * When true, the checkbox is disabled with a grey drawable, and tapping the row no longer
     * toggles it.
     */
    private boolean locked;

    public ApplyPolicyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void fillSecondLines(LinearLayout container, List<String> secondLines) {
        // Cleared first because bindData runs again each time data is attached, and old lines
        // would otherwise remain.
        container.removeAllViews();
        if (secondLines != null && secondLines.size() != 0) {

            // Finds the last non-empty entry so that the bottom margin goes only between visible
            // lines. For ["a","b",""], lastVisible ends at 1, so "a" gets the margin and "b" does
            // not; if every entry is empty it reaches -1 and no views are added.
            int lastVisible = secondLines.size() - 1;
            while (lastVisible >= 0 && TextUtils.isEmpty(secondLines.get(lastVisible))) {
                lastVisible--;
            }

            for (int i = 0; i < secondLines.size(); i++) {
                String secondLine = secondLines.get(i);

                // Empty entries get no view and do not count as visible.
                if (TextUtils.isEmpty(secondLine)) continue;
                TextView tvSecLine = new TextView(context);
                tvSecLine.setMaxLines(1);
                tvSecLine.setEllipsize(TextUtils.TruncateAt.END);
                tvSecLine.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                tvSecLine.setTextSize(13.0f);
                CharSequence secondLineText = secondLine;
                // Only lines that actually contain the search word are passed to the highlighter;
                // the others are shown as plain text.
                if (!TextUtils.isEmpty(searchWord) && secondLine.contains(searchWord)) {
                    secondLineText = SearchTextHighlighter.getSearchStr(context, secondLine, searchWord);
                }
                tvSecLine.setText(secondLineText);

                // 设置下边距
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The last visible line gets no bottom margin, so the list ends flush with the
                // container.
                if (i < lastVisible) {
                    params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                }
                tvSecLine.setLayoutParams(params);
                container.addView(tvSecLine);
            }

        } else {
            // A null or empty list leaves the container with no lines.
            container.removeAllViews();
        }
    }


    /**
     * <p>批量申请</p>
     */
    private void onCheckBoxClick(CheckablePolicyOrder checkablePolicyOrder, View view) {
        // By the time the click listener runs, the CheckBox has already toggled itself, so its new
        // state is copied into the model. When locked, the box is disabled by bindData and
        // receives no clicks.
        if (canChecked) {
            checkablePolicyOrder.setChecked(cbSelect.isChecked());
            obtainBuilder(123).sendToTarget();
        }
    }

    /**
     * <p>批量申请</p>
     */
    private void onRootClick(CheckablePolicyOrder checkablePolicyOrder, View view) {
        // Unlike the checkbox, a row tap has to toggle the box itself before mirroring the state
        // into the model.
        if (canChecked && !locked) {
            cbSelect.setChecked(!cbSelect.isChecked());
            checkablePolicyOrder.setChecked(cbSelect.isChecked());
            // Message 123 carries no payload; the receiver must read the checked flags from the
            // models.
            obtainBuilder(123).sendToTarget();
        }
    }

    protected void bindData(CheckablePolicyOrder checkablePolicyOrder) {

        BXInsurePolicyOrder policyOrder = checkablePolicyOrder.getBxInsurePolicyOrder();

        String time = policyOrder.getTime();
        policyOrder.getIsMemberCount();
        String amount = policyOrder.getAmount();
        policyOrder.getSendEmailUrl();
        String pic = policyOrder.getPic();
        String title = policyOrder.getFirstLine();
        List<String> secondLine = policyOrder.getSecondLine();
        String statusBottomTxt = policyOrder.getStatus();
        String statusBottomTxtColor = policyOrder.getStatusColor();
        policyOrder.getUuid();
        String platformPrintLabel = policyOrder.getPlatformPrintLabel();
        String formalPolicyLabel = policyOrder.getFormalPolicyLabel();

        // Locked rows keep their checkbox visible but unclickable and draw it with the disabled
        // shape.
        cbSelect.setEnabled(!locked);
        cbSelect.setButtonDrawable(locked ? R.drawable.shape_checkbox_disable : R.drawable.shape_checkbox_big);
        // The first row hides its top divider.
        if (this.getIsFirst()) {
            lineDivider.setVisibility(View.GONE);
        } else {
            lineDivider.setVisibility(View.VISIBLE);
        }

        // The title is highlighted with the primary colour wherever it matches searchWord.
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(title, searchWord, ResourcesCompat.getColor(getResources(),
                R.color.bxs_color_primary, null)));


        // 副标题列表
        fillSecondLines(llContentContainer, secondLine);
        tvPayStatus.setText(TextUtils.isEmpty(statusBottomTxt) ? "" : statusBottomTxt);
        // Color.parseColor throws on a malformed or null colour string; either case falls back to
        // the dark primary text colour.
        try {
            tvPayStatus.setTextColor(Color.parseColor(statusBottomTxtColor));
        } catch (Exception e) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }

        tvTime.setText(TextUtils.isEmpty(time) ? "" : time);
        ImageLoader2.getInstance().display(context, pic, imvCompanyLogo, WYImageOptions.OPTION_SKU);

        tvTotalPromotionMoney.setText(TextUtils.isEmpty(amount) ? "" : amount);

        // The check state is set from the model on every bind, so a reused row never keeps the
        // previous order's state.
        cbSelect.setVisibility(canChecked ? View.VISIBLE : View.GONE);
        cbSelect.setChecked(checkablePolicyOrder.isChecked());
        // Both listeners are reassigned on each bind so that they capture the current model rather
        // than an earlier one.
        setOnClickListener(view -> onRootClick(checkablePolicyOrder, view));
        cbSelect.setOnClickListener(view -> onCheckBoxClick(checkablePolicyOrder, view));

        // 正式保单标签
        this.formalPolicyLabel.setTagText(formalPolicyLabel);
        // Each tag is hidden when its text is empty or null.
        this.formalPolicyLabel.setVisibility(TextUtils.isEmpty(formalPolicyLabel) ? View.GONE : View.VISIBLE);

        // 平台代打标签
        this.platformPrintLabel.setTagText(platformPrintLabel);
        this.platformPrintLabel.setVisibility(TextUtils.isEmpty(platformPrintLabel) ? View.GONE : View.VISIBLE);


        // The comparison unboxes the Integer constant, so paperMode is matched by its value.
        if (paperMode == InvoiceConstants.MODE_NONE) {
            rlBottomButton.setVisibility(VISIBLE);

            // 设置禁止点击
            btnSeePolicy.setEnabled(!canChecked);
            btnSendToEmail.setEnabled(!canChecked);
            btnShare.setEnabled(!canChecked);

            btnShare.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // Share sends 789 with the order, view policy sends 456 and email sends 999;
                    // @SingleClick is applied to each handler.
                    obtainBuilder(789, policyOrder).sendToTarget();
                }
            });
            btnSeePolicy.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    obtainBuilder(456, policyOrder).sendToTarget();
                }
            });
            btnSendToEmail.setOnClickListener(canChecked ? null : new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    obtainBuilder(999, policyOrder).sendToTarget();
                }
            });

            // Applied after setOnClickListener, because setting a non-null listener makes a view
            // clickable; this order leaves clickable and focusable equal to !canChecked.
            btnSeePolicy.setClickable(!canChecked);
            btnSendToEmail.setClickable(!canChecked);
            btnShare.setClickable(!canChecked);
            btnSeePolicy.setFocusable(!canChecked);
            btnSendToEmail.setFocusable(!canChecked);
            btnShare.setFocusable(!canChecked);
        } else if (paperMode == InvoiceConstants.MODE_SINGLE) {
            rlBottomButton.setVisibility(VISIBLE);
            btnShare.setVisibility(GONE);
            btnSeePolicy.setVisibility(GONE);
            btnSendToEmail.setVisibility(VISIBLE);
            btnSendToEmail.setText("\u7533\u8bf7\u4fdd\u5355");
            btnSendToEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    obtainBuilder(1111, policyOrder).sendToTarget();
                }
            });
        } else {
            // MODE_MULTIPLE and any other value hide the whole button bar.
            rlBottomButton.setVisibility(GONE);
        }

    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any type other than CheckablePolicyOrder throws ClassCastException here.
        bindData((CheckablePolicyOrder) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs once the children have been inflated; bindData before this point would find
        // the view fields still null.
        ButterKnife.bind(this);
    }

    /**
     * Like the other setters, this only stores the value, and it takes effect at the next
     * bindData.
     */
    public void setCanChecked(boolean canChecked) {
        this.canChecked = canChecked;
    }

    public void setIsLock(boolean lock) {
        this.locked = lock;
    }

    public void setPaperMode(int paperMode) {
        this.paperMode = paperMode;
    }

    public void setSearchWord(String word) {
        this.searchWord = word;
    }
}
