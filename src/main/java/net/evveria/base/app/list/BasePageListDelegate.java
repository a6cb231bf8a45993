/*
 * Page-number paging for BaseListDelegate over BXPageResult responses. currentPage starts at the
 * given first page, resets to it and advances by one after each response. The end is reached when
 * the result reports getIsEnd.
 */
package net.evveria.base.app.list;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.view.commonrecycler.adapter.BaseListAdapter;

import java.util.List;

import net.evveria.base.app.RpcCallManager;
import net.evveria.base.ui.empty.EmptyStateHandler;

public abstract class BasePageListDelegate<D> extends BaseListDelegate<D, BXPageResult> implements BaseListAdapter.OnItemClickListener, ListDelegate {
    protected int currentPage;
    private final int firstPage;

    protected BasePageListDelegate(Context context, RpcCallManager rpcManager, EmptyStateHandler emptyStateView, Handler handler,
                                   int defaultPage) {
        super(context, rpcManager, emptyStateView, handler);
        this.firstPage = defaultPage;
        this.currentPage = defaultPage;
    }

    @Override
    void onDataReceived(BXPageResult pageModel, List<D> dataList) {
        // Advances even when the response is null, because BaseListDelegate calls this for every
        // success.
        this.currentPage++;
    }

    @Override
    public void resetRequestParam() {
        this.currentPage = this.firstPage;
    }

    @Override
    boolean isFirstPage() {
        return this.currentPage == this.firstPage;
    }

    @Override
    boolean hasReachedEnd(BXPageResult pageModel, List<D> dataList) {
        // A null result, as after an error, never counts as the end, so load-more stays enabled.
        return pageModel != null && pageModel.getIsEnd();
    }
}
