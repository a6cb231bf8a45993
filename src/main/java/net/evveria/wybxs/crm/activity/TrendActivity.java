/*
 * Lists the user's interactions. initData loads page 1, and load-more asks for pageNo + 1; each
 * successful page advances pageNo, appends to trends and gives the whole list to the adapter. The
 * screen switches between the empty layout and the list depending on whether trends is empty. A 21
 * message opens that interaction's detail page.
 */
package net.evveria.wybxs.crm.activity;

import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.service.salesclient.SalesClientObservableService;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.CrmRoutes;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

/**
 * [/crm/trendActivity] All of the agent's customer trends (interactions), newest first, page by
 * page; a trend opens its interaction details.
 */
public class TrendActivity extends BaseTitleActivity {
    @BindView(R.id.srl_crm_list)
    BxsSmartRefreshLayout srlTrend;
    private SimpleListAdapter<BXCustomerInteraction> adapter;
    private final List<BXCustomerInteraction> trends = new ArrayList<>();
    /**
     * The last page loaded successfully; a failed load-more retries the same page.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.crm_activity_list;
    }

    @Override
    protected int getEmptyLayoutResId() {
        // Shown through setNoData when no trends are loaded.
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, v -> finish());
        setCenterTitle(R.string.crm_trend_title);
        return true;
    }

    @Override
    public void initView() {
        srlTrend.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SimpleListAdapter<>(this, R.layout.crm_item_trend, getHandler());
        srlTrend.setAdapter(adapter);
        srlTrend.setEnableRefresh(false);
        srlTrend.setOnLoadMoreListener(refreshLayout -> loadPage(pageNo + 1));
    }

    @Override
    public void initData() {
        loadPage(1);
    }

    private void loadPage(int page) {
        manageRpcCall(new SalesClientObservableService().getUserAllInteractions(page), new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                pageNo = page;
                if (page == 1) {
                    trends.clear();
                }
                if (result != null && result.getInteractionList() != null) {
                    trends.addAll(result.getInteractionList());
                }
                adapter.addAllAndNotifyChanged(trends, true);
                // Checks the whole list, not just the last page, so an empty later page keeps the
                // loaded trends on screen.
                if (trends.isEmpty()) {
                    setNoData(null, null);
                } else {
                    setLoadDataSucceed(null);
                }
                // A null result or the server's isEnd flag stops further load-more.
                srlTrend.loadMoreFinish(result == null || result.getIsEnd());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                srlTrend.finishLoadMore(false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Here a verify error on any page, not just the first, leads to the login page.
                LoginRoutes.LoginRoute.postcard().navigation(TrendActivity.this);
            }
        });
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // A 21 message with an interaction object opens its detail page by uuid; all messages
        // still reach the base class.
        if (msg.what == 21 && msg.obj instanceof BXCustomerInteraction) {
            CrmRoutes.InteractDetailRoute.postcard(((BXCustomerInteraction) msg.obj).getUuid()).navigation(this);
        }
        return super.onHandleMessage(msg);
    }
}
