/*
 * Shuts the whole app down in one call. It clears two stored banner preferences, tells the
 * analytics agent the process is ending, stops the music playback service, cancels notifications
 * and stops media transport, and then kills the process. The class is a lazily created singleton
 * reached through getAppManager and keeps no state of its own.
 */
package net.evveria.base.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.view.audioplayer.MusicPlayService;

import net.evveria.base.app.BaseActivity;
import net.evveria.base.utils.preference.PreferenceStore;

/**
 * 应用程序退出管理
 */
public class AppManager {
    private static AppManager instance;

    private AppManager() {}

    /**
     * Creates the single instance on the first call and returns the same object on every later
     * call.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Sets both banner preferences to null so that no banner value survives the exit.
     */
    private void clearPreferences() {
        PreferenceStore.getInstance().getDisplayBannerPreference().set(null);
        PreferenceStore.getInstance().getLiveBannerPreference().set(null);
    }

    /**
     * 结束应用程序
     */
    public void appExit(Context context) {
        // All steps share one try block and run in order. If any step throws, the exception is
        // swallowed and every later step is skipped, including the process kill, so the app keeps
        // running.
        try {
            //退出清理SharedPreferences
            clearPreferences();
            //退出友盟统计
            MobclickAgent.onKillProcess(context);
            //退出Service
            context.stopService(new Intent(context, MusicPlayService.class));
            //退出取消通知及语音播放
            clearNotificationsAndMedia(context);
            //退出JVM(java虚拟机),释放所占内存资源
            android.os.Process.killProcess(android.os.Process.myPid());
            // 从系统中kill掉应用程序
            System.exit(0);
        } catch (Exception e) {
            //ignore
        }
    }

    private void clearNotificationsAndMedia(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        // A media controller is looked up from an activity, so media transport is stopped only
        // when the context is a BaseActivity. For any other context, only notifications are
        // cancelled.
        if (context instanceof BaseActivity) {
            MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(((BaseActivity) context));
            if (mediaControllerCompat != null) {
                MediaControllerCompat.TransportControls transportControls = mediaControllerCompat.getTransportControls();
                if (transportControls != null) {
                    transportControls.stop();
                }
            }
        }
    }
}
