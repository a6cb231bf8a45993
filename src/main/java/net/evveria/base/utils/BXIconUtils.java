/*
 * Helpers for grid icons: click tracking, a first-click red-dot marker, spacing math, list
 * validation and scheme navigation. The red-dot pair shares one stored preference per icon id.
 * recordBXIconRedDotTagClickTime stores the time of the first click, and isRedDotTagVisible shows
 * the dot only while nothing is stored. clickBXIcon sends a click event carrying the icon id and
 * position, then records that time.
 */
package net.evveria.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.common.BXIconInfo;

import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.preference.PreferenceStore;

import java.util.List;

/**
 * Icon 工具类
 */
public class BXIconUtils {

    /**
     * 点击icon
     *
     * @param screenName 来源页面
     * @param bxIconInfo icon的信息
     */
    public static void clickBXIcon(String screenName, BXIconInfo bxIconInfo, int position) {
        // The icon id is sent as text, so a null id is sent as the string "null".
        EventTracker.getInstance().clickEvent(screenName, "icon", String.valueOf(bxIconInfo.getIconId()), position);
        //记录点击时间
        recordBXIconRedDotTagClickTime(bxIconInfo);
    }

    /**
     * 记录Icon红点tag点击时间
     *
     * @param bxIconInfo icon基础信息
     */
    public static void recordBXIconRedDotTagClickTime(BXIconInfo bxIconInfo) {
        Long iconId = bxIconInfo.getIconId();
        String redDotTag = bxIconInfo.getRedDotTag();
        if (iconId != null
                && !TextUtils.isEmpty(redDotTag)) {
            String prefKey = String.valueOf(iconId);
            Preference<Long> perPref = PreferenceStore.getInstance().getBXIconTagClickTimePreference(prefKey);
            Long clickTime = perPref.get();
            // Only the first click is stored, and later clicks keep the original time. Icons
            // without an id or without a red-dot tag are never recorded and never show the dot.
            if (clickTime == null) {
                perPref.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * 校验满足icon所占空间宽度
     *
     * @param spanCount       icon的列数
     * @param iconWidthPixels icon实际的宽度
     * @return 每个icon之间的间距
     */
    public static int getSpaceOffset(int spanCount, int iconWidthPixels) {
        // Splits the leftover screen width into four gaps per column, rounding down. Example: a
        // 1080 px screen with 180 px icons in 4 columns gives (1080 - 720) / 16 = 22. A spanCount
        // of zero throws ArithmeticException, and icons wider than the screen give a negative
        // offset.
        int screenWidth = ScreenUtils.getScreenWidth();
        return (screenWidth - iconWidthPixels * spanCount) / (4 * spanCount);
    }


    /**
     * 校验icon是否合法
     *
     * @param bxIconInfoList 需要校验的icon列表
     * @return 结果
     */
    public static boolean checkIconListValidity(List<BXIconInfo> bxIconInfoList) {
        // True only for lists of two or more icons. A null, empty or single-item list gives false.
        return bxIconInfoList != null
                && !bxIconInfoList.isEmpty()
                && bxIconInfoList.size() > 1;
    }

    /**
     * 解析跳转路由
     *
     * @param context      上下文对象
     * @param bxsSchemeUrl 路由地址
     */
    public static void parseJumpUrl(Context context, String bxsSchemeUrl) {
        // A null context or an empty URL returns quietly without routing.
        if (context == null || TextUtils.isEmpty(bxsSchemeUrl)) {
            return;
        }

        SchemeRouter.bxsSchemeJump(context, bxsSchemeUrl);
    }

    /**
     * 检测Icon的红点tag是否显示
     *
     * @param bxIconInfo icon基础信息
     * @return boolean
     */
    public static boolean isRedDotTagVisible(BXIconInfo bxIconInfo) {
        Long iconId = bxIconInfo.getIconId();
        String redDotTag = bxIconInfo.getRedDotTag();
        if (iconId != null
                && !TextUtils.isEmpty(redDotTag)) {
            String prefKey = String.valueOf(iconId);
            Preference<Long> perPref = PreferenceStore.getInstance().getBXIconTagClickTimePreference(prefKey);
            Long clickTime = perPref.get();
            return clickTime == null;
        }
        return false;
    }

}
