/*
 * Binds the eight views of an unreceived-order row to the holder's fields by resource id, and
 * clears them on unbind. Each lookup requires the view to exist with the stated type. The
 * field-name string identifies the field in the error raised when a view is missing.
 */
package net.evveria.wybxs.invoice.adapter;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;


public class OrderUnreceivedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderUnreceivedListAdapter.ViewHolder target;

  @UiThread
  public OrderUnreceivedListAdapter$ViewHolder_ViewBinding(OrderUnreceivedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.btnReShare = Utils.findRequiredViewAsType(source, R.id.btn_re_share, "field 'btnReShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUnreceivedListAdapter.ViewHolder target = this.target;
    // unbind works once: target is cleared first, and a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views so they are not kept after
    // unbinding.
    target.ivPic = null;
    target.tvName = null;
    target.ivLogo = null;
    target.tvBackTime = null;
    target.tvShareTime = null;
    target.tvLeft = null;
    target.tvUsed = null;
    target.btnReShare = null;
  }
}
