/*
 * Callbacks for search input events; every method has an empty default, so an implementer
 * overrides only the events it needs.
 */
package net.evveria.base.search.api;

import android.view.View;

public interface SearchInputListener {
    default void onInputTextChanged(String keyword) {
    }

    default void onInputFocusChanged(View view, boolean hasFocus) {
    }

    default void onSearch(String keyword) {
    }

    default void onSearchCancel() {
    }
}
