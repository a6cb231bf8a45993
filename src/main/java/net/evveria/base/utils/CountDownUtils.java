/*
 * Builds one-second tick streams that fire immediately, tick on an io scheduler and deliver on the
 * Android main thread. The countdown turns each tick index into the seconds left, and the timer
 * passes the raw index through.
 */
package net.evveria.base.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CountDownUtils {

    /**
     * Tick index l counts up from 0, so for seconds 3 the values are 3, 2, 1, 0.
     */
    private static Integer countDownValue(int seconds, Long l) {
        return seconds - l.intValue();

    }

    public static Observable<Integer> getCountDown(int seconds) {

        // take(seconds + 1) keeps the zero tick and then completes. getTimer has no take and never
        // completes on its own.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(l -> countDownValue(seconds,l))
                .take(seconds + 1);
    }

    public static Observable<Long> getTimer() {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
