/*
 * Renders one row of the hot-product highlight list from a ProductHighlight. bindHighlight derives
 * a displayed rank from the row position and draws it with a bold AvianTypeFaceSpan. Ranks 1 to 3
 * get fixed colors and all other ranks the secondary text color. It then fills the title and
 * description and shows the icon only when an icon URL is present. The annotated view fields stay
 * null until ButterKnife binds them in onFinishInflate.
 */
package net.evveria.base.search.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

import net.evveria.base.search.model.ProductHighlight;
import net.evveria.base.ui.span.AvianTypeFaceSpan;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.R;

public class HotHighlightItem extends ListItem {

    @BindView(2131428048)
    TextView tvHighlightIndex;
    @BindView(2131428049)
    TextView tvHighlightTitle;
    @BindView(R.id.iv_highlight_icon)
    ImageView ivHighlightIcon;
    @BindView(2131428047)
    TextView tvHighlightDesc;

    public HotHighlightItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty text returns early and leaves the previous value in the view; otherwise the span
     * covers the whole string.
     */
    private void setSpannedText(TextView tvHighlightIndex, String string) {
        if (TextUtils.isEmpty(string)) return;
        AvianTypeFaceSpan avianTypeFaceSpan = new AvianTypeFaceSpan(12);
        avianTypeFaceSpan.setTrueBold(true);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(avianTypeFaceSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvHighlightIndex.setText(spannableString);
    }

    /**
     * 根据位置设置排名文字颜色
     *
     * @param position
     */
    private void setIndexColor(int position) {
        // Maps the rank to a text color: 1, 2 and 3 each use a fixed opaque ARGB color.
        int color;
        switch (position) {
            case 1:
                color = Color.parseColor("#fff4333c");
                break;
            case 2:
                color = Color.parseColor("#fffb6b01");
                break;
            case 3:
                color = Color.parseColor("#fff8b811");
                break;
            // Any other rank, including zero or a negative one, falls back to the color resource
            // resolved against the current theme.
            default:
                color = ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null);
                break;
        }
        tvHighlightIndex.setTextColor(color);
    }

    protected void bindHighlight(ProductHighlight highlight) {
        // The displayed rank is getPosition plus one. For getPosition 2 the row shows "3" and
        // takes the third fixed color.
        int position = getPosition() + 1;
        setSpannedText(tvHighlightIndex, String.valueOf(position));
        setIndexColor(position);
        tvHighlightTitle.setText(highlight.getTitle());
        tvHighlightDesc.setText(highlight.getDesc());
        //图片为空时不占位，控制整体布局
        if (!TextUtils.isEmpty(highlight.getIconUrl())) {
            // Visibility is set in both branches, so a value left by an earlier bind of this view
            // does not persist.
            ivHighlightIcon.setVisibility(VISIBLE);
            ImageLoader2.getInstance().display(getContext(), highlight.getIconUrl(), ivHighlightIcon);
        } else {
            ivHighlightIcon.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the attached data is not a ProductHighlight.
        bindHighlight((ProductHighlight) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after super.onFinishInflate so the child views exist when they are looked
        // up.
        ButterKnife.bind(this);
    }
}
