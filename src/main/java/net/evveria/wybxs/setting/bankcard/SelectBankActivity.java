/*
 * Lists the banks loaded from the account service in a vertical RecyclerView and hands the tapped
 * bank back to the caller. initView must create bankAdapter before initData starts the load,
 * because the success callback adds to that adapter. A tap stores the item's toJSONString output
 * in the "key_select_bank_info" extra and finishes with RESULT_OK. The back icon finishes without
 * setting a result, which Android reports as RESULT_CANCELED.
 */
package net.evveria.wybxs.setting.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.setting.R;

/**
 * 描述：选择银行卡界面
 */
public class SelectBankActivity extends BaseTitleActivity {
    @BindView(R.id.rv_bank_list)
    RecyclerView rvBankList;
    private SimpleListAdapter<BXBankInfo> bankAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.setting_activity_select_bank;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBankList.setLayoutManager(layoutManager);

        bankAdapter = new SimpleListAdapter<>(this, R.layout.setting_item_select_bank);
        bankAdapter.setOnItemClickListener((view, position) -> onBankItemClick(view, position));
        rvBankList.setAdapter(bankAdapter);
    }

    private void onBankItemClick(View view, int position) {
        BXBankInfo bankInfo = bankAdapter.getItem(position);
        // A tap that yields no item does nothing and keeps the list open.
        if (null != bankInfo) {
            Intent intent = new Intent();
            intent.putExtra("key_select_bank_info", bankInfo.toJSONString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void initData() {
        loadBankList();
    }

    private void loadBankList() {
        AccountService service = new AccountService();
        manageRpcCall(service.getBankList(0), new ErrorToastSubscriber<List<BXBankInfo>>() {
            @Override
            public void onSucceed(List<BXBankInfo> data) {
                // ObjectUtils.isNotEmpty rejects both null and an empty list, leaving the adapter
                // as it was in those cases.
                if (ObjectUtils.isNotEmpty(data)) {
                    bankAdapter.addAllAndNotifyChanged(data, true);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                String msg = error.getMessage();
                // Errors with an empty message show no toast at all.
                if (!TextUtils.isEmpty(msg)) {
                    ToastHelper.showShortToast(msg);
                }
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, view -> onBackClick(view));
        setCenterTitle(R.string.setting_title_select_bank);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }
}
