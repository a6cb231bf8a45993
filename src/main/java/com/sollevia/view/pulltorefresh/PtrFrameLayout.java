/*
 * Adapts ultra-ptr's frame to the kit's own handler types. Each kit handler is wrapped in an
 * ultra-ptr handler that forwards every call with this frame in place of the frame argument the
 * library passes. The constructor installs a PositionIndicator, and onUIPositionChange casts the
 * library's indicator back to that type, so the cast holds only while the indicator stays a
 * PositionIndicator.
 */
package com.sollevia.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.view.pulltorefresh.indicator.PositionIndicator;

import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The kit's pull-to-refresh frame: ultra-ptr's PtrFrameLayout, driven through the kit's own
 * {@link RefreshChecker} and {@link PtrUiHandler}, which see this frame and its
 * {@link PositionIndicator}.
 */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors end here, so every instance starts with a PositionIndicator.
     */
    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPtrIndicator(new PositionIndicator());
    }

    /**
     * Overload taking the kit's RefreshChecker. The wrapper ignores the library's frame argument
     * and passes this frame, so the checker sees the kit's type.
     */
    public void setPtrHandler(final RefreshChecker checker) {
        super.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                return checker.checkCanDoRefresh(PtrFrameLayout.this, content, header);
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                checker.onRefreshBegin(PtrFrameLayout.this);
            }
        });
    }

    /**
     * Each call wraps the handler in a new library handler and adds it, so calling this twice with
     * one handler registers it twice.
     */
    public void addPtrUIHandler(final PtrUiHandler handler) {
        super.addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIReset(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshPrepare(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshBegin(PtrFrameLayout.this);
            }

            @Override
            public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onUIRefreshComplete(PtrFrameLayout.this);
            }

            @Override
            public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout frame, boolean isUnderTouch,
                                           byte status, PtrIndicator indicator) {
                // The library passes back the indicator installed in the constructor, which is why
                // the cast to PositionIndicator matches.
                handler.onUIPositionChange(PtrFrameLayout.this, isUnderTouch, status, (PositionIndicator) indicator);
            }
        });
    }
}
