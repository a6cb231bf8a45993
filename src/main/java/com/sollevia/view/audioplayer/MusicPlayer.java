/*
 * Wraps one MediaPlayer over a playlist and reports its progress through broadcasts limited to
 * holders of the audio permission. startTrack resets the player, sets the track URL and prepares
 * it asynchronously. onPrepared then starts playback, applies any pending seekPosition, broadcasts
 * the duration and the track, and starts a thread that broadcasts the position each second while
 * the track plays. playState follows this lifecycle so that pause, replay, stop, seekTo and the
 * position queries act only in states where the MediaPlayer accepts them. On completion, mode 0
 * broadcasts completion, while mode 1 moves to the next track until the last one, then stops.
 */
package com.sollevia.view.audioplayer;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class MusicPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    private static final String TAG = MusicPlayer.class.getSimpleName();
    private MediaPlayer mediaPlayer;// 媒体播放对象
    private List<MusicsListEntity> playlist;// 播放列表
    private int currentIndex;// 播放列表当前索引
    private int playState;// 播放状态(-1:未初始化 0:准备 1:加载 2:播放 3:暂停 4:停止)
    private int playMode;// 播放模式(0:单曲 1:顺序)
    private Random random;// 随机对象
    private Context context;
    /**
     * Milliseconds to seek to once the next prepared track starts; each play variant sets it and
     * replay clears it.
     */
    public int seekPosition = 0;

    public MusicPlayer(Context context) {
        initPlayer(context);
    }

    /**
     * Wraps by one step past either end: with 3 tracks, -1 becomes 2 and 3 becomes 0. On an empty
     * list it returns -1 or 0, and startTrack's range check rejects both.
     */
    private int wrapIndex(int idx) {
        if (idx < 0) {
            idx = playlist.size() - 1;
        } else if (idx >= playlist.size()) {
            idx = 0;
        }
        return idx;
    }

    private void sendErrorBroadcast() {
        sendBroadcast(new Intent("ACTION_MUSIC_PLAY_ERROR"));
    }

    private void initPlayer(final Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);

        playlist = new ArrayList<MusicsListEntity>();
        // -1 means no track chosen yet, so the first playNext on a non-empty list lands on index
        // 0.
        currentIndex = -1;

        playState = -1;

        playMode = 0;

        random = new Random();
        random.setSeed(System.currentTimeMillis());
    }

    private void sendBroadcast(Intent intent) {
        context.sendBroadcast(intent, "com.sollevia.wybx.permission.AUDIO_OPERATION");
    }

    private void sendBundleBroadcast() {
        final Intent intent = new Intent("ACTION_MUSIC_BUNDLE_BROADCAST");
        final Bundle bundle = new Bundle();
        bundle.putInt("KEY_MUSIC_TOTAL_DURATION", getDuration());
        // Needs a valid currentIndex; it is called only from onPrepared, after startTrack has set
        // the index.
        bundle.putParcelable("KEY_MUSIC_PARCELABLE_DATA", playlist.get(currentIndex));
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    private void startTrack(int index) {
        if (playMode == -1) {
            return;
        }
        // An out-of-range index, which includes any index on an empty list, leaves the current
        // track and state unchanged.
        if ((index < 0) || (index >= getMusicListCount())) {
            return;
        }

        currentIndex = index;

        // reset returns the MediaPlayer to idle, the only state that accepts setDataSource,
        // whatever state the previous track left it in.
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        String url = playlist.get(currentIndex).getUrl();
        try {
            final Uri uri = Uri.parse(url);
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
            // State 1 (loading) lasts until onPrepared. If an exception is thrown above, playState
            // keeps its old value, though currentIndex already points at the new track.
            playState = 1;
        } catch (Exception e) {
            e.printStackTrace();
            sendErrorBroadcast();
        }

    }

    private void sendCompleteBroadcast() {
        sendBroadcast(new Intent("ACTION_MUSIC_PLAY_COMPLETE"));
    }

    /**
     * 开启一个线程，每隔一秒获取歌曲播放进度并发送广播
     */
    private void startProgressUpdates() {

        new Thread() {
            @Override
            public void run() {
                Intent intent = new Intent("ACTION_MUSIC_CURRENT_PROGRESS_BROADCAST");
                try {
                    // The loop ends as soon as playback pauses, stops or completes, so replay
                    // starts a new thread whenever it resumes a track.
                    while (mediaPlayer.isPlaying()) {
                        intent.putExtra("KEY_MUSIC_CURRENT_DUTATION", getCurPosition());
                        sendBroadcast(intent);
                        try {
                            sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalStateException e) {
                    // The player was released; the thread ends.
                }

            }
        }.start();
    }

    public void exit() {
        // After release the MediaPlayer cannot be reused; playState -1 makes getDuration,
        // getCurPosition and seekTo return early.
        mediaPlayer.reset();
        mediaPlayer.release();
        playlist.clear();
        currentIndex = -1;
        playState = -1;
    }

    /**
     * 返回当前歌曲播放的位置
     */
    public int getCurPosition() {
        // Only the playing (2) and paused (3) states report a real position; loading, ready and
        // stopped report 0.
        if (playState == 2 || playState == 3) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 返回歌曲播放的总长度
     */
    public int getDuration() {
        if (playState == -1) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    /**
     * 返回音乐列表长度
     */
    public int getMusicListCount() {
        if (playlist == null || playlist.isEmpty()) {
            return 0;
        }
        return playlist.size();
    }

    /**
     * 返回歌曲的播放模式（0:单曲 1:顺序）
     */
    public int getPlayMode() {
        return playMode;
    }

    /**
     * 返回播放状态
     */
    public int getPlayState() {
        return playState;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // A buffering level of 100 percent is not broadcast, so listeners see only partial values.
        if (percent < 100) {
            final Intent intent = new Intent();
            intent.setAction("ACTION_MUSIC_SECOND_PROGRESS_BROADCAST");
            intent.putExtra("KEY_MUSIC_SECOND_PROGRESS", percent);
            sendBroadcast(intent);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (playMode) {
            case 0:
                sendCompleteBroadcast();
                break;
            case 1:
                // In sequence mode the last track stops instead of wrapping: with 3 tracks,
                // finishing index 1 plays index 2, and finishing index 2 stops.
                if (currentIndex != playlist.size() - 1) {
                    playNext();
                } else {
                    stop();
                }
                break;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        sendErrorBroadcast();
        // Returning false makes MediaPlayer also call onCompletion, so the mode handling there
        // runs after an error too.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
        // seekPosition is not cleared here, so the same seek also applies to later tracks started
        // by playNext, until play or replay resets it.
        if (seekPosition > 0) {
            mediaPlayer.seekTo(seekPosition);
        }
        playState = 2;
        sendBundleBroadcast();// 发送广播包
        startProgressUpdates();// 开启进度更新
    }

    public void pause() {
        // Only a playing track can pause; in any other state the call is ignored.
        if (playState != 2) {
            return;
        }
        mediaPlayer.pause();
        playState = 3;
    }

    public void play() {
        seekPosition = 0;
        startTrack(0);
    }

    public void play(int index) {
        seekPosition = 0;
        startTrack(index);
    }

    public void play(int index, int position) {
        seekPosition = position;
        // Starts track 0 and seeks to position milliseconds once it is prepared.
        startTrack(0);
    }

    public void playNext() {
        currentIndex++;
        currentIndex = wrapIndex(currentIndex);
        startTrack(currentIndex);
    }

    public void playPrev() {
        currentIndex--;
        currentIndex = wrapIndex(currentIndex);
        startTrack(currentIndex);
    }

    /**
     * 刷新播放列表
     */
    public void refreshMusicList(MusicsListEntity musicsListEntity) {
        if (musicsListEntity == null) {
            return;
        }
        playlist.clear();
        playlist.add(musicsListEntity);
        if (playlist.size() == 0) {
            playState = -1;
            currentIndex = -1;
            return;
        }
        // State 0 means a list is loaded but no track is prepared yet; currentIndex is left
        // unchanged, so a play call is needed to start a track.
        playState = 0;
    }

    /**
     * 继续播放当前歌曲
     */
    public void replay() {
        seekPosition = 0;
        // Only a paused track (state 3) resumes; a stopped track must go through startTrack again,
        // because a stopped MediaPlayer has to be prepared before it can start.
        if (playState != 3) {
            return;
        }
        mediaPlayer.start();
        playState = 2;
        startProgressUpdates();
    }

    public void reset() {
        // Only the MediaPlayer is reset; playState keeps its value.
        mediaPlayer.reset();
    }

    /**
     * 使当前歌曲播放指定的位置
     */
    public void seekTo(int msc) {
        if (playState == -1) {
            return;
        }
        mediaPlayer.seekTo(msc);
    }

    /**
     * 设置歌曲播放模式
     */
    public void setPlayMode(int mode) {
        // Mode values other than 0 and 1 are ignored.
        switch (mode) {
            case 0:
            case 1:
                playMode = mode;
                break;
        }
    }

    public void stop() {
        // MediaPlayer.stop is called only while a track is playing or paused; in other states the
        // call returns early.
        if (playState != 2 && playState != 3) {
            return;
        }
        mediaPlayer.stop();
        playState = 4;
    }

}
