/*
 * Opens base-layer dialogs from a minimal BaseTitleActivity and checks what each one shows and
 * starts. Page exposes the activity's protected loading dialog calls through startWork and
 * endWork. A new Page is built before each test. Started activities are read back from the
 * application's shadow, and main-thread work is flushed by idling the main looper.
 */
package net.evveria.base.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import net.evveria.base.R;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.search.PromotionFeeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base layer's dialogs as the pages open them: loading, the web tip sheet, the promotion fee sheet. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogsTest {

    /**
     * The init hooks are left empty so only the dialog calls under test run.
     */
    public static class Page extends BaseTitleActivity {
        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }

        void startWork() {
            showLoadingDialog(this);
        }

        void endWork() {
            hideLoadingDialog();
        }
    }

    private Page page;

    @Before
    public void open() {
        page = Robolectric.buildActivity(Page.class).setup().get();
    }

    /**
     * Runs the work on a fresh thread and joins it, then idles the main looper. Anything the work
     * posted to the main thread has run before the caller asserts.
     */
    private static void inBackground(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingDialogShowsUntilThePagesBackgroundWorkEndsAndCannotBeCancelled() throws Exception {
        page.startWork();
        assertTrue(page.loadingDialog.isShowing());
        // The loading dialog must not be cancelable, so a back press cannot dismiss it while work
        // runs.
        assertFalse(shadowOf(page.loadingDialog).isCancelable());
        // The window focus change is delivered by hand, and the loading image's animation is
        // expected to be running after it.
        page.loadingDialog.onWindowFocusChanged(true);
        assertTrue(((AnimationDrawable) page.loadingDialog.findViewById(R.id.loadingImageView).getBackground()).isRunning());
        // endWork is called off the main thread, and the dialog is still expected to be hidden
        // once the looper idles.
        inBackground(page::endWork);
        assertFalse(page.loadingDialog.isShowing());
    }

    @Test
    public void webTipsSheetLoadsItsPageAndOpensMarkedLinksInTheApp() {
        WebViewDialog dialog = new WebViewDialog(page, "说明", "https://m.example/tips");
        dialog.show();
        assertEquals("说明", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        WebView web = dialog.findViewById(R.id.wv_content);
        assertEquals("https://m.example/tips", shadowOf(web).getLastLoadedUrl());
        // An https link returns false, so the WebView loads it itself and the dialog stays open.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.example/more"));
        assertTrue(dialog.isShowing());
        // A wybroker link returns true, starts an activity with that exact URI, and dismisses the
        // sheet.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "wybroker://claims/home?nw=1"));
        assertEquals("wybroker://claims/home?nw=1", shadowOf(page.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promotionFeeSheetHidesPromotionWithoutItsLinkAndOpensTheProduct() {
        // The fourth argument is empty, which is expected to hide the popularize button. The fifth
        // is the link the product button opens.
        PromotionFeeDialog dialog = new PromotionFeeDialog(page, "推广费", "https://m.example/fee", "", "wybroker://product/detail?id=3");
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_popularize).getVisibility());
        // The click is expected to start an activity with the product link and close the sheet.
        dialog.findViewById(R.id.btn_product).performClick();
        assertEquals("wybroker://product/detail?id=3", shadowOf(page.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }
}
