/*
 * One-method callback that receives the keyword to search for.
 */
package net.evveria.base.search.api;

public interface SearchListener {
    /**
     * 选中关键字后查询事件
     */
    void onSearch(String keyword);
}
