/*
 * Shows one bank, with its logo and name, as a row in a list, and draws a divider below every row
 * except the last. ButterKnife fills the view fields once the row is inflated from XML, and
 * onAttachData then passes each data object to bindBankInfo.
 */
package net.evveria.wybxs.setting.bankcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class SelectBankListItem extends ListItem {
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(2131428045)
    TextView tvBankName;

    public SelectBankListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here needs the child views to exist, and they exist only after inflation has
        // finished.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a BXBankInfo, and any other type fails the cast; a null value passes
        // the cast and is ignored by bindBankInfo.
        bindBankInfo((BXBankInfo) o);

    }

    protected void bindBankInfo(BXBankInfo bankInfo) {
        if (bankInfo == null) {
            return;
        }

        String bankIcon = bankInfo.getBankLogo();
        String bankName = bankInfo.getBankName();
        ImageLoader2.getInstance().display(this.getContext(), bankIcon, ivBankIcon, WYImageOptions.OPTION_SKU);
        tvBankName.setText(bankName);
        // getIsLast decides whether the divider shows, so the final row ends without a line.
        lineDivider.setVisibility(getIsLast() ? GONE : VISIBLE);
    }
}
