/*
 * Reports a search type as a boxed Integer, so the result may be null.
 */
package net.evveria.base.search.api;

public interface SearchTypeProvider {
    Integer providerSearchType();
}
