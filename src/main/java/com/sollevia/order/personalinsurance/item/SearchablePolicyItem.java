/*
 * Contract for row views that accept a search word and a privacy display flag from the list
 * adapters.
 */
package com.sollevia.order.personalinsurance.item;

public interface SearchablePolicyItem {
    void setSearchWord(String searchWord);

    void setShowPrivacy(boolean showPrivacy);
}
