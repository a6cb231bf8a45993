package com.sollevia.view.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up a {@link Guide}: the view to highlight, how dark the cover is (alpha 0-255), the
 * highlight's shape (0 rectangle, 1 circle) and padding, and the components shown beside it.
 */
public class GuideBuilder {
    final List<GuideComponent> components = new ArrayList<>();
    View targetView;
    int alpha = 150;
    int highTargetGraphStyle;
    int highTargetPadding;

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.highTargetGraphStyle = style;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.highTargetPadding = padding;
        return this;
    }

    public GuideBuilder addComponent(GuideComponent component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        if (targetView == null) {
            throw new IllegalStateException("No target view for the guide");
        }
        return new Guide(this);
    }
}
