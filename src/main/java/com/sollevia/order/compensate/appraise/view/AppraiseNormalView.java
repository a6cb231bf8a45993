/*
 * Displays a full claim appraisal: the reviewer, a read-only star rating with its number, tags,
 * text, an optional product card, a claim description with its item list, and a comment list
 * hidden when empty. onFinishInflate inflates the view's own layout, binds the child views and
 * wires the clicks; onAttachData then casts the data and calls bindInfo. Every click becomes a
 * message through obtainBuilder: the product card sends 4097 and all other clicks send 4096.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimEvaluateComment;
import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.order.R;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.base.utils.imageloader.ImageLoader2;

/**
 * <p>理赔评价展示状态</p>
 */

public class AppraiseNormalView extends ListItem {

    @BindView(R.id.iv_user_logo) ImageView mUserLogo;
    @BindView(R.id.tv_name) TextView mUserName;
    @BindView(R.id.rb_value) RatingBar mRateBar;
    @BindView(R.id.tv_rate_value) TextView mRateValue;
    @BindView(R.id.tag_flow) TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_content) TextView mContent;
    @BindView(R.id.rl_product_container) RelativeLayout mProductContainer;
    @BindView(R.id.iv_logo) ImageView mProductLogo;
    @BindView(R.id.tv_product_name) TextView mProductName;
    @BindView(R.id.tv_product_price) TextView mProductPrice;
    @BindView(R.id.tv_description) TextView mDescription;
    @BindView(R.id.ll_items) LinearListView mDescriptionItems;
    @BindView(R.id.ll_comment_container) LinearLayout mCommentContainer;
    @BindView(R.id.ll_comment) LinearListView mCommentItems;

    public AppraiseNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tag, comment-item, description-item and whole-view clicks all send code 4096, so a receiver
     * cannot tell them apart by code. The click arguments are ignored.
     */
    private void onTagClick(View view){
        obtainBuilder(4096)
                .sendToTarget();
    }

    private void onCommentItemClick(LinearListView parent, View view, int position, long id) {
        obtainBuilder(4096)
                .sendToTarget();
    }

    /**
     * Only the product card has a code of its own, 4097.
     */
    private void onProductClick(View view){
        obtainBuilder(4097)
                .sendToTarget();
    }

    private void onDescriptionItemClick(LinearListView parent, View view, int position, long id) {
        obtainBuilder(4096)
                .sendToTarget();
    }

    private void onViewClick(View view){
        obtainBuilder(4096)
                .sendToTarget();
    }

    protected void bindInfo(BXClaimEvaluateInfo data) {
        // A null info returns early, so the view keeps whatever it showed before.
        if(data == null){
            return;
        }
        ImageLoader2.getInstance().display(getContext(),data.getUserLogoImg(),mUserLogo, WYImageOptions.OPTION_HEAD_CIRCLE);
        mUserName.setText(data.getUserName());
        // Making the bar an indicator stops the user from changing the displayed score.
        mRateBar.setIsIndicator(true);
        // The score passes through Double.valueOf for both the bar and the label. A score of 4.5
        // sets the bar to 4.5f and the label to "4.5"; a whole score of 4 is shown as "4.0".
        mRateBar.setRating(Double.valueOf(data.getEvaluateScore()).floatValue());
        mRateValue.setText(Double.valueOf(data.getEvaluateScore()).toString());
        // Tags are drawn with order_tag_view_item rows via AppraiseTagBinder, which builds a fresh
        // adapter on each bind.
        AppraiseTagBinder.bind(getContext(),mTagFlowLayout,data.getTagList(), R.layout.order_tag_view_item);
        mContent.setText(data.getEvaluateContent());
        BXInsureProduct productInfo = data.getProductInfo();
        // Visibility is set on every bind, so a later info without a product hides a card shown
        // earlier. The card's fields are filled only when a product exists.
        mProductContainer.setVisibility(productInfo == null ? View.GONE : View.VISIBLE);
        if (productInfo != null) {
            ImageLoader2.getInstance().display(getContext(),productInfo.getCompanyLogo(), mProductLogo);
            mProductName.setText(productInfo.getProductName());
            mProductPrice.setText(productInfo.getShowPrice());
        }
        mDescription.setText(data.getInsuranceDescription());
        // A new adapter with order_item_description rows and the claim detail list replaces the
        // previous one on each bind.
        ItemAdapter descriptionAdapter = new ItemAdapter(getContext(), null, R.layout.order_item_description, data.getClaimDetailList());
        mDescriptionItems.setAdapter(descriptionAdapter);
        List<BXClaimEvaluateComment> comments = data.getCommentList();
        // The container is hidden for both a null and an empty list. The comment adapter below is
        // still built and set with that same list either way.
        if (comments == null || comments.isEmpty()) {
            mCommentContainer.setVisibility(View.GONE);
        } else {
            mCommentContainer.setVisibility(View.VISIBLE);
        }
        ItemAdapter commentAdapter = new ItemAdapter(getContext(), null, R.layout.order_item_comment, comments);
        mCommentItems.setAdapter(commentAdapter);
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXClaimEvaluateInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        // The layout must be inflated into this view before super.onFinishInflate and
        // ButterKnife.bind, because the bound ids live in it; binding first would fail on missing
        // views.
        LayoutInflater.from(getContext()).inflate(R.layout.order_item_appraise_normal,this,true);
        super.onFinishInflate();
        ButterKnife.bind(this);

        // All listeners are attached once per inflation; bindInfo only swaps adapters, texts and
        // visibility.
        setOnClickListener(v -> onViewClick(v));
        mProductContainer.setOnClickListener(v -> onProductClick(v));
        mTagFlowLayout.setOnlyShowing(true);
        mTagFlowLayout.setOnClickListener(v -> onTagClick(v));
        mDescriptionItems.setOnItemClickListener((parent, view1, position, id) -> onDescriptionItemClick(parent, view1, position, id));
        mCommentItems.setOnItemClickListener((parent, view1, position, id) -> onCommentItemClick(parent, view1, position, id));
    }
}
