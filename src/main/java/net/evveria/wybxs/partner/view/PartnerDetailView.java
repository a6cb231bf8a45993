/*
 * Clickable panel that, when its inflated container is tapped, records a click event and then
 * navigates to the member-detail route using the context passed at construction.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.arouter.MainAgentRoutes;
import net.evveria.wybxs.R;

/**
 * 伙伴中心-收益明细View
 */
public class PartnerDetailView extends RelativeLayout {
    private LinearLayout llDetail;

    public PartnerDetailView(Context context) {
        this(context, null);
    }

    public PartnerDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PartnerDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.partner_view_detail, this);
        llDetail = view.findViewById(R.id.ll_partner_detail);
        // The lambda keeps the constructor's context for navigation instead of taking the clicked
        // view's context.
        llDetail.setOnClickListener(v->onDetailClick(context,v));
    }

    private static void onDetailClick(Context context, View view) {
        // The event is logged first, whatever the navigation call then does.
        EventTracker.getInstance().clickEvent("MainPartnerFragment", "ckcyyjmx");
        MainAgentRoutes.MemberDetailRoute.postcard().navigation(context);
    }
}
