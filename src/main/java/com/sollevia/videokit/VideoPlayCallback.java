package com.sollevia.videokit;

import com.sollevia.videokit.model.BxsVideoModel;

/**
 * What a BxsVideoPlayer tells its screen about the videos it plays.
 */
public interface VideoPlayCallback {
    /**
     * A video stopped being played: to its end (finished) or not, at this position in ms.
     */
    void videoPlayed(boolean finished, String videoId, long position);

    void videoPlayStatusChanged(String videoId, boolean playing);

    void videoProgressChanged(String videoId, int progress);

    void videoPrepareStatusChange(String videoId, boolean preparing);

    void videoInterrupted(BxsVideoModel video);

    void onVideoVolumeSwitchClick();
}
