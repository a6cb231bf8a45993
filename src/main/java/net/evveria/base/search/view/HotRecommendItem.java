/*
 * Renders one hot-word row from a HotWordItem. An earn-money hot word shows the hot icon and hides
 * the position badge. Any other word writes its own position into the badge through an
 * AvianTypeFaceSpan and styles the badge: positions 1 to 3 get fixed resource colors with white
 * text, and all others get the background and secondary text colors. The title always shows the
 * hot word. The number shown comes from the item's position, not from the row index.
 */
package net.evveria.base.search.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.view.flowlayout.model.HotWordItem;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.ui.span.AvianTypeFaceSpan;
import net.evveria.wybxs.R;

public class HotRecommendItem extends ListItem {

    @BindView(R.id.imv_hot)
    ImageView imvHot;
    @BindView(2131428078)
    TextView tvRecommendPosition;
    @BindView(2131428052)
    TextView tvHotRecommendTitle;

    public HotRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty text returns early, so the badge keeps whatever it showed before.
     */
    private void setSpannedText(TextView tvRecommendPosition, String string) {
        if (TextUtils.isEmpty(string)) return;
        AvianTypeFaceSpan avianTypeFaceSpan = new AvianTypeFaceSpan(12);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(avianTypeFaceSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRecommendPosition.setText(spannableString);
    }

    /**
     * 根据位置设置背景和文字颜色
     */
    private void applyPositionStyle(int position) {
        // Chooses a background color and a text color together for each position; positions
        // outside 1 to 3 share the default pair.
        int backgroundColor;
        int textColor;
        switch (position) {
            case 1:
                backgroundColor = getResources().getColor(R.color.color_f4333c);
                textColor = getResources().getColor(R.color.bxs_color_white);
                break;
            case 2:
                backgroundColor = getResources().getColor(R.color.color_FB6B01);
                textColor = getResources().getColor(R.color.bxs_color_white);
                break;
            case 3:
                backgroundColor = getResources().getColor(R.color.color_F8B811);
                textColor = getResources().getColor(R.color.bxs_color_white);
                break;
            default:
                backgroundColor = getResources().getColor(R.color.bxs_color_bg);
                textColor = getResources().getColor(R.color.bxs_color_text_secondary);
                break;
        }
        tvRecommendPosition.setTextColor(textColor);

        GradientDrawable gradientDrawable;
        // An existing GradientDrawable on the badge is reused, so repeated binds recolor it in
        // place. Any other background type is replaced by a new rectangle drawable.
        if (tvRecommendPosition.getBackground() instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) tvRecommendPosition.getBackground();
        } else {
            gradientDrawable = new GradientDrawable();
        }
        gradientDrawable.setColor(backgroundColor);
        // The 1.5dp radius is converted to whole pixels. At density 2.0, for example, it becomes 3
        // px.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(1.5f));
        // A zero-width stroke removes any border that a reused drawable may still carry.
        gradientDrawable.setStroke(0, 0);
        tvRecommendPosition.setBackgroundDrawable(gradientDrawable);
    }

    protected void bindHotWord(HotWordItem hotWord) {
        if (hotWord.isEarnMoneyHotWord()) {
            imvHot.setVisibility(VISIBLE);
            // INVISIBLE, unlike GONE, keeps each view's layout space in both branches.
            tvRecommendPosition.setVisibility(INVISIBLE);
        } else {
            imvHot.setVisibility(INVISIBLE);
            tvRecommendPosition.setVisibility(VISIBLE);
            setSpannedText(tvRecommendPosition, String.valueOf(hotWord.getPosition()));
            applyPositionStyle(hotWord.getPosition());
        }
        tvHotRecommendTitle.setText(hotWord.getHotWord());
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the attached data is not a HotWordItem.
        bindHotWord((HotWordItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The annotated fields are null until this bind, which needs the inflated children to
        // exist.
        ButterKnife.bind(this);
    }
}
