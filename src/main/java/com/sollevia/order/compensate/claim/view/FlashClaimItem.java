/*
 * List row for a flash-compensation product that shows its company, product name and amount limit.
 * It works the same way as the assist-claim row: it binds views on inflation, casts the data when
 * attached, and gives the last row a bottom margin.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.bxs.model.claim.BXFlashCompensationProduct;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;

public class FlashClaimItem extends ListItem {

    @BindView(R.id.tv_flash_claim_product) TextView tvProduct;
    @BindView(R.id.tv_flash_claim_company) TextView tvCompany;
    @BindView(R.id.tv_flash_claim_limit) TextView tvLimit;

    public FlashClaimItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException here.
        bindProduct((BXFlashCompensationProduct) data);
    }

    protected void bindProduct(BXFlashCompensationProduct product){
        // A null product keeps the old texts, but the margin below is still updated.
        if(product != null){
            tvCompany.setText(product.getCompanyName());
            tvProduct.setText(product.getProductName());
            tvLimit.setText(product.getAmountMoney());
        }

        // Assumes the row's layout params are RecyclerView.LayoutParams, which holds only inside a
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
        if(getIsLast()){
            // The last row gets a 21dp bottom gap, converted to pixels. Other rows are set back to
            // 0, because a recycled row may keep the gap otherwise.
            layoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(21));
        }else{
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }
}
