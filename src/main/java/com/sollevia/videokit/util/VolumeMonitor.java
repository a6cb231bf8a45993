/*
 * Registers a receiver for volume-change broadcasts on the application context. Only music-stream
 * changes are acted on: it reads the current music volume from AudioManager and passes it to the
 * listener. Callbacks arrive only between registerReceiver and unregisterReceiver, and repeated
 * calls to either do nothing extra.
 */
package com.sollevia.videokit.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Tells its listener the music volume whenever the system changes it.
 */
public class VolumeMonitor {
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    /**
     * A broadcast without this extra reads as -1, which never equals STREAM_MUSIC, so it is
     * ignored.
     */
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private final Context context;
    private final AudioManager audioManager;
    private VolumeChangeListener volumeChangeListener;
    private BroadcastReceiver receiver;

    public VolumeMonitor(Context context) {
        // The application context is kept so the monitor holds no activity, and it registers and
        // unregisters with one context.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }

    public int getCurrentMusicVolume() {
        // Gives 0 when no audio service was returned.
        return audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void registerReceiver() {
        // A second call would register a second receiver and doubled callbacks.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                        && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC
                        && volumeChangeListener != null) {
                    // The volume is read from AudioManager when the broadcast arrives, not taken
                    // from the intent.
                    volumeChangeListener.onVolumeChanged(getCurrentMusicVolume());
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Clearing the field lets a later registerReceiver register again.
            receiver = null;
        }
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(int currentMusicVolume);
    }
}
