/*
 * List row for one claim half-popup item that shows its content text and an optional tag. It binds
 * its views on inflation. On each attach, it casts the data and updates the text and the tag's
 * visibility.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimHalfPopupItem;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;

public class ClaimApplyItem extends ListItem {

    @BindView(R.id.tv_claim_apply_content) TextView tvContent;
    @BindView(R.id.tv_claim_apply_tag) TextView tvTag;

    public ClaimApplyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((BXClaimHalfPopupItem) data);
    }

    protected void bindItem(BXClaimHalfPopupItem item){
        // A null item leaves whatever the recycled row showed before.
        if(item != null){
            tvContent.setText(item.getContent());
            // An empty or null tag hides the tag view, which takes up no space when GONE.
            // Otherwise the text is set and the view is shown again, in case an earlier bind hid
            // it.
            if(TextUtils.isEmpty(item.getTag())) {
                tvTag.setVisibility(GONE);
            }else{
                tvTag.setText(item.getTag());
                tvTag.setVisibility(VISIBLE);
            }
        }
    }
}
