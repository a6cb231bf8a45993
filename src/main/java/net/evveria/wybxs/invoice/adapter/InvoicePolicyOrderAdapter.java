/*
 * Adapter for lists of policy orders that can be invoiced or were invoiced before, adding two
 * per-row settings on top of the base header/footer adapter's binding. A history row receives the
 * current search word. A personal-invoice row is locked as checked when its order uuid equals the
 * uuid given at construction.
 */
package net.evveria.wybxs.invoice.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import net.evveria.wybxs.invoice.view.HistoryInvoiceItem;
import net.evveria.wybxs.invoice.view.PersonInvoiceItem;

/**
 * @Description: 发票可开具保单查询/历史开票保单查询 Adapter
 */

public class InvoicePolicyOrderAdapter extends HeaderFooterAdapter<BXInsurePolicyOrder> {

    private String searchWord;

    // 个险开票选中项uuid
    private String selectedUuid;

    public InvoicePolicyOrderAdapter(Context context, int itemViewType) {
        super(context, itemViewType);
    }

    public InvoicePolicyOrderAdapter(Context context, int itemViewType, Handler handler) {
        super(context, itemViewType, handler);
    }

    public InvoicePolicyOrderAdapter(Context context, int itemViewType, String uuid, Handler handler) {
        super(context, itemViewType, handler);
        selectedUuid = uuid;
    }

    /**
     * Each row type is checked on its own before the base binding runs; a row of neither kind is
     * bound unchanged. The lock is false whenever no uuid was given.
     */
    @SuppressWarnings("all")
    @Override
    protected void bindData(ListItem<BXInsurePolicyOrder> listItem, BXInsurePolicyOrder item) {
        // 开票历史搜索
        if (listItem instanceof HistoryInvoiceItem) {
            ((HistoryInvoiceItem) listItem).setSearchWord(searchWord);
        }
        // 个险开票
        if (listItem instanceof PersonInvoiceItem) {
            ((PersonInvoiceItem) listItem).setIsLockCheck(!TextUtils.isEmpty(selectedUuid) && selectedUuid.equals(item.getUuid()));
        }
        super.bindData(listItem, item);
    }

    public void addAllAndNotifyChanged(List<BXInsurePolicyOrder> newData, boolean append, String searchWord) {
        // The word is stored before the base call so that rows rebound by the resulting
        // notification see the new search word.
        this.searchWord = searchWord;
        super.addAllAndNotifyChanged(newData, append);
    }
}
