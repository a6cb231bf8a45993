/*
 * Data holder for one filter category: a numeric id, a display name and whether it is currently
 * selected.
 */
package com.sollevia.order.personalinsurance.model;

public class Category {
    /**
     * 分类ID
     */
    private int categoryId;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 是否被选中
     */
    private boolean select;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Selection is a plain flag; nothing here clears the other categories when one is selected.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
