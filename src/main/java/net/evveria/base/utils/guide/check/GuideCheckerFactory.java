/*
 * Supplies the GuideChecker that GuideUtils consults: a new DefaultGuideChecker on each call,
 * passed through validateVersion, which compares its fileVersion with the app version name only
 * when context is non-null.
 */
package net.evveria.base.utils.guide.check;

import android.content.Context;
import android.text.TextUtils;

public class GuideCheckerFactory {
    private static final String TAG = GuideCheckerFactory.class.getSimpleName();

    private static GuideChecker validateVersion(Context context, GuideChecker impl) {
        if (context != null) {
            String mFileVersion = impl.fileVersion();
            if (!TextUtils.isEmpty(mFileVersion) && mFileVersion.equals(com.blankj.utilcode.util
                .AppUtils.getAppVersionName())) {
                return impl;
            }
        }
        return impl;
    }

    public static GuideChecker getGuideCheckImpl(Context context) {
        return validateVersion(context, new DefaultGuideChecker());
    }
}
