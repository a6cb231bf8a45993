package net.evveria.base.utils.guide;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts shown with the application context. The plain methods are called on the main thread; the
 * safe one may be called from any thread.
 */
public class ToastHelper {

    private static void show(CharSequence text, int duration) {
        Toast.makeText(Utils.getApp(), text, duration).show();
    }

    public static void showShortToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(@StringRes int resId, Object... formatArgs) {
        show(Utils.getApp().getString(resId, formatArgs), Toast.LENGTH_SHORT);
    }

    public static void showShortToastSafe(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShortToast(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showShortToast(text));
        }
    }

    public static void showLongToast(@StringRes int resId) {
        show(Utils.getApp().getString(resId), Toast.LENGTH_LONG);
    }
}
