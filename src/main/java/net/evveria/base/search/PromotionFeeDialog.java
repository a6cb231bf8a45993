/*
 * A bottom sheet dialog that shows a title, a web page loaded from url, a close icon and two
 * buttons that route to popularizeUrl and productUrl through SchemeRouter. The constructor only
 * stores the strings, and onCreate inflates the layout, finds each view by id and wires its
 * handler. Links clicked inside the WebView that carry schemeMarker go out through the same
 * jumpToScheme path as the buttons. That path dismisses the dialog after routing. Each view lookup
 * is null-checked, so a layout without one of the ids simply skips that view's setup.
 */
package net.evveria.base.search;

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
import com.sollevia.view.ued.button.BxsCommonButton;

import net.evveria.base.R;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.WebUtils;
import net.evveria.base.widget.iconfont.IconFont;

public class PromotionFeeDialog extends AppCompatDialog {

  // links containing this marker are opened as app schemes instead of inside the WebView
  private String schemeMarker = "nw=1";

  private String title;
  private String url;
  private String popularizeUrl;
  private String productUrl;

  private Long productId;

  /**
   * Only stores the values; they are read when onCreate binds the views.
   */
  public PromotionFeeDialog(Context context, String title, String url, String popularizeUrl, String productUrl) {
    super(context, R.style.TradePromotionFeeDialogStyle);
    this.title = title;
    this.url = url;
    this.popularizeUrl = popularizeUrl;
    this.productUrl = productUrl;
  }

  private void onProductClick(View view) {
    jumpToScheme(productUrl);
  }

  /**
   * Shared by both buttons and the WebView link interception. A null or empty target does nothing
   * and leaves the dialog open; otherwise the dialog routes and then dismisses.
   */
  private void jumpToScheme(String url) {
    if (!TextUtils.isEmpty(url)) {
      SchemeRouter.bxsSchemeJump(getContext(), url);
      dismiss();
    }
  }

  private void onPopularizeClick(View view) {
    jumpToScheme(popularizeUrl);
  }

  private void onCloseClick(View view) {
    dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.trade_dialog_promotion_fee);

    // Back press and touches outside the dialog dismiss it without routing anywhere.
    setCancelable(true);
    setCanceledOnTouchOutside(true);

    TextView tvTitle = findViewById(R.id.tv_title);
    if (tvTitle != null) {
      tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    IconFont ifClose = findViewById(R.id.if_close);
    if (ifClose != null) {
      ifClose.setOnClickListener(this::onCloseClick);
    }

    WebView wvContent = findViewById(R.id.wv_content);
    if (wvContent != null) {
      WebUtils.buildSettings(wvContent);
      wvContent.setWebViewClient(new WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // contains is a plain substring test, so a link such as ".../page?a=2&nw=1" matches.
            // Returning true stops the WebView from loading that link itself.
            if (!TextUtils.isEmpty(url) && url.contains(schemeMarker)) {
              jumpToScheme(url);
              return true;
            }
            // The default WebViewClient returns false here, so links without the marker load
            // inside the WebView.
            return super.shouldOverrideUrlLoading(view, url);
          }
      });
      if (!TextUtils.isEmpty(url)) {
        wvContent.loadUrl(url);
      }
    }

    BxsCommonButton btnPopularize = findViewById(R.id.btn_popularize);
    if (btnPopularize != null) {
      // The popularize button is hidden when popularizeUrl is empty. The product button's
      // visibility is left as the layout defines it.
      btnPopularize.setVisibility(TextUtils.isEmpty(popularizeUrl) ? View.GONE : View.VISIBLE);
      btnPopularize.setOnClickListener(this::onPopularizeClick);
    }

    BxsCommonButton btnProduct = findViewById(R.id.btn_product);
    if (btnProduct != null) {
      btnProduct.setOnClickListener(this::onProductClick);
    }

    Window window = getWindow();
    if (window != null) {
      // Anchored at the bottom, full width, with a fixed height of SizeUtils.dp2px(450).
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(450));
    }
  }

  public void setProductId(Long productId) {
    this.productId = productId;
  }
}
