/*
 * Process-wide holder of the signed-in sales user, backed by a reactive preference from
 * PreferenceStore. Reads and writes go straight to that preference. The constructor subscribes to
 * the preference's observable, so stored changes are pushed to registered listeners; null values
 * are skipped, so deletions are never announced. Login state comes from the stored user: no user
 * means logged out, and a user without a rank still needs to log in.
 */
package net.evveria.base.utils;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.common.user.BXSalesUser;

import net.evveria.base.utils.preference.PreferenceStore;

import java.util.Iterator;
import java.util.WeakHashMap;

public class SalesUserManager {
    private static SalesUserManager instance;
    /**
     * Used only as the shared placeholder value in the listener map.
     */
    private static final Object lock = new Object();
    /**
     * Keys are weak, so a listener that nothing else references can vanish without being
     * unregistered. Callers must hold their own reference.
     */
    private WeakHashMap<SalesUserListener, Object> listeners;
    private Preference<BXSalesUser> userPreference;

    public interface SalesUserListener {
        void onBxSalesUserInfoChanged(BXSalesUser userInfo);
    }

    public static SalesUserManager getInstance() {
        if (instance == null) {
            instance = new SalesUserManager();
        }
        return instance;
    }

    private SalesUserManager() {
        this.listeners = new WeakHashMap<>();
        this.userPreference = PreferenceStore.getInstance().getBXSalesUserPreference();
        // The subscription lives as long as the singleton and is never disposed.
        this.userPreference.asObservable().subscribe(this::notifyUserChanged);
    }

    public BXSalesUser getBXSalesUser() {
        return userPreference.get();
    }

    public boolean isSameUser(long userId) {
        BXSalesUser userInfo = getBXSalesUser();
        // The null check comes before the Long is unboxed for the == comparison, which would
        // otherwise throw.
        return userInfo != null && userInfo.getUserId() != null && userInfo.getUserId() == userId;
    }

    public boolean isUserNeedLogin() {
        BXSalesUser userInfo = userPreference.get();
        // A stored user without a rank still counts as needing login.
        return userInfo == null || userInfo.getRank() == null;
    }

    public void registerOnBXSalesUserChangedListener(SalesUserListener listener) {
        // Registering the same listener again only replaces its entry, so it is still notified
        // once.
        listeners.put(listener, lock);
    }

    public void removeBXSalesUser() {
        userPreference.delete();
    }

    public void removeUserIfNotCompleteInfo() {
        BXSalesUser bxSalesUser = getBXSalesUser();
        // A stored user missing a name or company is deleted. The resulting null emission is
        // ignored by notifyUserChanged, so listeners are not told.
        if (bxSalesUser != null && (bxSalesUser.getName() == null || bxSalesUser.getCompany() == null)) {
            removeBXSalesUser();
        }
    }

    public boolean isLogout() {
        return userPreference.get() == null;
    }

    private void notifyUserChanged(BXSalesUser userInfo) {
        // Null emissions, such as after removeBXSalesUser, reach no listener.
        if (userInfo == null) {
            return;
        }
        if (listeners.size() <= 0) {
            return;
        }
        Iterator<SalesUserListener> it = listeners.keySet().iterator();
        while (it.hasNext()) {
            it.next().onBxSalesUserInfoChanged(userInfo);
        }
    }

    public void unregisterOnBXSalesUserChangedListener(SalesUserListener listener) {
        this.listeners.remove(listener);
    }

    public void updateBXSalesUser(BXSalesUser bxSalesUser) {
        // Writing the preference triggers the subscription, which notifies listeners with the new
        // user.
        userPreference.set(bxSalesUser);
    }
}
