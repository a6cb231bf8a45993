/*
 * Decides whether a named guide counts as already shown, and records that it was, keyed per app
 * version name so a new version name starts every guide afresh.
 */
package net.evveria.base.utils.guide;

import android.content.Context;
import android.text.TextUtils;

import net.evveria.base.utils.guide.check.GuideCheckerFactory;
import net.evveria.base.utils.preference.PreferenceStore;

/**
 * 引导页是否展示过的工具类
 */
public final class GuideUtils {

    public static boolean isGuideShown(Context context, String guideName) {
        boolean validGuideFlag = GuideCheckerFactory.getGuideCheckImpl(context).checkFlag(guideName);
        // Names the checker does not recognize count as shown, so those guides never display.
        if (!validGuideFlag) {
            return true;
        }
        String versionName = "";
        try {
            versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(versionName)) {
            return true;
        }
        // The key is the name plus the version name, so me_guide_shown with 5.0.0 becomes
        // me_guide_shown5.0.0.
        guideName += versionName;
        Boolean isShown = PreferenceStore.getInstance().isGuideShow(guideName).get();
        return isShown != null && isShown;
    }

    public static void setIsGuideShown(Context context, String guideName, boolean isShown) {
        String versionName = "";
        try {
            versionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a version name nothing is written, which matches isGuideShown reporting shown in
        // that case.
        if (!TextUtils.isEmpty(versionName)) {
            guideName += versionName;
            PreferenceStore.getInstance().isGuideShow(guideName).set(isShown);
        }
    }
}
