/*
 * Shows a non-paging list of ten order entries built in memory by initData. Each entry is wrapped
 * in a PartnerViewState and drawn with the partner_item_order_detail layout. initView sets up the
 * list and adapter with refresh and load-more both disabled and the no-more-data footer hidden.
 * initData then fills the adapter in one call.
 */
package net.evveria.wybxs.partner.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.bxs.model.order.BXPolicyOrderInfo;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.PartnerViewState;

/**
 * 结算清单界面
 */

public class SettlementListActivity extends BaseTitleActivity {
    @BindView(R.id.srl_settlement_list)
    BxsSmartRefreshLayout srlSettlement;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    /**
     * Holds the entries built by initData, which are then handed to the adapter in one call.
     */
    private List<PartnerViewState> items = new ArrayList<>();
    private SimpleListAdapter<PartnerViewState> adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settlement_list;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initData() {
        // Builds ten entries with identical order fields. Each has three name/value pairs, from
        // item0/value0 to item2/value2, and both view-state flags are false.
        for (int i = 0; i < 10; i++) {
            BXPolicyOrderInfo policyOrderInfo = new BXPolicyOrderInfo();
            policyOrderInfo.setStatusStr("测试");
            policyOrderInfo.setInsureDateStr("测试日期");
            policyOrderInfo.setProductName("测试名字");
            policyOrderInfo.setPolicySn("12345678");
            policyOrderInfo.setAmount("999");
            List<BXNameValue> nameValueList = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                BXNameValue bxNameValue = new BXNameValue();
                bxNameValue.setName("item" + j);
                bxNameValue.setValue("value" + j);
                nameValueList.add(bxNameValue);
            }
            policyOrderInfo.setNameValueList(nameValueList);

            PartnerViewState partnerViewState = new PartnerViewState();
            partnerViewState.setHideFlag(false);
            partnerViewState.setSimpleFlag(false);
            partnerViewState.setBxPolicyOrderInfo(policyOrderInfo);
            items.add(partnerViewState);
        }
        // Needs the adapter created in initView to exist before this line runs. Passing true
        // signals the adapter that these items are the first batch.
        adapter.addAllAndNotifyChanged(items, true);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        srlSettlement.setLayoutManager(linearLayoutManager);
        adapter = new SimpleListAdapter<PartnerViewState>(this, R.layout.partner_item_order_detail, getHandler());
        srlSettlement.setAdapter(adapter);
        srlSettlement.setEnableRefresh(false);
        // With refresh and load-more both off, the list never requests more data and shows only
        // what initData supplied.
        srlSettlement.setEnableLoadMore(false);
        srlSettlement.hideNoMoreData();
        srlSettlement.setEnableNestedScroll(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.partner_settlement_list_title);
        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    private void onBackClick(View v) {
        this.finish();
    }
}
