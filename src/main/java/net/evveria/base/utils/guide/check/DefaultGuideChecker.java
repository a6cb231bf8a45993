/*
 * Holds a fixed list of guide flag names that the guide helpers accept, matched exactly and
 * case-sensitively.
 */
package net.evveria.base.utils.guide.check;

import android.text.TextUtils;

class DefaultGuideChecker implements GuideChecker {

    private final String[] guideFlags = {
                    "study_guide_shown",
                    "me_guide_shown",
                    "crm_huoke_guide_shown",
                    "guide_main_partner_shown",
                    "guide_partner_salary_shown"
            };

    @Override
    public boolean checkFlag(String flag) {
        // Null or empty flags are rejected, as are any names not in the list.
        if (TextUtils.isEmpty(flag)) {
            return false;
        }
        if (guideFlags != null && guideFlags.length > 0) {
            for (String s : guideFlags) {
                if (s.equals(flag)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String fileVersion() {
        // A fixed version label that GuideCheckerFactory compares with the app version name.
        return "5.0.0";
    }
}
