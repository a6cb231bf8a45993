/*
 * Assigns and releases the four ButterKnife-bound view fields of MemberDetailFragment. The
 * constructor looks up each id under the given root and fails if the view is missing or of the
 * wrong type. unbind() nulls the same four fields and can run only once.
 */
package net.evveria.wybxs.partner.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.empty.EmptyLayout;
import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class MemberDetailFragment_ViewBinding implements Unbinder {
  private MemberDetailFragment target;

  public MemberDetailFragment_ViewBinding(MemberDetailFragment target, View source) {
    this.target = target;

    target.srlDetail = Utils.findRequiredViewAsType(source, R.id.srl_member_detail, "field 'srlDetail'", BxsSmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_member_detail_date, "field 'llDate'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberDetailFragment target = this.target;
    // The first call cleared the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlDetail = null;
    target.emptyLayout = null;
    target.llDate = null;
    target.tvDate = null;
  }
}
