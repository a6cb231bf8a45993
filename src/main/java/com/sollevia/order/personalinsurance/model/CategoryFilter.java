/*
 * Groups a titled list of categories into one filter section.
 */
package com.sollevia.order.personalinsurance.model;

import java.util.List;

public class CategoryFilter {

    /**
     * filterTitle
     * 分类标题
     */
    private String filterTitle;

    /**
     * categoryList
     * 分类信息
     */
    private List<Category> categoryList;

    /**
     * Returns the list itself, so changes to its categories, such as their select flags, are seen
     * by every holder of this filter.
     */
    public List<Category> getCategoryList() {
        return categoryList;
    }

    public String getFilterTitle() {
        return filterTitle;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

}
