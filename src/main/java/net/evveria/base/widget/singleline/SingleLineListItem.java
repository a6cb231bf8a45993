/*
 * Declares, as an abstract RelativeLayout, the operations a single-line list row offers its
 * callers: left icon, title, description, red dot, divider, background and switch. The
 * constructors only pass their arguments on to RelativeLayout, and subclasses such as
 * BxsSingleLineListItem inflate the views and implement each method.
 */
package net.evveria.base.widget.singleline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.sollevia.view.commonlistitem.ListItemImage;

/**
 * 单行列表通用item基类
 */

public abstract class SingleLineListItem extends RelativeLayout {

    public SingleLineListItem(Context context) {
        super(context);
    }

    public SingleLineListItem(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public SingleLineListItem(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    public abstract void displayImage(ListItemImage image);

    /**
     * In BxsSingleLineListItem this form forwards to the three-argument overload with bgColorType
     * 1.
     */
    public abstract void showUiSwitchButton(boolean isChecked, CompoundButton.OnCheckedChangeListener listener);

    public abstract void showUiSwitchButton(boolean isChecked, CompoundButton.OnCheckedChangeListener listener, int bgColorType);

    public abstract void dismissUiSwitchButton();

    public abstract void setSwitchButtonEnable(boolean boo);

    public abstract void setBgTransparent(boolean boo);

    public abstract void setDescriptionColor(int color);

    public abstract void setDescriptionText(String text);

    public abstract void setHasDivider(boolean flag);

    public abstract void setIconFontLeftSrc(String src);

    public abstract void setIconFontRightSrc(String src);

    public abstract void setImageResource(int res);

    /**
     * In BxsSingleLineListItem, type 0 is a numeric badge capped above 99, type 1 an image dot,
     * and other values hide both.
     */
    public abstract void setRedDot(int type, int num);

    public abstract void setSwitchButtonChecked(boolean boo);

    public abstract void setTitleColor(int color);

    public abstract void setTitleText(String text);

    public abstract String getDescriptionText();

}
