/*
 * Renders one insurance policy as a list row and routes the row's taps to the matching action.
 * Attached data reaches bindPolicy through onAttachData, and bindPolicy rebinds every part of the
 * row: the time, the status and its icon, the logo, the highlighted title, extra text lines, the
 * colored notes, the income line and the action buttons. The caller sets searchWord, showPrivacy,
 * showBtn and selectable first, and they take effect only at the next bind. onFinishInflate must
 * bind the view fields before any bind runs. Button taps go to the claim dialog, to event-handler
 * messages or to OrderButtonHelper, and extra buttons sit in a lazily built popup.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.order.OrderButtonHelper;
import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.order.personalinsurance.item.SearchablePolicyItem;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.popup.ActionPopup;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.search.SearchTextHighlighter;
import net.evveria.base.utils.ViewUtils;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.base.widget.iconfont.IconFont;

public class PersonalInsuranceOrderItem extends ListItem implements SearchablePolicyItem {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    @BindView(R.id.imv_order_status)
    ImageView imvOrderStatus;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;

    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;

    @BindView(R.id.tv_item_order_tag)
    TextView tvItemOrderTag;
    @BindView(R.id.tv_black_info)
    TextView tvBlackInfo;
    @BindView(R.id.tv_red_info)
    TextView tvRedInfo;
    @BindView(R.id.tv_promotion_money)
    protected TextView tvPromotionMoney;
    @BindView(R.id.if_more_detail)
    IconFont ifMoreDetail;
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R.id.tv_more_btn)
    TextView tvMoreBtn;
    @BindView(R.id.ll_btn_container)
    protected LinearLayout llBtnContainer;
    @BindView(R.id.lv_policy_btn_list)
    LinearListView lvPolicyBtnList;
    @BindView(R.id.cb_select)
    CheckBox cbSelected;

    /**
     * Kept from the constructor and used to build TextViews, adapters and image requests during
     * binds.
     */
    private Context context;
    /**
     * When non-empty, matches of this word are highlighted in the title and in the extra text
     * lines.
     */
    private String searchWord;
    /**
     * Gates the income text and its detail icon; when false both stay hidden even if income data
     * exists.
     */
    private boolean showPrivacy;
    /**
     * Defaults to true, so buttons are shown unless a caller turns them off before binding.
     */
    private boolean showBtn = true;
    /**
     * Controls only whether the checkbox is visible; the checked state itself comes from the
     * policy.
     */
    private boolean selectable;
    /**
     * Built lazily by createPopup and cleared in onDetachedFromWindow and on each bind, so the
     * same popup is reused only while the same policy stays bound.
     */
    private ActionPopup popupMenu;

    /**
     * Returns a width in dp, not px: 102 if any button name is longer than five characters, else
     * 76. For example, names "Renew" (5) and "Download PDF" (12) give 102. Null names are ignored,
     * and an empty list gives 76.
     */
    private float computePopupWidth(List<BXPolicyButton> list) {
        boolean is3TextLine = false;
        for (BXPolicyButton button : list) {
            String text = button.getBtnName();
            if (text != null && text.length() > 5) {
                is3TextLine = true;
                break;
            }
        }
        return is3TextLine ? 102 : 76;
    }

    /**
     * A cached popup is returned as is, so list shapes the popup only on the first call after
     * attach or bind. Height is 30dp per item: for example, 4 items give 120dp, converted to px. The same
     * height is also the minimum top and bottom margin.
     */
    private ActionPopup createPopup(Context context, final List<BXPolicyButton> list) {
        if (popupMenu == null) {
            int count = list.size();
            int margin = SizeUtils.dp2px(30);
            int popupHeight = count * margin;
            // Uses the overflow item layout and routes item events through the same event handler
            // as the row.
            ItemAdapter adapter = new ItemAdapter<>(context, getEventHandler(),
                    R.layout.order_list_item_order_policy_more_btn, list);
            popupMenu = new ActionPopup(context, 2, 2, adapter);
            popupMenu.setAnimStyle(3);
            popupMenu.setShowMask(false);
            popupMenu.setPopupTopBottomMinMargin(popupHeight);
            // The click lambda captures list, so later popup clicks index into the list the popup
            // was built from.
            popupMenu.create(SizeUtils.dp2px(computePopupWidth(list)), popupHeight, (parent, view, position, id) -> onPopupItemClick(list, parent, view, position, id));
        }
        return popupMenu;
    }

    public PersonalInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Any data that is not a BXInsurePolicy fails here with a ClassCastException.
     */
    @Override
    protected void onAttachData(Object data) {
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the popup forces createPopup to rebuild it the next time the more button is
        // tapped.
        popupMenu = null;
    }

    /**
     * Accepted for callers but has no effect on the row.
     */
    public void setShowDivider(boolean showDivider) {
        // no op
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields; bindPolicy dereferences them without null checks, so this
        // must run before any data is attached.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String key) {
        // Takes effect on the next bind, not on text already shown.
        searchWord = key;
    }

    public void setShowSelected(boolean flag) {
        this.selectable = flag;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    @Override
    public void setShowPrivacy(boolean flag) {
        this.showPrivacy = flag;
    }

    /**
     * Maps seal status 100, 200, 300 and 500 to their drawables and shows the icon. A null status
     * becomes 0 and, like any other value, hides the icon.
     */
    private void setStatusIcon(ImageView imageView, Integer status) {
        if (imageView == null) {
            return;
        }
        if (status == null) {
            status = 0;
        }
        int resId;
        switch (status) {
            case 100:
                imageView.setVisibility(VISIBLE);
                resId = R.drawable.order_insurance_ready_validate;
                imageView.setImageResource(resId);
                break;
            case 200:
                imageView.setVisibility(VISIBLE);
                resId = R.drawable.order_insurance_validate;
                imageView.setImageResource(resId);
                break;
            case 300:
                imageView.setVisibility(VISIBLE);
                resId = R.drawable.order_insurance_invalidate;
                imageView.setImageResource(resId);
                break;
            case 500:
                imageView.setVisibility(VISIBLE);
                resId = R.drawable.order_insurance_stop;
                imageView.setImageResource(resId);
                break;
            default:
                imageView.setVisibility(GONE);
                break;
        }
    }

    /**
     * The container is always cleared and rebuilt only when lines is non-empty. A null or empty
     * list leaves it empty. Empty strings are skipped, so the view count can be lower
     * than lines.size().
     */
    private void fillTextLines(LinearLayout container, List<String> lines) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        if (lines != null && lines.size() > 0) {
            int size = lines.size();
            for (int i = 0; i < size; i++) {
                String text = lines.get(i);
                CharSequence content = text;
                if (!TextUtils.isEmpty(content)) {
                    // Each non-empty line gets a fresh single-line TextView of 13sp with an end
                    // ellipsis.
                    TextView tv = new TextView(context);
                    tv.setMaxLines(1);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
                    tv.setTextSize(13);
                    // String.contains is case-sensitive, so only exact-case matches of the search
                    // word are highlighted.
                    if (!TextUtils.isEmpty(searchWord) && text.contains(searchWord)) {
                        content = SearchTextHighlighter.getSearchStr(context, text, searchWord);
                    }
                    tv.setText(content);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i < size) {
                        layoutParams.setMargins(0, SizeUtils.dp2px(6), 0, 0);
                    }
                    tv.setLayoutParams(layoutParams);
                    container.addView(tv);
                }
            }
        }
    }

    /**
     * Sends a message with code 69905 through the event handler and stores the new state on the
     * policy, which bindPolicy reads back through getSelected on later binds.
     */
    private void onSelectChanged(BXInsurePolicy policy, CompoundButton buttonView, boolean isChecked) {
        obtainBuilder(69905).sendToTarget();
        policy.setSelected(isChecked);
    }

    /**
     * Logs the click with the policy uuid, or with an empty string when it is null, then opens
     * IncomeDialog with the income label and its detail rows.
     */
    private void onIncomeDetailClick(BXInsurePolicy policy, String incomeStr, List detailList, View v) {
        String uuid = policy.getUuid() == null ? "" : policy.getUuid();
        EventTracker.getInstance().clickEvent("PersonalInsuranceOrderItem", "sr", uuid);
        IncomeDialog dialog = new IncomeDialog(getContext(), incomeStr);
        dialog.bindData(detailList).show();
    }

    /**
     * position indexes the adapter's full list, which holds the reversed inline buttons built in
     * bindPolicy.
     */
    private void onPolicyButtonItemClick(ItemAdapter adapter, BXInsurePolicy policy, LinearListView parent, View view, int position, long id) {
        BXPolicyButton btn = (BXPolicyButton) adapter.getAllList().get(position);
        // action types 6 to 9 are claim related and open the claim dialog
        if (btn.getActionType() == 6
                || btn.getActionType() == 7
                || btn.getActionType() == 8
                || btn.getActionType() == 9) {
            Intent intent = new Intent(getContext(), ClaimDialogActivity.class);
            intent.putExtra("EXTRA_KEY_TYPE", btn.getActionType());
            intent.putExtra("EXTRA_KEY_UUID", policy.getUuid());
            intent.putExtra("EXTRA_KEY_PRODUCT_ID", policy.getProductId());
            getContext().startActivity(intent);
        } else if (btn.getActionType() == 10) {
            // Action type 10 sends message 139810 with this row's list position as arg1.
            obtainBuilder(139810).arg1(getPosition()).sendToTarget();
        } else {
            OrderButtonHelper.clickBXPolicyButton(getContext(), btn);
        }
        // Runs after every branch, reporting the click with the adapter's parent id, which
        // bindPolicy sets to the policy uuid.
        OrderButtonHelper.insurePolicyButtonClicked(getContext(), adapter.getParentId(), btn.getBtnId());
    }

    private void onMoreBtnClick(List moreList, View v) {
        // The popup is anchored to the tapped more button.
        createPopup(getContext(), moreList).show(v);
    }

    private void onPopupItemClick(List moreList, AdapterView parent, View view, int position, long id) {
        // position indexes the overflow list captured when the popup was built.
        BXPolicyButton btn = (BXPolicyButton) moreList.get(position);
        OrderButtonHelper.clickBXPolicyButton(getContext(), btn);
        // The click is reported only when the row currently holds data, and it uses that data's
        // uuid.
        BXInsurePolicy policy = (BXInsurePolicy) getData();
        if (policy != null) {
            OrderButtonHelper.insurePolicyButtonClicked(getContext(), policy.getUuid(), btn.getBtnId());
        }
        popupMenu.dismiss();
    }

    /**
     * Each note is shown only when its text is non-empty; a null or empty string hides that view.
     */
    private void bindColorInfo(BXInsurePolicy policy) {
        if (policy == null) {
            return;
        }

        String black = policy.getBlackColorText();
        String red = policy.getRedColorText();
        boolean blackEmpty = TextUtils.isEmpty(black);
        boolean redEmpty = TextUtils.isEmpty(red);

        if (!blackEmpty) {
            tvBlackInfo.setText(black);
            tvBlackInfo.setVisibility(VISIBLE);
        } else {
            tvBlackInfo.setVisibility(GONE);
        }
        if (!redEmpty) {
            tvRedInfo.setText(red);
            tvRedInfo.setVisibility(VISIBLE);
        } else {
            tvRedInfo.setVisibility(GONE);
        }
    }

    protected void bindPolicy(final BXInsurePolicy policy) {
        cbSelected.setVisibility(selectable ? VISIBLE : GONE);
        // Clearing the listener first stops setChecked from firing the previous policy's listener,
        // which would send 69905 and change the old policy's selection.
        cbSelected.setOnCheckedChangeListener(null);
        cbSelected.setChecked(policy.getSelected());
        cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectChanged(policy, buttonView, isChecked));

        // 保单基础数据
        String policyTime = policy.getPolicyTime();
        // Status code, seal status and first line may be null; the code below guards each before
        // use.
        Integer policyStatusCode = policy.getStatusCode();
        String policyStatus = policy.getPolicyStatus();
        Integer sealStatus = policy.getSealStatus();
        String companyLogo = policy.getCompanyLogo();
        String firstLineOfProductTips = policy.getFirstLine();
        List<String> otherLineOfProductTips = policy.getSecLineList();
        String moneyStr = policy.getPushMoney14();
        String policyBaoF = policy.getPolicyBaoF();

        String orderTagStr = policy.getNameTag();
        tvItemOrderTag.setText(orderTagStr);
        tvItemOrderTag.setVisibility(TextUtils.isEmpty(orderTagStr) ? GONE : VISIBLE);

        tvTime.setText(TextUtils.isEmpty(policyTime) ? "" : policyTime);

        // Codes 55 and 300 use the order status color; any other code, or null, uses the primary
        // text color.
        if (policyStatusCode != null && (policyStatusCode == 55 ||
                policyStatusCode == 300)) {
            tvPayStatus.setTextColor(getResources().getColor(R.color.order_status_color));
        } else {
            tvPayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
        }
        tvPayStatus.setText(TextUtils.isEmpty(policyStatus) ? "" : policyStatus);

        setStatusIcon(imvOrderStatus, sealStatus);

        ImageLoader2.getInstance().display(context, companyLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);

        // The title is highlighted with the primary color for the current search word.
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(firstLineOfProductTips, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));

        fillTextLines(llContentContainer, otherLineOfProductTips);

        bindColorInfo(policy);

        //保单收入
        String income = policy.getIncomeStr();
        StringBuilder sb = new StringBuilder();
        // The label and amount are joined with a full-width colon. For example, "Commission" and
        // "12.50" give "Commission：12.50". An empty label leaves just the amount, and both empty
        // give an empty string, which hides the income views below.
        if (!TextUtils.isEmpty(income)) {
            sb.append(income).append("：");
        }
        sb.append(TextUtils.isEmpty(moneyStr) ? "" : moneyStr);
        moneyStr = sb.toString();

        if (!TextUtils.isEmpty(moneyStr)) {
            // The text is set even when it is hidden, so changing showPrivacy needs only a rebind.
            tvPromotionMoney.setVisibility(showPrivacy ? VISIBLE : GONE);
            tvPromotionMoney.setText(moneyStr);

            List incomeDetail = policy.getIncomeDetail();
            // The detail icon and the click that opens the dialog exist only when the policy has
            // income detail rows.
            if (incomeDetail != null && !incomeDetail.isEmpty()) {
                ifMoreDetail.setVisibility(showPrivacy ? VISIBLE : GONE);
                tvPromotionMoney.setOnClickListener(v -> onIncomeDetailClick(policy, income, incomeDetail, v));
            } else {
                ifMoreDetail.setVisibility(GONE);
                tvPromotionMoney.setOnClickListener(null);
            }

        } else {
            tvPromotionMoney.setVisibility(GONE);
            ifMoreDetail.setVisibility(GONE);
        }
        tvTotalPromotionMoney.setText(TextUtils.isEmpty(policyBaoF) ? "" : policyBaoF);

        List<BXPolicyButton> btnList = policy.getPolicyButtonList();
        if (btnList != null && !btnList.isEmpty()) {
            // With showBtn false the container is hidden, but the adapter and more button are
            // still bound below.
            if (showBtn) {
                llBtnContainer.setVisibility(VISIBLE);
            } else {
                llBtnContainer.setVisibility(GONE);
            }
            // Part 0 is used as the inline buttons, and a second part, when present, becomes the
            // overflow list.
            List<List<BXPolicyButton>> divideLists = OrderButtonHelper.splitTwoPartList(btnList, 3);
            List<BXPolicyButton> firstList = divideLists.get(0);
            List<BXPolicyButton> orderedList = new ArrayList<>();
            // Inline buttons are shown in reverse. For example, [A, B, C] is displayed as C, B, A,
            // and click positions refer to that reversed order.
            for (int i = firstList.size() - 1; i >= 0; i--) {
                orderedList.add(firstList.get(i));
            }
            ItemAdapter adapter = new ItemAdapter<>(context, getEventHandler(),
                    R.layout.order_list_item_order_policy_btn, orderedList);
            // The parent id is the uuid that onPolicyButtonItemClick passes when it reports a
            // click.
            adapter.setParentId(policy.getUuid());
            lvPolicyBtnList.setAdapter(adapter);
            lvPolicyBtnList.setOnItemClickListener((parent, view, position, id) -> onPolicyButtonItemClick(adapter, policy, parent, view, position, id));

            // Cleared so the next popup is built from this policy's overflow list and not from a
            // previously bound policy's.
            popupMenu = null;
            if (divideLists.size() == 2) {
                List moreList = divideLists.get(1);
                tvMoreBtn.setVisibility(VISIBLE);
                tvMoreBtn.setOnClickListener(v -> onMoreBtnClick(moreList, v));
            } else {
                tvMoreBtn.setVisibility(GONE);
            }
        } else {
            // With no buttons the whole container is hidden; the more button and the list adapter
            // are left as they were.
            llBtnContainer.setVisibility(GONE);
        }
    }
}
