/*
 * List row for a single claim record. It shows the time, status and status color, company logo,
 * product name and tag, a list of detail lines, a reject reason or address, and a row of action
 * buttons. bindInfo fills everything. showDetails and createDetailView rebuild the detail lines,
 * and showActions builds the buttons in reverse order. A button click either opens
 * ClaimDialogActivity or goes to OrderButtonHelper, and then records a click event under pageName,
 * which the host sets through setPageName.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimInfo;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.order.OrderButtonHelper;
import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.imageloader.ImageLoader2;

public class ClaimInfoItem extends ListItem {

    @BindView(R.id.tv_claim_time) TextView tvClaimTime;
    @BindView(R.id.tv_claim_status) TextView tvClaimStatus;
    @BindView(R.id.iv_claim_logo) ImageView ivClaimLogo;
    @BindView(R.id.tv_product_name) TextView tvProductName;
    @BindView(R.id.wt_product_tag) WyTag wtProductTag;
    @BindView(R.id.ll_claim_info) LinearLayout llClaimInfo;
    @BindView(R.id.tv_claim_msg) TextView tvClaimMsg;
    @BindView(R.id.ll_claim_action) LinearListView llClaimAction;

    /**
     * Page name for click tracking. It is null until setPageName is called.
     */
    private String pageName;

    public ClaimInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXClaimInfo) data);
    }

    protected void bindInfo(BXClaimInfo info){
        // A null info returns early and keeps the previous contents of the recycled row.
        if(info == null) return;

        tvClaimTime.setText(info.getCreateTimeStr());
        tvClaimStatus.setText(info.getStatusStr());

        // The color is applied only when present, so an empty value keeps the color from an
        // earlier bind. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        if (!TextUtils.isEmpty(info.getStatusColor())) {
            tvClaimStatus.setTextColor(Color.parseColor(info.getStatusColor()));
        }

        ImageLoader2.getInstance().display(getContext(), info.getInsuranceCompanyLogoUrl(), ivClaimLogo);
        tvProductName.setText(info.getProductName());
        // Both tag colors are reset to the primary color on every bind.
        wtProductTag.setStrokeColor(ResourcesCompat.getColor(getResources(), R.color.ins_color_primary, null));
        wtProductTag.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ins_color_primary, null));
        if(TextUtils.isEmpty(info.getTag())) {
            wtProductTag.setVisibility(GONE);
        }else{
            wtProductTag.setVisibility(VISIBLE);
            wtProductTag.setTagText(info.getTag());
        }

        showDetails(info.getDetailList());

        // 拒赔原因或者地址
        if(!TextUtils.isEmpty(info.getRejectReason())){
            tvClaimMsg.setVisibility(VISIBLE);
            tvClaimMsg.setText(info.getRejectReason());
        }else if(!TextUtils.isEmpty(info.getAddress())){
            tvClaimMsg.setVisibility(VISIBLE);
            tvClaimMsg.setText(info.getAddress());
        }else {
            tvClaimMsg.setVisibility(GONE);
        }
        showActions(info);
    }

    /**
     * 设置理赔详情信息
     */
    private void showDetails(List<String> list){
        // A null or empty list hides the whole detail block.
        if(list == null || list.size() == 0){
            llClaimInfo.setVisibility(GONE);
        }else{
            llClaimInfo.setVisibility(VISIBLE);
            // Old child views are cleared first, because the row is reused and addView would
            // otherwise keep adding lines.
            llClaimInfo.removeAllViews();
            for(int i = 0; i < list.size(); i++){
                String str = list.get(i);
                // Empty entries are skipped, but i still counts them. For ["", "A", "B"], "A" is
                // built at position 1 and so gets a top margin even though it is the first visible
                // line.
                if(TextUtils.isEmpty(str)) continue;
                llClaimInfo.addView(createDetailView(str, i));
            }
        }
    }

    /**
     * 设置操作按钮
     */
    private void showActions(final BXClaimInfo info){
        // Null or empty buttons hide the action bar.
        List<BXPolicyButton> buttons = info.getButtonList();
        if(buttons == null || buttons.isEmpty()){
            llClaimAction.setVisibility(GONE);
        }else{
            llClaimAction.setVisibility(VISIBLE);
            // 颠倒一下按钮顺序
            List<BXPolicyButton> list = new ArrayList<>();
            // The buttons are copied in reverse, so [A, B, C] is shown as C, B, A. The original
            // list from info is left unchanged.
            for(int i = buttons.size() - 1; i>=0; i--)
                list.add(buttons.get(i));

            final ItemAdapter<BXPolicyButton> adapter = new ItemAdapter<>(
                    getContext(), getEventHandler(), R.layout.order_list_item_order_policy_btn, list);
            llClaimAction.setAdapter(adapter);
            // The listener captures this adapter and this info, and is replaced on each bind.
            llClaimAction.setOnItemClickListener((parent, view, position, id) -> onActionClicked(adapter, info, parent, view, position, id));
        }
    }

    private void onActionClicked(ItemAdapter<BXPolicyButton> items, BXClaimInfo info, LinearListView parent, View view, int position, long id){
        // position indexes the reversed list held by the adapter, so it matches the button that is
        // shown.
        BXPolicyButton button = items.getAllList().get(position);
        Integer actionType = button.getActionType();
        // A button with no action type does nothing and logs no click event.
        if (actionType == null) {
            return;
        }

        // Falls back to the policy uuid when the claim uuid is empty. The result is used both for
        // the dialog and for tracking.
        String uuid = !TextUtils.isEmpty(info.getUuid()) ? info.getUuid() : info.getPolicyUuid();

        switch(actionType){
            // Types 7, 8 and 9 all open ClaimDialogActivity, passing the type, the uuid and the
            // product id. Every other type is handled by OrderButtonHelper.
            case 7:
            case 8:
            case 9:{
                Intent intent = new Intent(getContext(), ClaimDialogActivity.class);
                intent.putExtra("EXTRA_KEY_TYPE", actionType);
                intent.putExtra("EXTRA_KEY_UUID", uuid);
                intent.putExtra("EXTRA_KEY_PRODUCT_ID", info.getProductId());
                getContext().startActivity(intent);
            }
            break;
            default:
                OrderButtonHelper.clickBXPolicyButton(getContext(), button);
                break;
        }

        // 埋点
        Map<String, String> ext = new HashMap<>(1);
        ext.put("pid", uuid);
        EventTracker.getInstance().clickEvent(pageName, "btn", button.getBtnId(), 0, ext);
    }

    /**
     * 创建子view
     */
    private TextView createDetailView(String str, int position){
        // Builds one single-line detail TextView, cut off with an ellipsis at the end, in the
        // secondary text color and medium text size.
        TextView tv = new TextView(getContext());
        tv.setText(str);
        tv.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        // The size comes from getDimensionPixelSize, so the unit is pixels (COMPLEX_UNIT_PX), not
        // sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.bxs_text_size_medium_3));
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only position 0 gets no top margin. Every later line is spaced from the one above it.
        if(position != 0) p.setMargins(0, getResources().getDimensionPixelSize(
                R.dimen.bxs_spacing_text_to_text_small), 0, 0);
        tv.setLayoutParams(p);
        return tv;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
