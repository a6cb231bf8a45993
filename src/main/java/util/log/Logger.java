package util.log;

import android.util.Log;

/** Tagged debug logging: Logger.tag(name).d(message) writes the message to the Android log under that tag. */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = String.valueOf(tag);
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void d(String message) {
        Log.d(tag, message);
    }
}
