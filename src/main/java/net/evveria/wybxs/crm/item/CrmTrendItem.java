/*
 * Shows one customer interaction, or an empty placeholder when there is none. onAttachData
 * switches between the two containers on null. For real data, bindInteraction fills the icon,
 * time, description, a colour-coded count line, and an overlapping row of up to three avatars from
 * bindHeadImages. Tapping the info area sends code 21 through obtainBuilder. The item is typed on
 * BXCustomerInteraction, so onAttachData needs no cast.
 */
package net.evveria.wybxs.crm.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class CrmTrendItem extends ListItem<BXCustomerInteraction> {
    /**
     * 6dp in pixels, computed once when the class loads and used as the trend icon corner radius.
     */
    private static final int cornerRadius = SizeUtils.dp2px(6);

    @BindView(R.id.cl_trend_info)
    ConstraintLayout clTrendInfo;
    @BindView(R.id.iv_trend_icon)
    ImageView ivTrendIcon;
    @BindView(R.id.tv_trend_time)
    TextView tvTrendTime;
    @BindView(R.id.tv_trend_title)
    TextView tvTrendTitle;
    @BindView(R.id.ll_trend_trace)
    LinearLayout llTrendTrace;
    @BindView(R.id.tv_trend_trace_count)
    TextView tvTrendTraceCount;
    @BindView(R.id.cl_trend_empty)
    ConstraintLayout clTrendEmpty;

    public CrmTrendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onTrendClick(View view) {
        obtainBuilder(21).sendToTarget();
    }

    /**
     * Needs a non-null interaction, and onAttachData only calls it from its non-null branch.
     */
    private void bindInteraction(BXCustomerInteraction interaction) {
        ImageLoader2.getInstance().display(getContext(), interaction.getImage(), ivTrendIcon, WYImageOptions.OPTION_HUOKE_TREND,
                new RoundedCornersTransformation(cornerRadius, 0));
        tvTrendTime.setText(interaction.getTime());
        tvTrendTitle.setText(interaction.getDescr());
        bindHeadImages(interaction.getHeadImgUrls());

        // Example: a count of 3 renders 共3人互动 with 3 in the primary colour. A zero count hides the
        // line so an old count does not linger on a reused item.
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

    private void bindHeadImages(List<String> urlList) {
        // A null or empty list hides the whole avatar row and returns before clearing it, so old
        // avatars stay inside the hidden container until the next non-empty bind.
        if (urlList == null || urlList.size() == 0) {
            llTrendTrace.setVisibility(View.GONE);
            return;
        } else {
            llTrendTrace.setVisibility(View.VISIBLE);
        }
        // Avatars are rebuilt on every bind, and without this clear a reused item would keep
        // adding views.
        llTrendTrace.removeAllViews();
        //取出前三个图片
        if (urlList.size() > 3) {
            // subList gives a view of the first three URLs without changing the caller's list. For
            // example, five URLs show only the first three.
            urlList = urlList.subList(0, 3);
        }

        int avatarSize = SizeUtils.dp2px(18);
        // The negative margin pulls each later avatar 4.5dp over its neighbour. Three 18dp avatars
        // make a row 18 + 13.5 + 13.5 = 45dp wide.
        int avatarOffset = SizeUtils.dp2px(-4.5f); // 图片之间的间距

        for (int i = 0; i < urlList.size(); i++) {
            ImageView avatarItem = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);
            // The first avatar gets no margin so the row starts flush, and only later ones
            // overlap.
            layoutParams.leftMargin = i == 0 ? 0 : avatarOffset;
            llTrendTrace.addView(avatarItem, layoutParams);

            ImageLoader2.getInstance().display(getContext(), urlList.get(i), avatarItem, WYImageOptions.OPTION_HEAD_CIRCLE);
        }
    }

    @Override
    public void onAttachData(BXCustomerInteraction data) {
        if (data == null) {
            // A null item shows the placeholder and hides the info area. Any earlier click
            // listener stays attached, but the hidden area receives no taps.
            clTrendEmpty.setVisibility(View.VISIBLE);
            clTrendInfo.setVisibility(View.GONE);
        } else {
            clTrendEmpty.setVisibility(View.GONE);
            clTrendInfo.setVisibility(View.VISIBLE);
            bindInteraction(data);
            // Set on every non-null bind, after the content is filled, so the info area is
            // tappable whenever it is visible.
            clTrendInfo.setOnClickListener(this::onTrendClick);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here is required before onAttachData, which touches the containers and every
        // field used by bindInteraction.
        ButterKnife.bind(this);
    }
}
