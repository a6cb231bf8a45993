/*
 * Shows one client. initView puts a client info card as the list header, and initData starts two
 * independent calls: one fills the card and one loads page 1 of footmarks. Load-more asks for
 * pageNo + 1. Each successful page advances pageNo, appends to footmarks and hands the whole list
 * to the adapter.
 */
package net.evveria.wybxs.crm.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.salesClient.BXWxClient;
import com.sollevia.bxs.service.salesclient.SalesClientObservableService;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;
import net.evveria.wybxs.crm.item.CrmClientInfoCard;

/**
 * [/crm/clientDetailActivity] One client (key_string_uuid): the WeChat card, whose buttons copy the
 * WeChat name, then the client's footmarks, page by page.
 */
public class ClientDetailActivity extends BaseTitleActivity {
    @BindView(R.id.srl_crm_list)
    BxsSmartRefreshLayout srlDetail;
    private CrmClientInfoCard clientCard;
    private HeaderFooterAdapter<BXSalesUserClientFootmark> adapter;
    private final List<BXSalesUserClientFootmark> footmarks = new ArrayList<>();
    private String uuid;
    /**
     * The last page loaded successfully. A failed load leaves it unchanged, so the next load-more
     * asks for the same page again.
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
        setCenterTitle(R.string.crm_client_detail_title);
        return true;
    }

    @Override
    public void initView() {
        srlDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HeaderFooterAdapter<>(this, R.layout.crm_item_interact_detail_sub, getHandler());
        clientCard = (CrmClientInfoCard) LayoutInflater.from(this)
                .inflate(R.layout.crm_item_client_info_card, srlDetail, false);
        adapter.addHeaderView(clientCard);
        srlDetail.setAdapter(adapter);
        // Pull-to-refresh is off, so the list only grows through load-more.
        srlDetail.setEnableRefresh(false);
        srlDetail.setOnLoadMoreListener(refreshLayout -> loadFootmarks(pageNo + 1));
    }

    @Override
    public void initData() {
        manageRpcCall(new SalesClientObservableService().getWxClient(uuid), new ErrorToastSubscriber<BXWxClient>() {
            @Override
            public void onSucceed(BXWxClient client) {
                clientCard.attachData(client);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, a verify error on the client call sends the user to the
                // login page; the footmarks call does not do this.
                LoginRoutes.LoginRoute.postcard().navigation(ClientDetailActivity.this);
            }
        });
        loadFootmarks(1);
    }

    private void loadFootmarks(int page) {
        manageRpcCall(new SalesClientObservableService().listClientFootmark(uuid, page), new ErrorToastSubscriber<BXSalesUserClientFootmarkPaged>() {
            @Override
            public void onSucceed(BXSalesUserClientFootmarkPaged paged) {
                pageNo = page;
                // Page 1 starts the list over, so calling loadFootmarks(1) again would not
                // duplicate footmarks.
                if (page == 1) {
                    footmarks.clear();
                }
                if (paged != null && paged.getList() != null) {
                    footmarks.addAll(paged.getList());
                }
                // The adapter gets the full accumulated list each time, not just the new page.
                adapter.addAllAndNotifyChanged(footmarks, true);
                // Loading more stops when a page is missing or empty: a page with 20 footmarks
                // allows another request, an empty one ends it.
                srlDetail.loadMoreFinish(paged == null || paged.getList() == null || paged.getList().isEmpty());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Ends the load-more spinner as failed; pageNo and footmarks stay as they were.
                srlDetail.finishLoadMore(false);
            }
        });
    }
}
