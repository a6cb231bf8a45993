/*
 * Each constant carries an id under which its placeholder is read from and written to
 * SearchPlaceholderCache.
 */
package net.evveria.base.search;

/**
 * 搜索提示词的唯一标识
 */
public enum SearchHint {
    PEER_HELP(2),
    STUDY(1),
    HOME_PAGE(4),
    TRADE(5),
    QA(3);

    SearchHint(int hintId) {
        this.hintId = hintId;
    }

    private int hintId;

    public String getHint() {
        // Returns whatever the cache holds for this id.
        return SearchPlaceholderCache.getPlaceholder(hintId);
    }

    public void setHint(String hint) {
        SearchPlaceholderCache.putPlaceholder(hintId, hint);
    }
}
