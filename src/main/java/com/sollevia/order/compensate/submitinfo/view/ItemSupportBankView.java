/*
 * Shows one supported bank as a logo-and-name row. ButterKnife fills the two views after
 * inflation, and bindData fills them from the bank info.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimBankInfoDto;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.R;

public class ItemSupportBankView extends ListItem {
    @BindView(R.id.iv_support_bank_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_support_bank_name)
    TextView tvBankName;

    public ItemSupportBankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast means only BXClaimBankInfoDto data can be attached to this row.
        bindData((BXClaimBankInfoDto) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(BXClaimBankInfoDto bankInfo) {
        // A null bank info returns early, leaving the name and logo from any earlier bind
        // unchanged.
        if (null == bankInfo) return;

        tvBankName.setText(bankInfo.getBankName());
        ImageLoader2.getInstance().display(getContext(), bankInfo.getBankLogoUrl(), ivIcon);
    }
}
