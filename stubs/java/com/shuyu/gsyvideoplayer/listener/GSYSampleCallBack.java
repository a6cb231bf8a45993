/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x/8.x, not served by any registry;
 * the io.github.carguo builds are not served either): the members this app calls, playing through
 * android.media.MediaPlayer.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events; each gets the url and (title, player).
 */
public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onClickResume(String url, Object... objects) {
    }

    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    public void onClickStop(String url, Object... objects) {
    }

    public void onClickStopFullscreen(String url, Object... objects) {
    }
}
