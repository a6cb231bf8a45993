/*
 * Builds a single-line list row by inflating a fixed layout into itself, then reading the styled
 * XML attributes once and applying them to the inflated child views. The constructors chain down
 * to the three-argument form, which saves the context and calls initAttributes. Afterwards, the
 * text, color, icon, divider and red-dot setters store the new value in a field and also apply it
 * to the matching view. The left image and the left icon font take turns, so whichever of
 * displayImage, setImageResource or setIconFontLeftSrc ran last decides which one is visible. The
 * description click callback only fires if the description_can_click attribute was true at
 * inflation.
 */
package net.evveria.base.widget.singleline;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.view.commonlistitem.ListItemImage;
import com.sollevia.view.commonlistitem.RedDotView;
import com.sollevia.view.switchbutton.UISwitchButton;

import net.evveria.base.R;
import net.evveria.base.widget.iconfont.IconFont;

/**
 * 单行列表通用item
 */

public class BxsSingleLineListItem extends SingleLineListItem {

    /**
     * Assigned before initAttributes runs, because that method inflates the layout and reads
     * attributes through this field.
     */
    private Context context;
    private String iconFontRightSrc;
    /**
     * Badge count, shown only when redDotType is 0; values above 99 are replaced by the
     * ninety_nine_plus string resource.
     */
    private int redDotNum;
    private String iconFontLeftSrc;
    private String titleText;
    private String descriptionText;
    private String hintText;
    private int titleColor;
    private float titleSize;
    private int descriptionColor;
    private float descriptionSize;
    private int hintColor;
    private boolean hasDivider;
    private boolean descriptionCanClick;
    /**
     * 0 selects the numeric badge, 1 the image dot, and any other value, including the default -1,
     * hides both.
     */
    private int redDotType;
    IconFont iconFontArrowRight;
    private ImageView iconImage;
    private IconFont iconFontLeft;
    private TextView titleView;
    private RedDotView redDotView;
    private TextView descriptionView;
    private ImageView redDotImage;
    private View emptyView;
    private View dividerBottom;
    private RelativeLayout rootView;
    private UISwitchButton switchButton;
    private int imageResource;
    private int iconFontLeftColor;
    private int iconFontRightColor;

    private OnDescriptionClickListener onDescriptionClickListener;

    public BxsSingleLineListItem(Context context) {
        this(context, null);
    }

    public BxsSingleLineListItem(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public BxsSingleLineListItem(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);

        // Must come before initAttributes, which relies on this field being set.
        this.context = context;
        initAttributes(attr, defStyleAttr);
    }

    private void initAttributes(AttributeSet attr, int defStyleAttr) {
        // Inflating with attachToRoot true makes this view the layout's parent, so the
        // findViewById calls below can find the child ids; run earlier, they would return null.
        LayoutInflater.from(context).inflate(R.layout.base_common_listitem_single_line, this, true);
        // Values come from the XML attributes first and then from the defStyleAttr style; the
        // defaults passed below apply when neither sets one.
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.BxsSingleLineListItem, defStyleAttr, 0);

        iconFontRightSrc = array.getString(R.styleable.BxsSingleLineListItem_icon_font_right);
        // A default of 0 means no count is shown unless the attribute is set.
        redDotNum = array.getInt(R.styleable.BxsSingleLineListItem_red_dot_num, 0);
        iconFontLeftSrc = array.getString(R.styleable.BxsSingleLineListItem_icon_font_left);
        titleText = array.getString(R.styleable.BxsSingleLineListItem_title_text);
        descriptionText = array.getString(R.styleable.BxsSingleLineListItem_description_text);
        hintText = array.getString(R.styleable.BxsSingleLineListItem_hint_text);

        titleColor = array.getColor(
                R.styleable.BxsSingleLineListItem_title_color,
                getResources().getColor(R.color.bxs_color_text_primary_dark));
        // getDimension returns pixels, which is why setTextSize below uses COMPLEX_UNIT_PX;
        // passing the value as sp would scale it a second time.
        titleSize = array.getDimension(
                R.styleable.BxsSingleLineListItem_title_size,
                getResources().getDimension(com.sollevia.view.R.dimen.bxs_text_size_medium_1));

        descriptionColor = array.getColor(
                R.styleable.BxsSingleLineListItem_description_color,
                getResources().getColor(R.color.bxs_color_text_secondary));
        descriptionSize = array.getDimension(
                R.styleable.BxsSingleLineListItem_description_size,
                getResources().getDimension(com.sollevia.view.R.dimen.bxs_text_size_medium_3));

        hintColor = array.getColor(
                R.styleable.BxsSingleLineListItem_hint_color,
                getResources().getColor(R.color.bxs_color_hint));

        // The divider shows unless the attribute is explicitly false.
        hasDivider = array.getBoolean(R.styleable.BxsSingleLineListItem_has_divider, true);
        descriptionCanClick = array.getBoolean(R.styleable.BxsSingleLineListItem_description_can_click, false);

        // The -1 default falls into the branch that hides both badge views.
        redDotType = array.getInt(R.styleable.BxsSingleLineListItem_red_dot_type, -1);

        iconFontLeftColor = array.getColor(
                R.styleable.BxsSingleLineListItem_icon_font_left_color,
                getResources().getColor(R.color.bxs_color_text_primary));
        iconFontRightColor = array.getColor(
                R.styleable.BxsSingleLineListItem_icon_font_right_color,
                getResources().getColor(R.color.bxs_color_hint));

        // The array must not be read after recycle, so every attribute is copied into a field
        // before this line.
        array.recycle();

        iconFontArrowRight = findViewById(R.id.icon_font_arrow_right);
        iconImage = findViewById(R.id.icon);
        iconFontLeft = findViewById(R.id.icon_font_left);
        titleView = findViewById(R.id.tv_title);
        redDotView = findViewById(R.id.tv_red_dot);
        descriptionView = findViewById(R.id.tv_description);
        redDotImage = findViewById(R.id.imv_red_dot);
        emptyView = findViewById(R.id.view_empty);
        dividerBottom = findViewById(R.id.view_divider_bottom);
        switchButton = findViewById(R.id.ui_switch_button);
        rootView = findViewById(R.id.root_view);

        // An empty or missing right icon hides the arrow and shows emptyView in its place;
        // setIconFontRightSrc repeats the same rule.
        if (!TextUtils.isEmpty(iconFontRightSrc)) {
            iconFontArrowRight.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            iconFontArrowRight.setText(iconFontRightSrc);
        } else {
            iconFontArrowRight.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        titleView.setTextColor(titleColor);
        // A null title becomes "", so the view always receives a non-null string.
        titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        descriptionView.setTextColor(descriptionColor);
        descriptionView.setText(
                TextUtils.isEmpty(descriptionText)
                        ? ""
                        : descriptionText
        );
        descriptionView.setHintTextColor(hintColor);
        // TextView shows the hint only while its text is empty, so an empty description shows
        // hintText in hintColor.
        descriptionView.setHint(hintText);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionSize);

        if (!TextUtils.isEmpty(iconFontLeftSrc)) {
            iconFontLeft.setVisibility(View.VISIBLE);
            iconFontLeft.setText(iconFontLeftSrc);
        } else {
            iconFontLeft.setVisibility(View.GONE);
        }

        // Same three-way branch as setRedDot. For example, with type 0, a count of 120 shows the
        // ninety_nine_plus string, 5 shows "5", and 0 or a negative count hides the badge.
        if (redDotType == 0) {
            redDotImage.setVisibility(GONE);
            redDotView.setVisibility(VISIBLE);
            if (redDotNum > 0) {
                redDotView.setVisibility(VISIBLE);
                if (redDotNum > 99) {
                    redDotView.setText(getResources().getString(R.string.ninety_nine_plus));
                } else {
                    redDotView.setText(String.valueOf(redDotNum));
                }
            } else {
                redDotView.setVisibility(GONE);
            }
        } else if (redDotType == 1) {
            redDotView.setVisibility(View.GONE);
            redDotImage.setVisibility(View.VISIBLE);
        } else {
            redDotImage.setVisibility(View.GONE);
            redDotView.setVisibility(View.GONE);
        }

        if (hasDivider) {
            dividerBottom.setVisibility(VISIBLE);
        } else {
            dividerBottom.setVisibility(GONE);
        }
        iconFontLeft.setTextColor(iconFontLeftColor);
        iconFontArrowRight.setTextColor(iconFontRightColor);

        // The click listener is attached only here, so setOnDescriptionClickListener has no
        // visible effect on an item whose description_can_click attribute was false.
        if (descriptionCanClick) {
            descriptionView.setOnClickListener(this::onDescriptionClick);
        }
    }

    private void onDescriptionClick(View v) {
        // The null check lets the description be clickable before a listener is registered; until
        // then a click is ignored.
        if (onDescriptionClickListener != null) {
            onDescriptionClickListener.onDescriptionTextClick();
        }
    }

    @Override
    public void displayImage(ListItemImage image) {
        // A null image leaves the current icon state untouched. Otherwise the image view replaces
        // the left icon font and is handed to the image through provide.
        if (image != null) {
            iconImage.setVisibility(VISIBLE);
            iconFontLeft.setVisibility(GONE);
            image.provide(iconImage);
        }
    }

    @Override
    public void showUiSwitchButton(boolean isChecked, CompoundButton.OnCheckedChangeListener listener) {
        // Forwards with bgColorType 1 as the default.
        showUiSwitchButton(isChecked, listener, 1);
    }

    @Override
    public void showUiSwitchButton(boolean isChecked, CompoundButton.OnCheckedChangeListener listener, int bgColorType) {
        // setChecked runs before the new listener is set, so the listener passed here is not
        // invoked for this initial state.
        switchButton.setChecked(isChecked);
        switchButton.setOnCheckedChangeListener(listener);
        switchButton.setBgColorType(bgColorType);
        switchButton.setVisibility(VISIBLE);
    }

    /**
     * Same effect as setSwitchButtonEnable, but this method is not part of the base class
     * contract.
     */
    public void setUiSwitchButtonEnable(boolean enable) {
        switchButton.setEnabled(enable);
    }

    @Override
    public void dismissUiSwitchButton() {
        switchButton.setVisibility(GONE);
    }

    @Override
    public void setSwitchButtonEnable(boolean boo) {
        switchButton.setEnabled(boo);
    }

    @Override
    public void setBgTransparent(boolean boo) {
        // true clears the background to transparent; false sets the clickable selector drawable.
        if (boo) {
            rootView.setBackgroundResource(android.R.color.transparent);
        } else {
            rootView.setBackgroundResource(R.drawable.base_common_listitem_selector_bg_click_item);
        }
    }

    @Override
    public void setDescriptionColor(int color) {
        descriptionColor = color;
        descriptionView.setTextColor(color);
    }

    @Override
    public void setDescriptionText(String text) {
        // The raw value, null included, is stored and returned by getDescriptionText, while the
        // view gets "" for null or empty text so the hint shows instead.
        descriptionText = text;
        descriptionView.setText(
                TextUtils.isEmpty(text)
                        ? ""
                        : descriptionText
        );
    }

    @Override
    public void setHasDivider(boolean flag) {
        hasDivider = flag;
        dividerBottom.setVisibility(flag ? VISIBLE : GONE);
    }

    @Override
    public void setIconFontLeftSrc(String src) {
        iconFontLeftSrc = src;
        // The image view is hidden even when src is empty, so an empty src leaves neither left
        // icon visible.
        iconImage.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(iconFontLeftSrc)) {
            iconFontLeft.setVisibility(View.VISIBLE);
            iconFontLeft.setText(iconFontLeftSrc);
        } else {
            iconFontLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void setIconFontRightSrc(String src) {
        iconFontRightSrc = src;
        // Mirrors the right-icon logic in initAttributes: an empty src swaps the arrow for
        // emptyView.
        if (!TextUtils.isEmpty(iconFontRightSrc)) {
            iconFontArrowRight.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            iconFontArrowRight.setText(iconFontRightSrc);
        } else {
            iconFontArrowRight.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setImageResource(int res) {
        imageResource = res;
        // The image view takes the place of the left icon font, the reverse of setIconFontLeftSrc.
        iconImage.setVisibility(View.VISIBLE);
        iconFontLeft.setVisibility(View.GONE);
        iconImage.setImageResource(imageResource);
    }

    /**
     * Takes effect only if the description was made clickable at inflation; passing null makes
     * clicks do nothing.
     */
    public void setOnDescriptionClickListener(OnDescriptionClickListener listener) {
        onDescriptionClickListener = listener;
    }

    @Override
    public void setRedDot(int type, int num) {
        // Type and count are cached before the views change. For example, setRedDot(1, 7) shows
        // the image dot and ignores the count of 7.
        redDotType = type;
        redDotNum = num;
        if (type == 0) {
            redDotImage.setVisibility(GONE);
            redDotView.setVisibility(VISIBLE);
            if (num > 0) {
                redDotView.setVisibility(VISIBLE);
                if (num > 99) {
                    redDotView.setText(getResources().getString(R.string.ninety_nine_plus));
                } else {
                    redDotView.setText(String.valueOf(num));
                }
            } else {
                redDotView.setVisibility(GONE);
            }
        } else if (type == 1) {
            redDotView.setVisibility(View.GONE);
            redDotImage.setVisibility(View.VISIBLE);
        } else {
            redDotImage.setVisibility(View.GONE);
            redDotView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSwitchButtonChecked(boolean checked) {
        // Only the checked state changes; visibility and listener stay as showUiSwitchButton left
        // them.
        switchButton.setChecked(checked);
    }

    @Override
    public void setTitleColor(int color) {
        titleColor = color;
        titleView.setTextColor(color);
    }

    @Override
    public void setTitleText(String text) {
        // As with setDescriptionText, the raw value is kept, while null shows as an empty title.
        titleText = text;
        titleView.setText(
                TextUtils.isEmpty(text)
                        ? ""
                        : titleText
        );
    }

    @Override
    public String getDescriptionText() {
        // Returns null when no description was set, or when null was passed, even though the view
        // then shows an empty string.
        return descriptionText;
    }

    /**
     * Callback fired by onDescriptionClick when a clickable description is tapped.
     */
    public interface OnDescriptionClickListener {
        void onDescriptionTextClick();
    }

}
