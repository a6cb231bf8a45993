/*
 * Bound service that owns one MusicPlayer and exposes its controls to clients through the binder
 * returned by onBind. It also pauses playback around phone calls: a call-state listener and an
 * outgoing-call receiver both send a stop broadcast limited to holders of the audio permission.
 * When the line goes idle, the listener sends a start broadcast, but only if a track was playing
 * when the call began. onCreate creates the player and registers both listeners, and onDestroy
 * stops the player and unregisters them. Each control method does nothing while the player is
 * null.
 */
package com.sollevia.view.audioplayer;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.List;

public class MusicPlayService extends Service {

    private static final String TAG = MusicPlayService.class.getSimpleName();
    private MusicPlayer musicPlayer = null;
    private CallStateListener callStateListener;
    private TelephonyManager telephonyManager = null;
    private OutgoingCallReceiver outgoingCallReceiver = null;
    /**
     * Set only when a call interrupts a track in play state 2, so that an idle line resumes only
     * what a call interrupted.
     */
    private boolean pausedForCall = false;

    // 来电监听
    private class CallStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {

                // 来电响铃或者通话中 暂停音乐播放
                case TelephonyManager.CALL_STATE_RINGING:
                // Ringing followed by offhook reaches pausePlayback twice; the second pass never
                // clears pausedForCall, so the later idle still resumes.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    pausePlayback();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:// 空闲状态
                    // Without this flag, every idle event, including one with no call before it,
                    // would send the start broadcast.
                    if (pausedForCall) {
                        pausedForCall = false;
                        resumePlayback();
                    }
                    break;
            }
        }

    } // end class

    private void resumePlayback() {
        // 开始播放
        final Intent intent = new Intent("ACTION_START_PLAY_MUSIC");
        sendAudioBroadcast(intent);

    }

    private void sendAudioBroadcast(Intent intent) {
        // Only receivers holding this permission get the broadcast.
        sendBroadcast(intent, "com.sollevia.wybx.permission.AUDIO_OPERATION");
    }

    private void pausePlayback() {
        // 暂停音乐播放
        final Intent pauseMusic = new Intent("ACTION_STOP_PLAY_MUSIC");
        // State 2 is MusicPlayer's playing state; a track that was already paused or stopped stays
        // that way after the call.
        if (musicPlayer != null && musicPlayer.getPlayState() == 2) {
            pausedForCall = true;
        }
        sendAudioBroadcast(pauseMusic);

    }

    // 监听去电
    private class OutgoingCallReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                return;
            }

            String action = intent.getAction();
            if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
                pausePlayback();
            }

        }

    } // end class

    /**
     * Clients cast the IBinder from onBind to this type and call getService for direct access to
     * the running service.
     */
    public abstract class ServiceBinder extends Binder {

        public abstract MusicPlayService getService();

    }

    private Binder binder = new ServiceBinder() {

        @Override
        public MusicPlayService getService() {
            return MusicPlayService.this;
        }

    };

    /**
     * Releases the player's MediaPlayer and empties its playlist.
     */
    public void exit() {
        if (musicPlayer != null) {
            musicPlayer.exit();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        musicPlayer = new MusicPlayer(this);

        outgoingCallReceiver = new OutgoingCallReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        registerReceiver(outgoingCallReceiver, intentFilter);

        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        callStateListener = new CallStateListener();
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (musicPlayer != null) {
            musicPlayer.stop();
        }

        // Matches the registration in onCreate; unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        unregisterReceiver(outgoingCallReceiver);

        if (telephonyManager != null && callStateListener != null) {
            // LISTEN_NONE stops call-state callbacks, so the listener no longer sends broadcasts
            // after the service is gone.
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            callStateListener = null;
        }

    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void pause() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }

    }

    public void play(int index) {
        if (musicPlayer != null) {
            // An index above zero becomes a seek position, not a track index: play(30000) starts
            // track 0 and seeks 30 seconds in once it is prepared, while zero or a negative value
            // starts track 0 from the beginning.
            if (index > 0) {
                musicPlayer.play(0, index);
            } else {
                musicPlayer.play();
            }
        }
    }

    public void playNext() {
        if (musicPlayer != null) {
            musicPlayer.playNext();
        }
    }

    public void playPrev() {
        if (musicPlayer != null) {
            musicPlayer.playPrev();
        }
    }

    public void refreshMusicList(List<MusicsListEntity> musicsListEntities) {
        // Only the first entity is used, and it replaces the player's whole list; a null or empty
        // list leaves the current list as it is.
        if (musicsListEntities == null || musicsListEntities.isEmpty()) {
            return;
        }
        if (musicPlayer != null) {
            musicPlayer.refreshMusicList(musicsListEntities.get(0));
        }
    }

    public void replay() {
        if (musicPlayer != null) {
            musicPlayer.replay();
        }
    }

    public void reset() {
        if (musicPlayer != null) {
            musicPlayer.reset();
        }
    }

    public void seekTo(int msc) {
        if (musicPlayer != null) {
            musicPlayer.seekTo(msc);
        }
    }

    public void stop() {
        if (musicPlayer != null) {
            // After stop, reset returns the MediaPlayer to idle, so play must load a track again;
            // replay will not resume, because playState is left at 4.
            musicPlayer.stop();
            musicPlayer.reset();
        }
    }

}
