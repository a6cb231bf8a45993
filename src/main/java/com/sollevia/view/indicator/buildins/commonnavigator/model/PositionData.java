package com.sollevia.view.indicator.buildins.commonnavigator.model;

/**
 * The bounds of one tab title and of its content (the text), in the navigator's coordinates.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;

    public int width() {
        return right - left;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
