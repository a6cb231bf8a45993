package com.sollevia.view.ued.popup;

import android.content.Context;
import android.widget.ListAdapter;

/**
 * An {@link ActionPopup} shown below its anchor (or above it when there is no room below).
 */
public class PopupMenuWindow extends ActionPopup {

    public PopupMenuWindow(Context context, int horizontalGravity, ListAdapter adapter) {
        super(context, horizontalGravity, SHOW_BELOW, adapter);
    }
}
