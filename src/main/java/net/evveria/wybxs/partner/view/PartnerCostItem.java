/*
 * List row that fills its PartnerSectionView with a fixed heading, a fixed amount and three
 * identical sub-rows whenever a non-null TipsState is attached. ButterKnife binds the section view
 * in onFinishInflate, and the list framework then calls onAttachData with the row's data.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.TipsState;

/**
 * 成本 item
 */
public class PartnerCostItem extends ListItem {
    /**
     * Assigned by PartnerCostItem_ViewBinding when onFinishInflate runs; it is null before that
     * and after unbind.
     */
    @BindView(R.id.section_cost)
    PartnerSectionView sectionCostView;

    public PartnerCostItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the row is given anything other than a TipsState;
        // null passes through and bindCostData ignores it.
        bindCostData((TipsState) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Only whether tipsState is null matters, because none of its fields are read. Each call
     * builds a new list of three visible rows with the same name and value and hands it to the
     * section view.
     */
    protected void bindCostData(TipsState tipsState) {
        if (tipsState != null) {
            sectionCostView.bindData("测试收入：", "8888", getIsFirst());
            List<TipsState> mCostList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                TipsState tips = new TipsState();
                tips.setHideFlag(false);
                BXNameValue nameValue = new BXNameValue();
                nameValue.setValue("1234");
                nameValue.setName("子项目");
                tips.setBxNameValue(nameValue);
                mCostList.add(tips);
            }
            sectionCostView.addAllAndNotifyChanged(mCostList, true);
        }
    }
}
