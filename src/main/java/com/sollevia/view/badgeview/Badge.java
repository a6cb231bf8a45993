package com.sollevia.view.badgeview;

import android.view.View;

/**
 * A count or label shown on the corner of a target view.
 */
public interface Badge {

    /**
     * A count above zero shows it (99+ past 99); zero hides the badge.
     */
    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    /**
     * A non-empty text shows it in place of the count; null or empty hides it.
     */
    Badge setBadgeText(String text);

    String getBadgeText();

    Badge bindTarget(View target);

    View getTargetView();
}
