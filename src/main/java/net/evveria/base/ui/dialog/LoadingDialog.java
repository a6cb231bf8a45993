/*
 * Builds a centered loading dialog with an animated image through two factory methods, one with no
 * background dim and one using a dimming style; the private constructor means the factories are
 * the only way to build one. Both kinds stay open when touched outside but can still be cancelled
 * with back, and the image animation starts each time window focus changes.
 */
package net.evveria.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import net.evveria.base.R;

public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog createDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.WyCustomProgressDialog);
        dialog.setContentView(R.layout.custom_progress_dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.CENTER;
            // A dim amount of zero leaves the screen behind the dialog undarkened.
            window.getAttributes().dimAmount = 0.0f;
        }
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCancelable(true);
        return dialog;
    }

    public static LoadingDialog createDimDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.WyCustomProgressDialog_Dim);
        dialog.setContentView(R.layout.custom_progress_dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.CENTER;
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        ImageView loadingImageView = findViewById(R.id.loadingImageView);

        // The layout's loadingImageView must have an AnimationDrawable background or this cast
        // fails; the animation is started here because an AnimationDrawable cannot run before its
        // view is attached to a window.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImageView.getBackground();
        animationDrawable.start();
    }

}
