package net.evveria.base.utils.imageloader;

/**
 * The listener ImageLoader2's callers pass in.
 */
public interface ImageLoadListener extends OnLoadListener {
}
