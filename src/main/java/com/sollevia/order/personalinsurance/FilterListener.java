/*
 * Callbacks from the order filters for a picked type, time or state, and for a filter being
 * opened. Every method has an empty default, so implementers override only the ones they need.
 */
package com.sollevia.order.personalinsurance;

import com.sollevia.order.personalinsurance.model.Category;

public interface FilterListener {
    default void onClickType(Category category) {
    }

    default void onClickTime(boolean isAllTime, long selectedTime) {
    }

    default void onClickState(Category category) {
    }

    default void showType(int selectedTypeId) {
    }

    default void showTime(long selectedTime) {
    }

    default void showState(int selectedTypeId) {
    }
}
