/*
 * Works out points along a path for a property animation whose values are arrays of PathPoint, and
 * tracks the direction of travel. Each evaluate call takes the last point of the start and end
 * arrays and splits the fraction step since the previous call into three sub-steps. It places each
 * sub-step on a cubic Bézier (CURVE), on a straight line (LINE), or right on the end point for any
 * other type. Every computed point is also written into a shared history buffer, and the heading
 * between the two newest entries is stored for getAngle. Because this state carries over between
 * calls, read getAngle after evaluate, and note that sharing one instance across animations mixes
 * their histories.
 */
package com.sollevia.base.animation.path;

import android.animation.TypeEvaluator;

/**
 * 功能描述：自定义 PathEvaluator 动画路径解释器
 */

public class PathEvaluator implements TypeEvaluator<PathPoint[]> {

    /**
     * Fraction passed to the previous evaluate call; it is the start of the next sub-step range.
     */
    private float lastFraction;
    /**
     * Number of points produced per evaluate call and the number of sub-steps the fraction gap is
     * split into.
     */
    private static final int POINT_COUNT = 3;

    /**
     * History of computed x,y points, 5000 rows of two floats, reused from the start once full.
     */
    private float[][] points;
    /**
     * Slot the next computed point is written to; it also marks how far the history is filled.
     */
    private int pointIndex;
    /**
     * Running total of points written since construction; unlike pointIndex it is not rewound when
     * the history wraps.
     */
    private int pointCount;

    /**
     * Heading of the most recent step in degrees, kept across calls.
     */
    private float angle;

    public PathEvaluator() {
        points = new float[5000][2];
        pointIndex = 0;
        pointCount = 0;
    }

    @Override
    public PathPoint[] evaluate(float fraction, PathPoint[] startValue,
                                PathPoint[] endValue) {
        PathPoint[] newPoints = new PathPoint[POINT_COUNT];

        // A smaller fraction means the animation restarted or repeated. Example: previous 0.9, new
        // 0.1 resets the start to 0, so the sub-steps run from 0 to 0.1 rather than backwards.
        if (lastFraction > fraction) {
            lastFraction = 0;
        }

        // Null or empty value arrays fall back to the origin (0, 0).
        PathPoint startPoint = PathPoint.moveTo(0, 0);
        if (startValue != null && startValue.length > 0) {
            startPoint = startValue[startValue.length - 1];
        }
        PathPoint endPoint = PathPoint.moveTo(0, 0);
        if (endValue != null && endValue.length > 0) {
            endPoint = endValue[endValue.length - 1];
        }

        for (int i = 0; i < POINT_COUNT; i++) {
            // Example: lastFraction 0.3 and fraction 0.6 give sub-fractions 0.4, 0.5 and 0.6, so
            // the last one always lands on the current fraction.
            float newFraction = lastFraction + (fraction - lastFraction) / POINT_COUNT * (i + 1);
            float newX, newY;
            // Only the end point's type and control points shape the segment; those of the start
            // point are ignored.
            if (endPoint.type == PathPoint.CURVE) {
                // cubic Bézier curve
                float oneMinusT = 1 - newFraction;
                newX = oneMinusT * oneMinusT * oneMinusT * startPoint.x
                        + 3 * oneMinusT * oneMinusT * newFraction * endPoint.control1X
                        + 3 * oneMinusT * newFraction * newFraction * endPoint.control2X
                        + newFraction * newFraction * newFraction * endPoint.x;
                newY = oneMinusT * oneMinusT * oneMinusT * startPoint.y
                        + 3 * oneMinusT * oneMinusT * newFraction * endPoint.control1Y
                        + 3 * oneMinusT * newFraction * newFraction * endPoint.control2Y
                        + newFraction * newFraction * newFraction * endPoint.y;
            } else if (endPoint.type == PathPoint.LINE) {
                // straight line
                newX = startPoint.x + newFraction * (endPoint.x - startPoint.x);
                newY = startPoint.y + newFraction * (endPoint.y - startPoint.y);
            } else {
                // Any type other than CURVE or LINE jumps straight to the end point at every
                // sub-step.
                newX = endPoint.x;
                newY = endPoint.y;
            }

            // When the buffer is full, the newest point is copied into slot 0 and writing resumes
            // at slot 1, so the next angle still has a predecessor to compare with.
            if (pointIndex == points.length) {
                points[0][0] = points[pointIndex - 1][0];
                points[0][1] = points[pointIndex - 1][1];
                pointIndex = 1;
            }
            points[pointIndex][0] = newX;
            points[pointIndex][1] = newY;

            // True only for the very first point ever written, because after a wrap the index
            // restarts at 1.
            if (pointIndex == 0) {
                angle = 0;
            } else if (pointIndex < 5000) {
                //offset的差值
                float offsetX = points[pointIndex][0] - points[pointIndex - 1][0];
                float offsetY = points[pointIndex][1] - points[pointIndex - 1][1];

                // atan only covers -90 to 90 degrees, so 180 is added when moving left. Example:
                // offsetX -1 and offsetY 0 give 0 + 180 = 180.
                // A step with no movement keeps the previous heading.
                if (offsetX != 0 || offsetY != 0) {
                    // A purely vertical step divides by zero to give ±Infinity, and atan of that
                    // is ±π/2, giving 90 or -90 degrees.
                    double radians = Math.atan(offsetY / offsetX);
                    angle = (float) (180 * radians / Math.PI);
                    if (offsetX < 0) {
                        angle += 180;
                    }
                }
            } else {
                // Not reached, since the slots are reused once all 5000 are used.
                throw new IllegalStateException("set the stack POINT_COUNT higher!");
            }

            pointIndex++;
            pointCount++;

            newPoints[i] = PathPoint.moveTo(newX, newY);
        }
        // Saved so the next call's sub-steps start where this one ended.
        lastFraction = fraction;
        return newPoints;
    }


    /**
     * Returns the heading from the latest evaluate call, between -90 and 270 degrees, or 0 before
     * any movement.
     */
    public float getAngle() {
        return angle;
    }
}
