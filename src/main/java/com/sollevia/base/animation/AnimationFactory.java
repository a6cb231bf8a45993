package com.sollevia.base.animation;

import android.view.View;

import com.sollevia.base.animation.slide.SlideAnimator;

/**
 * Builders of the kit's view animations.
 */
public class AnimationFactory {

    public static SlideAnimator createSlideAnimation(View view) {
        return new SlideAnimator(view);
    }
}
