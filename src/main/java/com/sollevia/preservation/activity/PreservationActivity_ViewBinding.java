/*
 * Looks up the five PreservationActivity views by id and assigns them to its fields; the
 * one-argument constructor searches the activity's whole window, the other any given root view.
 * unbind nulls every field and the stored target, and calling it again throws
 * IllegalStateException.
 */
package com.sollevia.preservation.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.preservation.R;
import com.sollevia.view.tipsview.WYTipsView;

public class PreservationActivity_ViewBinding implements Unbinder {
  private PreservationActivity target;

  public PreservationActivity_ViewBinding(PreservationActivity target) {
    // The decor view is the root of the window, so the search covers the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PreservationActivity_ViewBinding(PreservationActivity target, View source) {
    this.target = target;

    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    // The three entries are fetched as plain View without a type check, since the activity only
    // attaches click listeners to them.
    target.infoChange = Utils.findRequiredView(source, R.id.preservation_info_change, "field 'infoChange'");
    target.history = Utils.findRequiredView(source, R.id.preservation_history, "field 'history'");
    target.group = Utils.findRequiredView(source, R.id.preservation_group, "field 'group'");
  }

  @Override
  public void unbind() {
    PreservationActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyTipsView = null;
    target.imageView = null;
    target.infoChange = null;
    target.history = null;
    target.group = null;
  }
}
