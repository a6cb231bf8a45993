/*
 * Static helpers for display and app details. They pick an avatar color from the last character of
 * a name, map a sex code to its Chinese label, hand an image source to ImageLoader2, check whether
 * the stored RPC environment is "test", and read the app version name. The methods share no state.
 * getCRMHeadInt is the only caller of the private hex helper.
 */
package net.evveria.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;

import net.evveria.base.R;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.preference.PreferenceStore;

public class AppUtils {
    /**
     * Appends each char's UTF-16 value in lowercase hex with no zero padding, so 'b' (0x62) gives
     * "62" and "ab" gives "6162". getCRMHeadInt only uses the final hex digit.
     */
    private static String toHexChars(String value) {
        String[] uniChars = new String[value.length()];
        final StringBuilder unicodeSB = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            uniChars[i] = Integer.toHexString(value.charAt(i) & 0xffff);
            unicodeSB.append(uniChars[i]);
        }
        return unicodeSB.toString();
    }


    /**
     * Passes nextMaster and the target view straight to the ImageLoader2 singleton with no checks
     * of its own.
     */
    public static void chooseMasterLvImage(Context context, String nextMaster, ImageView mImgMaster) {
        ImageLoader2.getInstance().display(context, nextMaster, mImgMaster);
    }

    /**
     * 根据名字最后一个字符的十六进制编码末位选取头像颜色
     *
     * @param fullName 名字
     * @return color值
     */
    public static int getCRMHeadInt(Context context, String fullName) {

        Resources r;
        int colorRes;
        if (!TextUtils.isEmpty(fullName)) {
            // Only the last character decides the color. Example: "Bob" ends in 'b', whose hex is
            // "62" and last digit "2", so customer_color_2 is used.
            String strUnicode = fullName.substring(fullName.length() - 1);
            if (!TextUtils.isEmpty(strUnicode)) {
                String last = toHexChars(strUnicode);
                if (!TextUtils.isEmpty(last)) {
                    // Digits 0 to 9 each map to their own color resource. Hex letters a to f fall
                    // through to the final else and share customer_color_9, as do null or empty
                    // names.
                    String s = last.substring(last.length() - 1);
                    if ("0".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_0;
                    } else if ("1".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_1;
                    } else if ("2".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_2;
                    } else if ("3".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_3;
                    } else if ("4".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_4;
                    } else if ("5".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_5;
                    } else if ("6".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_6;
                    } else if ("7".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_7;
                    } else if ("8".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_8;
                    } else if ("9".equals(s)) {
                        r = context.getResources();
                        colorRes = R.color.customer_color_9;
                    } else {
                        r = context.getResources();
                        colorRes = R.color.customer_color_9;
                    }
                } else {
                    r = context.getResources();
                    colorRes = R.color.customer_color_9;
                }
            } else {
                r = context.getResources();
                colorRes = R.color.customer_color_9;
            }
        } else {
            r = context.getResources();
            colorRes = R.color.customer_color_9;
        }
        // The chosen resource id is resolved to a packed ARGB int, which is what callers receive.
        return r.getColor(colorRes);
    }

    public static String getSexString(Integer sex) {
        String sexStr = "";
        // Only 1 (男, male) and 2 (女, female) are recognised. Null or any other code yields an
        // empty string, so callers can show the result without a null check.
        if (sex != null) {
            if (sex == 1) {
                sexStr = "男";
            } else if (sex == 2) {
               sexStr = "女";
            }
        }
        return sexStr;
    }

    public static boolean isUatEnvironment() {
        // TextUtils.equals treats null as unequal to "test", so a missing preference value reports
        // false.
        return TextUtils.equals(PreferenceStore.getInstance().getRpcEnvironmentPreference().get(), "test");
    }

    public static String getAppVersionName(Context context) {
        try {
            // Reads versionName of this app's own package. A NameNotFoundException becomes an
            // empty string rather than being thrown.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
