/*
 * Shows a paged list of messages from AchievementService.getUserOrderMsgList and loads the next
 * page when the list reaches its end. lastTimeStamp is the paging cursor. It is 0 for the first
 * page, and after each non-empty page it becomes the timestamp of that page's last message, which
 * the next request sends. When the first page fails or comes back empty, emptyLayout is shown; on
 * later pages the load-more state is ended instead. Pull-to-refresh is off, so the list only grows
 * while the screen is open.
 */
package net.evveria.wybxs.partner.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.bxs.service.achievement.AchievementService;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class MessageActivity extends BaseTitleActivity {
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.srl_message_list)
    BxsSmartRefreshLayout srlMessage;
    /**
     * Cursor sent with each request. The value 0 marks the first page, and every first-page branch
     * in the callbacks tests for it.
     */
    private long lastTimeStamp = 0L;
    private SimpleListAdapter<BXCommonMsg> adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {
        // Reset before the first request so its reply is handled as the first page.
        lastTimeStamp = 0;
        loadMessages();
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        srlMessage.setLayoutManager(linearLayoutManager);
        adapter = new SimpleListAdapter<BXCommonMsg>(this, R.layout.partner_item_message, getHandler());
        srlMessage.setAdapter(adapter);
        srlMessage.setEnableRefresh(false);
        srlMessage.setEnableNestedScroll(true);
        // Each load-more gesture issues one more request with the current cursor.
        srlMessage.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.partner_message_title);
        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMessages();
    }

    private void loadMessages() {
        manageRpcCall(new AchievementService().getUserOrderMsgList(lastTimeStamp), new ErrorToastSubscriber<BXCommonMsgListWrapper>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The same branch is used for API errors and HTTP errors: the empty view if
                // nothing has loaded yet, otherwise end the load-more state.
                if (lastTimeStamp == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    srlMessage.loadMoreFinish(false);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (lastTimeStamp == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    srlMessage.loadMoreFinish(false);
                }
            }

            @Override
            public void onSucceed(BXCommonMsgListWrapper result) {
                if (result != null) {
                    List<BXCommonMsg> commonMsgList = result.getCommonMsgList();
                    if (commonMsgList != null && commonMsgList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        // The second argument is true only for the first page. Example: a first
                        // page whose last message has timestamp 5000 moves the cursor to 5000, so
                        // the next load-more asks with 5000 and its reply is added with false.
                        adapter.addAllAndNotifyChanged(commonMsgList, lastTimeStamp == 0);
                        Long timeStamp = commonMsgList.get(commonMsgList.size() - 1).getTimeStamp();
                        // A null timestamp leaves the cursor unchanged, so the next request
                        // repeats the same cursor.
                        if (timeStamp != null) {
                            lastTimeStamp = timeStamp;
                        }
                    } else {
                        // An empty later page leaves the list as it is; loadMoreFinish below still
                        // receives the server's final flag.
                        if (lastTimeStamp == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    srlMessage.loadMoreFinish(result.getIsFinal());
                } else {
                    if (lastTimeStamp == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        srlMessage.loadMoreFinish(false);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error opens the login route for a result, with request code 1001.
                LoginRoutes.LoginRoute.postcard().navigation(MessageActivity.this, 1001);
            }
        });
    }

}
