/*
 * Shows one interaction. initView puts a title card as the list header, and initData starts one
 * call that fills the card and another that loads page 1 of the clients who opened it. Load-more
 * asks for pageNo + 1, and each successful page advances pageNo and appends to clients. A 201
 * message opens a client's detail page.
 */
package net.evveria.wybxs.crm.activity;

import android.os.Message;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.service.salesclient.SalesClientObservableService;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.CrmRoutes;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;
import net.evveria.wybxs.crm.item.CrmInteractDetailTitleItem;

/**
 * [/crm/interactDetailActivity] One interaction (key_string_uuid): its title card, then each client
 * who opened it with their footmarks, page by page; a client opens the client's card.
 */
public class InteractDetailActivity extends BaseTitleActivity {
    @BindView(R.id.srl_crm_list)
    BxsSmartRefreshLayout srlDetail;
    private CrmInteractDetailTitleItem titleItem;
    private HeaderFooterAdapter<BXSalesUserClientFootmarkPaged> adapter;
    private final List<BXSalesUserClientFootmarkPaged> clients = new ArrayList<>();
    private String uuid;
    /**
     * The last page loaded successfully. A failure leaves it unchanged, so the next load-more
     * retries the same page.
     */
    private int pageNo = 1;

    @Override
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("key_string_uuid");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.crm_activity_list;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, v -> finish());
        setCenterTitle(R.string.crm_interact_detail_title);
        return true;
    }

    @Override
    public void initView() {
        srlDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HeaderFooterAdapter<>(this, R.layout.crm_item_interact_detail, getHandler());
        titleItem = (CrmInteractDetailTitleItem) LayoutInflater.from(this)
                .inflate(R.layout.crm_item_interact_detail_title, srlDetail, false);
        adapter.addHeaderView(titleItem);
        srlDetail.setAdapter(adapter);
        // Pull-to-refresh is off, so the list only grows through load-more.
        srlDetail.setEnableRefresh(false);
        srlDetail.setOnLoadMoreListener(refreshLayout -> loadClients(pageNo + 1));
    }

    @Override
    public void initData() {
        manageRpcCall(new SalesClientObservableService().getCustomerInteractionDetail(uuid), new ErrorToastSubscriber<BXCustomerInteraction>() {
            @Override
            public void onSucceed(BXCustomerInteraction interaction) {
                titleItem.attachData(interaction);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Only the title call sends the user to login on a verify error.
                LoginRoutes.LoginRoute.postcard().navigation(InteractDetailActivity.this);
            }
        });
        loadClients(1);
    }

    private void loadClients(int page) {
        manageRpcCall(new SalesClientObservableService().getCustomerAndInteractionList(uuid, page), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                pageNo = page;
                // Page 1 starts the list over, so a reload from page 1 does not duplicate clients.
                if (page == 1) {
                    clients.clear();
                }
                if (result != null && result.getClientFootmarkList() != null) {
                    clients.addAll(result.getClientFootmarkList());
                }
                adapter.addAllAndNotifyChanged(clients, true);
                // The end of data comes from the server's isEnd flag, not from an empty page as in
                // ClientDetailActivity. A null result also ends loading.
                srlDetail.loadMoreFinish(result == null || result.getIsEnd());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Marks the load-more as failed; pageNo and clients are unchanged.
                srlDetail.finishLoadMore(false);
            }
        });
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // The adapter was given this activity's handler. A 201 message carrying a client footmark
        // object opens that client's detail page by its client uuid.
        if (msg.what == 201 && msg.obj instanceof BXSalesUserClientFootmarkPaged) {
            CrmRoutes.ClientDetailRoute.postcard(((BXSalesUserClientFootmarkPaged) msg.obj).getClientUuid()).navigation(this);
        }
        // The base class still sees every message, including a 201 after navigation.
        return super.onHandleMessage(msg);
    }
}
