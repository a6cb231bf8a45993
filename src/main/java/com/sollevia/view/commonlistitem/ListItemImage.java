package com.sollevia.view.commonlistitem;

import android.widget.ImageView;

/**
 * Puts a row's picture into the row's image view (from a resource, a bitmap or a loader).
 */
public interface ListItemImage {
    void provide(ImageView imageView);
}
