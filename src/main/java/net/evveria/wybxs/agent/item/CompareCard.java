/*
 * Shows a comparison count in a list card, and the card takes taps only when comparison data is
 * present. The ListItem base passes data to onAttachData, which casts it and calls
 * bindCompareInfo. tvPlanbookCount is filled in onFinishInflate, so binding must come after
 * inflation.
 */
package net.evveria.wybxs.agent.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXPlanbookCompareInfo;
import com.sollevia.view.listitem.ListItem;

import java.text.DecimalFormat;

import net.evveria.wybxs.R;

public class CompareCard extends ListItem {
    @BindView(R.id.tv_planbook_count) TextView tvPlanbookCount;

    public CompareCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Posts message code 101 through obtainBuilder, with no arguments.
     */
    private void onCompareClicked(View view) {
        obtainBuilder(101).sendToTarget();
    }

    protected void bindCompareInfo(BXPlanbookCompareInfo planbookCompareInfo) {
        // Stays null when there is no info, so the setOnClickListener call at the end removes any
        // listener left from an earlier bind.
        OnClickListener listener = null;
        if (planbookCompareInfo == null) {
            tvPlanbookCount.setText("0");
        } else {
            if (planbookCompareInfo.getCompareNum() == null) {
                tvPlanbookCount.setText(String.valueOf(0));
            } else {
                // Groups digits by three: a count of 1234567 shows as 1,234,567 and 5 shows as 5.
                DecimalFormat df = new DecimalFormat(",###,##0");
                tvPlanbookCount.setText(df.format(planbookCompareInfo.getCompareNum()));
            }
            listener = view -> onCompareClicked(view);
        }
        setOnClickListener(listener);
    }

    @Override
    protected void onAttachData(Object value) {
        bindCompareInfo((BXPlanbookCompareInfo) value);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
