/*
 * Resolves and creates per-type cache directories under a fixed media root on external storage,
 * and builds time-stamped file paths inside them. Each path method returns null when storage is
 * unavailable or the directory cannot be created.
 */
package net.evveria.base.utils.imagechooser;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;

public class MediaCacheUtils {
  /**
   * 获取媒体缓存根目录
   */
  private static String getMediaRoot() {
    if (!SDCardUtils.isSDCardEnableByEnvironment()) return null;
    return Environment.getExternalStorageDirectory().getPath() + "/ExampleCo/bxs/media/";
  }

  public static String getMediaCacheFilePath(String fileName) {
    return getMediaCacheFilePath("Common", fileName);
  }

  public static String getMediaCacheFilePath(String type, String extra) {
    return getMediaCacheFilePath(type, extra, "bxs_" + System.currentTimeMillis());
  }

  public static String getMediaCacheFilePath(String type, String extra, String prefix) {
    String dir = getMediaCachePath(type);
    if (!TextUtils.isEmpty(dir)) {
      // No separator is added between prefix and extra: with the defaults, a type of Common and an
      // extra of .jpg give the root, then Common/, then bxs_ followed by the milliseconds, then
      // .jpg.
      return dir + prefix + extra;
    }
    return null;
  }

  public static String getMediaCachePath(String type) {
    String root = getMediaRoot();
    if (!TextUtils.isEmpty(root)) {
      root = root + type + File.separator;
      // A root is returned only if the directory already exists or was just created; otherwise the
      // result is null.
      if (FileUtils.createOrExistsDir(root)) {
        return root;
      }
    }
    return null;
  }
}
