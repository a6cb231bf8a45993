/*
 * Renders one insurance policy in a reused RecyclerView row. onAttachData puts the product name in
 * the title and collects the first line plus all secondary lines. addSecondaryLines then rebuilds
 * the container with one single-line, end-ellipsized TextView per non-empty string.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.order.R;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.utils.ViewUtils;

public class InsurePolicyViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    private LinearLayout container;

    public InsurePolicyViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        container = itemView.findViewById(R.id.ll_container);
    }

    public void onAttachData(BXInsurePolicy item) {
        // A null item returns before anything changes, so the title and rows from the previous
        // bind stay on screen.
        if (null == item) return;
        titleView.setText(item.getProName());

        List<String> contents = new ArrayList<>();
        // An empty first line is left out here; empty secondary lines are skipped later by the
        // loop.
        if (!TextUtils.isEmpty(item.getFirstLine())) {
            contents.add(item.getFirstLine());
        }
        List<String> secondaryLineList = item.getSecLineList();
        if (null != secondaryLineList && !secondaryLineList.isEmpty()) {
            contents.addAll(secondaryLineList);
        }
        addSecondaryLines(container, contents);
    }

    /**
     * 生成二级标题
     */
    private void addSecondaryLines(LinearLayout container, List<String> lines) {
        // Cleared on every call so a recycled holder never keeps rows from the item it showed
        // before, even when the new list is empty.
        container.removeAllViews();

        if (null == lines || lines.isEmpty()) {
            return;
        }

        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (TextUtils.isEmpty(line)) continue;

            TextView lineView = new TextView(container.getContext());
            lineView.setMaxLines(1);
            lineView.setEllipsize(TextUtils.TruncateAt.END);
            lineView.setTextColor(container.getContext().getResources().getColor(R.color.bxs_color_text_secondary));

            lineView.setTextSize(13);
            lineView.setText(ViewUtils.convertHighLightSpanned(line, "", ResourcesCompat.getColor(container.getContext().getResources(), R.color.bxs_color_primary, null)));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only entries before the last index get bottom spacing: with three lines, indexes 0
            // and 1 get the margin and 2 does not. An empty last entry is skipped, which leaves
            // the margin on the row above it.
            if (i < lines.size() - 1) {
                layoutParams.setMargins(0, 0, 0, container.getContext().getResources().getDimensionPixelSize(R.dimen.order_submit_line_space));
            }

            lineView.setLayoutParams(layoutParams);
            container.addView(lineView);
        }
    }
}
