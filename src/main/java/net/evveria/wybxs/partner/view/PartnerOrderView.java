/*
 * A RelativeLayout that inflates the partner order layout into itself and exposes two bindings.
 * One is an icon row, which is forwarded unchanged to BXIconInfoLayout. The other is a banner of
 * service progress cards: bindInfoBanner registers a binder that fills each page's text fields and
 * a page counter, hands the list to the banner, and routes taps through onBannerItemClick to
 * SchemeRouter with the card's jump url. Both bind methods rely on initView having found the
 * banner and icon views during construction.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.view.banner.Banner;

import java.util.List;

import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.widget.icon.BXIconInfoLayout;
import net.evveria.wybxs.R;

public class PartnerOrderView extends RelativeLayout {
    private BXIconInfoLayout iconList;
    private Banner orderBanner;

    public PartnerOrderView(Context context) {
        this(context, null);
    }

    public PartnerOrderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public PartnerOrderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Because this view is passed as the root, the layout is attached as its children, so the
        // lookups below search this view's own subtree.
        View inflate = LayoutInflater.from(context).inflate(R.layout.partner_view_order, this);
        this.orderBanner = inflate.findViewById(R.id.banner_order);
        this.iconList = inflate.findViewById(R.id.iil_icon_list);
    }

    private void onBannerItemClick(List list, View view, int position) {
        // A null card jumps with an empty url instead of calling getJumpUrl on null. position must be a
        // valid index into list.
        SchemeRouter.bxsSchemeJump(getContext(), list.get(position) != null ? ((BXSalesUserServiceProgressCard) list.get(position)).getJumpUrl() : "");
    }

    public void bindIcon(List<BXIconInfo> list, String sourceName) {
        this.iconList.bindData(list, sourceName);
    }

    public void bindInfoBanner(final List<BXSalesUserServiceProgressCard> list) {
        // A null or empty list returns before touching the banner, so the banner keeps the
        // visibility from the layout and whatever data it was given earlier.
        if (list == null || list.size() <= 0) {
            return;
        }
        this.orderBanner.setVisibility(View.VISIBLE);
        this.orderBanner.register(R.layout.partner_view_order_info, new Banner.ItemBinder<BXSalesUserServiceProgressCard>() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, BXSalesUserServiceProgressCard card, int position) {
                TextView numView = viewHolder.itemView.findViewById(R.id.tv_order_num);
                TextView timeView = viewHolder.itemView.findViewById(R.id.tv_order_time);
                TextView infoView = viewHolder.itemView.findViewById(R.id.tv_order_info);
                TextView nameView = viewHolder.itemView.findViewById(R.id.tv_order_name);
                TextView statusView = viewHolder.itemView.findViewById(R.id.tv_order_status);
                // position is 0-based, so with three cards the first page reads "1/3" and the last
                // "3/3". The size comes from the list captured by this call.
                numView.setText((position + 1) + "/" + list.size());
                nameView.setText(card.getCardName());
                statusView.setText(card.getStatus());
                timeView.setText(card.getTime());
                infoView.setText(card.getContent());
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(View view, int i) {
                // ViewHolder is abstract, so an empty anonymous subclass is needed. The binder
                // finds the child views again on each bind instead of caching them in the holder.
                return new RecyclerView.ViewHolder(view) {
                };
            }
        }).setShowIndicator(false).setData(list);
        // The listener captures the same list that was given to the banner, so the tapped index
        // looks up the card shown on that page.
        this.orderBanner.setOnItemClickListener((view, i) -> onBannerItemClick(list, view, i));
    }
}
