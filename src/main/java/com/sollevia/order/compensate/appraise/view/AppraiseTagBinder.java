/*
 * Fills a TagFlowLayout with string tags. It creates a new TagAdapter for the given item layout on
 * every call and pushes the list to it with notifyDataChanged.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;

import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import java.util.List;

public class AppraiseTagBinder {

    public static void bind(Context context, TagFlowLayout mTagFlowLayout, List<String> tags, int layout) {
        new TagAdapter<String>(context,mTagFlowLayout,null,layout).notifyDataChanged(tags);
    }
}
