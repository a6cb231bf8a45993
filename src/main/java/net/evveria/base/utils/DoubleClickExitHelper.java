/*
 * Makes the back key need two presses within two seconds before the app exits. The first press
 * sets a flag, shows a hint toast and schedules a main-thread reset; a second press before the
 * reset exits through AppManager. Callers pass key codes in and return the result.
 */
package net.evveria.base.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import net.evveria.base.R;
import net.evveria.base.utils.ToastHelper;

/**
 * 双击退出帮助类
 */
public class DoubleClickExitHelper {

    private final Activity activity;
    private boolean exitPressed;
    private Handler handler;

    private Runnable resetExitTask = new Runnable() {
        @Override
        public void run() {
            exitPressed = false;
        }
    };

    public DoubleClickExitHelper(Activity activity) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns false for any key other than back, so the caller handles it; back is always
     * consumed.
     */
    public boolean onKeyDown(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (exitPressed) {
            // The pending reset is cancelled so it does not run after exit starts.
            handler.removeCallbacks(resetExitTask);
            AppManager.getAppManager().appExit(activity);
        }
        else {
            exitPressed = true;
            ToastHelper.showShortToast(R.string.tip_double_click_exit);
            handler.postDelayed(resetExitTask, 2000);
        }
        return true;
    }
}
