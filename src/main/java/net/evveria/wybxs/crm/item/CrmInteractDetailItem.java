/*
 * Renders one client's interaction block: a circular head image, a name, and a nested list of
 * footmark rows. bindPaged fills the header and enables the header click only when the paged data
 * has a client uuid. It then builds a fresh adapter whose rows use the sub-item layout. A header
 * click sends code 201 through obtainBuilder.
 */
package net.evveria.wybxs.crm.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmark;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class CrmInteractDetailItem extends ListItem {
    @BindView(R.id.iv_client_icon)
    ImageView ivClientIcon;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.llv_client_trend)
    LinearListView llvClientTrend;
    @BindView(R.id.rl_client_info)
    RelativeLayout rlClientInfo;


    public CrmInteractDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onDetailClick(View view) {
        obtainBuilder(201).sendToTarget();
    }

    protected void bindPaged(BXSalesUserClientFootmarkPaged paged) {
        // A null page returns early and leaves the header and nested list as they were last bound.
        if (paged == null) {
            return;
        }
        ImageLoader2.getInstance().display(getContext(), paged.getWechatHeadImg(), ivClientIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvClientName.setText(paged.getWechatName());
        // Without a uuid, this bind clears any listener on the header.
        if (paged.getClientUuid() != null) {
            rlClientInfo.setOnClickListener(this::onDetailClick);
        } else {
            rlClientInfo.setOnClickListener(null);
            // setOnClickListener makes a view clickable as a side effect, and passing null does
            // not undo that, so clickability is switched off explicitly to stop the header
            // reacting to presses after an earlier bind that had a uuid.
            rlClientInfo.setClickable(false);
        }

        // A new adapter is created on every bind and given this item's event handler. Its rows
        // inflate crm_item_interact_detail_sub.
        ItemAdapter<BXSalesUserClientFootmark> subItemAdapter =
                new ItemAdapter<>(getContext(), getEventHandler(), R.layout.crm_item_interact_detail_sub);
        llvClientTrend.setAdapter(subItemAdapter);
        subItemAdapter.addAllAndNotifyChanged(paged.getList(), true);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast requires BXSalesUserClientFootmarkPaged, and null reaches bindPaged and returns
        // without touching the views.
        bindPaged((BXSalesUserClientFootmarkPaged) o);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, before any onAttachData call, is what makes the header and list fields
        // usable in bindPaged.
        ButterKnife.bind(this);
    }
}
