// Stand-in: arouter-api 1.5.2 is built against the old support library; this shim hands its calls on to AndroidX.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shim: arouter-api 1.5.2 is compiled against the old support library (Gradle's Jetifier would
 * rewrite it to AndroidX). Only the two calls _ARouter makes are forwarded to AndroidX.
 */
public final class ActivityCompat {
    private ActivityCompat() {}

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }
}
