/*
 * Shows one supported bank in a list: its name as text and its logo loaded from the DTO's logo URL
 * through ImageLoader2. Views are bound in onFinishInflate, then onAttachData casts the item data
 * to BXClaimBankInfoDto and hands it to bindBankInfo.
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

/**
 * @Description 支持银行的view
 */
public class ItemDialogSupportBankView extends ListItem {
    @BindView(R.id.iv_support_bank_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_support_bank_name)
    TextView tvBankName;

    public ItemDialogSupportBankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onAttachData(Object data) {
        bindBankInfo((BXClaimBankInfoDto) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindBankInfo(BXClaimBankInfoDto model) {
        // A null model leaves the name and icon as they were.
        if (model != null) {
            tvBankName.setText(model.getBankName());
            ImageLoader2.getInstance().display(getContext(),model.getBankLogoUrl(),ivIcon);
        }
    }
}
