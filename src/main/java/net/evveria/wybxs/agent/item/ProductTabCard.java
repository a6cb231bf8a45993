/*
 * Shows product classifications as a single-choice row of tags, or an empty layout when there are
 * none. bindClassifications builds the tag names, restores the stored selection and reports it at
 * once. Each later tap goes through onClassificationSelected, which posts message code 1 with the
 * chosen classification and its index in arg1. It also writes the index back into the
 * ClassificationSelection, so a rebind keeps the same tag.
 */
package net.evveria.wybxs.agent.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.product.BXProductClassification;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.evveria.wybxs.R;
import net.evveria.wybxs.agent.model.ClassificationSelection;

public class ProductTabCard extends ListItem {

    @BindView(R.id.flow_product_classification) TagFlowLayout flowProductClassification;
    @BindView(R.id.empty_layout) View emptyLayout;

    public ProductTabCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 当分类选择变化的时候
     *
     * @param classificationList    分类数据
     * @param classificationSelection   所有分类信息
     * @param selectedList  选择的分类
     */
    private void onClassificationSelected(List<BXProductClassification> classificationList,
            ClassificationSelection classificationSelection, Set<Integer> selectedList) {
        // Reports first, then saves the index. Only the first element is read because the layout
        // allows a single selection.
        notifySelectedClassification(selectedList, classificationList);
        Integer index = (Integer) selectedList.toArray()[0];
        if (index != null) {
            classificationSelection.setSelectedIndex(index);
        }
    }

    /**
     * 通知外面产品分类选择变化
     *
     * @param selectedList  选择的列表
     * @param classificationList    分类信息
     */
    private void notifySelectedClassification(Set<Integer> selectedList, List<BXProductClassification> classificationList) {
        if (selectedList == null || selectedList.size() == 0) { return; }
        Integer index = (Integer) selectedList.toArray()[0];
        // The index is checked against the list, so a selection beyond the list posts nothing.
        if (index != null && index < classificationList.size()) {
            obtainBuilder(1, classificationList.get(index)).arg1(index).sendToTarget();
        }
    }

    /**
     * 设置产品分类信息
     *
     * @param selection 产品分类信息
     */
    protected void bindClassifications(ClassificationSelection selection) {
        // A null selection, a null list or an empty list all show the empty layout and hide the
        // tags.
        if (selection == null || selection.getClassifications() == null || selection.getClassifications().size() == 0) {
            showEmptyLayout(true);
            flowProductClassification.setVisibility(GONE);
            return;
        }

        showEmptyLayout(false);
        flowProductClassification.setVisibility(VISIBLE);
        final List<BXProductClassification> classifications = selection.getClassifications();
        List<String> classificationStrings = new ArrayList<>();
        for (BXProductClassification classification : classifications) {
            classificationStrings.add(classification.getName());
        }

        TagAdapter<String> tagAdapter = new TagAdapter<>(getContext(), flowProductClassification,
                classificationStrings, R.layout.item_agent_main_product_tag);

        flowProductClassification.setMaxSelectCount(1);
        flowProductClassification.setSelectCanCancel(false);

        // A stored index past the end falls back to the first tag: with three tags, an index of 5
        // selects tag 0.
        flowProductClassification.getAdapter().setSelectedList(new int[] {
                selection.getSelectedIndex() < classificationStrings.size() ?
                        selection.getSelectedIndex() : 0});
        tagAdapter.notifyDataChanged(classificationStrings);

        flowProductClassification.setOnSelectListener(selectedList -> onClassificationSelected(
                classifications, selection, selectedList));
        // Reports the restored selection right away, so the receiver learns the current
        // classification without waiting for a tap.
        notifySelectedClassification(flowProductClassification.getSelectedList(), classifications);
    }

    @Override
    protected void onAttachData(Object value) {
        bindClassifications((ClassificationSelection) value);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Only toggles the empty layout; callers show or hide the tag layout themselves.
     */
    public void showEmptyLayout(boolean isEmpty) {
        emptyLayout.setVisibility(isEmpty ? VISIBLE : GONE);
    }
}
