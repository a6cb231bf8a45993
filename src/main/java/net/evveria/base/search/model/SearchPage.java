/*
 * Describes one page of the search screen: its index, its title, an optional name and the
 * SearchFragment subclass to show. It also has a slot for the fragment instance. The instance
 * starts null and is filled only through setPageInstance, so callers must handle a page that has
 * not been instantiated yet.
 */
package net.evveria.base.search.model;

import net.evveria.base.search.SearchFragment;

public class SearchPage {
    private String pageName;
    private String pageTitle;
    private int pageIndex;
    private Class<? extends SearchFragment> pageClazz;
    private SearchFragment pageInstance;

    public SearchPage(int pageIndex, Class<? extends SearchFragment> pageClazz, String pageTitle) {
        // The name defaults to the empty string, not null.
        this(pageIndex, pageClazz, pageTitle, "");
    }

    public SearchPage(int pageIndex, Class<? extends SearchFragment> pageClazz, String pageTitle, String pageName) {
        this.pageIndex = pageIndex;
        this.pageClazz = pageClazz;
        this.pageTitle = pageTitle;
        this.pageName = pageName;
        this.pageInstance = null;
    }

    public Class<? extends SearchFragment> getPageClazz() {
        return pageClazz;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public SearchFragment getPageInstance() {
        return pageInstance;
    }

    public void setPageInstance(SearchFragment pageInstance) {
        this.pageInstance = pageInstance;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
