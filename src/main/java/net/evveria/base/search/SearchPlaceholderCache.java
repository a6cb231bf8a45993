package net.evveria.base.search;

import android.util.SparseArray;

/**
 * Search box placeholders, keyed by search cache key.
 */

class SearchPlaceholderCache {

    /**
     * Static, so all presenters using one key share a placeholder; entries are never removed.
     */
    private static SparseArray<String> placeholders = new SparseArray<>();

    static String getPlaceholder(int key) {
        return placeholders.get(key);
    }

    static void putPlaceholder(int key, String placeholder) {
        placeholders.put(key, placeholder);
    }
}
