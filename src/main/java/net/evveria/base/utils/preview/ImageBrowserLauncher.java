/*
 * Opens the library's browser dialog over plain images without captions, closing on tap.
 */
package net.evveria.base.utils.preview;

import android.content.Context;

import com.sollevia.view.ubrowser.BrowserDialog;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowserLauncher {

    public static void viewLargeImage(Context context, String url) {
        // A single URL is wrapped in a one-element list shown at position 0.
        List<String> list = new ArrayList<>();
        list.add(url);
        BrowserDialog browser = new BrowserDialog(context);
        browser.setImagePosition(0);
        browser.setImageAdapter(new SingleImageAdapter(context, list));
        browser.setTapDismiss(true);
        browser.show();
    }

    public static void viewLargeImage(Context context, List<String> list, int position) {
        BrowserDialog browser = new BrowserDialog(context);
        // position picks the first image shown from list; position 2 in a five-image list opens on
        // the third image.
        browser.setImagePosition(position);
        browser.setImageAdapter(new SingleImageAdapter(context, list));
        browser.setTapDismiss(true);
        browser.show();
    }
}
