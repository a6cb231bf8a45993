/*
 * Callbacks from the image grid; every method has an empty default, so implementers override only
 * the events they handle.
 */
package net.evveria.base.ui.imguploader;

public interface UploadListener {

    /**
     * 正在添加图片
     */
    default void onAddImage(int currentPicCount) {

    }

    /**
     * 正在删除图片
     */
    default void onDropImage(int position) {

    }

    /**
     * 图片点击事件
     *
     * @param item item
     */
    default void onItemClick(UploadItem item, int position) {

    }

    /**
     * 查看更多
     */
    default void onMoreImage() {

    }

}
