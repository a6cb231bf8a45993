/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x/8.x, not served by any registry;
 * the io.github.carguo builds are not served either): the members this app calls, playing through
 * android.media.MediaPlayer.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.IOException;

/**
 * The one media player shared by the players on screen.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private MediaPlayer mediaPlayer;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * Leaves full screen when a player shows it in the activity: true when it did.
     */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((GSYBaseVideoPlayer) child).clearFullscreenLayout();
                return true;
            }
        }
        return false;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /**
     * Opens the url in a new player (the previous one is released) and prepares it.
     */
    public void prepare(String url, boolean looping, MediaPlayer.OnPreparedListener prepared,
                        MediaPlayer.OnCompletionListener completion, MediaPlayer.OnErrorListener error) throws IOException {
        releaseMediaPlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(url);
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(prepared);
        mediaPlayer.setOnCompletionListener(completion);
        mediaPlayer.setOnErrorListener(error);
        setNeedMute(needMute);
        mediaPlayer.prepareAsync();
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
