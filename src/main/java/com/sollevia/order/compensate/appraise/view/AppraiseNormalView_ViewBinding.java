/*
 * Connects the fourteen child views of AppraiseNormalView to its fields and releases them. The
 * constructor looks each id up under the root view (the item itself in the one-argument form) and
 * checks its type, failing with the quoted field name if an id is missing. unbind clears the
 * target reference first and then every field, so it works once and throws IllegalStateException
 * on a second call.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.linearlistview.LinearListView;

public class AppraiseNormalView_ViewBinding implements Unbinder {
  private AppraiseNormalView target;

  public AppraiseNormalView_ViewBinding(AppraiseNormalView target) {
    this(target, target);
  }

  public AppraiseNormalView_ViewBinding(AppraiseNormalView target, View source) {
    this.target = target;

    // These lookups find the views only after AppraiseNormalView has inflated
    // order_item_appraise_normal into itself, which its onFinishInflate does before calling
    // ButterKnife.bind.
    target.mUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'mUserLogo'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserName'", TextView.class);
    target.mRateBar = Utils.findRequiredViewAsType(source, R.id.rb_value, "field 'mRateBar'", RatingBar.class);
    target.mRateValue = Utils.findRequiredViewAsType(source, R.id.tv_rate_value, "field 'mRateValue'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mProductContainer = Utils.findRequiredViewAsType(source, R.id.rl_product_container, "field 'mProductContainer'", RelativeLayout.class);
    target.mProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mProductLogo'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPrice'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", TextView.class);
    // The description list ll_items and the comment list ll_comment are both LinearListView;
    // bindInfo gives each a new adapter on every bind.
    target.mDescriptionItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'mDescriptionItems'", LinearListView.class);
    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_comment_container, "field 'mCommentContainer'", LinearLayout.class);
    target.mCommentItems = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mCommentItems'", LinearListView.class);
  }

  @Override
  public void unbind() {
    AppraiseNormalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound; the views themselves are left
    // unchanged.
    target.mUserLogo = null;
    target.mUserName = null;
    target.mRateBar = null;
    target.mRateValue = null;
    target.mTagFlowLayout = null;
    target.mContent = null;
    target.mProductContainer = null;
    target.mProductLogo = null;
    target.mProductName = null;
    target.mProductPrice = null;
    target.mDescription = null;
    target.mDescriptionItems = null;
    target.mCommentContainer = null;
    target.mCommentItems = null;
  }
}
