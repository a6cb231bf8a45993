/*
 * Shows a bottom-anchored dialog with a title bar, a close icon and an optional body supplied by
 * subclasses. The constructor picks the theme and drops the window title. onCreate then sets the
 * shared layout, fills the title and makes the close icon dismiss. It next inflates the layout
 * from getContentLayoutId into the body container, hands it to onContentInflated and finally sizes
 * the window. Subclasses override only those two hooks.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.order.R;

import net.evveria.base.widget.iconfont.IconFont;

public class BaseBottomSheetDialog extends AppCompatDialog {
    private String title;

    /**
     * Window height in dp, converted to pixels in setupWindow; at a density of 3 it becomes 801
     * px.
     */
    private final static float WINDOW_HEIGHT = 267.0f;


    BaseBottomSheetDialog(Context context, String title) {
        // The constructor always passes 0, so the theme comes from the context's
        // bottomSheetDialogTheme attribute or, if that is absent, the light fallback style.
        super(context, resolveThemeId(context, 0));
        // Requested in the constructor, ahead of the setContentView call in onCreate, because a
        // window feature must be requested before content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.title = title;
    }

    private static int resolveThemeId(Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }

        return themeId;
    }

    private void setupWindow() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width and a fixed height; this runs after setContentView in onCreate.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(WINDOW_HEIGHT));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_dialog_base);
        TextView textContent = findViewById(R.id.tv_title);
        if (null != textContent) {
            // A null or empty title is shown as an empty string.
            textContent.setText(TextUtils.isEmpty(title) ? "" : title);
        }
        IconFont iconFont = findViewById(R.id.if_close);
        if (null != iconFont) {
            iconFont.setOnClickListener(v -> onCloseClicked(v));
        }

        // A value of 0 or less means no body, so the body container stays empty and
        // onContentInflated is not called.
        if (getContentLayoutId() > 0) {
            // Inflated without a parent, so the root's layout params from XML are not applied and
            // the MATCH_PARENT params given to addView are used instead.
            View content = LayoutInflater.from(getContext()).inflate(getContentLayoutId(), null);
            ViewGroup container = findViewById(R.id.fl_content);
            container.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            onContentInflated(content);
        }

        setupWindow();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    protected int getContentLayoutId() {
        return 0;
    }

    protected void onContentInflated(View content) {
    }
}
