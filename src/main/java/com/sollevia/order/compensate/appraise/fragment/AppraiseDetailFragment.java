/*
 * Shows an evaluation's detail header and a paged comment list for one claim, and lets the user
 * post a comment or reply to one through AppraiseCommentDialogFragment. onViewCreated binds the
 * views, restores or creates the dialog, and builds a list whose header holds the evaluation
 * summary. It then starts loading: the header request chains into a comment page from onEnd, and
 * later pages come from load-more using pageIndex. Clicks from the header and list items arrive as
 * Handler messages. A successful send resets pageIndex and reloads page 0, and dialogCommentId
 * survives recreation so a restored dialog still targets the same comment.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.claim.BXClaimEvaluateComment;
import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.claim.BXClaimEvaluatePageResult;
import com.sollevia.bxs.service.claim.ClaimEvaluateRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.appraise.view.AppraiseNormalView;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.guide.ToastHelper;

public class AppraiseDetailFragment extends BaseTitleFragment {

    @BindView(R.id.ll_container)
    LinearLayout llCommentContainer;
    @BindView(2131428003)
    LoadMoreRecyclerView rvComment;

    private AppraiseNormalView normalView;
    private RelativeLayout loadedLayout;
    private TextView commentNumText;

    private HeaderFooterAdapter<BXClaimEvaluateComment> commentAdapter;
    private AppraiseCommentDialogFragment commentDialog;
    private String claimUuid;
    private Unbinder unbinder;
    /**
     * Id of the comment the open dialog replies to, or null for a comment on the evaluation
     * itself; saved in onSaveInstanceState and read back in onViewCreated.
     */
    private Long dialogCommentId;

    /**
     * Next page to request: starts at 0, advances only after a non-empty page is added, and goes
     * back to 0 after a successful send.
     */
    private int pageIndex = 0;

    /**
     * The claim id is passed in the fragment arguments, and prepareContent reads it back from
     * there.
     */
    public static AppraiseDetailFragment getInstance(String claimUuid) {
        AppraiseDetailFragment fragment = new AppraiseDetailFragment();
        Bundle args = new Bundle();
        args.putString("extra_claim_uuid", claimUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.order_fragment_appraise_detail;
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // Messages come from the header view and list items through the shared handler; every
        // message, known or not, is reported as handled.
        switch (msg.what) {
            case 4097:
                //点击产品
                if (msg.obj instanceof BXClaimEvaluateInfo) {
                    // Opens the product's detail URL through the scheme router.
                    SchemeRouter.bxsSchemeJump(context, ((BXClaimEvaluateInfo) msg.obj).getProductInfo().getDetailUrl());
                }
                break;

            case 4098:
                //点击評論，跳出評論框
                if (msg.obj instanceof BXClaimEvaluateComment) {
                    // Replying to a specific comment, so its id goes to the dialog.
                    showCommentDialog(((BXClaimEvaluateComment) msg.obj).getId());
                }
                break;
        }
        return true;
    }

    @Override
    protected int getEmptyLayoutRes() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void prepareContent() {
        // Without arguments claimUuid stays null and is passed as is to every request.
        if(getArguments()!=null){
            claimUuid = getArguments().getString("extra_claim_uuid");
        }
    }

    @Override
    public boolean initializeTitleBar() {
        // The back action only calls onBackPressed while attached to an activity.
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.order_appraise_detail_title);
        return true;
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The id is present only if a reply dialog was targeted before recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("extra_comment_id")) {
            dialogCommentId = savedInstanceState.getLong("extra_comment_id");
        }
        // initCommentDialog only creates the dialog, once. showCommentDialog returns silently while
        // the dialog is null, so this must run first.
        initCommentDialog();
        initViews();
        loadData();
    }

    private void onCommentButtonClick(View view) {
        //點擊評論，跳出評論框
        showCommentDialog(null);
    }

    private void onContainerClick(View view) {
        //點擊評論，跳出評論框
        showCommentDialog(null);
    }

    private void onLoadMore() {
        //评论列表上拉加载
        loadComments(pageIndex);
    }

    private void initCommentDialog() {
        if(commentDialog == null){
            // After recreation the child fragment manager has already restored the dialog under
            // this tag, but its listener is gone, so a new one is bound to the saved comment id.
            commentDialog = (AppraiseCommentDialogFragment) getChildFragmentManager().findFragmentByTag("comment_dialog");
            if(commentDialog != null){
                final Long commentId = dialogCommentId;
                commentDialog.setOnSendListener(((commentContent, close) -> onCommentDialogSend(commentId,commentContent,close)));
            }else{
                // A fresh instance is not shown until showCommentDialog runs.
                commentDialog = new AppraiseCommentDialogFragment();
            }
        }
    }

    private void initViews() {
        llCommentContainer.setOnClickListener(this::onContainerClick);
        llCommentContainer.findViewById(R.id.btn_comment).setOnClickListener(this::onCommentButtonClick);

        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        // Items share the fragment's handler, which is how item clicks reach onHandleMessage.
        commentAdapter = new HeaderFooterAdapter<>(context, R.layout.order_appraise_item_comment, getHandler());
        commentAdapter.addHeaderView(createHeaderView());
        rvComment.setAdapter(commentAdapter);
        rvComment.setOnLoadingMoreListener(this::onLoadMore);
    }

    private View createHeaderView() {
        // Inflated with no parent because the adapter places it as a header row.
        View headerView = LayoutInflater.from(context).inflate(R.layout.order_head_view_appraise_detail, null);
        normalView = headerView.findViewById(R.id.normal_view);
        normalView.setHandler(getHandler());
        loadedLayout = headerView.findViewById(R.id.rl_loaded_layout);
        commentNumText = headerView.findViewById(R.id.tv_num);
        return headerView;
    }

    private void loadData() {
        // Puts the page in the loading state; loadClaimInfo later moves it to succeeded, no data
        // or error.
        setLoading(null);
        loadClaimInfo();
    }

    /**
     * 加载头部信息，结束后加载评论
     */
    private void loadClaimInfo() {
        manageRpcCall(new ClaimEvaluateRxService().getClaimEvaluateInfo(claimUuid), new ErrorToastSubscriber<BXClaimEvaluateInfo>() {
            @Override
            public void onSucceed(BXClaimEvaluateInfo bxClaimEvaluateInfo) {
                // A null result switches to the no-data state, yet comments are still requested
                // from onEnd.
                if (bxClaimEvaluateInfo != null) {
                    //填充数据
                    normalView.attachData(bxClaimEvaluateInfo);
                    setLoadDataSucceed(null);
                } else {
                    //空
                    setNoData(null, null);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Uses pageIndex rather than 0, so a retry from the error state after some
                // load-more requests the next page, not the first.
                loadComments(pageIndex);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                // The retry action reruns the whole chain, header first and comments after.
                setLoadDataError(null, v -> loadData());
            }

            @Override
            public void onVerifyError() {
                // Verification errors open the login route instead of the default handling.
                LoginRoutes.LoginRoute.postcard().navigation();
            }
        });
    }

    /**
     * 加載評論
     * @param page 页码
     */
    private void loadComments(final int page) {
        manageRpcCall(new ClaimEvaluateRxService().getClaimEvaluateCommentInfoList(claimUuid, page), new ErrorToastSubscriber<BXClaimEvaluatePageResult>() {
            @Override
            public void onSucceed(BXClaimEvaluatePageResult bxClaimEvaluatePageList) {
                if (bxClaimEvaluatePageList == null) {
                    //空
                    showEmptyState(page);
                } else {
                    // Tells the list whether more pages exist, so load-more stops once the server
                    // marks the end.
                    rvComment.loadMoreFinish(!bxClaimEvaluatePageList.getIsEnd());
                    List<BXClaimEvaluateComment> commentList = bxClaimEvaluatePageList.getClaimEvaluateCommentList();
                    if (commentList != null && !commentList.isEmpty()) {
                        loadedLayout.setVisibility(View.GONE);
                        rvComment.setFootViewVisibility(View.VISIBLE);
                        //填充评论列表数据
                        commentAdapter.addAllAndNotifyChanged(commentList, page == 0);
                        commentNumText.setText(getString(R.string.order_appraise_detail_comment_num, bxClaimEvaluatePageList.getTotalRecords()));
                        // pageIndex advances only here, so an empty page is requested again on the
                        // next load-more; after page 0 succeeds, the next load-more asks for page
                        // 1.
                        pageIndex = page + 1;
                    } else {
                        //空
                        showEmptyState(page);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                LoginRoutes.LoginRoute.postcard().navigation();
            }
        });
    }

    private void showEmptyState(int page){
        // Only an empty first page shows the empty layout; an empty later page leaves the list as
        // it is.
        if(page == 0 && rvComment != null && loadedLayout != null){
            commentNumText.setText(getString(R.string.order_appraise_detail_comment_num, 0));
            loadedLayout.setVisibility(View.VISIBLE);
            rvComment.setFootViewVisibility(View.GONE);
            // Posted so the measurement runs after the now visible layout has been laid out.
            loadedLayout.post(this::adjustBottomPadding);
        }
    }

    private void adjustBottomPadding(){
        if(rvComment != null && loadedLayout != null){
            Rect rect = new Rect();
            rvComment.getGlobalVisibleRect(rect);
            int recyclerViewHeight = rect.bottom - rect.top;
            Rect layoutRect = new Rect();
            loadedLayout.getGlobalVisibleRect(layoutRect);
            int llHeight = layoutRect.bottom - layoutRect.top;
            int topOff = layoutRect.top - rect.top;
            // Grows the bottom padding by the gap between the layout's bottom and the list's
            // bottom, so the empty layout fills the list. Example: a list 1000 px tall and a
            // layout 300 px tall starting 400 px below the list top give 1000 - 300 - 400 = 300 px
            // more padding. A negative gap shrinks the padding.
            int paddingBottom = loadedLayout.getPaddingBottom() + (recyclerViewHeight - llHeight - topOff);
            loadedLayout.setPadding(loadedLayout.getPaddingLeft(), loadedLayout.getPaddingTop(), loadedLayout.getPaddingRight(), paddingBottom);
        }
    }

    /**
     * 显示评论框
     * @param commentId  commentId 回复的评论id  为null时是回复本条评价
     */
    private void showCommentDialog(final Long commentId) {
        // Nothing is shown or tracked until initCommentDialog has created the dialog.
        if(commentDialog == null)
            return;
        // Extra properties are filled only for a reply, carrying the target comment id.
        Map<String, String> properties = new HashMap<>();
        if(commentId ==null){
            EventTracker.getInstance().clickEvent(pageName, "plk",claimUuid);
        }else{
            properties.put("cId",String.valueOf(commentId));
            EventTracker.getInstance().clickEvent(pageName,"hf",claimUuid, 0,  properties);
        }
        // Rebound on each show so onCommentDialogSend receives the id of this show's target.
        commentDialog.setOnSendListener(((commentContent, close) -> onCommentDialogSend(commentId,commentContent,close)));
        dialogCommentId = commentId;
        // Each show resets the dialog: at most 200 characters, empty text, and a button label
        // chosen by whether this is a new comment or a reply.
        Bundle args = AppraiseCommentDialogFragment.getBundle(200,"",commentId == null? "发送":"回复",
                getString(R.string.order_appraise_detail_comment_hint));
        commentDialog.setArguments(args);
        // Shown under the tag initCommentDialog looks up after recreation.
        commentDialog.show(getChildFragmentManager(),"comment_dialog");
    }

    private void onCommentDialogSend(Long commentId, String commentContent, boolean close) {
        // Closes with close false send nothing, so text typed before an outside tap or keyboard
        // hide is dropped.
        if(close){
            //点击发送按钮
            EventTracker.getInstance().clickEvent(pageName, "fc_pl", claimUuid);
            replyClaimComment(claimUuid, commentContent, commentId);
        }
    }

    /**
     * 评论或回复
     */
    private void replyClaimComment(String claimUuid, String comment, final Long commentId) {
        manageRpcCall(new ClaimEvaluateRxService().replyClaimComment(commentId, claimUuid, comment), new ErrorToastSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean isReplied) {
                // A null or false result ends here with no toast and no reload.
                if (isReplied != null && isReplied) {
                    ToastHelper.showShortToast(commentId == null ? getString(R.string.order_appraise_detail_comment_ok) : getString(R.string.order_appraise_detail_reply_ok));
                    // After success the list restarts from page 0 so the new comment or reply
                    // appears.
                    pageIndex = 0;
                    loadComments(pageIndex);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoutes.LoginRoute.postcard().navigation();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved for a comment on the evaluation itself, so after a restore that case
        // reads back as null.
        if (dialogCommentId != null) {
            outState.putLong("extra_comment_id", dialogCommentId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
