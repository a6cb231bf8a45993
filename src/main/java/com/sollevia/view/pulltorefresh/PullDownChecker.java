package com.sollevia.view.pulltorefresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;

/**
 * Whether the content is scrolled to its top, so that a pull shows the refresh header.
 */
public class PullDownChecker {

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
