/*
 * Stores app settings in one private SharedPreferences file, evveria-preferences, wrapped in
 * RxSharedPreferences by a lazily created singleton. Each getter returns a Preference bound to a
 * fixed or composed key, which callers read with get and write with set. Object values pass
 * through PreferenceAdapter with the shared JsonConverter. init must run before any getter, since
 * prefs stays null until then.
 */
package net.evveria.base.utils.preference;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.sollevia.bxs.model.common.BXBuriedPointStrategy;
import com.sollevia.bxs.model.common.user.BXSalesUser;

import java.util.List;

import net.evveria.base.utils.json.JsonConverter;
import net.evveria.base.utils.json.JsonConverters;
import net.evveria.base.utils.json.PreferenceAdapter;
import net.evveria.base.utils.location.LocationManager2;

public class PreferenceStore {

    private static PreferenceStore instance;
    /**
     * Null until init runs; every getter dereferences it.
     */
    private RxSharedPreferences prefs;
    private JsonConverter converter = JsonConverters.jsonConverter();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    /**
     * Call before any getter; a second call replaces the wrapper around the same file.
     */
    public void init(Application application) {
        prefs = RxSharedPreferences.create(application.getSharedPreferences("evveria-preferences", Context.MODE_PRIVATE));
    }

    public Preference<Boolean> isShowPrivacyInfo() {
        // Defaults to true when the key has never been written.
        return prefs.getBoolean("is-show-privacy-info", true);
    }

    public Preference<BXSalesUser> getBXSalesUserPreference() {
        // Objects are mapped through the shared converter; forClass suffices for a non-generic
        // class.
        return prefs.getObject("bx-sales-user", PreferenceAdapter.forClass(converter, BXSalesUser.class));
    }

    public Preference<String> getLoginPhoneNumber() {
        return prefs.getString("login_phone_number");
    }

    /**
     * 手机详细信息的preference
     */
    public Preference<String> getDeviceId() {
        return prefs.getString("device_id");
    }

    /**
     * 产险订单查询历史记录
     */
    public Preference<List<String>> getCarInsuranceOrderSearchHistory() {
        // The anonymous TypeReference subclass keeps the List<String> type argument that a class
        // literal loses to erasure, so the adapter can rebuild a list of strings; the other
        // search-history getters use the same form.
        return prefs.getObject("car_order_search_history", PreferenceAdapter.forType(converter, new TypeReference<List<String>>() {
        }.getType()));
    }

    /**
     * 寿险订单查询历史记录
     */
    public Preference<List<String>> getPersonalInsuranceOrderSearchHistory() {
        return prefs.getObject("personal_order_search_history", PreferenceAdapter.forType(converter, new TypeReference<List<String>>() {
        }.getType()));
    }

    /**
     * 申请页订单查询历史记录
     */
    public Preference<List<String>> getOrderApplySearchHistory() {
        return prefs.getObject("order_apply_search_history", PreferenceAdapter.forType(converter, new TypeReference<List<String>>() {
        }.getType()));
    }

    /**
     * 我的页订单查询历史记录
     */
    public Preference<List<String>> getOrderMineSearchHistory() {
        return prefs.getObject("order_mine_search_history", PreferenceAdapter.forType(converter, new TypeReference<List<String>>() {
        }.getType()));
    }

    public Preference<String> getLatestVersionName() {
        return prefs.getString("latest-version-name");
    }

    public Preference<Long> getLatestVersionCheckTime() {
        return prefs.getLong("latest-version-check-time");
    }

    public Preference<Boolean> isNewDownloadUser(String mobile) {
        // A null or empty mobile falls back to the shared key is_new_download_user_; every other
        // number gets its own flag, true until set.
        mobile = TextUtils.isEmpty(mobile) ? "" : mobile;
        return prefs.getBoolean("is_new_download_user_" + mobile, true);
    }

    public Preference<BXBuriedPointStrategy> getBuriedPointStrategy() {
        return prefs.getObject("buried_point_strategy", PreferenceAdapter.forType(converter,
                new TypeReference<BXBuriedPointStrategy>() {
                }.getType()));
    }

    public Preference<LocationManager2.LocationInfo> getLastBestLocation() {
        return prefs.getObject("last-best-location", PreferenceAdapter.forClass(converter, LocationManager2.LocationInfo.class));
    }

    public Preference<Boolean> isGuideShow(String guideTag) {
        // The tag is used as the key with no prefix; GuideUtils passes guide name plus version
        // name, so each version has its own flag, and guide keys share the file with every other
        // key here.
        return prefs.getBoolean(guideTag);
    }

    public Preference<Integer> getDisplayBannerPreference() {
        return prefs.getInteger("display-banner-index");
    }

    public Preference<Integer> getStatusBarHeight() {
        // Reads as 0 until a height is stored.
        return prefs.getInteger("status_bar_height", 0);
    }

    public Preference<String> getRpcEnvironmentPreference() {
        return prefs.getString("rpc-environment");
    }

    public Preference<String> getUmengChannelPreference() {
        return prefs.getString("umeng_channel", "");
    }

    public Preference<Integer> getLiveBannerPreference() {
        return prefs.getInteger("live-banner-index");
    }

    public Preference<Long> getLawClauseUpdateTime() {
        return prefs.getLong("law-clause-update-time", 0L);
    }

    public Preference<Long> getBXIconTagClickTimePreference(String id) {
        // One timestamp per id; a null id still forms a key, bx_icon_id_null, through string
        // concatenation, and null is passed explicitly as the default.
        return prefs.getLong("bx_icon_id_" + id, null);
    }

    public Preference<List<String>> getMainAgentSearchHistory() {
        return prefs.getObject("main_agent_search_history", PreferenceAdapter.forType(converter, new TypeReference<List<String>>() {
        }.getType()));
    }

    public Preference<Long> getLastShowPushMoneyDialogTime() {
        // Both the dialog and the window timestamps read as 0 until first stored.
        return prefs.getLong("last-show-push-money-dialog-time", 0L);
    }

    public Preference<Long> getLastShowOpsWindowTime() {
        return prefs.getLong("last-show-ops-window-time", 0L);
    }

}
