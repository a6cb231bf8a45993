/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x/8.x, not served by any registry;
 * the io.github.carguo builds are not served either): the members this app calls, playing through
 * android.media.MediaPlayer.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean isLocked);
}
