package net.evveria.wybxs.web.client;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import net.evveria.base.scheme.SchemeRouter;
import net.evveria.wybxs.web.CommonWebFragment;
import net.evveria.wybxs.web.supports.document.DocumentOpener;

/**
 * Keeps the app's own links (wybroker://) and document links out of the page: the first open their
 * screen, the second are downloaded and opened by the container.
 */
public class CommonWebViewClient extends WebViewClient {

    private final Context context;
    private final CommonWebFragment fragment;

    public CommonWebViewClient(Context context, CommonWebFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request form only turns the url into text, so both WebView callback forms follow one
        // set of rules.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("wybroker://")) {
            SchemeRouter.bxsSchemeJump(context, url);
            return true;
        }
        // A null url passes the scheme check and still reaches urlSupportDownload. An empty
        // extension means the link is not a document, so the method returns false and the WebView
        // loads the link itself.
        String extension = DocumentOpener.getInstance().urlSupportDownload(url);
        if (!TextUtils.isEmpty(extension)) {
            // Returning true after the download starts stops the WebView from also navigating to
            // the file.
            fragment.downloadFile(url, extension, view.getTitle());
            return true;
        }
        return false;
    }
}
