/*
 * Launches the stored intent for a result from the host's fragment while it is still reachable,
 * and otherwise from the activity, so the result goes to whichever started it.
 */
package net.evveria.base.utils.imagechooser;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ChooserRequest {
  private ChooserHost host;
  private Intent intent;

    ChooserRequest(ChooserHost host, Intent intent) {
      this.host = host;
      this.intent = intent;
    }

    /**
     * 以给定请求码启动界面
     */
    public void forResult(int requestCode) {
        if (intent == null) {
            return;
        }
        Activity activity = host.getActivity();
        // Returns without error once the activity has been collected, so the request is dropped.
        if (activity == null) {
            return;
        }
        Fragment fragment = host.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
