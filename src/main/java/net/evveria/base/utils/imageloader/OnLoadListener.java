package net.evveria.base.utils.imageloader;

import android.graphics.drawable.Drawable;

/**
 * Told once whether an image load succeeded.
 */
public interface OnLoadListener {
    void onSucceed(Drawable drawable);

    void onFail();
}
