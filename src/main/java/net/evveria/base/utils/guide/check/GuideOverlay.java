/*
 * Steps through overlay views one per click inside a container, then hides the container and marks
 * the guide flag shown.
 */
package net.evveria.base.utils.guide.check;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.evveria.base.utils.guide.GuideUtils;

/**
 * 指引页显示控制
 */
public class GuideOverlay {

    /**
     * Shared by showGuide and the click listener; each showGuide call restarts it at 0.
     */
    private int currentIndex;

    public void showGuide(final Context context, final ViewGroup layout, final List<View> overlayList, final String flag) {
        if (layout == null || overlayList == null || overlayList.isEmpty()) {
            return;
        }
        if (GuideUtils.isGuideShown(context, flag)) {
            return;
        }
        currentIndex = 0;
        layout.removeAllViews();
        layout.addView(overlayList.get(currentIndex));
        layout.setVisibility(View.VISIBLE);

        layout.setOnClickListener(v -> showNext(overlayList, layout, context, flag, v));
    }

    private void showNext(List<View> overlayList, ViewGroup layout, Context context, String flag, View v) {
        // With three views, clicks one and two show views two and three, and click three hides the
        // container and saves the flag; leaving earlier saves nothing.
        if (currentIndex < overlayList.size() - 1) {
            currentIndex++;
            layout.removeAllViews();
            layout.addView(overlayList.get(currentIndex));
        } else {
            layout.setVisibility(View.GONE);
            GuideUtils.setIsGuideShown(context, flag, true);
        }
    }
}
