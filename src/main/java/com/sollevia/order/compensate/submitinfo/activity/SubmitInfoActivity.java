/*
 * Runs a multi-page claim submission flow. initData loads a local draft on an IO thread, and
 * loadClaimProcedure fetches the claim procedure. The procedure and the draft go into the shared
 * SubmitViewModel, and the procedure decides whether three or four fragment pages are built.
 * stepIndex tracks the next page: next() pushes it and increments, and onBackPressedSupport
 * decrements. Backing out from the first page saves the view model's SubmitInfo as a JSON draft
 * and finishes. commitClaimProcedure turns it into a BXClaimApply, and on success deletes the
 * draft and opens AwaitingAuditActivity.
 */
package com.sollevia.order.compensate.submitinfo.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.di.ComponentProvider;
import com.sollevia.bxs.model.claim.BXClaimApply;
import com.sollevia.bxs.model.claim.BXClaimApplyResult;
import com.sollevia.bxs.model.claim.BXClaimBeneficiary;
import com.sollevia.bxs.model.claim.BXClaimEnsureTypeDoc;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.db.BaseOrderDatabase;
import com.sollevia.order.compensate.db.PolicyDao;
import com.sollevia.order.compensate.db.Policy;
import com.sollevia.order.compensate.submitinfo.model.Beneficiary;
import com.sollevia.order.compensate.submitinfo.model.DocItem;
import com.sollevia.order.compensate.submitinfo.model.ImagePair;
import com.sollevia.order.compensate.submitinfo.model.OptionBean;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.model.SubmitViewModel;
import com.sollevia.order.compensate.submitinfo.fragment.BaseSubmitFragment;
import com.sollevia.order.compensate.submitinfo.fragment.BeneficiaryFragment;
import com.sollevia.order.compensate.submitinfo.fragment.DescriptionFragment;
import com.sollevia.order.compensate.submitinfo.fragment.ImageDataFragment;
import com.sollevia.order.compensate.submitinfo.fragment.ReportInfoFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.guide.ToastHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitInfoActivity extends SupportSubmitActivity implements ComponentProvider<ActivityComponent> {
    /**
     * Index in fragments of the next page to show, which equals the number of pages opened so far:
     * 0 before the root page, 1 once it is loaded.
     */
    private int stepIndex = 0;
    private PolicyDao dao;
    private SubmitViewModel viewModel;
    private ArrayList<BaseSubmitFragment> fragments = new ArrayList<>();
    private String policyUid;
    private long productId;
    private int clickType;
    private int insuranceType;

    /**
     * 获取已选择的id列表
     */
    private List<Long> getSelectedIds(List<OptionBean> optionBeanList) {
        List<Long> ids = new ArrayList<>();
        if (optionBeanList != null && !optionBeanList.isEmpty()) {
            for (OptionBean optionBean : optionBeanList) {
                if (optionBean.isSelected()) {
                    ids.add(optionBean.getId());
                }
            }
        }
        return ids;
    }

    /**
     * 需要报案时才加入报案信息页
     */
    private void setupFragments(BXClaimProcedure procedure) {
        // Each getInstance call gets the page count of its branch (4 or 3) and the page's position
        // in the list.
        if (procedure.getNeedReport()) {
            fragments.add(ReportInfoFragment.getInstance(4, 0));
            fragments.add(DescriptionFragment.getInstance(4, 1));
            fragments.add(ImageDataFragment.getInstance(4, 2));
            fragments.add(BeneficiaryFragment.getInstance(4, 3));
        } else {
            fragments.add(DescriptionFragment.getInstance(3, 0));
            fragments.add(ImageDataFragment.getInstance(3, 1));
            fragments.add(BeneficiaryFragment.getInstance(3, 2));
        }
        // If a fragment is already on top, the first page is not loaded again and stepIndex is set
        // from the page on top.
        if (getTopFragment() == null) {
            //显示第一步
            BaseSubmitFragment fragment = fragments.get(stepIndex);
            //第一步将fragment放入布局中，后面的fragment都是叠加上，因此不需要setRoot
            loadRootFragment(R.id.fragmentContainer, fragment);
            // The root page is index 0, so stepIndex becomes 1 and the first next() opens
            // fragments[1].
            stepIndex++;
            titleBar.getCenterTitle().setText(fragment.getTitle());
        } else {
            // Matches the top fragment's class against the list, e.g. ImageDataFragment on top in
            // the four-page flow is index 2, so stepIndex becomes 3 and its title is shown.
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i).getClass() == getTopFragment().getClass()) {
                    stepIndex = i + 1;
                    titleBar.getCenterTitle().setText(fragments.get(i).getTitle());
                }
            }
        }
    }

    /**
     * 点击左上角返回
     *
     * @param view button view
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 先获取索赔流程，然后才能显示fragment
     */
    private void loadClaimProcedure(SubmitInfo submitInfo) {
        // On failure the retry action calls this method again with the same draft, so the draft is
        // not reloaded from the database.
        setLoading(null);
        manageRpcCall(new ClaimRxService().getClaimProcedure(policyUid, insuranceType, clickType), new ErrorToastSubscriber<BXClaimProcedure>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setLoadDataError(null, v -> reloadProcedure(submitInfo, v));
            }

            private void reloadProcedure(SubmitInfo info, View v) {
                loadClaimProcedure(info);
            }


            @Override
            public void onSucceed(BXClaimProcedure bxClaimProcedure) {
                // A null procedure shows the empty state, and no pages are built.
                if (bxClaimProcedure == null) {
                    setNoData(null, null);
                    return;
                }
                setLoadDataSucceed(null);
                // Without a draft a new SubmitInfo is created; a draft has its policy, product,
                // insurance type and procedure overwritten with this launch's values and the fresh
                // response.
                if (submitInfo == null) {
                    SubmitInfo newSubmitInfo = new SubmitInfo();
                    newSubmitInfo.setPolicyUid(policyUid);
                    newSubmitInfo.setProductId(productId);
                    newSubmitInfo.setInsuranceType(insuranceType);
                    newSubmitInfo.setBxClaimProcedure(bxClaimProcedure);
                    viewModel.setLiveData(newSubmitInfo);
                } else {
                    submitInfo.setPolicyUid(policyUid);
                    submitInfo.setProductId(productId);
                    submitInfo.setInsuranceType(insuranceType);
                    submitInfo.setBxClaimProcedure(bxClaimProcedure);
                    viewModel.setLiveData(submitInfo);
                }
                setupFragments(bxClaimProcedure);
            }

        });

    }


    /**
     * The argument is ignored; the current screen finishes, and the audit screen opens with this
     * screen's product id, click type and policy uid.
     */
    private void openAwaitingAudit(Object nothing) {
        finish();
        startActivity(AwaitingAuditActivity.intent(this, productId, clickType, policyUid));
    }

    //保存草稿后退出
    private void onDraftSaved(Void nothing) {
        finish();
    }

    @Override
    protected int getEmptyLayoutResId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Called on an IO thread from deleteDraftAndOpenAwaitingAudit; the null return only feeds the
     * next step of the chain.
     */
    private Object deleteDraft(String nothing) {
        //删除草稿箱
        dao.deleteByUid(policyUid);
        return null;
    }

    /**
     * Copies each DocItem into the request type; the item's upload list is sent in the example
     * image URL field. A null or empty input gives an empty list.
     */
    private List<BXClaimEnsureTypeDoc> buildTypeDocs(List<DocItem> docItems) {
        List<BXClaimEnsureTypeDoc> typeDocs = new ArrayList<>();
        if (docItems != null && !docItems.isEmpty()) {
            for (DocItem docItem : docItems) {
                BXClaimEnsureTypeDoc doc = new BXClaimEnsureTypeDoc();
                doc.setId(docItem.getId());
                doc.setDocName(docItem.getDocName());
                doc.setLimitNum(docItem.getLimitNum());
                doc.setNecessary(docItem.isNecessary());
                doc.setExampleImgUrlList(docItem.getUploadList());
                doc.setClaimTypeId(docItem.getBelongClaimType());
                typeDocs.add(doc);
            }
        }
        return typeDocs;
    }

    /**
     * Called on an IO thread. Nothing is saved when the view model holds no SubmitInfo; otherwise
     * one Policy row keyed by policyUid stores the JSON. Disabling circular reference detection
     * writes repeated objects out in full rather than as reference markers, so loadDraft can parse
     * them back as plain objects.
     */
    private Void saveDraft(String nothing) {
        SubmitInfo submitInfo = viewModel.getMutableLiveData().getValue();
        if (submitInfo == null) {
            return null;
        }
        Policy record = new Policy();
        if (TextUtils.isEmpty(policyUid)) {
            policyUid = "TEST";
        }
        record.uuid = policyUid;
        record.content = JSON.toJSONString(submitInfo, SerializerFeature.DisableCircularReferenceDetect);
        List<Policy> policyRecords = new ArrayList<>();
        policyRecords.add(record);
        dao.insert(policyRecords);
        return null;
    }

    //构建受益人数据
    private List<BXClaimBeneficiary> buildBeneficiaries(List<Beneficiary> beneficiaries) {
        List<BXClaimBeneficiary> bxBeneficiaries = new ArrayList<>();
        if (beneficiaries != null && !beneficiaries.isEmpty()) {
            for (Beneficiary beneficiary : beneficiaries) {
                BXClaimBeneficiary item = new BXClaimBeneficiary();
                item.setBankCardOwnerName(beneficiary.getBankCardOwnerName());
                item.setBeneficiaryMobile(beneficiary.getBeneficiaryMobile());
                item.setBankId(beneficiary.getBankId());
                item.setBankName(beneficiary.getBankName());
                item.setBankArea(beneficiary.getBankArea());
                item.setBranchBank(beneficiary.getBranchBank());
                item.setChooseAgeType(beneficiary.getChooseAgeType());
                item.setBankCardNum(beneficiary.getBankCardNumber());
                item.setBankIdCardNumber(beneficiary.getIdentityCardNumber());
                ImagePair bankImagePair = beneficiary.getUploadBankImageBean();
                // Bank card images are sent only when both sides have at least one upload; the
                // first URL of each side is sent, left then right, otherwise the field is left
                // unset.
                if (bankImagePair != null && bankImagePair.getLeftModel() != null && bankImagePair.getLeftModel().getUploadedUrls().size() > 0
                        && bankImagePair.getRightModel() != null && bankImagePair.getRightModel().getUploadedUrls().size() > 0) {
                    List<String> bankImageUrls = new ArrayList<>();
                    bankImageUrls.add(bankImagePair.getLeftModel().getUploadedUrls().get(0));
                    bankImageUrls.add(bankImagePair.getRightModel().getUploadedUrls().get(0));
                    item.setBankCardImgList(bankImageUrls);
                }

                ImagePair identityCardImagePair = beneficiary.getUploadIdentityCardImageBean();
                if (identityCardImagePair != null && identityCardImagePair.getLeftModel() != null && identityCardImagePair.getLeftModel().getUploadedUrls().size() > 0
                        && identityCardImagePair.getRightModel() != null && identityCardImagePair.getRightModel().getUploadedUrls().size() > 0) {
                    List<String> identityCardImageUrls = new ArrayList<>();
                    identityCardImageUrls.add(identityCardImagePair.getLeftModel().getUploadedUrls().get(0));
                    identityCardImageUrls.add(identityCardImagePair.getRightModel().getUploadedUrls().get(0));
                    item.setBeneficiallyCardImgList(identityCardImageUrls);
                }
                // Certificate images are sent as the full uploaded URL list, only when the model
                // is non-empty.
                if (beneficiary.getIdentityCertificateModel() != null && beneficiary.getIdentityCertificateModel().size() > 0) {
                    item.setBeneficiallyRTIImgList(beneficiary.getIdentityCertificateModel().getUploadedUrls());
                }
                bxBeneficiaries.add(item);
            }
        }
        return bxBeneficiaries;
    }

    /**
     * 先通过uid查询到存在草稿箱中的信息
     */
    private SubmitInfo loadDraft(String nothing) {
        // A missing or empty record returns null, which loadClaimProcedure treats as a fresh
        // start; content that fails to parse is deleted, and null is returned as well.
        Policy record = dao.findByUid(policyUid);
        if (record == null || TextUtils.isEmpty(record.content)) {
            return null;
        }
        SubmitInfo submitInfo = null;
        try {
            submitInfo = JSON.parseObject(record.content, SubmitInfo.class);
        } catch (Exception e) {
            dao.deleteByUid(policyUid);
        }
        return submitInfo;
    }

    /**
     * 保存草稿后退出
     */
    private void saveDraftAndFinish() {
        // just("") only triggers the chain: the map runs on an IO thread and the result is
        // delivered on the main thread.
        Observable.just("").subscribeOn(Schedulers.io()).map(this::saveDraft).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDraftSaved);
    }

    private void deleteDraftAndOpenAwaitingAudit() {
        Observable.just("").subscribeOn(Schedulers.io()).map(this::deleteDraft).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openAwaitingAudit);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.order_activity_submit_info;
    }

    /**
     * 提交理赔申请
     */
    public void commitClaimProcedure() {
        // Nothing is sent when the view model holds no SubmitInfo.
        SubmitInfo submitInfo = viewModel.getMutableLiveData().getValue();
        if (submitInfo == null) {
            return;
        }
        BXClaimApply apply = new BXClaimApply();
        apply.setClaimOrder(submitInfo.getClaimOrder());
        apply.setEmail(submitInfo.getHolderEmail());
        apply.setInjuredTime(submitInfo.getOccurrenceTime());
        apply.setInjuredReason(submitInfo.getReason());
        apply.setPolicyUuid(policyUid);
        apply.setInsuranceType(insuranceType);
        apply.setSourceType(1);
        apply.setClaimTypeList(getSelectedIds(submitInfo.getOptionBeanList()));
        apply.setTypeDocList(buildTypeDocs(submitInfo.getImageDataList()));
        apply.setBeneficiaryList(buildBeneficiaries(submitInfo.getBeneficiaryList()));
        // A non-empty API error message is toasted; a response whose success is false shows its
        // errorMsg, and a null result does nothing.
        manageRpcCall(new ClaimRxService().commitClaimProcedure(apply), new ErrorToastSubscriber<BXClaimApplyResult>() {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                if (!TextUtils.isEmpty(e.getMessage())) {
                    ToastHelper.showShortToast(e.getMessage());
                }
            }

            @Override
            public void onSucceed(BXClaimApplyResult result) {
                if (result != null) {
                    if (result.getSuccess()) {
                        deleteDraftAndOpenAwaitingAudit();
                    } else if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        ToastHelper.showShortToast(result.getErrorMsg());
                    }
                }
            }
        });
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void initData() {
        // The draft is read off the main thread, and its result, null or not, is passed to
        // loadClaimProcedure on the main thread.
        dao = BaseOrderDatabase.getInstance(getApplicationContext(), "order").getDao();
        viewModel = ViewModelProviders.of(this).get(SubmitViewModel.class);
        viewModel.getMutableLiveData();
        Observable.just("").subscribeOn(Schedulers.io()).map(this::loadDraft).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadClaimProcedure);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Missing extras default to 0 or null; insurance_type is not among the extras that
        // AwaitingAuditActivity.intent puts, so the caller starting this screen has to supply it.
        productId = getIntent().getLongExtra("product_id", 0);
        clickType = getIntent().getIntExtra("click_type", 0);
        policyUid = getIntent().getStringExtra("policy_uuid");
        insuranceType = getIntent().getIntExtra("insurance_type", 0);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, true, this::onBackClick);
        return true;
    }


    /**
     * 显示下一步的fragment
     */
    public void next() {
        // Once every page has been opened, next() does nothing.
        if (0 <= stepIndex && stepIndex < fragments.size()) {
            BaseSubmitFragment fragment = fragments.get(stepIndex);
            start(fragment);
            stepIndex++;
            titleBar.getCenterTitle().setText(fragment.getTitle());
        }
    }

    /**
     * 点击手机返回键的返回
     */
    @Override
    public void onBackPressed() {
        //第一页时保存草稿后退出
        if (1 >= stepIndex) {
            // stepIndex 0 or 1 means at most the root page is open, so back saves the draft and
            // finishes instead of removing the root; at 2 or more the default back handling runs.
            saveDraftAndFinish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        //stepIndex总是指向下一步，现在回退了就要减去1
        stepIndex--;
        // After the decrement, index stepIndex - 1 is the page now on top, e.g. going from 3 to 2
        // shows fragments[1]'s title; at 0 the title is left unchanged.
        if (stepIndex > 0) {
            BaseSubmitFragment fragment = fragments.get(stepIndex - 1);
            titleBar.getCenterTitle().setText(fragment.getTitle());
        }
    }

    /**
     * 使用横向切换动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

}
