package net.evveria.base.utils.imagechooser.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class VideoLimitFilter extends com.zhihu.matisse.filter.Filter {

    private int maxCount;
    public VideoLimitFilter(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // A video of at most 30000 ms sets maxSelectable to 1, and an image sets it to maxCount. A video above
        // 30000 returns the message, and every other case returns null.
        if (item.isVideo() && item.duration <= 30000L) {
            SelectionSpec.getInstance().maxSelectable = 1;
        } else if (item.isImage()) {
            SelectionSpec.getInstance().maxSelectable = maxCount;
        } else if (item.isVideo() && item.duration > 30000L) {
            return new IncapableCause("不能选择超过30秒的视频");
        }
        return null;
    }
}
