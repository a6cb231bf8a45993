/*
 * Binds claim evaluation rows and sets each row's divider and section header from the case types
 * of its neighbouring items. Only AppraiseNormalModuleView rows get this treatment, and every row
 * then goes through the base binding.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.order.compensate.appraise.view.AppraiseNormalModuleView;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.listitem.ListItem;

public class AppraiseListAdapter extends HeaderFooterAdapter<BXClaimEvaluateInfo> {
    AppraiseListAdapter(Context context, int layoutId, Handler handler) {
        super(context, layoutId, handler);
    }

    @Override
    protected void bindData(ListItem<BXClaimEvaluateInfo> view, BXClaimEvaluateInfo item) {
        //处理分割线和title显示
        if (view instanceof AppraiseNormalModuleView) {
            // For case types [1, 1, 2]: row 0 shows a divider, row 1 hides it because the next
            // type differs, and row 2 hides it as the last row.
            int position = view.getPosition();
            Integer caseType = item.getCaseType();
            // A null neighbour means the last item, whose divider is hidden.
            BXClaimEvaluateInfo nextInfo = getItem(position + 1);
            if (nextInfo != null) {
                Integer nextCaseType = nextInfo.getCaseType();
                //除了最尾的item，其他item分割线处理是相同的
                if (caseType != null && caseType.equals(nextCaseType)) {
                    ((AppraiseNormalModuleView) view).setDividerVisibility(View.VISIBLE);
                } else {
                    ((AppraiseNormalModuleView) view).setDividerVisibility(View.GONE);
                }
            } else {
                ((AppraiseNormalModuleView) view).setDividerVisibility(View.GONE);
            }

            // A header shows only where the case type changes from the previous row, so in [1, 1,
            // 2] only row 2 shows one.
            BXClaimEvaluateInfo previousInfo = getItem(position - 1);
            if (previousInfo != null) {
                Integer previousType = previousInfo.getCaseType();
                if (caseType != null && caseType.equals(previousType)) {
                    ((AppraiseNormalModuleView) view).setHeaderVisibility(View.GONE);
                } else {
                    ((AppraiseNormalModuleView) view).setHeaderVisibility(View.VISIBLE);
                }
            } else if (caseType != null) {
                // With no previous row the header depends on the type alone: it is shown for type
                // 2 and hidden for any other non-null type.
                if (caseType.equals(2)) {
                    ((AppraiseNormalModuleView) view).setHeaderVisibility(View.VISIBLE);
                } else {
                    ((AppraiseNormalModuleView) view).setHeaderVisibility(View.GONE);
                }
            }

        }
        super.bindData(view, item);
    }

}
