/*
 * Looks up the fragment's list, refresh frame, notification tip with its button and close icon,
 * and app bar under the given root view, and assigns each to the matching field; unbind clears
 * those fields again.
 */
package com.sollevia.order.groupinsurance;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

import net.evveria.base.widget.iconfont.IconFont;

public class GroupInsuranceOrderFragment_ViewBinding implements Unbinder {
  private GroupInsuranceOrderFragment target;

  public GroupInsuranceOrderFragment_ViewBinding(GroupInsuranceOrderFragment target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain every one of these ids, each with the
    // expected view type.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    target.rlToStart = Utils.findRequiredViewAsType(source, R.id.rl_to_start, "field 'rlToStart'", RelativeLayout.class);
    target.btnToStart = Utils.findRequiredViewAsType(source, R.id.btn_to_start, "field 'btnToStart'", BxsCommonButton.class);
    target.tvToClose = Utils.findRequiredViewAsType(source, R.id.iconfont_to_close, "field 'tvToClose'", IconFont.class);
    target.ablTodayVisit = Utils.findRequiredViewAsType(source, R.id.abl_today_visit, "field 'ablTodayVisit'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceOrderFragment target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the layout.
    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
    target.rlToStart = null;
    target.btnToStart = null;
    target.tvToClose = null;
    target.ablTodayVisit = null;
  }
}
