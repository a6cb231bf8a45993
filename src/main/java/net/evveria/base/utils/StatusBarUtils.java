/*
 * Finds the status bar height in pixels for an Activity and caches it in PreferenceStore.
 * getStatusBarHeight returns a non-zero cached value first. Otherwise resolveStatusBarHeight tries
 * the system status_bar_height dimension, then the top of the window's visible frame, then the
 * stable top inset, moving on whenever a source gives 0 or less. A resolved height is stored for
 * later calls.
 */
package net.evveria.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.blankj.utilcode.util.ConvertUtils;

import net.evveria.base.utils.preference.PreferenceStore;

public class StatusBarUtils {

    private static int resolveStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int statusBarResHeight = getStatusBarResHeight(activity);
        if (statusBarResHeight <= 0) {
            statusBarResHeight = getWindowVisibleTop(activity);
        }
        if (statusBarResHeight <= 0) {
            statusBarResHeight = getStableInsetTopHeight(activity);
        }
        return statusBarResHeight;
    }

    private static int getStatusBarResHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // Looks up the framework's own "status_bar_height" dimen by name. getIdentifier returns 0
        // when no such resource exists, and this method then returns 0 too.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private static int getWindowVisibleTop(Activity activity) {
        if (activity == null) {
            return 0;
        }

        Rect rect = new Rect();
        // rect.top is the top edge, in screen coordinates, of the part of the window not covered
        // by system decorations.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    // Android P 及以上通过 WindowInsets 回调记录稳定的顶部 inset
    private static int getStableInsetTopHeight(Activity activity) {
        // A one-element array lets the lambda below write a value, since captured locals must be
        // effectively final.
        final int[] stableInsetTopHeight = {0};
        if (activity == null) {
            return 0;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = activity.getWindow().getDecorView();
            WindowInsets currentInsets = decorView.getRootWindowInsets();
            if (currentInsets != null) {
                return currentInsets.getStableInsetTop();
            }
            // Without current insets, a listener is installed and this call returns the array's
            // value as it stands, which is 0 unless the listener has already run.
            decorView.setOnApplyWindowInsetsListener((view, insets) -> captureStableInsetTop(decorView, stableInsetTopHeight, view, insets));
        }
        return stableInsetTopHeight[0];
    }

    private static WindowInsets captureStableInsetTop(View decorView, int[] stableInsetTopHeight, View view, WindowInsets insets) {
        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
        if (rootWindowInsets != null) {
            stableInsetTopHeight[0] = rootWindowInsets.getStableInsetTop();
        }
        // The listener removes itself so the capture happens only once. It then forwards to
        // view.onApplyWindowInsets so the decor view still applies the insets as usual.
        decorView.setOnApplyWindowInsetsListener(null);
        return view.onApplyWindowInsets(insets);
    }
    /**
     * 获取状态栏高度，上次获取后会缓存
     * @param act Activity对象
     */
    public static int getStatusBarHeight(Activity act) {
        if (act == null) {
            return 0;
        }

        // A cached 0 counts as not cached, so resolution runs again. The ConvertUtils.dp2px(25) fallback
        // below is never stored, so a failed lookup is retried on the next call.
        Integer cacheHeight = PreferenceStore.getInstance().getStatusBarHeight().get();
        if (cacheHeight != null && cacheHeight != 0) {
            return cacheHeight;
        }

        int statusBarHeight = resolveStatusBarHeight(act);
        if (statusBarHeight <= 0) {
            return ConvertUtils.dp2px(25);
        }

        // Storing the resolved height means later calls return it from the cache without querying
        // the window again.
        PreferenceStore.getInstance().getStatusBarHeight().set(statusBarHeight);
        return statusBarHeight;
    }
}
