package net.evveria.base.utils.imagechooser.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.b;
import com.zhihu.matisse.internal.entity.c;

public class VideoLimitFilter extends com.zhihu.matisse.b.a_2 {

    private int maxCount;
    public VideoLimitFilter(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public b filter(Context context, Item item) {
        // A video with e at most 30000 sets g to 1, and an image sets g to maxCount. A video above
        // 30000 returns the message, and every other case returns null.
        if (item.isVideo() && item.e <= 30000L) {
            c.getInstance().g = 1;
        } else if (item.isImage()) {
            c.getInstance().g = maxCount;
        } else if (item.isVideo() && item.e > 30000L) {
            return new b("不能选择超过30秒的视频");
        }
        return null;
    }
}
