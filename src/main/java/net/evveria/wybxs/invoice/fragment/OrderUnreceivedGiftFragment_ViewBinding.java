/*
 * Binds the four view fields of OrderUnreceivedGiftFragment from the inflated layout by id and
 * clears them again on unbind. Each lookup fails if its view is missing or has another type, and a
 * second unbind throws.
 */
package net.evveria.wybxs.invoice.fragment;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

import net.evveria.base.ui.empty.EmptyLayout;

public class OrderUnreceivedGiftFragment_ViewBinding implements Unbinder {
  private OrderUnreceivedGiftFragment target;

  public OrderUnreceivedGiftFragment_ViewBinding(OrderUnreceivedGiftFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the view is not found.
    target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lvCoupon'", ListView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderUnreceivedGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated call reaches the exception above.
    this.target = null;

    target.lvCoupon = null;
    target.errorLayout = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
  }
}
