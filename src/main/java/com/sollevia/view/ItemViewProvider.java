/*
 * Supplies newly built item views, which ItemAdapter uses instead of inflating a layout.
 */
package com.sollevia.view;

import android.view.View;

public interface ItemViewProvider {
    View providerItemView();
}
