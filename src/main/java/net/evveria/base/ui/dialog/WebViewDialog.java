/*
 * Shows a web page in a bottom dialog 267 dp tall, with a title and a close icon. Each navigation
 * passes through the WebViewClient. Links containing urlMarker are handed to SchemeRouter and the
 * dialog closes, while other links load normally in the view.
 */
package net.evveria.base.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.SizeUtils;

import net.evveria.base.R;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.WebUtils;
import net.evveria.base.widget.iconfont.IconFont;

public class WebViewDialog extends AppCompatDialog {
    private String title;
    private String url;
    // 链接中带有此标记时按 scheme 跳转
    private String urlMarker = "nw=1";

    public WebViewDialog(Context context, String title, String url) {
        super(context, R.style.WebViewDialogStyle);
        this.title = title;
        this.url = url;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void handleSchemeUrl(String linkUrl) {
        if (!TextUtils.isEmpty(linkUrl)) {
            // Routes and closes only for a non-empty link.
            SchemeRouter.bxsSchemeJump(getContext(), linkUrl);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_dialog_webview);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView textView = findViewById(R.id.tv_title);
        // Each view lookup may return null, and that step is then skipped.
        if (textView != null) {
            textView.setText(!TextUtils.isEmpty(title) ? title : "");
        }
        IconFont close = findViewById(R.id.if_close);
        if (close != null) {
            close.setOnClickListener(this::onCloseClick);
        }
        WebView webView = findViewById(R.id.wv_content);
        if (webView != null) {
            WebUtils.buildSettings(webView);
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    if (!TextUtils.isEmpty(url) && url.contains(urlMarker)) {
                        handleSchemeUrl(url);
                        return true;
                    }
                    // Falls back to the default handling, so the WebView loads the link itself.
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            });

            // An empty url loads nothing and leaves a blank view.
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // dp2px converts 267 dp to pixels for the current screen density, so the height stays
            // the same in density-independent units.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(267f));
        }
    }
}
