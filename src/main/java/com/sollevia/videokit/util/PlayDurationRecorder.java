package com.sollevia.videokit.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds up, per video, how long it has been watched.
 */
public class PlayDurationRecorder {
    private static final PlayDurationRecorder INSTANCE = new PlayDurationRecorder();
    private final Map<String, Long> durations = new HashMap<>();

    public static PlayDurationRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * Adds one stretch of watching; an unknown video or a negative stretch adds nothing.
     */
    public synchronized void setupPlayDuration(String videoId, long duration) {
        if (TextUtils.isEmpty(videoId) || duration <= 0) {
            return;
        }
        Long total = durations.get(videoId);
        durations.put(videoId, (total == null ? 0 : total) + duration);
    }
}
