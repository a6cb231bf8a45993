/*
 * A RelativeLayout that inflates the performance-management layout into itself and keeps only its
 * icon list, to which bindIcon forwards the icons and source name unchanged.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.sollevia.bxs.model.common.BXIconInfo;

import java.util.List;

import net.evveria.base.widget.icon.BXIconInfoLayout;
import net.evveria.wybxs.R;

public class PartnerPerformanceManageView extends RelativeLayout {
    private BXIconInfoLayout iconList;

    public PartnerPerformanceManageView(Context context) {
        this(context, null);
    }

    public PartnerPerformanceManageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public PartnerPerformanceManageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // inflate with a root returns that root, this view, so the lookup searches the freshly
        // attached children and iconList is set before any bindIcon call.
        this.iconList = LayoutInflater.from(context).inflate(R.layout.partner_view_perfomance_manage, this).findViewById(R.id.iil_performance_manage_icon_list);
    }

    public void bindIcon(List<BXIconInfo> list, String sourceName) {
        this.iconList.bindData(list, sourceName);
    }
}
