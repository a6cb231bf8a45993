/*
 * Finds the tab indicator and the view pager in the search result fragment's root view and assigns
 * them to its fields. unbind nulls both fields again once the view is released.
 */
package net.evveria.wybxs.invoice.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;

import net.evveria.wybxs.invoice.R;

public class PersonInvoiceSearchResultFragment_ViewBinding implements Unbinder {
  private PersonInvoiceSearchResultFragment target;

  public PersonInvoiceSearchResultFragment_ViewBinding(PersonInvoiceSearchResultFragment target,
                                                       View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceSearchResultFragment target = this.target;
    // The first unbind clears target, so a repeated call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.viewPager = null;
  }
}
