/*
 * Plays an ordered list of BxsVideoModel entries in one player view, moving to the next entry when
 * a video ends and reporting play, stop, progress, prepare and interruption events to a
 * VideoPlayCallback. setUp finds the start index by video id, and setUpVideo then binds the URL,
 * title, cover and saved seek position through the option builder. Library callbacks in
 * playStateListener and the public pause and resume calls all go through updatePlayState and
 * recordPlayDuration, which time each play span and pass it to PlayDurationRecorder.
 * initBxsVideoPlayer must be called with an Activity before playback, and releaseBxsVideoPlayer
 * undoes its receiver registration. Entering fullscreen copies the index, list, title and cover to
 * the new player.
 */
package com.sollevia.videokit;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.videokit.util.PlayDurationRecorder;
import com.sollevia.videokit.util.VolumeMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;

/**
 * <p>视频播放View</p>
 */
public class BxsVideoPlayer extends StandardGSYVideoPlayer implements VolumeMonitor.VolumeChangeListener {

    /**
     * Created only in initBxsVideoPlayer and null until then, so the callbacks below null-check
     * it.
     */
    public OrientationUtils orientationUtils;

    /**
     * Id of the video now set up; setUpVideo assigns it last, and reportVideoPlayed clears it so a
     * finished video is reported only once.
     */
    protected String currentVideoId;
    /**
     * Written only through updatePlayState; setUp reads it to skip re-setting up the video already
     * playing, and releaseBxsVideoPlayer reads it to decide whether to report an interruption.
     */
    public boolean playing;
    /**
     * Set true by pauseBxsVideoPlayer and false by resumeBxsVideoPlayer.
     */
    public boolean paused;
    /**
     * Built in initBxsVideoPlayer; setUpVideo applies the URL and seek position through it only
     * when it is non-null.
     */
    protected GSYVideoOptionBuilder optionBuilder;

    /**
     * Position in videoList; several guards treat an index outside the list as no playlist in
     * progress.
     */
    private int currentIndex;

    /**
     * Replaced by reference in setUpVideo and shared with the fullscreen player through
     * cloneParams.
     */
    private List<BxsVideoModel> videoList = new ArrayList<>();
    private VideoPlayCallback callback;

    private ImageView volumeImageView;
    private ImageView thumbImageView;

    /**
     * Kept together with coverPlaceholderRes so startWindowFullscreen can load the same cover into
     * the new player.
     */
    private String coverUrl;
    private int coverPlaceholderRes;
    private boolean startButtonAtBottomRight = false;

    /**
     * Reset to -1 after each recorded span, so a second stop without a new start makes elapsedTime
     * return -1.
     */
    private long playStartTime;
    private long playEndTime;

    /**
     * Created in init, registered in initBxsVideoPlayer and unregistered in releaseBxsVideoPlayer.
     */
    private VolumeMonitor volumeMonitor;

    /**
     * Library callback attached through the option builder; it maps start, stop, resume and
     * completion events onto updatePlayState and callback.videoPlayed.
     */
    private GSYSampleCallBack playStateListener = new GSYSampleCallBack() {
        @Override
        public void onAutoComplete(String url, Object... objects) {
            super.onAutoComplete(url, objects);
            // The cast expects the library to pass the player in the second vararg slot.
            GSYVideoPlayer player = (GSYVideoPlayer) objects[1];
            if (callback != null && !TextUtils.isEmpty(currentVideoId)) {
                // True marks a play that ran to its end, with the final position.
                callback.videoPlayed(true, currentVideoId, player.getGSYVideoManager().getCurrentPosition());
            }
            updatePlayState(false);
            // Clearing mHadPlay keeps changeUiToNormal and prepareVideo from switching to the
            // loading layout after the list has finished.
            mHadPlay = false;
        }

        @Override
        public void onClickResume(String url, Object... objects) {
            super.onClickResume(url, objects);
            updatePlayState(true);
        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {
            super.onClickResumeFullscreen(url, objects);
            updatePlayState(true);
        }

        @Override
        public void onClickStop(String url, Object... objects) {
            super.onClickStop(url, objects);
            GSYVideoPlayer player = (GSYVideoPlayer) objects[1];
            if (callback != null) {
                // False marks a stop before the end; unlike auto-complete, this path reports even
                // when currentVideoId is empty.
                callback.videoPlayed(false, currentVideoId, player.getGSYVideoManager().getCurrentPosition());
            }
            updatePlayState(false);
        }

        @Override
        public void onClickStopFullscreen(String url, Object... objects) {
            super.onClickStopFullscreen(url, objects);
            GSYVideoPlayer player = (GSYVideoPlayer) objects[1];
            if (callback != null) {
                callback.videoPlayed(false, currentVideoId, player.getGSYVideoManager().getCurrentPosition());
            }
            updatePlayState(false);
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            // Rotation stays off once the video is ready; only the lock listener in the option
            // builder turns it back on.
            if (orientationUtils != null) {
                orientationUtils.setEnable(false);
            }

            updatePlayState(true);
        }
    };

    public BxsVideoPlayer(Context context) {
        super(context);
    }

    public BxsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BxsVideoPlayer(Context context, Boolean flag) {
        super(context, flag);
    }

    /**
     * 获取视频播放位置
     */
    private int findVideoIndex(List<BxsVideoModel> videoList, String videoId) {
        // Empty id, null list or empty list all give 0, and an id not found also gives 0, so an
        // unknown id starts at the first video.
        if (TextUtils.isEmpty(videoId) || videoList == null || videoList.isEmpty()) return 0;
        int position = 0;
        int size = videoList.size();
        for (int i = 0; i < size; i++) {
            BxsVideoModel video = videoList.get(i);
            if (TextUtils.equals(videoId, video.getVideoId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 算时间差
     */
    private long elapsedTime(long milliStart, long milliEnd) {
        // Any missing or reversed time gives -1; for example start 1000 and end 4000 give 3000,
        // while start -1 after an earlier stop gives -1.
        if (milliStart <= 0 || milliEnd <= 0 || milliEnd <= milliStart) return -1;
        return milliEnd - milliStart;
    }

    private void initThumbImage() {
        thumbImageView = (ImageView) findViewById(R.id.thumbImage);
        // The cover layout is made visible before any state is set (-1), in the normal state and
        // in the error state.
        boolean showCover = mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR;
        if (mThumbImageViewLayout != null && showCover) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 更改音量图标
     */
    private void updateVolumeIcon(int currentMusicVolume) {
        // Returns until showVolumeControl has looked up the icon view.
        if (volumeImageView == null) return;
        // Volume zero also mutes the library's player, so the icon and the mute flag stay in step.
        if (currentMusicVolume == 0) {
            volumeImageView.setImageResource(R.drawable.video_volume_close);
            GSYVideoManager.instance().setNeedMute(true);
        } else {
            volumeImageView.setImageResource(R.drawable.video_volume_open);
            GSYVideoManager.instance().setNeedMute(false);
        }
    }

    /**
     * 更新视频的状态
     */
    private void updatePlayState(boolean playing) {
        // Every state change also opens or closes a timing span before the callback is told.
        this.playing = playing;
        recordPlayDuration(playing);
        if (callback != null && !TextUtils.isEmpty(currentVideoId)) {
            callback.videoPlayStatusChanged(currentVideoId, playing);
        }
    }

    /**
     * 上报已经播放完毕的视频
     */
    private void reportVideoPlayed() {
        if (callback != null && !TextUtils.isEmpty(currentVideoId)) {
            // Reports a finished play; the id is then cleared, so later reports that check for an
            // empty id are skipped.
            callback.videoPlayed(true, currentVideoId, getGSYVideoManager().getCurrentPosition());
            currentVideoId = null;
        }
    }

    /**
     * 记录视频播放时间
     */
    private void recordPlayDuration(boolean playing) {
        if (playing) {
            playStartTime = System.currentTimeMillis();
        }
        // Closing a span records the elapsed time under the current id, then resets the start so
        // the same span cannot be counted twice.
        if (!playing) {
            playEndTime = System.currentTimeMillis();
            PlayDurationRecorder.getInstance().setupPlayDuration(currentVideoId, elapsedTime(playStartTime, playEndTime));
            playStartTime = -1;
        }
    }

    /**
     * 判断是否还有下个视频
     */
    private boolean hasNextVideo() {
        // With three videos, indices 0 and 1 have a next one and index 2 does not; an empty list
        // gives size - 1 = -1, so the result is false.
        return currentIndex >= 0 && currentIndex < videoList.size() - 1;
    }

    private void syncSystemVolume() {
        // Reads the library's mute flag and writes the music stream volume with flags 0, so no
        // system volume UI is shown.
        boolean isNeedMute = GSYVideoManager.instance().isNeedMute();
        if (mAudioManager != null) {
            int currentMaxVolume = 5;
            int volume = isNeedMute ? currentMaxVolume : 0;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    private GSYVideoOptionBuilder getBxsVideoOptionBuilder() {
        // Turns touch gestures on, auto-rotate and landscape lock off, and caching while playing
        // off; playStateListener only takes effect once build is called in setUpVideo.
        return new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setCacheWithPlay(false)
                .setShrinkImageRes(R.drawable.vk_icon_video_shrink)
                .setEnlargeImageRes(R.drawable.vk_icon_video_enlarge)
                .setVideoAllCallBack(playStateListener)
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean isLocked) {
                        if (orientationUtils != null) {
                            // While the screen lock is on, orientation changes are turned off.
                            orientationUtils.setEnable(!isLocked);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        if (callback != null) {
                            // Progress is passed on even when currentVideoId is null.
                            callback.videoProgressChanged(currentVideoId, progress);
                        }
                    }
                });
    }

    protected boolean setUpVideo(List<BxsVideoModel> videoList, boolean isLooping, int index, File cacheDir, Map<String, String> headers, boolean changeState) {
        // Stored by reference, so later changes to the caller's list show up here.
        this.videoList = videoList;
        mMapHeadData = headers;

        // get throws if index is outside the list; a null entry returns false before any state
        // changes.
        BxsVideoModel video = videoList.get(index);
        if (video == null) return false;

        // Closes the previous video's timing and reports it as unfinished while currentVideoId
        // still holds the previous id, which is why the id is only updated at the end.
        updatePlayState(false);
        if (callback != null && !TextUtils.isEmpty(currentVideoId)) {
            callback.videoPlayed(false, currentVideoId, getGSYVideoManager().getCurrentPosition());
        }

        // The library setUp takes the URL, cache folder and title; its result is what this method
        // returns.
        boolean setupResult = setUp(video.getVideoUrl(), isLooping, cacheDir, video.getVideoTitle(), changeState);
        if (!TextUtils.isEmpty(video.getVideoTitle())) {
            mTitleTextView.setText(video.getVideoTitle());
        }
        if (!TextUtils.isEmpty(video.getCoverUrl())) {
            loadCoverImage(video.getCoverUrl(), R.color.vk_video_cover);
        }

        // build applies every builder option, including the seek position stored in the model, to
        // this player; this needs initBxsVideoPlayer to have created optionBuilder.
        if (!TextUtils.isEmpty(video.getVideoUrl()) && optionBuilder != null) {
            long preTime = video.getPlayTimeDuration();
            optionBuilder.setUrl(video.getVideoUrl())
                    .setSeekOnStart(preTime).build(BxsVideoPlayer.this);
        }

        currentVideoId = video.getVideoId();
        return setupResult;
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // The bottom bar is hidden but keeps its space.
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Only after a video has played and while the index is valid does the normal state between
        // videos show a loading layout in place of the cover and start button.
        if (!mHadPlay) return;
        if (currentIndex < 0 || currentIndex >= videoList.size()) return;

        setViewShowState(mThumbImageViewLayout, GONE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, GONE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        // The loading animation is started only when the indicator is an ENDownloadView.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).start();
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // True marks the start of preparing; onPrepared sends false for the same id.
        if (callback != null && !TextUtils.isEmpty(currentVideoId)) {
            callback.videoPrepareStatusChange(currentVideoId, true);
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // The casts require both players to be instances of this class.
        BxsVideoPlayer sourceVideoPlayer = (BxsVideoPlayer) from;
        BxsVideoPlayer targetVideoPlayer = (BxsVideoPlayer) to;
        targetVideoPlayer.currentIndex = sourceVideoPlayer.currentIndex;
        // The list is shared, not copied, so both players see the same entries.
        targetVideoPlayer.videoList = sourceVideoPlayer.videoList;
    }

    @Override
    public GSYVideoPlayer getCurrentPlayer() {
        // Calls go to the fullscreen player while it exists, otherwise to this view.
        return (getFullWindowPlayer() != null) ? getFullWindowPlayer() : this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vk_layout_video_view;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Runs after super.init so the layout views can be found.
        initThumbImage();
        volumeMonitor = new VolumeMonitor(context);
        volumeMonitor.setVolumeChangeListener(this);
    }

    /**
     * 初始化BxsVideoPlayer
     *
     * @param context context(必须是Activity)
     */
    public void initBxsVideoPlayer(final Context context) {
        // OrientationUtils needs an Activity; any other context throws, and the volume receiver is
        // then not registered.
        if (context instanceof Activity) {
            orientationUtils = new OrientationUtils((Activity) context, BxsVideoPlayer.this);
            orientationUtils.setEnable(false);
            optionBuilder = getBxsVideoOptionBuilder();

            mFullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fullscreen is entered by rotation first, then by creating the fullscreen
                    // player.
                    orientationUtils.resolveByClick();
                    startWindowFullscreen(context, true, true);
                }
            });

            // setStartButtonBottomRight must be called before this method, because the flag is
            // read only here.
            if (startButtonAtBottomRight) {
                // 启播按钮放到右下角
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mStartButton.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.vk_video_play_view_margin_bottom);
                layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.vk_video_play_view_margin_right);
                mStartButton.setLayoutParams(layoutParams);
            }

        } else {
            throw new RuntimeException("Context must be an Activity.");
        }

        volumeMonitor.registerReceiver();
    }

    /**
     * 加载封面图
     */
    public void loadCoverImage(String coverUrl, int res) {
        // Stored so that startWindowFullscreen can reload the same cover.
        this.coverUrl = coverUrl;
        this.coverPlaceholderRes = res;

        // The placeholder also serves as the error image, and DATA disk caching keeps the
        // downloaded source data.
        RequestOptions options = new RequestOptions()
                .placeholder(res)
                .error(res)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(getContext())
                .load(coverUrl)
                .apply(options)
                .into(thumbImageView);
    }

    @Override
    public void onAutoCompletion() {
        // When a next video exists, the current one is closed and reported as finished here; on
        // the last video, playNext returns false and the library's own completion runs instead.
        if (hasNextVideo()) {
            updatePlayState(false);
            reportVideoPlayed();
        }

        if (playNext()) return;
        super.onAutoCompletion();
    }

    @Override
    public void onCompletion() {
        // The network state is always released; base completion runs only when currentIndex is
        // outside the list.
        releaseNetWorkState();
        if (currentIndex >= 0 && currentIndex < videoList.size()) return;
        super.onCompletion();
    }

    @Override
    public void onPrepared() {
        // False marks the end of preparing, which pairs with the true sent from
        // changeUiToPreparingShow.
        super.onPrepared();
        if (callback != null && !TextUtils.isEmpty(currentVideoId)) {
            callback.videoPrepareStatusChange(currentVideoId, false);
        }
    }

    @Override
    public void onVolumeChanged(int currentMusicVolume) {
        updateVolumeIcon(currentMusicVolume);
    }

    /**
     * 暂停播放
     */
    public void pauseBxsVideoPlayer() {
        // Pauses the fullscreen player instead if one is showing.
        getCurrentPlayer().onVideoPause();

        paused = true;

        if (callback != null) {
            // Reported as unfinished, without checking for an empty id.
            callback.videoPlayed(false, currentVideoId, getGSYVideoManager().getCurrentPosition());
        }
        // Closes the timing span begun by the last play or resume.
        recordPlayDuration(false);
    }

    /**
     * 播放下一个视频，如果有的话
     *
     * @return 如果有下个视频，返回true
     */
    public boolean playNext() {
        if (!hasNextVideo()) return false;
        // The index is advanced before setup so setUpVideo and the guards see the new entry.
        currentIndex += 1;
        mSaveChangeViewTIme = 0;
        // Passes no cache folder, keeps the current headers, and uses changeState false.
        setUpVideo(videoList, mCache, currentIndex, null, mMapHeadData, false);
        startPlayLogic();
        return true;
    }

    @Override
    protected void prepareVideo() {
        super.prepareVideo();
        // Uses the same guard as changeUiToNormal: only a played video with a valid index shows
        // the loading indicator.
        if (!mHadPlay || currentIndex < 0 || currentIndex >= videoList.size()) return;

        setViewShowState(mLoadingProgressBar, VISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).start();
        }
    }

    /**
     * 释放视频
     */
    public void releaseBxsVideoPlayer() {
        // An interruption is reported only while playing, with the model at currentIndex; the
        // index is checked only against the upper bound.
        if (playing) {
            if (callback != null && currentIndex < videoList.size()) {
                BxsVideoModel video = videoList.get(currentIndex);
                callback.videoInterrupted(video);
            }
            updatePlayState(false);
        }

        // Releases the fullscreen player if one is showing, otherwise this view.
        getCurrentPlayer().release();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        // Pairs with registerReceiver in initBxsVideoPlayer.
        volumeMonitor.unregisterReceiver();
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {

            // When leaving fullscreen, the title is restored from the model at the current index.
            int videoSize = videoList.size();
            if (videoSize > 0 && currentIndex >= 0 && currentIndex < videoSize) {
                BxsVideoModel video = videoList.get(currentIndex);
                if (!TextUtils.isEmpty(video.getVideoTitle())) {
                    mTitleTextView.setText(video.getVideoTitle());
                }
            }
        }

        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * 恢复播放
     */
    public void resumeBxsVideoPlayer() {
        getCurrentPlayer().onVideoResume();
        paused = false;
        // A new span starts only if the video was playing, so resuming a stopped player records
        // nothing.
        if (playing) {
            recordPlayDuration(true);
        }
    }

    /**
     * 设置播放协调器
     */
    public void setBxsVideoAllCallBack(VideoPlayCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置启播按钮的位置是否在右下角
     *
     * @param startButtonAtBottomRight true，位于右下角；false，不移动
     */
    public void setStartButtonBottomRight(boolean startButtonAtBottomRight) {
        this.startButtonAtBottomRight = startButtonAtBottomRight;
    }

    /**
     * 设置启播按钮的可见状态(Invisible, Visible, Gone)
     */
    public void setStartButtonVisibility(int visibility) {
        if (mStartButton != null) {
            setViewShowState(mStartButton, visibility);
        }
    }

    public boolean setUp(List<BxsVideoModel> videoList, boolean isLooping, String currentVideoId) {
        // Uses no cache file and an empty header map.
        return setUp(videoList, isLooping, currentVideoId, null, new HashMap<String, String>(1));
    }

    public boolean setUp(List<BxsVideoModel> videoList, boolean isLooping, String currentVideoId, File cacheFile) {
        return setUp(videoList, isLooping, currentVideoId, cacheFile, new HashMap<String, String>(1));
    }

    public boolean setUp(List<BxsVideoModel> videoList, boolean isLooping, String currentVideoId, File cacheFile, Map<String, String> mapHeadData) {
        // The same id while playing returns false without reloading; TextUtils.equals also treats
        // two null ids as equal.
        if (TextUtils.equals(currentVideoId, this.currentVideoId) && playing) {
            return false;
        }
        // The index is stored before setUpVideo so completion and UI guards refer to it.
        currentIndex = findVideoIndex(videoList, currentVideoId);
        return setUpVideo(videoList, isLooping, currentIndex, cacheFile, mapHeadData, true);
    }

    /**
     * 展示音量控制按钮
     */
    public void showVolumeControl() {
        // Needs init to have run, since it reads volumeMonitor; the icon is set from the current
        // system volume at the end.
        volumeImageView = (ImageView) findViewById(R.id.imv_volume_switch);
        volumeImageView.setVisibility(VISIBLE);
        volumeImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onVideoVolumeSwitchClick();
                }

                // The callback is told first, then the system volume is written; the icon changes
                // only when volumeMonitor reports a change through onVolumeChanged.
                syncSystemVolume();
            }
        });

        updateVolumeIcon(volumeMonitor.getCurrentMusicVolume());
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library creates the new player, and cloneParams copies the index and list into it.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player != null) {
            BxsVideoPlayer fullscreenPlayer = (BxsVideoPlayer) player;

            int videoSize = videoList.size();
            if (videoSize > 0 && currentIndex >= 0 && currentIndex < videoSize) {
                BxsVideoModel video = videoList.get(currentIndex);
                if (!TextUtils.isEmpty(video.getVideoTitle())) {
                    fullscreenPlayer.mTitleTextView.setText(video.getVideoTitle());
                }
            }

            // The cover saved by the last loadCoverImage call is loaded again into the fullscreen
            // player.
            fullscreenPlayer.loadCoverImage(coverUrl, coverPlaceholderRes);
        }
        return player;
    }
}
