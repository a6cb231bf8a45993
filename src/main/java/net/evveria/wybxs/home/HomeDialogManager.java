package net.evveria.wybxs.home;

import android.app.Activity;

import com.sollevia.view.ued.dialog.CommonDialog;

import net.evveria.base.utils.ProPriceManager;

/**
 * The dialogs that the home page may open when it starts. One so far: asking an agent who keeps
 * promotion fees hidden whether to show them (at most once in 15 days, see ProPriceManager).
 */
public class HomeDialogManager {
    private static final HomeDialogManager instance = new HomeDialogManager();

    public static HomeDialogManager getInstance() {
        return instance;
    }

    /**
     * @param host the page's dialog host (BaseTitleActivity.getDialogHost()); the dialogs are shown
     *             on activity.
     */
    public void checkAllDialogsOnHomePage(Activity activity, Object host) {
        ProPriceManager proPrice = ProPriceManager.getInstance();
        if (proPrice.isShowProPriceEntrance() && proPrice.isNeedShowDialog()) {
            proPrice.recordShowDialogTime();
            CommonDialog.createBuilder(activity)
                    .setTitle("是否同意显示推荐余额？")
                    .setNegativeBtn("暂不显示")
                    .setPositiveBtn("显示")
                    .setBtnListener(show -> {
                        if (show) {
                            proPrice.updateProPriceSwitch(true);
                        }
                    })
                    .create().show();
        }
    }
}
