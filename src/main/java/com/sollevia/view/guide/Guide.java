/*
 * Shows a guide overlay: show builds a Cover on the activity's decor view, cuts a hole over the
 * builder's target view grown by highTargetPadding, and places each component's view around that
 * hole; dismiss removes the cover again. The cover field doubles as the showing flag.
 */
package com.sollevia.view.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dark cover over the whole activity with a hole over the target view and the components laid
 * out around it. A tap anywhere closes it.
 */
public class Guide {
    private final GuideBuilder builder;
    private Cover cover;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        // A second show while the cover is up does nothing.
        if (activity == null || cover != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] target = new int[2];
        int[] origin = new int[2];
        builder.targetView.getLocationInWindow(target);
        decor.getLocationInWindow(origin);
        int padding = builder.highTargetPadding;
        // Subtracting the decor's window position puts the hole in the decor's own frame; a target
        // at (100, 300), 200 by 80, with the decor at (0, 0) and padding 10 gives (90, 290, 310,
        // 390).
        RectF hole = new RectF(target[0] - origin[0] - padding, target[1] - origin[1] - padding,
                target[0] - origin[0] + builder.targetView.getWidth() + padding,
                target[1] - origin[1] + builder.targetView.getHeight() + padding);
        cover = new Cover(activity, hole, builder.alpha, builder.highTargetGraphStyle);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (GuideComponent component : builder.components) {
            View view = component.getView(inflater);
            // Measured unconstrained so componentX and componentY can use its natural size.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The anchored position plus the component's own offsets becomes the child's margins
            // inside the FrameLayout.
            lp.leftMargin = (int) componentX(component, hole, view.getMeasuredWidth()) + component.getXOffset();
            lp.topMargin = (int) componentY(component, hole, view.getMeasuredHeight()) + component.getYOffset();
            cover.addView(view, lp);
        }
        cover.setOnClickListener(v -> dismiss());
        // Matching the decor's size lets the cover darken the whole window.
        decor.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return cover != null;
    }

    public void dismiss() {
        if (cover != null && cover.getParent() != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
        // Cleared even when the cover had no parent, so a later show builds a new cover.
        cover = null;
    }

    /**
     * Left and right anchors put the view beside the hole; any other anchor aligns it by fit
     * position at the start, at the end or centred: a 100-wide view centred over a hole from 90 to
     * 310 starts at 150.
     */
    private static float componentX(GuideComponent component, RectF hole, int width) {
        switch (component.getAnchor()) {
            case GuideComponent.ANCHOR_LEFT:
                return hole.left - width;
            case GuideComponent.ANCHOR_RIGHT:
                return hole.right;
            default:
                if (component.getFitPosition() == GuideComponent.FIT_START) {
                    return hole.left;
                } else if (component.getFitPosition() == GuideComponent.FIT_END) {
                    return hole.right - width;
                }
                return hole.centerX() - width / 2f;
        }
    }

    /**
     * Top and bottom anchors put the view above or below the hole, the over anchor centres it
     * vertically, and any other anchor aligns it by fit position.
     */
    private static float componentY(GuideComponent component, RectF hole, int height) {
        switch (component.getAnchor()) {
            case GuideComponent.ANCHOR_TOP:
                return hole.top - height;
            case GuideComponent.ANCHOR_BOTTOM:
                return hole.bottom;
            case GuideComponent.ANCHOR_OVER:
                return hole.centerY() - height / 2f;
            default:
                if (component.getFitPosition() == GuideComponent.FIT_START) {
                    return hole.top;
                } else if (component.getFitPosition() == GuideComponent.FIT_END) {
                    return hole.bottom - height;
                }
                return hole.centerY() - height / 2f;
        }
    }

    private static class Cover extends FrameLayout {
        private final RectF hole;
        private final int style;
        private final Paint coverPaint = new Paint();
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Cover(Context context, RectF hole, int alpha, int style) {
            super(context);
            this.hole = hole;
            this.style = style;
            // FrameLayout skips onDraw by default; this turns drawing back on.
            setWillNotDraw(false);
            // A software layer gives the view its own bitmap, so the CLEAR paint leaves
            // transparent pixels and the activity shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // alpha, from 0 to 255, sets how dark the black cover is.
            coverPaint.setColor(Color.argb(alpha, 0, 0, 0));
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), coverPaint);
            // Style 1 clears a circle whose radius is half the larger side, so a 220 by 100 hole
            // becomes a circle of radius 110; any other style clears the rectangle itself.
            if (style == 1) {
                canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, holePaint);
            } else {
                canvas.drawRect(hole, holePaint);
            }
        }
    }
}
