/*
 * Decodes a String as Base64 after TextFormatUtils.parseBase64 preprocessing, returning null when
 * that result is null or empty.
 */
package net.evveria.base.share

import android.text.TextUtils
import android.util.Base64
import net.evveria.base.utils.TextFormatUtils

// 此方法是对 String 的 Base64 解码扩展，并做了相应的空判断处理
/**
 * 解码 Base64
 */
fun String.decodeBase64(): ByteArray? {
    return TextFormatUtils.parseBase64(this)?.let { str: String ->
        str.takeIf { TextUtils.isEmpty(it).not() }?.let { Base64.decode(it, Base64.DEFAULT)  }
    }
}
