package com.sollevia.view.listitem;

/**
 * Contract for a view bound to one data item at a time.
 */
public interface DataBinder<DATA> {
    /**
     * 绑定数据
     *
     * @param data 数据
     */
    void attachData(DATA data);

    DATA getData();
}
