/*
 * Opens a dialog browser over a titled set of images with captions, starting at the first image.
 */
package net.evveria.base.utils.imagebrowser;

import android.content.Context;

import com.sollevia.view.ubrowser.BrowserDialog;

import net.evveria.base.R;

import java.util.List;

/**
 * 图片浏览
 * 带文字描述的图片展示
 *
 */
public class ImageBrowser {

    /**
     * 查看大图
     * @param context     上下文信息
     * @param name        图片集名字
     * @param urls        图片地址链接数组
     * @param description 图片描述列表
     */
    public static void viewLargeImage(Context context, String name, List<String> urls, List<String> description) {
        BrowserDialog browser = new BrowserDialog(context, R.layout.base_ubrowser_layout_main);
        browser.setTitle(name);
        browser.setImagePosition(0);
        browser.setImageAdapter(new DescribedImageAdapter(context, urls, description));
        // Taps do not close the dialog because the adapter uses taps to toggle captions; the
        // download button is hidden.
        browser.setTapDismiss(false);
        browser.setShowDownloadBtn(false);
        browser.show();
    }
}
