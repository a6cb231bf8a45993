/*
 * Starts the media picker screen for a result from either an Activity or a Fragment. Each intent
 * is built with the ImageChooserActivity factory methods and launched under request code 10100,
 * unless a Fragment overload is given its own code. The result therefore comes back through the
 * caller's onActivityResult, which must match the same request code.
 */
package net.evveria.base.utils.imagechooser;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 选择照片、视频，结果在 onActivityResult 中返回，未指定 requestCode 时为 10100
 */
public class ImageChooser {
    /**
     * Default request code for every overload that takes no requestCode; callers compare against
     * 10100 in onActivityResult to pick out the picker's result.
     */
    private static final int REQ_CODE_SELECT_MEDIA = 10100;

    /**
     * 选择自定义个数的媒体文件（图片和视频）
     * @param count 个数
     */
    public static void chooseCustomizeMedias(Activity activity, int count) {
        // The last argument is 1 here and 3 in chooseVideos; apart from that the two intent builds
        // are identical.
        activity.startActivityForResult(
                ImageChooserActivity.createIntent(activity, count, true, 1),
                REQ_CODE_SELECT_MEDIA);
    }

    public static void chooseCustomizeMedias(Fragment fragment, int count) {
        // A Fragment that is not attached to a host has no Context, so the call returns without
        // launching anything and no result is ever delivered. The Activity overloads have no such
        // check.
        if (fragment.getContext() == null) {
            return;
        }

        fragment.startActivityForResult(
                ImageChooserActivity.createIntent(fragment.getContext(), count, true, 1),
                REQ_CODE_SELECT_MEDIA);
    }

    /**
     * 选择图片，根据limit来限制选择个数
     */
    public static void chooseMultiImages(Activity activity, int limit) {
        activity.startActivityForResult(ImageChooserActivity.createIntentWithLimit(activity, limit), REQ_CODE_SELECT_MEDIA);
    }

    /**
     * 选择图片，根据limit来限制选择个数
     * @param limit 规定可选的个数
     */
    public static void chooseMultiImages(Fragment fragment, int limit) {
        // Delegates with the default code, so the limit handling lives in the three-argument
        // overload.
        chooseMultiImages(fragment, limit, REQ_CODE_SELECT_MEDIA);
    }

    /**
     * 选择图片，根据limit来限制选择个数
     * @param limit 规定可选的个数
     * @param requestCode 自定义requestCode
     */
    public static void chooseMultiImages(Fragment fragment, int limit, int requestCode) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.startActivityForResult(ImageChooserActivity.createIntentWithLimit(fragment.getContext(), limit),
                requestCode);
    }

    /**
     * 选择图片，选择个数为1
     */
    public static void chooseSingleImage(Activity activity) {
        activity.startActivityForResult(ImageChooserActivity.createDefaultIntent(activity), REQ_CODE_SELECT_MEDIA);
    }

    /**
     * 选择图片，选择个数为1
     */
    public static void chooseSingleImage(Fragment fragment) {
        chooseSingleImage(fragment, REQ_CODE_SELECT_MEDIA);
    }

    /**
     * 选择图片，选择个数为1
     * @param requestCode 自定义requestCode
     */
    public static void chooseSingleImage(Fragment fragment, int requestCode) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.startActivityForResult(ImageChooserActivity.createDefaultIntent(fragment.getContext()), requestCode);
    }

    public static void chooseVideos(Activity activity, int count) {
        activity.startActivityForResult(
                ImageChooserActivity.createIntent(activity, count, true, 3),
                REQ_CODE_SELECT_MEDIA);
    }

    public static void chooseVideos(Fragment fragment, int count) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.startActivityForResult(
                ImageChooserActivity.createIntent(fragment.getContext(), count, true, 3),
                REQ_CODE_SELECT_MEDIA);
    }
}
