/*
 * Wraps a nested trend item together with a link to the full trend list, and binds data itself
 * through DataBinder. attachData keeps the value for getData and calls bindInteraction. That
 * method hides the link for null data and forwards the value, null included, to the nested item.
 * The link opens the trend route and logs a click event under pageTag.
 */
package net.evveria.wybxs.agent.item;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.view.listitem.DataBinder;

import net.evveria.base.arouter.CrmRoutes;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.R;
import net.evveria.wybxs.crm.item.CrmTrendItem;

public class TrendCard extends ConstraintLayout implements DataBinder<BXCustomerInteraction> {
    @BindView(R.id.layout_trend_card) CrmTrendItem layoutTrendCard;
    @BindView(R.id.ll_all_trend) LinearLayout llAllTrend;

    private BXCustomerInteraction interaction;
    /**
     * Stays empty until setTag is called, so clicks logged before then carry an empty page tag.
     */
    private String pageTag = "";

    public TrendCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onAllTrendClick(View view) {
        CrmRoutes.TrendRoute.postcard().navigation(getContext());
        EventTracker.getInstance().clickEvent(pageTag, "mo_qbdt");
    }

    protected void bindInteraction(BXCustomerInteraction customerInteraction) {
        llAllTrend.setVisibility(customerInteraction == null ? GONE : VISIBLE);
        llAllTrend.setOnClickListener(view -> onAllTrendClick(view));
        layoutTrendCard.attachData(customerInteraction);
    }

    @Override
    public void attachData(BXCustomerInteraction value) {
        interaction = value;
        bindInteraction(value);
    }

    @Override
    public BXCustomerInteraction getData() {
        return interaction;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * layoutTrendCard is only set in onFinishInflate, so this call works only after inflation.
     */
    public void setHandler(Handler handler) {
        layoutTrendCard.setHandler(handler);
    }

    /**
     * Passing a String selects this overload, which only sets pageTag and leaves the View's own
     * tag alone.
     */
    public void setTag(String tag) {
        pageTag = tag;
    }
}
