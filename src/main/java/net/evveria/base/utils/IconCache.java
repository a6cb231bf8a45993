/*
 * A lazily created singleton that holds icon lists in a SparseArray keyed by an int position.
 * getBXIconInfoList hands a cached list to the caller's callback synchronously.
 */
package net.evveria.base.utils;

import android.util.SparseArray;

import com.sollevia.bxs.model.common.BXIconInfo;

import java.util.List;

/**
 * 网格金刚图数据缓存
 */
public class IconCache {
    private static IconCache instance;

    public static IconCache getInstance() {
        if (instance == null) {
            instance = new IconCache();
        }
        return instance;
    }

    private SparseArray<List<BXIconInfo>> iconCache = new SparseArray<>();

    /**
     * 获取缓存的Icon列表
     *
     * @param iconPosition 金刚图的位置
     * @param callback     回调接口
     */
    public void getBXIconInfoList(int iconPosition, RenderCallback callback) {
        // On a miss the callback is never invoked, so the caller gets no signal that nothing was
        // cached.
        List<BXIconInfo> bxIconInfos = iconCache.get(iconPosition);

        if (bxIconInfos != null) {
            callback.renderEntranceIconList(bxIconInfos);
        }
    }

    public interface RenderCallback {
        void renderEntranceIconList(List<BXIconInfo> iconList);
    }
}
