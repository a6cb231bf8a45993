/*
 * Shows a text label on a rounded GradientDrawable background whose look comes from layout
 * attributes and setters. The constructor reads the attributes, fills unset colours in
 * applyDefaults, inflates one TextView and calls refreshView. Each setter stores its value and
 * calls refreshView again, most of them after applyDefaults. A tagStyle of 2 draws a filled tag
 * with no stroke, and any other value draws an outlined one.
 */
package com.sollevia.view.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;

public class WyTag extends FrameLayout
{
    /**
     * -1 marks a value as unset. For colours, -1 is also the int of opaque white, so white given
     * here is treated as unset.
     */
    private float cornerRadius = -1.0f;
    private float strokeWidth = -1.0f;
    private int tagColor = -1;
    private int fillColor = -1;
    private int strokeColor = -1;
    private int textColor = -1;
    private boolean textBold = false;
    private String text = null;
    private TextView textView;
    private Context context;
    private int roundStyle = -1;
    /**
     * Per-corner radii for roundStyle 1 or 2, otherwise null; only the filled style uses them.
     */
    private float[] cornerRadii;
    /**
     * Each colorIndex matches a case in resolveDefaultColor.
     */
    public static enum DefaultTagColor
    {

        RED(1),GREEN(2),BLUE(3),GRAY(4);

        private int colorIndex;

        DefaultTagColor(int i) {
            colorIndex = i;
        }
    }

    public WyTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WyTag(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.WyTag, defStyle, 0);
        this.tagStyle = attributes.getInt(R.styleable.WyTag_wt_default_style, 1);

        // An absent radius leaves -1, which is replaced by the default dimension resource; the
        // stroke width below works the same way.
        this.cornerRadius = attributes.getDimension(
                R.styleable.WyTag_wt_radius, this.cornerRadius);
        if (this.cornerRadius == -1) {
            this.cornerRadius = getResources().getDimensionPixelOffset(
                    R.dimen.wytag_default_corner_radius);
        }

        this.strokeWidth = attributes.getDimension(
                R.styleable.WyTag_wt_border_width, this.strokeWidth);
        if (this.strokeWidth == -1) {
            this.strokeWidth = getResources().getDimensionPixelSize(
                    R.dimen.wytag_default_stroke_width);
        }

        // A custom colour wins; otherwise wt_default_color picks one of the four defaults, red
        // when it is absent.
        this.tagColor = attributes.getColor(
                R.styleable.WyTag_wt_custom_color, this.tagColor);
        if (tagColor == -1) {
            this.tagColor = resolveDefaultColor(attributes.getInt(
                    R.styleable.WyTag_wt_default_color, 1));
        }

        this.text = attributes
                .getString(R.styleable.WyTag_wt_text);

        this.fillColor = attributes.getColor(
                R.styleable.WyTag_wt_fill_color, this.fillColor);

        this.strokeColor = attributes.getColor(
                R.styleable.WyTag_wt_stroke_color, this.strokeColor);

        this.textColor = attributes.getColor(
                R.styleable.WyTag_wt_text_color, this.textColor);

        this.textBold = attributes.getBoolean(
                R.styleable.WyTag_wt_text_bold, this.textBold);

        this.roundStyle=attributes.getInt(R.styleable.WyTag_wt_round_style,roundStyle);

        attributes.recycle();

        // Must run before refreshView so that no colour is still -1 when the tag is drawn.
        applyDefaults();

        textView = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.tagview_layout, this, false);

        // Radii are computed before refreshView because the filled style reads them.
        cornerRadii = getRadius();
        refreshView();

        this.addView(textView);
    }

    /**
     * Maps 1 to 4 to the red, green, blue and gray colour resources; any other value gives red.
     */
    private int resolveDefaultColor(int defaultTagColor) {
        int colorRes;
        switch (defaultTagColor) {
            case 1:
                colorRes = R.color.wytag_default_color_red;
                break;
            case 2:
                colorRes = R.color.wytag_default_color_green;
                break;
            case 3:
                colorRes = R.color.wytag_default_color_blue;
                break;
            case 4:
                colorRes = R.color.wytag_default_color_gray;
                break;
            default:
                colorRes = R.color.wytag_default_color_red;
        }
        return getResources().getColor(colorRes);
    }

    /**
     * Fills only colours still at -1: stroke takes tagColor, fill is tagColor for style 2 and
     * transparent otherwise, and text is the fill-text resource for style 2 and tagColor
     * otherwise. Because the results are stored, a later setTagColor or setTagStyle changes only
     * colours that are still unset.
     */
    private void applyDefaults() {
        if (this.strokeColor == -1) {
            this.strokeColor = tagColor;
        }

        if (this.fillColor == -1) {
            this.fillColor = tagStyle == 2 ? tagColor
                    : Color.TRANSPARENT;
        }

        if (this.textColor == -1) {
            this.textColor = this.tagStyle == 2 ? getResources().getColor(
                    R.color.wytag_default_fill_text_color) : tagColor;
        }
    }

    /**
     * Filled look: fill colour, a zero-width stroke, and either the per-corner radii when
     * roundStyle was set or the uniform radius.
     */
    private void applyFilledStyle(GradientDrawable gDrawable) {
        gDrawable.setColor(fillColor);
        if (roundStyle!=-1){
            // When roundStyle is anything but 1 or 2, cornerRadii is null and the drawable keeps
            // the radii it already had.
            applyCornerRadii(gDrawable);
        }else {
            gDrawable.setCornerRadius(cornerRadius);
        }
        gDrawable.setStroke(0, strokeColor);
    }

    private void refreshView() {
        // Returns early while textView has not been inflated yet.
        if (textView == null) {
            return;
        }
        updateBackground();
        textView.setTextColor(textColor);
        textView.getPaint().setFakeBoldText(textBold);
        // A null text is shown as empty.
        textView.setText(this.text == null ? "" : this.text);
    }

    /**
     * The outlined look always uses the uniform radius and ignores roundStyle.
     */
    private void applyOutlineStyle(GradientDrawable gDrawable) {
        gDrawable.setColor(fillColor);
        gDrawable.setCornerRadius(cornerRadius);
        gDrawable.setStroke((int) strokeWidth, strokeColor);
    }

    private void updateBackground() {
        GradientDrawable tempDrawable;
        // Reuses the TextView's existing GradientDrawable, so each refresh changes the same
        // drawable instead of creating a new one.
        if (this.textView.getBackground() instanceof GradientDrawable) {
            tempDrawable = (GradientDrawable) this.textView.getBackground();
        } else {
            tempDrawable = new GradientDrawable();
        }

        if (tagStyle == 2) {
            applyFilledStyle(tempDrawable);
        } else {
            applyOutlineStyle(tempDrawable);
        }

        textView.setBackgroundDrawable(tempDrawable);
    }

    private void applyCornerRadii(GradientDrawable gDrawable) {
        if (this.cornerRadii!=null){
            gDrawable.setCornerRadii(cornerRadii);
        }
    }

    /**
     * The array holds an x and y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left. Style 1 rounds both left corners by 7 dp, and style 2 rounds both
     * right corners.
     */
    private float[] getRadius(){
        float[] radius=null;
        if (roundStyle==1){
            radius=new float[]{DisplayUtils.dp2px(context,7),DisplayUtils.dp2px(context,7),
                    0,0,0,0,DisplayUtils.dp2px(context,7),DisplayUtils.dp2px(context,7)};
        }else if (roundStyle==2){
            radius=new float[]{0,0,DisplayUtils.dp2px(context,7),
                    DisplayUtils.dp2px(context,7),DisplayUtils.dp2px(context,7),DisplayUtils.dp2px(context,7),0,0};
        }

        return radius;

    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        applyDefaults();
        refreshView();
    }

    private int tagStyle;

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyDefaults();
        refreshView();
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
        applyDefaults();
        refreshView();
    }

    public void setTagColor(DefaultTagColor defaultTagColor) {
        this.tagColor = resolveDefaultColor(defaultTagColor.colorIndex);
        applyDefaults();
        refreshView();
    }

    public void setTagRadius(int radius) {
        // Neither this setter nor setTagStrokeWidth calls applyDefaults, since they do not affect
        // colours.
        this.cornerRadius = radius;
        refreshView();
    }

    public void setTagStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        refreshView();
    }

    public void setTagStyle(int tagStyle) {
        this.tagStyle = tagStyle;
        applyDefaults();
        refreshView();
    }

    public void setTagText(String tagText) {
        // Null is ignored and keeps the old text; an empty string clears it.
        if (tagText!=null){
            this.text = tagText;
            refreshView();
        }
    }

    public void setTagTextBold(boolean bold) {
        this.textBold = bold;
        refreshView();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        applyDefaults();
        refreshView();
    }
}
