/*
 * Renders one CategoryFilter as a title plus a single-choice row of tags, one per category name.
 * bindGroup preselects the first category flagged as selected. A tapped tag posts the matching
 * Category as a message, which PersonalInsuranceCategoryView handles to finish the pick.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.model.Category;
import com.sollevia.order.personalinsurance.model.CategoryFilter;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceCategoryItem extends ListItem {
    @BindView(R.id.category_name)
    TextView tvCategory;
    @BindView(R.id.tag_flow)
    TagFlowLayout tagFlowLayout;

    public PersonalInsuranceCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the index of the first category flagged selected, or -1 for a null or empty list or
     * when none is flagged; e.g. flags false, true, true give 1.
     */
    private int findSelectedIndex(List<Category> list) {
        if (list == null || list.isEmpty())
            return -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect())
                return i;
        }
        return -1;
    }

    /**
     * Sends the clicked Category with what 39168, the value
     * PersonalInsuranceCategoryView.onHandleMessage checks. Both must change together.
     */
    private boolean onTagClick(List data, View view, int position, FlowLayout parent) {
        // position indexes the same list the tag names were built from, so it points at the
        // Category whose name was tapped.
        if (data != null) {
            obtainBuilder(39168, data.get(position))
                    .sendToTarget();
        }
        return false;
    }

    /**
     * Keeps the list order so that tag positions equal indexes into the category list.
     */
    private List<String> buildCategoryNames(List<Category> list) {
        List<String> result = new ArrayList<>();
        if (list == null || list.isEmpty())
            return result;
        for (Category category : list) {
            result.add(category.getCategoryName());
        }
        return result;
    }


    protected void bindGroup(final CategoryFilter group) {
        tvCategory.setText(group.getFilterTitle());

        final List<Category> list = group.getCategoryList();
        // An empty or missing category list hides the tags but still shows the title.
        if (list == null || list.isEmpty()) {
            tagFlowLayout.setVisibility(GONE);
        } else {
            tagFlowLayout.setVisibility(VISIBLE);
        }
        // At most one tag can be selected at a time.
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter adapter = new TagAdapter<String>(getContext(), tagFlowLayout, null,
                R.layout.order_item_category_type_tag);
        adapter.setOnTagClickListener((view, position, parent) -> {
            onTagClick(list, view, position, parent);
            return false;
        });
        int selectedIndex = findSelectedIndex(list);
        if (-1 != selectedIndex) {
            tagFlowLayout.getAdapter().setSelectedList(new int[]{selectedIndex});
        }
        // The adapter starts with null data; the names arrive here, after the selection has been
        // set.
        adapter.notifyDataChanged(buildCategoryNames(list));
    }

    @Override
    protected void onAttachData(Object data) {
        bindGroup((CategoryFilter) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
