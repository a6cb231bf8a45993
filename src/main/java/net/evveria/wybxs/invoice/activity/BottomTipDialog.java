/*
 * Shows a bottom-anchored tip dialog with a title, an optional subheading and an HTML-formatted
 * body, closed by an icon. The constructors only store the strings. onCreate inflates the layout
 * and fills whichever views exist. It then registers a one-shot pre-draw listener that sizes the
 * window to wrap its content, but no taller than half the screen. The theme falls back to the host
 * theme's bottomSheetDialogTheme attribute, or to a light bottom-sheet style when that attribute
 * is absent.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ScreenUtils;

import net.evveria.base.widget.iconfont.IconFont;

public class BottomTipDialog extends AppCompatDialog {

	private String title;
	private String contentTitle;
	private String content;

	private BottomTipDialog(Context context, int theme) {
		super(context, resolveDialogTheme(context, theme));
		// The no-title feature is requested here because window features must be set before
		// setContentView runs in onCreate.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public BottomTipDialog(Context context, String title, String content) {
		// Passing 0 makes resolveDialogTheme pick the theme from the context's attributes.
		this(context, 0);
		this.title = title;
		this.content = content;
	}

	public BottomTipDialog(Context context, String title, String contentTitle, String content) {
		this(context, 0);
		this.title = title;
		this.contentTitle = contentTitle;
		this.content = content;
	}

	/**
	 * Any nonzero theme is returned unchanged; only 0 triggers the attribute lookup.
	 */
	private static int resolveDialogTheme(@NonNull Context context, @StyleRes int theme) {
		if (theme == 0) {
			// If the provided theme is 0, then retrieve the dialogTheme from our theme
			TypedValue outValue = new TypedValue();
			if (context.getTheme()
					.resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
				theme = outValue.resourceId;
			} else {
				// bottomSheetDialogTheme is not provided; we default to our light theme
				theme = R.style.Theme_Design_Light_BottomSheetDialog;
			}
		}
		return theme;
	}

	private void onCloseClick(View v) {
		dismiss();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_bottom_tip);
		final LinearLayout contentLayout = findViewById(R.id.content_view);
		IconFont ifClose = findViewById(R.id.if_close);
		TextView tvTitle = findViewById(R.id.tv_title);
		TextView tvContent = findViewById(R.id.tv_content);
		TextView tvContentTitle = findViewById(R.id.tv_content_title);
		if (tvTitle != null) {
			tvTitle.setText(title);
		}

		if (tvContent != null) {
			// content is parsed as HTML, so tags in it render as styling rather than as literal
			// text.
			tvContent.setText(Html.fromHtml(content));
		}

		if (tvContentTitle != null) {
			if (!TextUtils.isEmpty(contentTitle)) {
				tvContentTitle.setText(contentTitle);
			}
			// The subheading row is hidden when contentTitle is null or empty, so the
			// three-argument constructor leaves no blank row.
			tvContentTitle.setVisibility(!TextUtils.isEmpty(contentTitle) ? View.VISIBLE : View.GONE);
		}

		if (ifClose != null) {
			ifClose.setOnClickListener(this::onCloseClick);
		}

		final int screenHeight = ScreenUtils.getScreenHeight();
		final Window dialogWindow = getWindow();
		if (contentLayout != null) {
			contentLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override public boolean onPreDraw() {
					// Example: with a 1920-pixel screen the cap is 960; content measured at 1200
					// gets a 960-high window, and content at 600 gets wrap-content.
					if (contentLayout.getMeasuredHeight() >= screenHeight / 2) {
						if (dialogWindow != null) {
							dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 2);
						}
					} else {
						if (dialogWindow != null) {
							dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.WRAP_CONTENT);
						}
					}
					// Removing the listener makes the sizing run only on the first draw. Returning
					// false cancels that frame, so it is redrawn at the new window size.
					contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
					return false;
				}
			});
		}
		if (dialogWindow != null) {
			dialogWindow.setGravity(Gravity.BOTTOM); // 底部出现
		}
	}
}
