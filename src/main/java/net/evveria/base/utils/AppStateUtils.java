/*
 * Answers two questions about the app's runtime state through the system ActivityManager. The
 * first is whether a task of this app is running with one of three known entry screens (login or
 * either main screen) as its base activity. The second is whether the calling code runs in the
 * app's main process.
 */
package net.evveria.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import timber.log.Timber;

import java.util.List;

public class AppStateUtils {

    /**
     * Matching uses exact fully qualified class names, so an activity that is renamed or moved to
     * another package no longer counts.
     */
    private static boolean isLoginOrMainActivity(String activityClassName) {
        return  TextUtils.equals(activityClassName, "net.evveria.wybxs.agent.activity.MainAgentActivity")
                || TextUtils.equals(activityClassName, "net.evveria.wybxs.partner.activity.MainPartnerActivity")
                || TextUtils.equals(activityClassName, "net.evveria.wybxs.login.LoginActivity");
    }

    public static boolean isAppRunning(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are inspected. On recent Android releases this call reports only the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> forgroungList = activityManager.getRunningTasks(100);

        // A task counts only when its top and base activities both belong to this package and the
        // base activity is an entry screen. The first such task returns true.
        for(ActivityManager.RunningTaskInfo info : forgroungList){
            // 应用程序位于堆栈的顶层
            if(info.topActivity.getPackageName().equals(context.getPackageName())){
                //应用启动成功
                if (info.baseActivity.getPackageName().equals(context.getPackageName())){
                    Timber.tag("BxsAppUtils").d("BaseActivity: " + info.baseActivity.getClassName());
                    //显示到首页或者登录页
                    if (isLoginOrMainActivity(info.baseActivity.getClassName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = manager.getRunningAppProcesses();
        String packageName = context.getPackageName();
        int pid = Process.myPid();
        // A null or empty process list is treated as not being the main process.
        if ((runningAppProcessInfos == null) || runningAppProcessInfos.isEmpty()) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo: runningAppProcessInfos) {
            // Both checks must hold: this process's pid, and a process name equal to the package
            // name. Secondary processes carry a suffixed name such as "pkg:remote", so they fail
            // the name check.
            if (processInfo.pid == pid && TextUtils.equals(packageName, processInfo.processName)) {
                return true;
            }
        }
        return false;
    }
}
