/*
 * Assigns the single suggestion text view of a SearchSuggestionItem from its layout by id. unbind
 * clears it again and throws if called a second time.
 */
package net.evveria.base.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.evveria.base.R;

public class SearchSuggestionItem_ViewBinding implements Unbinder {
  private SearchSuggestionItem target;

  public SearchSuggestionItem_ViewBinding(SearchSuggestionItem target) {
    this(target, target);
  }

  public SearchSuggestionItem_ViewBinding(SearchSuggestionItem target, View source) {
    this.target = target;

    // Throws when tv_suggestion_content is missing from the source view or is not a TextView.
    target.tvSuggestionContent = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_content, "field 'tvSuggestionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchSuggestionItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestionContent = null;
  }
}
