/* Stand-in for Matisse's selection settings (not served by any registry here); see Matisse. */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public int maxSelectable = 1;
    public final List<Filter> filters = new ArrayList<>();

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
