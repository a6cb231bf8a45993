/*
 * Progress callbacks with empty default bodies, so an implementer overrides only what it needs;
 * MyPtrHeader calls onUIPositionChange and onUIPositionStatusChanged.
 */
package com.sollevia.view.pulltorefresh;

public interface PositionChangedListener {
    default void onUIPositionChange(float percent) {

    }

    default void onUIPositionYChange(int percent) {

    }

    default void onUIPositionStatusChanged(boolean isSmallThanThreshold) {

    }

    default void onJumpStateChanged(boolean isJumpable){

    }
}
