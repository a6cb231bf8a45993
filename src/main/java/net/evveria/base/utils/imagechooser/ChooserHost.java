/*
 * Holds the activity, and optionally the fragment, that will launch a chooser intent, through weak
 * references so a pending request does not keep a destroyed screen alive. from() builds the host,
 * choose() pairs it with an intent in a ChooserRequest, and that request reads both references
 * back when it launches.
 */
package net.evveria.base.utils.imagechooser;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class ChooserHost {
  private final WeakReference<Activity> activityRef;
  private final WeakReference<Fragment> fragmentRef;

    private ChooserHost(Activity activity) {
        this(activity, null);
    }

    private ChooserHost(Activity activity, Fragment fragment) {
      activityRef = new WeakReference<>(activity);
      fragmentRef = new WeakReference<>(fragment);
    }

    private ChooserHost(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    public static ChooserHost from(Activity activity) {
      return new ChooserHost(activity);
    }

    public static ChooserHost from(Fragment fragment) {
      return new ChooserHost(fragment);
    }

    Activity getActivity() {
        return activityRef.get();
    }

    Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    public ChooserRequest choose(Intent intent) {
      return new ChooserRequest(this, intent);
    }
}
