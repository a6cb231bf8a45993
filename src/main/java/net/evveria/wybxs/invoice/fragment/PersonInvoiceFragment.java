/*
 * Lists a user's insurance policy orders page by page for an invoice request, lets the user select
 * policies and their instalment stages, and on Next opens a web page with the selection as JSON.
 * setType and the extra_uuid argument fix the category, the uuid and the header text before the
 * view is built. onContentCreated binds the views and wires refresh, load-more, item clicks and
 * the select-all box, and onViewCreated loads page 0. Search, pull, load-more and retries all go
 * through loadInvoices, whose handlers update pageNo, the list and the selection widgets.
 * Selection lives on the adapter's policy objects, in isMemberCount and each Stage's isChecked,
 * and the count label, select-all box and Next button are recomputed from them.
 */
package net.evveria.wybxs.invoice.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.InvoiceCategory;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.invoicepolicy.InvoiceRxService;
import com.sollevia.view.commonrecycler.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.search.SearchFragment;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.adapter.InvoicePolicyOrderAdapter;
import net.evveria.wybxs.invoice.callback.ListViewController;
import net.evveria.wybxs.invoice.callback.SearchResultCallback;
import net.evveria.wybxs.invoice.model.BXInsurePolicyOrderEx;
import net.evveria.wybxs.invoice.model.BXInsurePolicyOrderEx.Stage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonInvoiceFragment extends SearchFragment implements ListViewController {
    /**
     * Holds the loaded policies; its list is the only source for the selection count and the
     * request JSON.
     */
    protected InvoicePolicyOrderAdapter adapter;
    /**
     * Sent with each list request and written as the type in the request JSON; setType sets it.
     */
    protected int invoiceCategory;
    @BindView(R.id.btn_next)
    protected Button btnNext;
    @BindView(2131428128)
    CheckBox cbSelectAll;
    @BindView(2131428166)
    BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(2131428130)
    TextView tvNum;
    protected String extraUuid;
    /**
     * 11 selects the paper category and the paper header tip, and any other value selects the
     * electric ones.
     */
    protected int invoiceType;
    /**
     * Taken from the first policy of the most recent non-empty page; Next does nothing while it is
     * empty.
     */
    private String applyInvoiceUrl;
    /**
     * Only read in onContentCreated, so disableRefresh must be called before the view is built to
     * take effect.
     */
    private boolean refreshDisabled;
    /**
     * The next page to request; it is reset to 0 for new searches and refreshes and advanced only
     * by non-empty pages.
     */
    private int pageNo;

    /**
     * Builds the request body from selected policies only. policyType is 1 when payMode is null or
     * 0 and 2 otherwise, and renewalNoList holds the renewal numbers of checked stages when the
     * policy has instalments. Example: a selected policy A with payMode 3, stage 1 checked and
     * stage 2 unchecked gives policyUuidList [A] and policyInfoList [{policyUUID A, policyType 2,
     * renewalNoList [1]}], with type set to the category. It returns null for an empty list or a
     * JSON error; with nothing selected the arrays are empty but JSON is still returned.
     */
    private String buildPolicyJson(int category) {
        List<BXInsurePolicyOrder> policies = adapter.getAllList();
        if (policies == null || policies.isEmpty()) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            JSONArray policyUuids = new JSONArray();
            JSONArray policyInfos = new JSONArray();
            for (BXInsurePolicyOrder policy : policies) {
                if (!policy.getIsMemberCount()) {
                    continue;
                }
                JSONObject policyInfo = new JSONObject();
                policyInfo.put("policyUUID", policy.getUuid());

                int policyType = 1;
                if (policy.getPayMode() != null && policy.getPayMode() != 0) {
                    policyType = 2;
                }
                policyInfo.put("policyType", policyType);

                policyUuids.put(policy.getUuid());

                if (policy.getInstalmentInfoList() != null && !policy.getInstalmentInfoList().isEmpty()) {
                    List<BXInstalmentInfo> stageList = policy.getInstalmentInfoList();
                    JSONArray stageJson = new JSONArray();
                    for (BXInstalmentInfo instalmentInfo : stageList) {
                        // Only Stage entries carry a check flag; entries of any other type are
                        // skipped.
                        if (instalmentInfo instanceof Stage
                                && ((Stage) instalmentInfo).isChecked) {
                            stageJson.put(instalmentInfo.getRenewalNo());
                        }
                    }
                    policyInfo.put("renewalNoList", stageJson);
                }
                policyInfos.put(policyInfo);
            }
            result.put("policyUuidList", policyUuids);
            result.put("policyInfoList", policyInfos);
            result.put("type", category);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The uuid is stored under extra_uuid and read back in prepareContent.
     */
    public static PersonInvoiceFragment getInstance(String extraUuid) {
        PersonInvoiceFragment fragment = new PersonInvoiceFragment();
        Bundle arguments = new Bundle();
        arguments.putString("extra_uuid", extraUuid);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupEmptyLayout() {
        // Used for the no-search-result state, with a retry that restarts the search from page 0.
        EmptyLayout emptyView = getEmptyLayout();
        if (emptyView != null) {
            emptyView.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
            emptyView.setOnRefreshListener(v -> onEmptyRefreshClick(v));
        }
    }

    private void setupRefresh() {
        smartRefreshLayout.setOnRefreshListener(j -> onRefresh(j));
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        smartRefreshLayout.setLayoutManager(layoutManager);
        // The fragment's handler is passed to the adapter; messages 1001 and 1002 that reach it
        // are handled in onHandleMessage.
        adapter = new InvoicePolicyOrderAdapter(context, R.layout.item_person_invoice, extraUuid, getHandler());
        adapter.addHeaderView(createHeaderView());

        // The wrapper, not the adapter itself, is installed on the refresh layout.
        LoadMoreAdapter wrappedListAdapter = new LoadMoreAdapter(adapter);
        smartRefreshLayout.setAdapter(wrappedListAdapter);

        smartRefreshLayout.setOnLoadMoreListener(j -> onLoadMore(j));
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
    }

    private View createHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.person_invoice_header_tip, null);
        TextView tvTip = headerView.findViewById(R.id.tip_text);
        // The tip depends on invoiceType, so setType must run before the view is created.
        tvTip.setText(getText(invoiceType == 11 ? R.string.person_invoice_header_tip_paper : R.string.person_invoice_header_tip_electric));
        return headerView;
    }

    private void setupListeners() {
        // The reset happens before the listener is attached, so unchecking the box here does not
        // call selectAll.
        resetSelection();
        cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChanged(buttonView, isChecked));
        btnNext.setOnClickListener(v -> onNextClick(v));
    }

    private void resetSelection() {
        cbSelectAll.setChecked(false);
        tvNum.setText(getString(R.string.person_invoice_num, 0));
        btnNext.setEnabled(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_person_invoice;
    }

    @Override
    protected void onContentCreated(View view) {
        ButterKnife.bind(this, view);
        if (refreshDisabled) {
            setupEmptyLayout();
        }
        setupRefresh();
        setupRecyclerView();
        setupListeners();
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    private void onNextClick(View v) {
        goToInvoiceApply();
    }

    /**
     * Gives every loaded policy, and the stages of each extended policy, the same selected state.
     */
    protected void setAllSelected(boolean isChecked) {
        List<BXInsurePolicyOrder> policies = adapter.getAllList();
        for (BXInsurePolicyOrder policy : policies) {
            policy.setIsMemberCount(isChecked);
            setStagesChecked(policy, isChecked);
        }
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // Each message must carry an Integer position in obj, or this cast throws.
        int position = (int) msg.obj;
        switch (msg.what) {
            case 1001: {
                // 1001 flips the policy without touching its stages, while 1002 only redraws that
                // row.
                toggleItem(position, false);
                break;
            }

            case 1002: {
                adapter.notifyItemChanged(position);
                break;
            }
        }
        return super.onHandleMessage(msg);
    }

    private void selectAll(boolean isChecked) {
        EventTracker.getInstance().clickEvent(pageName, "all");
        // With no items the box keeps its new state, but the list, count and Next button are left
        // unchanged.
        if (adapter.getAllList().isEmpty()) {
            return;
        }
        setAllSelected(isChecked);
        adapter.notifyDataSetChanged();
        // After setAllSelected the count is either 0 or the full list size.
        tvNum.setText(getString(R.string.person_invoice_num, getSelectedUuids().size()));
        btnNext.setEnabled(isChecked);
    }

    protected boolean calcNewSelected(BXInsurePolicyOrder bxInsurePolicyOrder) {
        return !bxInsurePolicyOrder.getIsMemberCount();
    }

    private void setStagesChecked(BXInsurePolicyOrder bxInsurePolicyOrder, boolean isChecked) {
        if (bxInsurePolicyOrder instanceof BXInsurePolicyOrderEx) {
            List<BXInstalmentInfo> list = bxInsurePolicyOrder.getInstalmentInfoList();
            // Extended policies always have a non-null list here, because toExList always sets
            // one, possibly empty.
            if (!list.isEmpty()) {
                for (BXInstalmentInfo instalmentInfo : list) {
                    if (instalmentInfo instanceof Stage) {
                        ((Stage) instalmentInfo).isChecked = isChecked;
                    }
                }
            }
        }
    }

    /**
     * When the flag is true the policy's stages are set to its new state as well; item clicks pass
     * true and message 1001 passes false.
     */
    private void toggleItem(int pos, boolean onlyParent) {
        BXInsurePolicyOrder item = adapter.getItem(pos);
        if (item == null) {
            return;
        }
        boolean newSelected = calcNewSelected(item);
        if (onlyParent) {
            setStagesChecked(item, newSelected);
        }
        item.setIsMemberCount(newSelected);
        EventTracker.getInstance().clickEvent(pageName, "xzk", item.getUuid());
        adapter.notifyItemChanged(pos);
        List<String> list = getSelectedUuids();
        int size = list.size();
        if (newSelected) {
            // The listener is removed around setChecked so this programmatic change does not run
            // selectAll and overwrite individual choices. Example: with 3 loaded and 2 selected,
            // selecting the third gives size 3, equal to 3, so the box is checked.
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(size == adapter.getAllList().size());
            btnNext.setEnabled(true);
            cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChecked(buttonView, isChecked));
        } else {
            // Deselecting any policy unchecks the box; Next stays enabled while another policy is
            // still selected.
            cbSelectAll.setOnCheckedChangeListener(null);
            cbSelectAll.setChecked(false);
            cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllUnchecked(buttonView, isChecked));
            btnNext.setEnabled(size > 0);
        }
        tvNum.setText(getString(R.string.person_invoice_num, size));
    }

    private void onPageSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        selectAll(isChecked);
    }

    /**
     * Neither flag set means an initial load. A null or empty result then shows no data, while a
     * header refresh leaves the list as it is on a null result and shows no data on an empty one.
     * Append failures end load-more as failed.
     */
    private void handlePageResult(BXPageResult result, boolean isHeaderRefresh, boolean append) {
        if (result == null) {
            if (append || isHeaderRefresh) {
                if (append) {
                    smartRefreshLayout.finishLoadMore(false);
                }
            } else {
                setNoData(null, null);
            }
            return;
        }

        boolean isEnd = result.getIsEnd();
        List<BXInsurePolicyOrder> list = result.getInsurePolicyOrderList();
        if (list != null && list.size() > 0) {
            // Overwritten by every non-empty page, so the first policy of the latest page supplies
            // the URL.
            applyInvoiceUrl = list.get(0).getApplyInvoiceUrl();
            if (!append && !isHeaderRefresh) {
                setLoadDataSucceed(getEmptyLayout());
                if (getParentFragment() instanceof SearchResultCallback) {
                    ((SearchResultCallback) getParentFragment()).notifySearchResult(invoiceType, false);
                }
            }

            if (append) {
                // Appended policies start unselected, so the box is cleared without firing
                // selectAll and no longer means all are selected.
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(false);
                cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> onPageSelectAllChanged(buttonView, isChecked));
            } else {
                // A replaced list starts with no selection, a zero count and Next disabled.
                resetSelection();
            }

            // 累积加载
            pageNo++;

            // !append replaces the list on initial loads and refreshes, and toExList gives every
            // item fresh, unchecked selection state.
            adapter.addAllAndNotifyChanged(toExList(list), !append, keyword);// is refresh

            // Tells the footer whether more pages exist, using the server's isEnd flag.
            smartRefreshLayout.loadMoreFinish(isEnd);
        } else if (append || isHeaderRefresh) {
            if (append) {
                // An empty appended page ends loading for good only when the server marks it as
                // the last; otherwise it counts as a failed load-more.
                if (isEnd) {
                    smartRefreshLayout.loadMoreFinish(true);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
            } else {
                setNoData(null, null);
            }
        } else {
            setNoData(null, null);
            // The parent, when it implements SearchResultCallback, is told true for an empty
            // initial result and false for a non-empty one.
            if (getParentFragment() instanceof SearchResultCallback) {
                ((SearchResultCallback) getParentFragment()).notifySearchResult(invoiceType, true);
            }
        }
    }

    /**
     * Rebuilt from the adapter's list on each call, so it follows the current isMemberCount flags;
     * stages do not add to the count.
     */
    protected List<String> getSelectedUuids() {
        List<String> list = new ArrayList<>();
        if (adapter.getAllList().isEmpty()) {
            return list;
        }
        for (BXInsurePolicyOrder bxInsurePolicyOrder : adapter.getAllList()) {
            if (bxInsurePolicyOrder.getIsMemberCount()) {
                list.add(bxInsurePolicyOrder.getUuid());
            }
        }
        return list;
    }

    /**
     * Converts each server policy into a BXInsurePolicyOrderEx by a fastjson round trip, with
     * isExpand false, and each instalment into an unchecked Stage; a null or empty instalment list
     * becomes an empty list. The Ex and Stage type checks elsewhere rely on this conversion.
     */
    private List<BXInsurePolicyOrder> toExList(List<BXInsurePolicyOrder> policyOrderList) {
        List<BXInsurePolicyOrder> list = new ArrayList<>();
        for (BXInsurePolicyOrder policy : policyOrderList) {
            // Convert to extended policy
            BXInsurePolicyOrderEx ex = JSON.parseObject(policy.toJSONString(), BXInsurePolicyOrderEx.class);
            ex.isExpand = false;

            List<BXInstalmentInfo> innList = ex.getInstalmentInfoList();
            List<BXInstalmentInfo> exList = new ArrayList<>();
            if (innList != null && !innList.isEmpty()) {
                for (BXInstalmentInfo instalmentInfo : innList) {
                    Stage ei = JSON.parseObject(instalmentInfo.toJSONString(), Stage.class);
                    ei.isChecked = false;
                    exList.add(ei);
                }
            }
            ex.setInstalmentInfoList(exList);
            list.add(ex);
        }

        return list;
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        // A new keyword always starts from the first page as an initial load, under the loading
        // layout.
        pageNo = 0;
        loadInvoices(false, false);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        loadInvoices(true, false);
    }

    private void loadInvoices(final boolean append, final boolean isHeaderRefresh) {
        // Only an initial load covers the list with the loading layout; refresh and load-more keep
        // the list visible.
        if (!append && !isHeaderRefresh) {
            setLoading(getEmptyLayout());
        }

        // pageNo is read when the call is built, so it must be set before this point.
        manageRpcCall(new InvoiceRxService().getInsureInvoiceList420(keyword, extraUuid, invoiceCategory, pageNo),
                new ErrorToastSubscriber<BXPageResult>() {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                handleLoadError(isHeaderRefresh, append);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the header refresh once the call has ended.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                handleLoadError(isHeaderRefresh, append);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                handlePageResult(result, isHeaderRefresh, append);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                handleLoadError(isHeaderRefresh, append);
                // After the normal error handling, the user is sent to the login route.
                LoginRoutes.LoginRoute.postcard().navigation(context);
            }
        });
    }

    /**
     * A header-refresh failure leaves the list as it is, and an append failure marks load-more as
     * failed. An initial failure shows the error layout, whose retry asks for the same pageNo,
     * since a failure does not change it.
     */
    private void handleLoadError(boolean isHeaderRefresh, boolean append) {
        if (append || isHeaderRefresh) {
            if (append) {
                smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            setLoadDataError(null, v -> onErrorRefreshClick(v));
        }
    }

    private void onErrorRefreshClick(View v) {
        loadInvoices(false, false);
    }

    private void onEmptyRefreshClick(View v) {
        setLoading(null);
        // onSearch resets pageNo to 0 and reuses the current keyword.
        onSearch(keyword);
    }

    private void onSelectAllChecked(CompoundButton buttonView, boolean isChecked) {
        selectAll(isChecked);
    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        selectAll(isChecked);
    }

    private void onItemClick(View view, int position) {
        toggleItem(position, true);
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        // Reads the uuid that getInstance stored; it is sent with each list request and passed to
        // the adapter.
        extraUuid = getArguments().getString("extra_uuid");
    }

    @Override
    public void disableRefresh(boolean isDisable) {
        // Only stored here; it takes effect when onContentCreated reads refreshDisabled.
        refreshDisabled = isDisable;
    }

    private void reloadFirstPage() {
        pageNo = 0;
        loadInvoices(false, true);
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Waits 500 ms, then reloads page 0 as a header refresh, which replaces the list without
        // showing the loading layout.
        smartRefreshLayout.postDelayed(() -> reloadFirstPage(), 500);
    }

    private void onSelectAllUnchecked(CompoundButton buttonView, boolean isChecked) {
        selectAll(isChecked);
    }

    private void goToInvoiceApply() {
        EventTracker.getInstance().clickEvent(pageName, "btn_xyb");
        String policyJson = buildPolicyJson(invoiceCategory);
        // Both the JSON and the apply URL must be non-empty; otherwise the click only records the
        // tracking event.
        if (!TextUtils.isEmpty(policyJson) && !TextUtils.isEmpty(applyInvoiceUrl)) {
            WebRoutes.CommonWebRoute.postcardWithInitInfo(applyInvoiceUrl, policyJson).navigation(context);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is an initial one, so a failure or an empty result fills the page with
        // the error or empty layout.
        pageNo = 0;
        loadInvoices(false, false);
    }

    @Override
    public void setType(int type) {
        invoiceType = type;
        // 11 maps to the paper category and any other type to electric; call it before the view is
        // created so the header tip matches.
        invoiceCategory = type == 11 ? InvoiceCategory.PAPER : InvoiceCategory.ELECTRIC;
    }
}
