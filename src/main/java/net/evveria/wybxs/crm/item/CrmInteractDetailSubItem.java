/*
 * Draws one row of a vertical interaction timeline: time, action text, and connector views above
 * and below the point. bindFootmark hides the upper connector on the first row and the lower one
 * on the last, so the line stops at both ends. Tapping the row sends code 100 through
 * obtainBuilder.
 */
package net.evveria.wybxs.crm.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.view.listitem.ListItem;

import net.evveria.wybxs.R;

public class CrmInteractDetailSubItem extends ListItem {
    @BindView(R.id.cl_interact_sub)
    ConstraintLayout clInteractSub;
    @BindView(R.id.view_up_point)
    View viewUpPoint;
    @BindView(R.id.view_below_point)
    View viewBelowPoint;
    @BindView(R.id.tv_interact_time)
    TextView tvInteractTime;
    @BindView(R.id.tv_interact_action)
    TextView tvInteractAction;

    public CrmInteractDetailSubItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onItemClick(final View view) {
        obtainBuilder(100).sendToTarget();
    }

    /**
     * Example: in a one-row list both first and last hold, so both connectors are hidden. In a
     * three-row list the middle row shows both connectors.
     */
    protected void bindFootmark(BXSalesUserClientFootmark footmark) {
        // A null footmark returns early, leaving the previous time, action and connector
        // visibility in place.
        if (footmark == null) {
            return;
        }
        //是否为第一项
        viewUpPoint.setVisibility(getIsFirst() ? View.GONE : View.VISIBLE);
        //是否为最后一项
        viewBelowPoint.setVisibility(getIsLast() ? View.GONE : View.VISIBLE);
        tvInteractTime.setText(footmark.getCreateTimeStr());
        tvInteractAction.setText(footmark.getEvent());
        // The listener is set on every bind, so a reused row always responds to taps.
        clInteractSub.setOnClickListener(this::onItemClick);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast requires BXSalesUserClientFootmark, and null reaches bindFootmark's early
        // return.
        bindFootmark((BXSalesUserClientFootmark) o);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen before data arrives, since bindFootmark uses all five fields.
        ButterKnife.bind(this);
    }
}
