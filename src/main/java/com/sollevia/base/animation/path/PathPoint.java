package com.sollevia.base.animation.path;

/**
 * One step of an animation path: a jump (type 0), a straight line (type 1) or a cubic Bezier
 * curve (type 2, with two control points) to (x, y).
 */
public class PathPoint {
    public static final int MOVE = 0;
    public static final int LINE = 1;
    public static final int CURVE = 2;

    public float x;
    public float y;
    public float control1X;
    public float control1Y;
    public float control2X;
    public float control2Y;
    public int type;

    private PathPoint(int type, float x, float y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(MOVE, x, y);
    }

    public static PathPoint lineTo(float x, float y) {
        return new PathPoint(LINE, x, y);
    }
}
