/* Stand-in for Matisse's selection filter (not served by any registry here); see Matisse. */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {
    /** Null when the item may be chosen, else why not. */
    public abstract IncapableCause filter(Context context, Item item);
}
