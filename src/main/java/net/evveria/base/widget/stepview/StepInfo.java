/*
 * Holds one step's title, optional subtitle and three colors; BxsStepView fills in the colors, so
 * callers set only the texts. The fail color is read back through getAccentColor, and StepViewItem
 * shows it for an accented current step.
 */
package net.evveria.base.widget.stepview;

public class StepInfo {


    private int defaultColor;
    private int selectColor;
    private int failColor;
    private String title;
    private String subTitle;

    public int getAccentColor() {
        return failColor;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setFailColor(int failColor) {
        this.failColor = failColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
