package com.sollevia.view.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown by a guide beside its highlighted target: on the anchor side (1 left, 2 right,
 * 3 top, 4 bottom, 5 over the target), lined up with the target's start (32), centre (16) or
 * end (48), moved by the offsets.
 */
public interface GuideComponent {
    int ANCHOR_LEFT = 1;
    int ANCHOR_RIGHT = 2;
    int ANCHOR_TOP = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    int FIT_CENTER = 16;
    int FIT_START = 32;
    int FIT_END = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
