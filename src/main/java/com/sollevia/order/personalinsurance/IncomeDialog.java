/*
 * Bottom sheet that lists name–value rows. The base dialog inflates order_dialog_income as its
 * body and calls onContentInflated, which sets up a vertical RecyclerView and loads the rows
 * passed earlier to bindData.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.List;

public class IncomeDialog extends BaseBottomSheetDialog {

    private List<BXNameValue> dataList;
    private HeaderFooterAdapter<BXNameValue> adapter;

    public IncomeDialog(Context context, String title) {
        super(context, title);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.order_dialog_income;
    }

    @Override
    protected void onContentInflated(View content) {
        RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HeaderFooterAdapter<>(getContext(), R.layout.order_item_income);
        recyclerView.setAdapter(adapter);
        // dataList is read here during onCreate, so bindData must be called before the dialog is
        // first shown; later calls do not reach the adapter.
        adapter.addAllAndNotifyChanged(dataList, true);

    }

    /**
     * Returns this for chaining, as in new IncomeDialog(context, title).bindData(rows).show().
     */
    public IncomeDialog bindData(List<BXNameValue> data) {
        this.dataList = data;
        return this;
    }
}
