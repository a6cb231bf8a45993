package com.sollevia.view.ubrowser.util;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public class MD5Util {

    /**
     * The MD5 digest of the text as 32 lower-case hex digits.
     */
    public static String toMD5(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase(Locale.ROOT);
    }
}
