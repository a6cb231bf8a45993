/*
 * Reports the file path of each new screenshot while an activity is watched. Subscribing to start
 * registers a media-store observer for that activity, replacing and unregistering any earlier one.
 * On each change it reads the newest image's path and emits it when the path contains "screenshot"
 * in any case. stop removes and unregisters the activity's observer, and it only has an effect
 * after a subscription.
 */
package com.sollevia.feedback.screenshot;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import rx.Observable;
import rx.Subscriber;

/**
 * Watches the media store while an activity is in front and reports the path of each screenshot
 * the user takes (a new image whose path names a screenshot folder or file).
 */
public class ScreenshotFeedback {

    /**
     * Weakly keyed by activity, so an entry goes once its activity is collected; every access is
     * synchronized on the map itself.
     */
    private static final Map<Activity, ContentObserver> OBSERVERS = new WeakHashMap<>();

    /**
     * Emits the path of each new screenshot until stop(activity).
     */
    public static Observable<String> start(Activity activity) {
        // Nothing is registered until the Observable is subscribed, and each subscription
        // registers its own new observer.
        return Observable.create((Subscriber<? super String> subscriber) -> {
            // The main-looper handler delivers onChange on the main thread, so latestImagePath's
            // query runs there too.
            ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    String path = latestImagePath(activity, uri);
                    // Lowercasing with Locale.ROOT lets "Screenshots/" or "SCREENSHOT_1.png"
                    // match; unsubscribing only stops emission, and unregistering is left to stop.
                    if (path != null && path.toLowerCase(Locale.ROOT).contains("screenshot") && !subscriber.isUnsubscribed()) {
                        subscriber.onNext(path);
                    }
                }
            };
            synchronized (OBSERVERS) {
                // put returns the activity's previous observer, so a second start ends the first
                // stream's events.
                ContentObserver old = OBSERVERS.put(activity, observer);
                if (old != null) {
                    activity.getContentResolver().unregisterContentObserver(old);
                }
            }
            // notifyForDescendants is true, so changes to single image URIs under the collection
            // are reported too.
            activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        });
    }

    public static void stop(Activity activity) {
        ContentObserver observer;
        synchronized (OBSERVERS) {
            observer = OBSERVERS.remove(activity);
        }
        if (observer != null) {
            activity.getContentResolver().unregisterContentObserver(observer);
        }
    }

    /**
     * Queries the changed URI, or the whole collection when it is null, newest DATE_ADDED first.
     * It returns the first row's path, or null when there is no cursor, no rows, or a
     * RuntimeException such as a SecurityException.
     */
    private static String latestImagePath(Activity activity, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Uri target = uri != null ? uri : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = activity.getContentResolver().query(target, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
