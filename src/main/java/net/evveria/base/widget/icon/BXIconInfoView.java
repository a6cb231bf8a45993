/*
 * A single icon cell that shows an image, a title and, in some cases, its own badge, styled by
 * BXIconStyle and a column count that the owning adapter sets before each bind. onFinishInflate
 * binds the child views and creates the badge, so it must run before onAttachData calls bindInfo.
 */
package net.evveria.base.widget.icon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.utils.BXIconUtils;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class BXIconInfoView extends ListItem<BXIconInfo> {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Overwritten by the adapters before binding; 4 applies only if nothing sets it.
     */
    private int spanCount = 4;
    private boolean fixedSpan;
    /**
     * Created in onFinishInflate and attached to flRedPoint; bindInfo uses it without a null
     * check.
     */
    private Badge badgeView;
    private BXIconStyle iconStyle = BXIconStyle.LIGHT;

    public BXIconInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindInfo(BXIconInfo bxIconInfo) {
        // DARK gives a transparent background with white titles; any other style gives a white
        // background with primary text.
        if (iconStyle == BXIconStyle.DARK) {
            setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), android.R.color.transparent, null));
            tvName.setTextColor(ResourcesCompat.getColor(getContext().getResources(),
                    R.color.bxs_color_white, null));
        } else {
            setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(),
                    R.color.bxs_color_white, null));
            tvName.setTextColor(ResourcesCompat.getColor(getContext().getResources(),
                    R.color.bxs_color_text_primary, null));
        }
        boolean visibleRedDotTag = BXIconUtils.isRedDotTagVisible(bxIconInfo);
        Integer numRedDot = bxIconInfo.getNumRedDot();
        // In BXIconInfoLayout, span 2 is used only by the two-icon row, which has no badge
        // decoration, so this view draws its own badge. Grid cells get 1, 3, 4 or 5 columns, and
        // BXIconBadgeDecoration draws their badges.
        if (spanCount == 2) {
            if (numRedDot != null && numRedDot != 0) {
                // A nonzero number takes priority over the text tag, the same order the decoration
                // uses.
                badgeView.setBadgeNumber(numRedDot);
            } else if (visibleRedDotTag) {
                badgeView.setBadgeText(bxIconInfo.getRedDotTag());
            } else {
                badgeView.setBadgeNumber(0);
            }
        } else {
            // Grid cells clear their own badge and zero the badge holder's padding and margins so
            // the icon sits flush.
            badgeView.setBadgeNumber(0);

            flRedPoint.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flRedPoint.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
        }
        ImageLoader2.getInstance().display(getContext(), bxIconInfo.getIconUrl(), ivIcon, WYImageOptions.OPTION_ENTRANCE_ICON);
        tvName.setText(bxIconInfo.getTitle());
    }

    @Override
    protected void onAttachData(BXIconInfo bxIconInfo) {
        bindInfo(bxIconInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since flRedPoint is null until binding.
        badgeView = new WyBadgeView(getContext()).bindTarget(flRedPoint);
    }

    public void setBXIconStyle(BXIconStyle iconStyle) {
        this.iconStyle = iconStyle;
    }

    public void setSpanCount(int spanCount) {
        setSpanCount(spanCount, false);
    }

    public void setSpanCount(int spanCount, boolean fixedSpan) {
        this.spanCount = spanCount;
        this.fixedSpan = fixedSpan;
    }
}
