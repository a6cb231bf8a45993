/*
 * Reads, writes and clears one Boolean preference from the store it is given. Reads and clears run
 * on the caller's thread, while updates are posted to an io thread and return at once.
 */
package net.evveria.base.utils;

import com.f2prateek.rx.preferences.Preference;

import net.evveria.base.utils.preference.PreferenceStore;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PrivacyInfoManager {
    private PreferenceStore preferences;

    public PrivacyInfoManager(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    private void savePrivacyInfo(Boolean b) {
        preferences.isShowPrivacyInfo().set(b);
    }

    public void clearPrivacyInfo(){
        preferences.isShowPrivacyInfo().delete();
    }

    /**
     * A missing preference or an unset value reads as false.
     */
    public boolean isShowPrivacyInfo() {
        Preference<Boolean> preference = preferences.isShowPrivacyInfo();
        if(preference!=null){
            Boolean isShow = preference.get();
            if(isShow!=null){
                return isShow;
            }
        }
        return false;

    }

    public void updatePrivacyInfoStatus(boolean isShow) {
        // The write happens after this method returns, so a read made right away may still see the
        // old value.
        Observable.just(isShow)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::savePrivacyInfo)
                .subscribe();
    }

}
