/*
 * Binds the twelve views that GiftOrderManagerActivity declares with BindView and clears them
 * again on unbind. The constructor looks up each view by id under a root view and writes it into
 * the activity's field. unbind may run once and nulls every field the constructor set.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class GiftOrderManagerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private GiftOrderManagerActivity target;

  /**
   * Searches from the window's decor view, so any view in the activity's layout can be found.
   */
  public GiftOrderManagerActivity_ViewBinding(GiftOrderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view whose id is missing or whose type differs makes the lookup throw, with the quoted field
   * name in the message, so layout and fields must agree.
   */
  public GiftOrderManagerActivity_ViewBinding(GiftOrderManagerActivity target, View source) {
    this.target = target;

    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
    target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", LinearLayout.class);
    target.labelUnreceived = Utils.findRequiredViewAsType(source, R.id.label_unreceived, "field 'labelUnreceived'", RelativeLayout.class);
    target.labelDealing = Utils.findRequiredViewAsType(source, R.id.label_dealing, "field 'labelDealing'", RelativeLayout.class);
    target.labelComplete = Utils.findRequiredViewAsType(source, R.id.label_complete, "field 'labelComplete'", RelativeLayout.class);
    target.labelAll = Utils.findRequiredViewAsType(source, R.id.label_all, "field 'labelAll'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tvUnreceived = Utils.findRequiredViewAsType(source, R.id.tv_unreceived, "field 'tvUnreceived'", TextView.class);
    target.tvDealing = Utils.findRequiredViewAsType(source, R.id.tv_dealing, "field 'tvDealing'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftOrderManagerActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.labelUnreceived = null;
    target.labelDealing = null;
    target.labelComplete = null;
    target.labelAll = null;
    target.vpContent = null;
    target.tvUnreceived = null;
    target.tvDealing = null;
    target.tvComplete = null;
    target.tvAll = null;
  }
}
