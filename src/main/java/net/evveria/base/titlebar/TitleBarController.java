/*
 * Declares how a screen's title bar is controlled: attaching a back view, resetting it, background
 * colour and alpha, shadow, animation and the shade of the status bar text.
 */
package net.evveria.base.titlebar;

import android.view.View;

public interface TitleBarController {
    void setSupportTitleBar(View backView);

    void removeSupportTitleBar();

    void resetTitleBar();

    void setDarkStatusBarText(boolean is);

    void setBarBackground(int color);

    void setBarShadow(boolean isShow);

    void titleBarAnim(boolean isAnim);

    void setBarBackgroundAlpha(int alpha);
}
