/*
 * Interface for a source of the text prefix used in search tracking.
 */
package com.sollevia.order.compensate.claim.search;

public interface SearchPrefixProvider {

    String searchPrefix();
}
