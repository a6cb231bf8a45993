/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java 7.x/8.x, not served by any registry;
 * the io.github.carguo builds are not served either): the members this app calls, playing through
 * android.media.MediaPlayer.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.sollevia.videokit.R;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * A video player view: its layout (getLayoutId) with the start button, cover, title, top and
 * bottom bars and loading view found by their ids; it plays its url through the shared
 * {@link GSYVideoManager}, moves through the states normal, preparing, playing, paused and
 * completed, shows each state and reports it to the callback; full screen is a copy of the player
 * over the activity's content.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final int PROGRESS_INTERVAL_MS = 300;

    public boolean isPlay;
    public boolean isPause;
    protected int mCurrentState = -1;
    protected boolean mHadPlay;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen;
    protected long mSaveChangeViewTIme;
    protected long mSeekOnStart;
    protected String mUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData;
    protected AudioManager mAudioManager;
    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mProgressListener;
    protected int mShrinkImageRes;
    protected int mEnlargeImageRes;
    protected boolean mNeedLockFull;
    private GSYBaseVideoPlayer fullWindowPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = getGSYVideoManager().getPlayer();
            if (mCurrentState != CURRENT_STATE_PLAYING || player == null) {
                return;
            }
            int position = player.getCurrentPosition();
            int duration = Math.max(1, player.getDuration());
            int progress = position * 100 / duration;
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setProgress(progress);
            }
            if (mProgressListener != null) {
                // The second progress value is always 0 here, while the library passes the
                // buffered percentage.
                mProgressListener.onProgress(progress, 0, position, duration);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /**
     * Only the back, start and lock buttons get listeners here, unlike the library, which also
     * handles slide gestures on the video for seeking, volume and brightness.
     */
    protected void init(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        mStartButton = findViewById(R.id.start);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mLoadingProgressBar = findViewById(R.id.loading);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mLockScreen = findViewById(R.id.lock_screen);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    clearFullscreenLayout();
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            });
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mLockScreen != null) {
            // A click only flips the button's selection and tells the listener; no controls are
            // locked, unlike the library, which also locks touch on the controls.
            mLockScreen.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, v.isSelected());
                }
            });
        }
    }

    public void applyOptions(String url, boolean cacheWithPlay, long seekOnStart, GSYSampleCallBack callBack,
                             LockClickListener lockClickListener, GSYVideoProgressListener progressListener,
                             int shrinkImageRes, int enlargeImageRes, boolean needLockFull) {
        if (url != null) {
            mUrl = url;
        }
        mCache = cacheWithPlay;
        mSeekOnStart = seekOnStart;
        mVideoAllCallBack = callBack;
        mLockClickListener = lockClickListener;
        mProgressListener = progressListener;
        mShrinkImageRes = shrinkImageRes;
        mEnlargeImageRes = enlargeImageRes;
        mNeedLockFull = needLockFull;
        if (mFullscreenButton != null && enlargeImageRes != 0) {
            mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? shrinkImageRes : enlargeImageRes);
        }
    }

    /**
     * Sets the video to play next; changeState shows the player in its normal state at once.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        // The cachePath argument is ignored, and mCache is never read when playing, so nothing is
        // cached, unlike the library, which plays through a caching proxy when caching is on.
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        if (changeState) {
            mCurrentState = CURRENT_STATE_NORMAL;
            changeUiToNormal();
        }
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * Leaves full screen, or else goes back from the screen.
     */
    public ImageView getBackButton() {
        return mBackButton;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public GSYVideoPlayer getCurrentPlayer() {
        return (GSYVideoPlayer) this;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return (GSYVideoPlayer) fullWindowPlayer;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    private void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                }
            }
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        mCurrentState = CURRENT_STATE_PREPAREING;
        changeUiToPreparingShow();
        try {
            // Playback never loops, and mMapHeadData is never passed on, so no request headers are
            // sent, unlike the library, which sends the header map with the request.
            getGSYVideoManager().prepare(mUrl, false, mp -> onPrepared(), mp -> onAutoCompletion(),
                    (mp, what, extra) -> {
                        onError(what, extra);
                        return true;
                    });
        } catch (IOException | RuntimeException e) {
            onError(0, 0);
        }
    }

    public void onPrepared() {
        MediaPlayer player = getGSYVideoManager().getPlayer();
        if (player == null) {
            return;
        }
        if (mSeekOnStart > 0) {
            player.seekTo((int) mSeekOnStart);
            mSeekOnStart = 0;
        }
        player.start();
        mHadPlay = true;
        isPlay = true;
        isPause = false;
        mCurrentState = CURRENT_STATE_PLAYING;
        changeUiToPlayingShow();
        handler.post(progressTick);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onVideoPause() {
        MediaPlayer player = getGSYVideoManager().getPlayer();
        if (mCurrentState == CURRENT_STATE_PLAYING && player != null) {
            player.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            isPause = true;
            changeUiToPauseShow();
        }
    }

    public void onVideoResume() {
        MediaPlayer player = getGSYVideoManager().getPlayer();
        if (mCurrentState == CURRENT_STATE_PAUSE && player != null) {
            player.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            isPause = false;
            changeUiToPlayingShow();
            handler.post(progressTick);
        }
    }

    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        isPlay = false;
        handler.removeCallbacks(progressTick);
        changeUiToCompleteShow();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
        onCompletion();
    }

    /**
     * The player is done with the video: the media player is freed.
     */
    public void onCompletion() {
        handler.removeCallbacks(progressTick);
        getGSYVideoManager().releaseMediaPlayer();
        isPlay = false;
    }

    protected void onError(int what, int extra) {
        // The callback hears nothing of the error, unlike the library, which calls its
        // onPlayError. The state stays CURRENT_STATE_ERROR while the views show the normal state,
        // and a later start click prepares the url again.
        mCurrentState = CURRENT_STATE_ERROR;
        isPlay = false;
        handler.removeCallbacks(progressTick);
        getGSYVideoManager().releaseMediaPlayer();
        changeUiToNormal();
    }

    public void release() {
        handler.removeCallbacks(progressTick);
        getGSYVideoManager().releaseMediaPlayer();
        mCurrentState = CURRENT_STATE_NORMAL;
        isPlay = false;
        isPause = false;
    }

    /**
     * The stand-in watches no network state, so there is nothing to stop watching.
     */
    protected void releaseNetWorkState() {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        if (mStartButton != null) {
            mStartButton.setSelected(true);
        }
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        if (mStartButton != null) {
            mStartButton.setSelected(false);
        }
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        if (mStartButton != null) {
            mStartButton.setSelected(false);
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mHadPlay = from.mHadPlay;
        to.mCurrentState = from.mCurrentState;
        to.isPlay = from.isPlay;
        to.isPause = from.isPause;
        to.mMapHeadData = from.mMapHeadData;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mProgressListener = from.mProgressListener;
        to.applyOptions(from.mUrl, from.mCache, 0, from.mVideoAllCallBack, from.mLockClickListener,
                from.mProgressListener, from.mShrinkImageRes, from.mEnlargeImageRes, from.mNeedLockFull);
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    /**
     * Shows a full-screen copy of this player over the activity's content; it goes on with the
     * same media player.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar flags are ignored, so the bars stay shown, unlike the
        // library, which hides them when it goes full screen.
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        try {
            fullWindowPlayer = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A player needs a (Context, Boolean) constructor", e);
        }
        fullWindowPlayer.setId(View.generateViewId());
        cloneParams(this, fullWindowPlayer);
        fullWindowPlayer.mOwner = this;
        content.addView(fullWindowPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            fullWindowPlayer.changeUiToPlayingShow();
        }
        return fullWindowPlayer;
    }

    private GSYBaseVideoPlayer mOwner;

    /**
     * Takes the full-screen copy away and hands its state back to the player it came from.
     */
    public void clearFullscreenLayout() {
        if (!mIfCurrentIsFullscreen || mOwner == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        GSYBaseVideoPlayer owner = mOwner;
        owner.fullWindowPlayer = null;
        owner.resolveNormalVideoShow(this, parent, (GSYVideoPlayer) owner);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null && oldF instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) oldF;
            mCurrentState = full.mCurrentState;
            isPlay = full.isPlay;
            isPause = full.isPause;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                changeUiToPlayingShow();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                changeUiToPauseShow();
            }
        }
    }

    /**
     * Landscape while playing shows the full-screen copy; portrait takes it away.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullWindowPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }
}
