/*
 * Shows the header of an interaction detail: a rounded icon, a description, and an optional count
 * line. bindInteraction draws the count as three coloured spans and hides that line when the count
 * is zero. No click listener is set here.
 */
package net.evveria.wybxs.crm.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class CrmInteractDetailTitleItem extends ListItem {
    /**
     * 6dp in pixels, computed once when the class loads and used as the icon corner radius.
     */
    private static final int cornerRadius = SizeUtils.dp2px(6);
    @BindView(R.id.iv_trend_icon)
    ImageView ivTrendIcon;
    @BindView(R.id.tv_trend_title)
    TextView tvTrendTitle;
    @BindView(R.id.tv_trend_trace_count)
    TextView tvTrendTraceCount;

    public CrmInteractDetailTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindInteraction(BXCustomerInteraction interaction) {
        // A null interaction returns early and leaves the views as they were last bound.
        if (interaction == null) {
            return;
        }
        ImageLoader2.getInstance().display(getContext(), interaction.getImage(), ivTrendIcon, WYImageOptions.OPTION_HUOKE_TREND,
                new RoundedCornersTransformation(cornerRadius, 0));
        tvTrendTitle.setText(interaction.getDescr());
        // Example: a count of 12 gives 共12人互动, with 12 in the primary colour and the rest in the
        // secondary text colour. Each setForegroundColor colours the span appended just before it.
        // A count of 0 hides the line, so a reused view does not keep an old count.
        if (interaction.getInteractionCount() != 0) {
            SpanUtils builder = new SpanUtils();
            builder.append("共")
                    .setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null))
                    .append(String.valueOf(interaction.getInteractionCount()))
                    .setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.ins_color_primary, null))
                    .append("人互动")
                    .setForegroundColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            tvTrendTraceCount.setText(builder.create());
            tvTrendTraceCount.setVisibility(View.VISIBLE);
        } else {
            tvTrendTraceCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast requires BXCustomerInteraction, and null passes to bindInteraction's early
        // return.
        bindInteraction((BXCustomerInteraction) o);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
