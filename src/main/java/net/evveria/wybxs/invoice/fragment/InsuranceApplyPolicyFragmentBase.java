/*
 * Shows a paged, checkable list of insurance policy orders and sends the chosen orders' uuids as
 * JSON to a web page, or back to the host activity. prepareContent reads the launch arguments, and
 * onContentCreated binds the views and builds the refresh list, adapter, header and bottom bar.
 * Subclasses fetch pages in requestPolicyInfo and report back through handlePageResult or
 * handleLoadError. Item views post Messages to the fragment's handler, and onHandleMessage turns
 * them into navigation, opening, sharing or selection updates. Check state lives only on the
 * CheckablePolicyOrder objects held by the adapter, and the select-all box, counter, next button
 * and overweight tips are recomputed from them.
 */
package net.evveria.wybxs.invoice.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.PolicyType;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrderExt;
import com.sollevia.invoice.policydialog.InsuranceApplyPolicyDialogKt;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.commonrecycler.LoadMoreAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseApplication;
import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.arouter.PdfRoutes;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.share.ShareHelper;
import net.evveria.base.share.support.ShareChannel;
import net.evveria.base.ui.dialog.CommonToolDialog;
import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.utils.upgrade.download.BackgroundDownloader;
import net.evveria.wybxs.invoice.R;
import net.evveria.wybxs.invoice.activity.InsuranceApplyPolicyActivity;
import net.evveria.wybxs.invoice.activity.PersonalInsuranceApplyPolicyActivity;
import net.evveria.wybxs.invoice.model.CheckablePolicyOrder;
import net.evveria.wybxs.invoice.view.ApplyPolicyItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请保单
 */
public abstract class InsuranceApplyPolicyFragmentBase extends BaseTitleFragment{
    /**
     * Set to true by prepareContent and reloadFirstPage, and cleared at the end of every non-null
     * page result, so preselection and search-page switching only run for the first page of a load
     * cycle.
     */
    protected boolean isFirstLoad;
    /**
     * Reset to 0 before each fresh load (retry, search, pull-to-refresh) and incremented only when
     * a page brings at least one order.
     */
    protected int pageNum;
    /**
     * Created in setupRecyclerView; it holds every loaded item and is the only store of which
     * orders are checked.
     */
    public PolicyAdapter adapter;
    protected String searchWord;
    protected boolean isSearchPage;
    /**
     * Taken from the arguments; the order with this uuid is checked after the first page and,
     * while locked, cannot be unchecked through select-all.
     */
    protected String policyUuid;
    protected boolean isPolicyLock;  //用于标识是否锁定保单
    /**
     * Taken from the arguments; value 1 hides the bottom bar and disables checking, and value 2
     * hides select-all and may open a dialog when an order is checked.
     */
    protected int paperMode;
    /**
     * Copied from the first order of each non-empty page and used as the target of the confirm
     * button.
     */
    private String actionUrl;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.select_all)
    public CheckBox selectAll;
    @BindView(R.id.select_num)
    TextView selectNum;
    @BindView(R.id.btn_next)
    BxsCommonButton btnNext;
    @BindView(R.id.srl_apply_policy)
    BxsSmartRefreshLayout smartRefreshLayout;
    /**
     * These two live in the list header inflated in createHeaderView, so they are looked up there
     * rather than bound by ButterKnife.
     */
    protected TextView tvTips;
    protected TextView tvSelectOperation;
    @BindView(R.id.ll_policy_over_weight_tips)
    LinearLayout llPolicyOverWeightTips;
    /**
     * Taken from the arguments and compared against PolicyType.SEND_EMAIL and
     * PolicyType.APPLY_POLICY throughout.
     */
    protected int policyType;
    @BindView(R.id.tv_already_apply_policy)
    TextView tvAlreadyApplyPolicy;
    @BindView(R.id.rl_already_apply_policy)
    RelativeLayout rlAlreadyApplyPolicy;
    @BindView(R.id.btn_see_detail)
    BxsCommonButton btnSeeDetail;

    /**
     * The two flags have the same meaning as the parameters of handlePageResult and
     * handleLoadError, which decide whether a result touches the footer, the list or the page
     * state.
     */
    protected abstract void requestPolicyInfo(boolean showLodingDialog, boolean isLoadMore);
    protected abstract void openPolicy(BXInsurePolicyOrder policy);
    protected abstract void sharePolicy(BXInsurePolicyOrder policyOrder, String shareChannel);
    protected abstract String getHeaderTips();
    /**
     * Decides whether the header shows the bulk-operation toggle.
     */
    protected abstract boolean supportsBulkOperation();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_insuracne_apply_policy;
    }

    /**
     * The order matters: updateViews runs last because it calls methods on the adapter that
     * setupRecyclerView creates.
     */
    @Override
    protected void onContentCreated(View rootView) {
        super.onContentCreated(rootView);
        ButterKnife.bind(this, rootView);
        setupRefresh();
        setupRecyclerView();
        setupBottomBar();
        updateViews();
    }

    /**
     * A search page does not load on creation; its first request comes from doSearch.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isSearchPage) {
            requestPolicyInfo(false, false);
        }
    }

    /**
     * Item views post these messages through the handler given to PolicyAdapter. Each case checks
     * the payload type, so a message with another payload is ignored and is still passed to the
     * superclass.
     */
    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what){
            case 999:
                if (msg.obj instanceof BXInsurePolicyOrder){
                    BXInsurePolicyOrder policyOrder = (BXInsurePolicyOrder) msg.obj;
                    // Builds a single-uuid payload such as
                    // {"policyUuidList":["abc"],"type":policyType}. Navigation happens only when
                    // both the payload and the URL are non-empty, but the click is tracked either
                    // way.
                    String policyUuidJson = buildPolicyUuidJson(policyOrder.getUuid(), policyType);
                    String url = policyOrder.getSendEmailUrl();
                    if (!TextUtils.isEmpty(policyUuidJson) && !TextUtils.isEmpty(url)) {
                        WebRoutes.CommonWebRoute.postcardWithInitInfo(url, policyUuidJson).navigation(context);

                    }
                    EventTracker.getInstance().clickEvent(pageName, "btn_fs1", policyOrder.getUuid());
                }
                break;
            case 1111:
                if (msg.obj instanceof BXInsurePolicyOrder){
                    BXInsurePolicyOrder policyOrder = (BXInsurePolicyOrder) msg.obj;
                    String url = policyOrder.getApplyPolicyUrl();
                    String policyUuidJson = buildPolicyUuidJson(policyOrder.getUuid(), policyType);
                    if (!TextUtils.isEmpty(policyUuidJson) && !TextUtils.isEmpty(url)) {
                        WebRoutes.CommonWebRoute.postcardWithInitInfo(url, policyUuidJson).navigation(context);
                    }
                    EventTracker.getInstance().clickEvent(pageName, "btn_sqbd", policyOrder.getUuid());
                }
                break;
            case 456:
                if (msg.obj instanceof BXInsurePolicyOrder){
                    BXInsurePolicyOrder policyOrder = (BXInsurePolicyOrder) msg.obj;
                    openPolicy(policyOrder);
                    EventTracker.getInstance().clickEvent(pageName, "btn_ckbd", policyOrder.getUuid());
                }
                break;
            case 789:
                if (msg.obj instanceof BXInsurePolicyOrder){
                    BXInsurePolicyOrder policyOrder = (BXInsurePolicyOrder) msg.obj;
                    showShareDialog(policyOrder);
                    EventTracker.getInstance().clickEvent(pageName, "btn_share", policyOrder.getUuid());
                }
                break;
            // Sent when an item's check state changes. After any dialog, the select-all box and
            // next button are recomputed from the adapter's items.
            case 123:
                //条目被选中
                if (paperMode == 2) {
                    if (msg.obj instanceof CheckablePolicyOrder) {
                        CheckablePolicyOrder policyOrder = (CheckablePolicyOrder) msg.obj;
                        if (policyOrder.isChecked()) {
                            BXInsurePolicyOrder bxInsurePolicyOrder = policyOrder.getBxInsurePolicyOrder();
                            if (bxInsurePolicyOrder != null && !TextUtils.isEmpty(bxInsurePolicyOrder.getFormalPolicyLabel())) {
                                InsuranceApplyPolicyDialogKt.showDialog(this, policyOrder);
                            }
                        }
                    }
                }
                selectAll.setChecked(checkIsAllChecked());
                setCanNext(getSelectPolicy().size()>0);
                EventTracker.getInstance().clickEvent(pageName, "xzk");
                break;
            default:
                break;
        }
        return super.onHandleMessage(msg);
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    /**
     * 加载更多数据
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        requestPolicyInfo(false, true);
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        smartRefreshLayout.postDelayed(this::reloadFirstPage, 500L);
    }

    /**
     * 重新加载
     */
    private void onRetryClick(View v) {
        pageNum = 0;
        requestPolicyInfo(false, false);
    }

    /**
     * 展示分享对话框
     *
     * @param policyOrder 待分享的保单
     */
    protected void showShareDialog(BXInsurePolicyOrder policyOrder) {
        List<String> itemList = new ArrayList<>();
        itemList.add("qq_friends");
        itemList.add("wechat_timeline");
        itemList.add("wechat_friends");

        CommonToolDialog commonToolDialog = new CommonToolDialog(getActivity(), itemList);
        commonToolDialog.setOnItemClickListener(new CommonToolDialog.ActionListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void onLoadJs(String channel) {
                sharePolicy(policyOrder, channel);
            }
        });
        commonToolDialog.show();
    }

    /**
     * Maps a channel key to a share helper and channel. Both WeChat keys use the same helper and
     * differ only in the ShareChannel; a null share info or an unknown key does nothing.
     */
    protected void shareToChannel(BXShareInfo shareInfo, String channel) {
        if (shareInfo == null) {
            return;
        }
        ShareHelper shareHelper;
        ShareChannel shareChannel;
        switch (channel) {
            case "wechat_friends":
                shareHelper = ShareHelper.toWeChat();
                shareChannel = ShareChannel.WECHAT;
                break;
            case "wechat_timeline":
                shareHelper = ShareHelper.toWeChat();
                shareChannel = ShareChannel.WECHAT_TIMELINE;
                break;
            case "qq_friends":
                shareHelper = ShareHelper.toQQ(getActivity());
                shareChannel = ShareChannel.QQ;
                break;
            default:
                return;
        }
        shareHelper.share(shareChannel, shareInfo);
    }

    /**
     * With SEND_EMAIL or paper mode 1, the bottom bar is hidden and items cannot be checked.
     * Otherwise checking is on, and paper mode 2 also hides select-all. For SEND_EMAIL,
     * toggleBulkOperation can later show the bar.
     */
    private void updateViews() {
        if (policyType == PolicyType.SEND_EMAIL) {
            rlNext.setVisibility(View.GONE);
            adapter.setCanChecked(false);
        } else {
            rlNext.setVisibility(View.VISIBLE);

            if (paperMode == 1) {
                rlNext.setVisibility(View.GONE);
                adapter.setCanChecked(false);
            } else {
                if(paperMode == 2){
                    selectAll.setVisibility(View.GONE);
                }
                adapter.setCanChecked(true);
            }
        }

        btnNext.setText(getNextButtonText());

        // Search pages use a no-search-result text and image for the empty state; other pages use
        // the common no-data pair.
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            int noResDataTextResId = isSearchPage ? R.string.empty_view_no_search_result : R.string.empty_view_no_data_common;
            int noResDataImageResId = isSearchPage ? R.mipmap.icon_empty_view_no_search_result : R.mipmap.icon_empty_view_no_data_common;
            emptyLayout.setNoDataResIds(noResDataTextResId, noResDataImageResId);
        }
    }

    /**
     * 处理页面返回
     *
     * @param result      分页信息
     * @param showDialog  对话框显示
     * @param isLoadMore  加载更多
     */
    protected void handlePageResult(BXPageResult result, boolean showDialog, boolean isLoadMore) {
        if (result == null) {
            if (isLoadMore || showDialog) {
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore(false);
                }
            } else {
                setNoData(null, null);
            }
            return;
        }

        boolean isEnd = result.getIsEnd();
        List<BXInsurePolicyOrder> policyOrders = result.getInsurePolicyOrderList();
        // actionUrl is overwritten by every non-empty page, so it always reflects the latest
        // page's first order.
        if (policyOrders != null && policyOrders.size() > 0) {
            BXInsurePolicyOrder policyOrder = policyOrders.get(0);
            if (policyType == PolicyType.APPLY_POLICY) {
                actionUrl = policyOrder.getApplyPolicyUrl();
            }else{
                actionUrl = policyOrder.getSendEmailUrl();
            }
            setLoadDataSucceed(null);

            // pageNum advances only here, so empty or failed pages do not move the paging
            // position.
            pageNum++;
            List<CheckablePolicyOrder> checkablePolicyOrders = toCheckableList(policyOrders);
            // The second argument is !isLoadMore: true for first-page loads and false when
            // appending.
            adapter.addAllAndNotifyChanged(checkablePolicyOrders, !isLoadMore);
            smartRefreshLayout.loadMoreFinish(isEnd);
            selectAll.setChecked(checkIsAllChecked());

            // For SEND_EMAIL, checking is off by default, so bulk mode is switched on first to
            // show the bar and enable checking. restoreSelection then checks the preset order.
            if (isFirstLoad && !TextUtils.isEmpty(policyUuid)) {
                if (policyType == PolicyType.SEND_EMAIL) {
                    toggleBulkOperation();
                }
                restoreSelection();
            }
            // A first apply-policy search with results and no preset uuid calls
            // switchSearchPage(null, true); the empty send-email search below calls
            // switchSearchPage(true, null) instead.
            if (isFirstLoad && isSearchPage && policyType == PolicyType.APPLY_POLICY) {
                //首次加载搜索页且未指定policyUuid时，通知页面切换
                if (TextUtils.isEmpty(policyUuid)) {
                    if (getActivity() instanceof InsuranceApplyPolicyActivity) {
                        ((InsuranceApplyPolicyActivity) getActivity()).switchSearchPage(null, true);
                    }
                }
            }
        } else {
            // An empty load-more page ends the footer in its no-more state when the server says
            // the list has ended, and fails it otherwise.
            if (isLoadMore || showDialog) {
                if (isLoadMore) {
                    if (isEnd) {
                        smartRefreshLayout.loadMoreFinish(true);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                }
            } else {
                setNoData(null, null);
                //首次加载搜索页且未指定policyUuid时，通知页面切换
                if (isFirstLoad && isSearchPage && policyType == PolicyType.SEND_EMAIL) {
                    if (TextUtils.isEmpty(policyUuid)) {
                        if (getActivity() instanceof InsuranceApplyPolicyActivity) {
                            ((InsuranceApplyPolicyActivity) getActivity()).switchSearchPage(true, null);
                        }
                    }
                }
            }
        }
        // Runs for every non-null result, whether or not it held orders.
        isFirstLoad = false;
    }

    /**
     * 处理页面加载错误
     */
    protected void handleLoadError(boolean showLoadingDialog, boolean isLoadMore) {
        if (isLoadMore || showLoadingDialog) {
            if (isLoadMore) {
                smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
    }

    protected boolean isPdfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.endsWith(".pdf");
    }

    /**
     * 下载pdf并打开
     *
     * @param url       下载的路径
     * @param pdfName   pdf的名字
     * @param path      pdf的保存路径
     * @param action    pdf的标识
     */
    protected void downloadAndOpenPdf(String url, String pdfName, String path, String action) {
        BackgroundDownloader backgroundDownloader = BaseApplication.getInstance().getApplicationComponent().downloadFileHelper();
        if (backgroundDownloader != null) {
            //进行下载操作
            showLoadingDialog();
            backgroundDownloader.startDownloadBackground(url, path, pdfName, new BackgroundDownloader.BackgroundDownloadListener() {
                @Override
                public void notifyDownloadStart() {
                }

                @Override
                public void notifyFileDownloadFailed() {
                    if (getActivity() == null) {
                        return;
                    }
                    dismissLoadingDialog();
                    showShortToast("打开失败，请重试");
                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    if (getActivity() == null) {
                        return;
                    }
                    dismissLoadingDialog();
                    openPdf(file.getAbsolutePath(), action);
                }
            });
        }
    }

    /**
     * The view parameter lets this serve as a click-listener body; only the url is used.
     */
    private void openScheme(String url, View v) {
        SchemeRouter.bxsSchemeJump(getActivity(), url);
    }

    /**
     * 打开PDF文件
     */
    private void openPdf(String path, String action) {
        if (TextUtils.equals(action, "view_pdf_ext")) {
            PdfRoutes.PdfViewRoute.postcard(path, false, "", "").navigation(getActivity());
        } else if (TextUtils.equals(action, "sharePdf")) {
            PdfRoutes.PdfViewRoute.postcard(path, true, "", "").navigation(getActivity());
        }
    }

    /**
     * getArguments() is dereferenced directly, so the fragment must be created with arguments.
     * Missing int keys read as 0, which matches neither paper mode 1 nor 2.
     */
    @Override
    protected void prepareContent() {
        super.prepareContent();
        Bundle arguments = getArguments();
        policyType = arguments.getInt("key_policy_type");
        searchWord = arguments.getString("key_search_word", null);
        isSearchPage = arguments.getBoolean("key_is_search_page", false);
        policyUuid = arguments.getString("key_policy_uuid", null);
        isPolicyLock = arguments.getBoolean("key_policy_is_lock", false);
        paperMode = arguments.getInt("key_paper_mode");
        isFirstLoad = true;
        pageNum = 0;
    }

    protected boolean isPolicyLocked() {
        return isPolicyLock;
    }

    /**
     * 设置是否能点击保单
     */
    public void setCanNext(boolean isEnable) {
        int selectSize = getSelectPolicy().size();
        selectNum.setText(getString(R.string.person_invoice_num, selectSize));
        btnNext.setEnabled(isEnable);
        updateOverweightTips();
    }

    /**
     * 设置保单的提示信息
     */
    public void setPolicyAlreadyApply(BXInsurePolicyOrderExt insurePolicyOrderExt) {
        if (policyType == PolicyType.APPLY_POLICY) {
            String url = insurePolicyOrderExt.getJumpUrl();
            String tipsTxt = insurePolicyOrderExt.getContent();
            rlAlreadyApplyPolicy.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
            tvAlreadyApplyPolicy.setText(tipsTxt);
            btnSeeDetail.setOnClickListener(v -> openScheme(url, v));
        } else {
            rlAlreadyApplyPolicy.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For selected uuids "a" and "b" this gives {"policyUuidList":["a","b"],"type":policyType}. It
     * returns null when nothing is selected or the JSON cannot be built, which makes
     * onConfirmClick return without navigating or tracking.
     */
    private String buildPolicyUuidsJson(int policyType) {
        List<String> policyUuids = getSelectedUuids();
        if (policyUuids == null || policyUuids.isEmpty()) {
            return null;
        }
        JSONObject policyUuidsJsonObject = new JSONObject();
        try {
            JSONArray onceEmailUuidArray = new JSONArray();
            for (String policyUuid : policyUuids) {
                onceEmailUuidArray.put(policyUuid);
            }
            policyUuidsJsonObject.put("policyUuidList", onceEmailUuidArray);
            policyUuidsJsonObject.put("type", policyType);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return policyUuidsJsonObject.toString();
    }

    /**
     * 获取单个保单信息
     */
    private String buildPolicyUuidJson(String uuid, int policyType) {
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }
        JSONObject policyUuidjsonObj = new JSONObject();
        try {
            JSONArray onceEmailUuidArray = new JSONArray();
            onceEmailUuidArray.put(uuid);
            policyUuidjsonObj.put("policyUuidList", onceEmailUuidArray);
            policyUuidjsonObj.put("type", policyType);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return policyUuidjsonObj.toString();
    }

    /**
     * Wraps each order in a new CheckablePolicyOrder; a null or empty source gives an empty list.
     */
    private List<CheckablePolicyOrder> toCheckableList(List<BXInsurePolicyOrder> srcList) {
        List<CheckablePolicyOrder> targetList = new ArrayList<>();
        if (srcList == null || srcList.size() == 0) {
            return targetList;
        }
        for (BXInsurePolicyOrder src : srcList) {
            targetList.add(new CheckablePolicyOrder(src));
        }
        return targetList;
    }

    /**
     * 点击确定
     */
    private void onConfirmClick() {
        FragmentActivity parent = getActivity();
        boolean isPerson = parent instanceof PersonalInsuranceApplyPolicyActivity;
        if (isPerson && isPolicyLock) {  //锁定保单时把选中的uuid返回给页面
            ((PersonalInsuranceApplyPolicyActivity) parent).setSelectUuidList((ArrayList<String>) getSelectedUuids());
            EventTracker.getInstance().clickEvent(pageName, "btn");
        } else {
            String policyUuidsJson = buildPolicyUuidsJson(policyType);  //获取json字符串
            if (!TextUtils.isEmpty(policyUuidsJson) && !TextUtils.isEmpty(actionUrl)) {
                WebRoutes.CommonWebRoute.postcardWithInitInfo(actionUrl, policyUuidsJson).navigation(context);
            } else {
                return;
            }
            if (policyType == PolicyType.SEND_EMAIL) {
                EventTracker.getInstance().clickEvent(pageName, "btn_fs2");
            } else {
                EventTracker.getInstance().clickEvent(pageName, "btn_next");
            }
        }
    }

    /**
     * 获取选中保单uuid列表
     */
    private List<String> getSelectedUuids() {
        List<String> selectedUuids = new ArrayList<>();
        List<CheckablePolicyOrder> checkablePolicyOrders = getSelectPolicy();
        if (checkablePolicyOrders == null || checkablePolicyOrders.isEmpty()) {
            return selectedUuids;
        }

        for (CheckablePolicyOrder policyOrder : checkablePolicyOrders) {
            if (policyOrder.getBxInsurePolicyOrder() != null && !TextUtils.isEmpty(policyOrder.getBxInsurePolicyOrder().getUuid())) {
                selectedUuids.add(policyOrder.getBxInsurePolicyOrder().getUuid());
            }
        }
        return selectedUuids;
    }

    /**
     * 全选
     *
     * @param isChecked 是否被选中
     */
    private void selectAllItems(boolean isChecked) {
        List<CheckablePolicyOrder> policyOrderList = adapter.getAllList();
        if (policyOrderList == null || policyOrderList.size() == 0) {
            return;
        }
        for (CheckablePolicyOrder policyOrder : policyOrderList) {
            if (isPolicyLocked() && !TextUtils.isEmpty(policyUuid) && policyUuid.equals(policyOrder.getBxInsurePolicyOrder().getUuid())) {
                //如果被锁定 且policyUuid不为空
                policyOrder.setChecked(true);
            } else {
                policyOrder.setChecked(isChecked);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * An empty list counts as not all checked, so the select-all box stays clear before any data
     * arrives.
     */
    public boolean checkIsAllChecked() {
        List<CheckablePolicyOrder> policyOrderList = adapter.getAllList();
        if (policyOrderList == null || policyOrderList.size() == 0) {
            return false;
        }
        for (CheckablePolicyOrder policyOrder : policyOrderList) {
            if (!policyOrder.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 以searchWord作为参数进行搜索
     *
     * @param searchWord 待搜索的词
     */
    public void doSearch(String searchWord) {
        this.searchWord = searchWord;
        pageNum = 0;
        requestPolicyInfo(false, false);
    }

    /**
     * Builds a new list on every call by scanning all loaded items, so its size is the current
     * selection count.
     */
    public List<CheckablePolicyOrder> getSelectPolicy() {
        List<CheckablePolicyOrder> selectPolicys = new ArrayList<>();
        List<CheckablePolicyOrder> allPolicys = adapter.getAllList();
        if (allPolicys == null || allPolicys.size() == 0) {
            return selectPolicys;
        }
        for (CheckablePolicyOrder policy : allPolicys) {
            if (policy.isChecked()) {
                selectPolicys.add(policy);
            }
        }
        return selectPolicys;
    }

    private void onNextClick(View v) {
        onConfirmClick();
    }

    /**
     * 全选
     */
    private void onSelectAllClick(View v) {
        //全选
        selectAllItems(selectAll.isChecked());
        setCanNext(selectAll.isChecked());
        EventTracker.getInstance().clickEvent(pageName, "all");
    }

    private void onBulkOperationClick(View v) {
        //批量操作
        toggleBulkOperation();
    }

    /**
     * The bulk state is read from the header text. Entering bulk mode clears every check, resets
     * the counter to 0, disables next and enables checking. Leaving it hides the bar and disables
     * checking, without clearing the check flags held in the adapter.
     */
    protected void toggleBulkOperation() {
        String text = tvSelectOperation.getText().toString();
        if (getString(R.string.apply_policy_bulk_operation).equals(text)){
            tvSelectOperation.setText(R.string.apply_policy_operation_cancel);
            rlNext.setVisibility(View.VISIBLE);
            selectAllItems(false);
            selectAll.setChecked(false);
            selectNum.setText(getString(R.string.person_invoice_num, 0));
            btnNext.setEnabled(false);
            adapter.setCanChecked(true);
        }else{
            tvSelectOperation.setText(R.string.apply_policy_bulk_operation);
            rlNext.setVisibility(View.GONE);
            adapter.setCanChecked(false);
        }
        EventTracker.getInstance().clickEvent(pageName, "plcz");
    }

    /**
     * Applies only to APPLY_POLICY. For example, 6 selected with 6 member-counted gives no tips, 6
     * selected with 5 member-counted shows the tips, and 5 selected never shows them.
     */
    private void updateOverweightTips() {
        boolean showOverWeightTips = false;
        if (policyType == PolicyType.APPLY_POLICY) {
            List<CheckablePolicyOrder> selected = getSelectPolicy();
            if (selected != null && selected.size() > 5) {
                int memberCount = 0;
                for (CheckablePolicyOrder policyOrder : selected) {
                    if (policyOrder.getBxInsurePolicyOrder().getIsMemberCount()) {
                        memberCount = memberCount + 1;
                    }
                }
                //选中超过5条且并非全部计入成员数时提示保单过多
                showOverWeightTips = selected.size() > 5 && memberCount < selected.size();
            }
        }

        llPolicyOverWeightTips.setVisibility(showOverWeightTips ? View.VISIBLE : View.GONE);
    }

    private void setupRefresh() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    /**
     * The adapter gets the fragment's handler, so item messages reach onHandleMessage. It is
     * wrapped in a LoadMoreAdapter for the refresh layout, and the header is added before that
     * wrapping.
     */
    private void setupRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        smartRefreshLayout.setLayoutManager(mLinearLayoutManager);
        adapter = new PolicyAdapter(context, R.layout.item_apply_policy, getHandler());
        View headerView = createHeaderView();
        adapter.addHeaderView(headerView);
        smartRefreshLayout.setAdapter(new LoadMoreAdapter(adapter));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * Inflated without a parent. The header text comes from the subclass, and the bulk toggle is
     * wired only when supportsBulkOperation() returns true.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_apply_policy_header, null, false);
        tvTips = headerView.findViewById(R.id.tv_tips);
        tvSelectOperation = headerView.findViewById(R.id.tv_select_operation);
        tvTips.setText(getHeaderTips());
        if (supportsBulkOperation()) {
            tvSelectOperation.setVisibility(View.VISIBLE);
            tvSelectOperation.setOnClickListener(this::onBulkOperationClick);
        } else {
            tvSelectOperation.setVisibility(View.GONE);
        }
        return headerView;
    }

    /**
     * Starts with nothing selected, the counter at 0 and next disabled until a selection is made.
     */
    private void setupBottomBar() {
        selectAll.setChecked(false);
        selectAll.setOnClickListener(this::onSelectAllClick);
        selectNum.setText(getString(R.string.person_invoice_num, 0));

        btnNext.setEnabled(false);
        btnNext.setOnClickListener(this::onNextClick);
    }

    /**
     * Sets isFirstLoad so preselection runs again. It passes true for the dialog flag, so a failed
     * or empty result keeps the current list instead of showing the error or no-data page.
     */
    private void reloadFirstPage() {
        pageNum = 0;
        isFirstLoad = true;
        requestPolicyInfo(true, false);
    }

    /**
     * Checks the order whose uuid matches policyUuid among all loaded items, then recomputes the
     * select-all box and the next button.
     */
    private void restoreSelection() {
        List<CheckablePolicyOrder> policyOrders = adapter.getAllList();
        for (CheckablePolicyOrder policyOrder : policyOrders) {
            String currentPolicyUuid = policyOrder.getBxInsurePolicyOrder().getUuid();
            if (!TextUtils.isEmpty(policyUuid) && policyUuid.equals(currentPolicyUuid)) {
                policyOrder.setChecked(true);
                adapter.notifyDataSetChanged();
            }
        }

        selectAll.setChecked(checkIsAllChecked());
        setCanNext(getSelectPolicy().size()>0);
    }

    protected String getNextButtonText() {
        return getString(policyType == PolicyType.SEND_EMAIL ? R.string.insurance_apply_policy_send_email :
                R.string.insurance_apply_policy_ensure);
    }

    /**
     * An inner class, so binding can read the fragment's current search word, paper mode and lock
     * state.
     */
    public class PolicyAdapter extends HeaderFooterAdapter<CheckablePolicyOrder> {
        private boolean canChecked = false;

        private PolicyAdapter(Context context, int layoutRes, Handler mHandler) {
            super(context, layoutRes, mHandler);
        }

        /**
         * Every bind pushes the current fragment state into the row. The lock flag is true only
         * for the preset uuid while the policy is locked.
         */
        @Override
        protected void bindData(ListItem<CheckablePolicyOrder> item, CheckablePolicyOrder data) {
            if (item instanceof ApplyPolicyItem) {
                ((ApplyPolicyItem) item).setCanChecked(canChecked);
                ((ApplyPolicyItem) item).setSearchWord(searchWord);
                ((ApplyPolicyItem) item).setPaperMode(paperMode);
                ((ApplyPolicyItem) item).setIsLock(isPolicyLocked() && !TextUtils.isEmpty(policyUuid) && policyUuid.equals(data.getBxInsurePolicyOrder().getUuid()));
            }
            super.bindData(item, data);
        }

        /**
         * Refreshes every row so the new setting is applied through bindData.
         */
        private void setCanChecked(boolean canChecked) {
            this.canChecked = canChecked;
            notifyDataSetChanged();
        }
    }

}
