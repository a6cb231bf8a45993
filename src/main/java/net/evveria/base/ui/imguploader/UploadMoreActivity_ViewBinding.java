/*
 * Assigns UploadMoreActivity's four view fields by id from a source view and sets them back to
 * null on unbind.
 */
package net.evveria.base.ui.imguploader;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class UploadMoreActivity_ViewBinding implements Unbinder {
  private UploadMoreActivity target;

  public UploadMoreActivity_ViewBinding(UploadMoreActivity target) {
    // The activity variant searches the window's decor view, so the content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UploadMoreActivity_ViewBinding(UploadMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_mark_pic, "field 'tvDescription'", TextView.class);
    target.tvUploadedPic = Utils.findRequiredViewAsType(source, R.id.tv_uploaded_pic, "field 'tvUploadedPic'", TextView.class);
    target.tvDeleteAll = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", UploadView.class);
  }

  @Override
  public void unbind() {
    UploadMoreActivity target = this.target;
    // Unbinding twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvUploadedPic = null;
    target.tvDeleteAll = null;
    target.uploadView = null;
  }
}
