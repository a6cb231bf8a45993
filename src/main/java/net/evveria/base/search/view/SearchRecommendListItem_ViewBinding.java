/*
 * Connects the views of a SearchRecommendListItem to its annotated fields and later clears them.
 * The constructor looks up each id in the source view, checks it against the field's type and
 * assigns it; unbind reverses this once. ButterKnife.bind(this) in the item's onFinishInflate
 * reaches this class, with the item itself as the source view.
 */
package net.evveria.base.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;

import net.evveria.base.R;
import net.evveria.base.widget.iconfont.IconFont;

public class SearchRecommendListItem_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private SearchRecommendListItem target;

  public SearchRecommendListItem_ViewBinding(SearchRecommendListItem target) {
    // Uses the target as its own source, since the layout children being looked up are descendants
    // of the item view.
    this(target, target);
  }

  public SearchRecommendListItem_ViewBinding(SearchRecommendListItem target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. The quoted
    // field name appears in the error thrown when a required view is missing, so every one of
    // these ids must exist in the item's layout.
    target.order = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'order'", ImageView.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.ivCompanyLogoPic = Utils.findRequiredViewAsType(source, R.id.iv_company_logo_pic, "field 'ivCompanyLogoPic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'description'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.llProductPushContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_push_container, "field 'llProductPushContainer'", LinearLayout.class);
    target.wtPush = Utils.findRequiredViewAsType(source, R.id.wt_push, "field 'wtPush'", WyTag.class);
    target.llProductAdValue = Utils.findRequiredViewAsType(source, R.id.ll_product_ad_value, "field 'llProductAdValue'", LinearLayout.class);
    target.tvProductAdValue = Utils.findRequiredViewAsType(source, R.id.tv_product_ad_value, "field 'tvProductAdValue'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchRecommendListItem target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the item from holding on to its bound views.
    target.order = null;
    target.ivProductPic = null;
    target.ivCompanyLogoPic = null;
    target.title = null;
    target.description = null;
    target.tvProductPrice = null;
    target.llProductPrice = null;
    target.llProductPushContainer = null;
    target.wtPush = null;
    target.llProductAdValue = null;
    target.tvProductAdValue = null;
    target.ifArrowRight = null;
    target.tvNum = null;
  }
}
