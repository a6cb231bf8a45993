/*
 * Binds the smart_refresh view of ProductLibraryActivity. It looks the view up in a source view
 * (the window's decor view by default) and assigns it to the activity field. unbind clears that
 * field once.
 */
package net.evveria.wybxs.agent.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.wybxs.R;

public class ProductLibraryActivity_ViewBinding implements Unbinder {
  private ProductLibraryActivity target;

  public ProductLibraryActivity_ViewBinding(ProductLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductLibraryActivity_ViewBinding(ProductLibraryActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a BxsSmartRefreshLayout.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductLibraryActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefresh = null;
  }
}
