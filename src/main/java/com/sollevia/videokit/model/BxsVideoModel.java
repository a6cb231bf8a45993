/*
 * A mutable bean with a getter and setter for each field and no checks. It holds a video's id,
 * stream URL, title and cover URL, plus its resume position. VideoPlayCallback.videoInterrupted
 * hands one of these back to the screen.
 */
package com.sollevia.videokit.model;

/**
 * One video of a player's list; playTimeDuration is where its playing resumes, in ms.
 */
public class BxsVideoModel {
    private String videoId;
    private String videoUrl;
    private String videoTitle;
    private String coverUrl;
    /**
     * Defaults to 0 until set.
     */
    private long playTimeDuration;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getPlayTimeDuration() {
        return playTimeDuration;
    }

    public void setPlayTimeDuration(long playTimeDuration) {
        this.playTimeDuration = playTimeDuration;
    }
}
