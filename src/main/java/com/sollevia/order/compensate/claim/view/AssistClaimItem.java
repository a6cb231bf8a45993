/*
 * List row that shows an assist-claim product's company and product name. Views are bound by
 * ButterKnife when inflation finishes. On each attach, the row sets its text and a bottom margin
 * that depends on whether it is the last item.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.bxs.model.claim.BXAssistClaimProduct;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;

public class AssistClaimItem extends ListItem {

    @BindView(R.id.tv_assist_claim_product) TextView tvProduct;
    @BindView(R.id.tv_assist_claim_company) TextView tvCompany;

    public AssistClaimItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must wait until inflation is done, because the child views only exist then.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXAssistClaimProduct, or the cast throws ClassCastException.
        bindProduct((BXAssistClaimProduct) data);
    }

    protected void bindProduct(BXAssistClaimProduct product){
        if(product != null){
            tvCompany.setText(product.getCompanyName());
            tvProduct.setText(product.getProductName());
        }

        // The margin step runs even when product is null. The cast assumes the row sits directly
        // in a RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
        if(getIsLast()){
            // The last row gets a 21dp bottom gap. Other rows are reset to 0, since a recycled
            // view may still carry the gap from an earlier last position.
            layoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(21));
        }else{
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }
}
