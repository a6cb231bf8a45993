/*
 * Exercises the web container and its bridge test by test. Each test opens the page through its
 * app link and finds the WebView in the activity's view tree. It then calls methods on the object
 * registered as "app" by reflection, and reads the last URL loaded, which is where the app's
 * javascript: replies land. Results from other screens are fed back with receiveResult after
 * startedForResult finds the matching request, while waitFor and settleUntil run the main looper
 * as background work finishes. The @Before hook points the router's static context at each test's
 * new Application, and weChat swaps the share SDK held by ShareCore for a recording proxy.
 */
package net.evveria.wybxs.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.view.ubrowser.BrowserDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.share.core.ShareCore;
import net.evveria.base.ui.zxing.ScannerActivity;
import net.evveria.base.utils.pdfview.PDFViewActivity;
import net.evveria.base.utils.imagechooser.ImageChooserHelper;
import net.evveria.stub.server.handlers.UserAuthenticateHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;
import net.evveria.wybxs.login.LoginActivity;
import net.evveria.wybxs.setting.AuthenticationActivity;
import net.evveria.wybxs.web.supports.signing.SigningVideoPlayActivity;
import net.evveria.wybxs.web.supports.signing.SigningVideoRecordActivity;
import net.evveria.wybxs.web.ui.GeneralShareActivity;
import net.evveria.wybxs.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The web container and its JS bridge. Robolectric's WebView runs no script, so each test plays the
 * page: it calls the object the app hands to the page ("app") as the page's script would, and reads
 * the script the app sends back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebTest {
    /**
     * Only text to the container: it is encoded into the link by openPage and compared with the
     * key_url extra and with the URLs the page sends.
     */
    static final String PAGE = "https://h5.insure-app.example/policy/detail.html";

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver.
     */
    final AppDriver driver = new AppDriver();

    /**
     * ARouter keeps the first Application it was given; each test runs a fresh one, as a new process would,
     * with no log-in screen open.
     */
    @Before
    public void routerOnThisApplication() throws Exception {
        LoginRoutes.LoginRoute.finish();
        // _ARouter keeps its context in a private static field mContext. Setting it with a null
        // target, as for any static field, points routing at this test's Application, so
        // navigations start activities Robolectric records for this test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The page opened as the system opens an app link to it. */
    Activity openPage() throws Exception {
        // The page URL is percent-encoded so that its colon and slashes stay inside the single url
        // query parameter of the link.
        return driver.launch("wybroker://webview/page?url=" + URLEncoder.encode(PAGE, "UTF-8"));
    }

    /** Runs the main looper while the app's background threads work, until DONE holds. */
    static void waitFor(BooleanSupplier done) throws Exception {
        // At most 200 rounds of 50 ms looper time plus 20 ms real sleep, about 4 s of wall time.
        // It returns without failing if the condition never holds, so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        // Depth-first from the decor view; the first WebView in child order is returned, and null
        // when there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Calls window.app.method(args) as the page's script does, then lets the app answer. */
    static Object page(Activity activity, String method, Object... args) throws Exception {
        // Robolectric keeps the objects added with addJavascriptInterface, so this is what the
        // activity registered under the name app.
        Object app = shadowOf(webView(activity)).getJavascriptInterface("app");
        for (Method m : app.getClass().getMethods()) {
            // Matched by name and argument count only, so the first public method with that name
            // and arity is invoked, and the arguments must suit its parameter types.
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                Object result = m.invoke(app, args);
                // Thirty rounds of 50 ms looper time with short real sleeps let answers posted
                // from other threads run before returning, whether or not the app answers at all.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(10);
                }
                return result;
            }
        }
        throw new AssertionError("the page has no app." + method);
    }

    /** The last script the app sent to the page. */
    static String sent(Activity activity) {
        // The app replies by loading javascript: URLs, and Robolectric's WebView records loadUrl,
        // so the last loaded URL holds the last reply.
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    /** The next screen of this class (or intent of this action) that the activity started for a result. */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, String screenOrAction) {
        ShadowActivity.IntentForResult started;
        do {
            // Takes requests off the activity's queue in order and skips the others. It stops at
            // the first whose explicit class name, or whose action for an implicit intent,
            // matches, and fails with an assertion once the queue is empty.
            started = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull(screenOrAction + " not started", started);
        } while (!screenOrAction.equals(started.intent.getComponent() != null
                ? started.intent.getComponent().getClassName() : started.intent.getAction()));
        return started;
    }

    // CommonWebActivity, opened by a wybroker://webview/page link: title, back within the page then close,
    // the page's confirm dialog, close button

    @Test
    public void pageShowsTitleGoesBackThenClosesAndAsksWhenThePageWants() throws Exception {
        Activity web = openPage();
        assertTrue(driver.describe(), web instanceof CommonWebActivity);
        WebView webView = webView(web);
        assertEquals(PAGE, web.getIntent().getStringExtra("key_url"));
        // No page runs, so the test calls the chrome client's onReceivedTitle as WebView would
        // once a page loaded.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "保单详情");
        assertEquals("保单详情", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        // Two history entries make going back possible, so back goes back once within the page
        // instead of closing.
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory(PAGE + "#list");
        driver.tap("if_back");
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(View.VISIBLE, web.findViewById(R.id.if_finish).getVisibility());
        // The close button starts visible, and the page can hide it through the bridge.
        page(web, "androidHiddenCloseButton");
        assertEquals(View.GONE, web.findViewById(R.id.if_finish).getVisibility());

        // Once the page registers a back controller, back first asks with the page's texts, and
        // choosing the ok text closes the activity because its history is empty here.
        page(web, "androidRegisterBackController", "{\"text\":\"放弃本次编辑吗？\",\"okText\":\"离开\",\"cancelText\":\"留下\"}");
        driver.tap("if_back");
        assertNotNull(driver.describe(), driver.find("放弃本次编辑吗？"));
        driver.tap("离开");
        assertTrue(web.isFinishing());
    }

    @Test
    public void confirmingBackGoesBackInThePageAndConfirmingCloseCloses() throws Exception {
        Activity web = openPage();
        WebView webView = webView(web);
        // With two history entries, confirming the same dialog goes back within the page and
        // leaves the activity open; confirming it on the close button finishes the activity.
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory(PAGE + "#edit");
        String ask = "{\"text\":\"放弃本次编辑吗？\",\"okText\":\"离开\",\"cancelText\":\"留下\"}";
        page(web, "androidRegisterBackController", ask);
        driver.tap("if_back");
        driver.tap("离开");
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(web.isFinishing());

        page(web, "androidRegisterBackController", ask);
        driver.tap("if_finish");
        driver.tap("离开");
        assertTrue(web.isFinishing());
    }

    // CommonPresenter: initial info, title, copy, network, update check, close

    @Test
    public void initialInfoTitleCopyNetworkAndCloseAnswerThePage() throws Exception {
        Activity start = openPage();
        // A second container opens on top carrying initial info, and driver.settle returns it. The
        // page then asks for that info and gets it as the argument of jsOnGetInitialInfo.
        WebRoutes.CommonWebRoute.postcardWithInitInfo(PAGE, "{\"userName\":\"张明\"}").navigation(start);
        Activity web = driver.settle();
        page(web, "androidGetInitialInfo");
        assertEquals("javascript:jsOnGetInitialInfo({\"userName\":\"张明\"})", sent(web));

        page(web, "androidChangeWebViewTitle", "{\"title\":\"投保须知\"}");
        assertEquals("投保须知", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        page(web, "androidCopyString", "保单号 P001");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("保单号 P001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // This method answers through its return value instead of a script; the network type
        // depends on the environment, so only the leading key is checked.
        String network = (String) page(web, "androidGetNetworkInfo");
        assertTrue(network, network.startsWith("{\"networkType\":"));

        page(web, "androidCheckUpdate");
        // The expected toast is read from resources, so the check follows the app's own string for
        // the up-to-date case.
        String upToDate = web.getString(R.string.upgrade_no_update);
        StartTest.settleUntil(driver, () -> upToDate.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(upToDate, ShadowToast.getTextOfLatestToast());

        page(web, "androidCloseView");
        assertTrue(web.isFinishing());
    }

    // CommonPresenter: native views: log-in; the pay password goes to the logged-in agent's identity check

    @Test
    public void nativeViewsOpenLogInAndThePayPasswordCheck() throws Exception {
        Activity web = openPage();
        page(web, "androidGotoView", "login");
        // Log-in starts LoginActivity both on the application's queue and as the web activity's
        // request for a result, and startedForResult finds the latter.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        ShadowActivity.IntentForResult login = startedForResult(web, LoginActivity.class.getName());
        page(web, "androidGetInitialInfo");
        // A result under request code 1002 with isLogin true makes the container reload the page,
        // so the last URL is PAGE again rather than the initial-info reply sent just before.
        shadowOf(web).receiveResult(login.intent, 1002, new Intent().putExtra("isLogin", true));
        assertEquals(PAGE, sent(web));
        LoginRoutes.LoginRoute.finish(); // as the log-in screen does when it closes

        // With the director logged in, changePayPassword opens AuthenticationActivity with that
        // agent's phone as key_phone_number.
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        web = openPage();
        page(web, "androidGotoPrimitiveView", "{\"type\":\"changePayPassword\"}");
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("key_phone_number"));
    }

    // CommonPresenter: a document the page hands over is downloaded from the server, then opens in the PDF screen

    @Test
    public void aDocumentIsDownloadedThenOpensInThePdfScreen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity web = openPage();
        // The URL points at a file the test's server serves; view_pdf_ext downloads it under the
        // title plus .pdf and opens it in the PDF screen.
        page(web, "androidHandleFile", "{\"url\":\"" + AppDriver.server().url() + "web/policy-terms.pdf\","
                + "\"action\":\"view_pdf_ext\",\"title\":\"policy-P001\"}");
        // A one-element array lets the lambda keep what it polled; each poll takes the next
        // started activity, so the intent that ends the wait is not lost.
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PDFViewActivity.class.getName(), opened[0].getComponent().getClassName());
        File file = new File(opened[0].getStringExtra("file_path"));
        assertEquals("policy-P001.pdf", file.getName());
        // The downloaded size must equal the bytes served, so a partial download fails.
        assertEquals(AppDriver.server().file("web/policy-terms.pdf").length, file.length());
    }

    // MediaPresenter: images shown in the viewer, a poster saved to the gallery

    @Test
    public void imagesShowInTheViewerAndAPosterIsSaved() throws Exception {
        Activity web = openPage();
        // idx 1 asks for the second of two images; BrowserDialog is already the latest dialog when
        // page returns.
        page(web, "androidViewImage", "{\"urls\":[\"" + PAGE + "a.png\",\"" + PAGE + "b.png\"],\"idx\":1}");
        Dialog images = ShadowDialog.getLatestDialog();
        assertEquals(BrowserDialog.class, images.getClass());
        assertTrue(images.isShowing());
        // Dismissed so that the dialog does not stay over the screen for the poster save that
        // follows.
        images.dismiss();

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 bitmap compressed to PNG and Base64-encoded without line breaks makes a valid
        // data: URL for the app to decode and save.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        page(web, "androidSavePosterImage", "{\"type\":1,\"imageData\":\"data:image/png;base64,"
                + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}");
        String saved = web.getString(R.string.base_save_to_gallery_success);
        StartTest.settleUntil(driver, () -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
    }

    // CommonPresenter: pictures with captions open in the browser at the first; a swipe shows the second;
    // a tap on a page toggles that page's caption

    @Test
    public void picturesWithCaptionsShowInTheBrowser() throws Exception {
        Activity web = openPage();
        page(web, "androidViewImageWithInfo", "{\"title\":\"理赔示例\",\"images\":[{\"url\":\"" + PAGE + "a.png\","
                + "\"caption\":\"身份证正面\"},{\"url\":\"" + PAGE + "b.png\",\"caption\":\"身份证反面\"}]}");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BrowserDialog);
        Dialog images = ShadowDialog.getLatestDialog();
        assertEquals("理赔示例", ((TextView) images.findViewById(R.id.tv_title)).getText().toString());
        // The dialog opens on the first of two images, so the indicator reads 1/2 and the caption
        // is the first image's.
        assertEquals("1/2", ((TextView) images.findViewById(R.id.tv_indicator)).getText().toString());
        ViewPager pager = images.findViewById(R.id.vp_image_browser);
        assertEquals("身份证正面", caption(pager).getText().toString());
        // setCurrentItem without smooth scrolling, then idling the looper, lets the pager's
        // listeners move the indicator to 2/2.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", ((TextView) images.findViewById(R.id.tv_indicator)).getText().toString());
        TextView second = caption(pager);
        assertEquals("身份证反面", second.getText().toString());

        ((View) second.getParent()).findViewById(R.id.iv_browser_image).performClick();
        assertEquals(View.GONE, second.getVisibility());
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, caption(pager).getVisibility());
        ((View) caption(pager).getParent()).findViewById(R.id.iv_browser_image).performClick();
        assertEquals(View.GONE, caption(pager).getVisibility());
        assertEquals(View.GONE, second.getVisibility());
    }

    /** The caption of the page the pager shows. */
    private static TextView caption(ViewPager pager) {
        // The pager keeps neighbouring pages as children; the shown one is the child whose left
        // edge equals the scroll offset, 0 for the first page and one page width for the second.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i).findViewById(R.id.tv_browser_description);
            }
        }
        return null;
    }

    // MediaPresenter: a photo taken with the camera, then two from the album, are uploaded to the server
    // and their URLs reach the page

    @Test
    public void photosFromTheCameraAndTheAlbumAreUploadedAndTheirUrlsReachThePage() throws Exception {
        // Camera permission is granted first, so the type 1 request goes straight to the capture
        // intent without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity web = openPage();
        page(web, "androidGetPhotos", "{\"type\":1,\"folderName\":\"agent/photos/\",\"compressToKb\":200}");
        ShadowActivity.IntentForResult camera = startedForResult(web, MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture goes to a file the app chose in advance; the test writes a 64x48 PNG there
        // and reports RESULT_OK with no data, as a camera app does.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", ImageChooserHelper.getCurrentImageFileFromCapture());
        shadowOf(web).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> sent(web).startsWith("javascript:jsOnPhotoDone("));
        // The reply is javascript:jsOnPhotoDone(JSON); cutting off the prefix and the closing
        // parenthesis leaves the JSON object.
        JSONObject photo = JSON.parseObject(sent(web).substring("javascript:jsOnPhotoDone(".length(), sent(web).length() - 1));
        // Reading bytes from the returned URL shows the upload reached the server and is served
        // back.
        assertTrue(photo.getString("photoUrl"), new URL(photo.getString("photoUrl")).openStream().readAllBytes().length > 0);

        page(web, "androidGetPhotos", "{\"type\":2,\"isSupportMulti\":true,\"limit\":2,\"folderName\":\"agent/photos/\"}");
        ShadowActivity.IntentForResult album = startedForResult(web, Intent.ACTION_GET_CONTENT);
        Intent picked = new Intent();
        ClipData clip = null;
        // Multiple picks come back as ClipData: the first file creates it and the second is added
        // as an item, giving two URIs, within limit 2.
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(web.getCacheDir(), name);
            ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", file);
            if (clip == null) {
                clip = ClipData.newRawUri(name, Uri.fromFile(file));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        picked.setClipData(clip);
        shadowOf(web).receiveResult(album.intent, Activity.RESULT_OK, picked);
        waitFor(() -> sent(web).startsWith("javascript:jsOnGetPhotosDone("));
        JSONObject photos = JSON.parseObject(sent(web).substring("javascript:jsOnGetPhotosDone(".length(), sent(web).length() - 1));
        assertTrue(photos.toString(), photos.getBooleanValue("success"));
        assertEquals(2, photos.getJSONArray("info").size());
        for (int i = 0; i < 2; i++) {
            String url = photos.getJSONArray("info").getJSONObject(i).getString("imageUrl");
            assertTrue(url, new URL(url).openStream().readAllBytes().length > 0);
        }
    }

    // LocalPresenter: a file input that asks for pictures is answered when the camera is refused, at the
    // system's prompt and at the rationale shown after it, so that the page's next file input opens

    @Test
    public void aFileInputIsAnsweredWhenTheCameraIsRefused() throws Exception {
        Activity web = openPage();
        WebView webView = webView(web);
        List<Uri[]> answers = new ArrayList<>();
        // A minimal chooser request: it accepts images, opens one file, asks for no capture and
        // returns no intent of its own.
        WebChromeClient.FileChooserParams images = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        // The callback is answers::add, so each value the app hands the file input is kept.
        // Denying the camera at the prompt answers null, which releases the input for the page's
        // next one.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, images);
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("denied at the prompt", Arrays.asList((Object) null), answers);

        // With a rationale due, the app shows its explanation dialog instead of the prompt;
        // cancelling it answers null as well, so two nulls are recorded.
        shadowOf(web.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, images);
        driver.tap(web.getString(android.R.string.cancel));
        assertEquals("denied at the rationale", Arrays.asList(null, null), answers);
    }

    // PayPresenter: every channel ends unpaid or cancelled

    @Test
    public void eachPayChannelEndsUnpaid() throws Exception {
        Activity web = openPage();
        // Channel 1 replies at once by script, with resultStatus 6001 in the JSON it hands the
        // page.
        page(web, "androidPay", "{\"channel\":1,\"info\":\"biz_content=order-1\"}");
        assertTrue(sent(web), sent(web).startsWith("javascript:jsOnPayingDone({"));
        assertTrue(sent(web), sent(web).contains("\"resultStatus\":\"6001\""));

        page(web, "androidPay", "{\"channel\":2,\"info\":\"{}\"}");
        // Channel 2 needs WeChat, which is not installed, so only a toast results.
        assertEquals(web.getString(R.string.web_supports_pay_no_we_chat), ShadowToast.getTextOfLatestToast());

        page(web, "androidPay", "{\"channel\":4,\"info\":\"order-4\"}");
        // Channel 4 starts the payment activity by its explicit class name with info as orderInfo;
        // Robolectric records the intent without that app being present.
        Intent chinaPay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.chinapay.mobilepayment.activity.MainActivity", chinaPay.getComponent().getClassName());
        assertEquals("order-4", chinaPay.getStringExtra("orderInfo"));
    }

    // SharePresenter and GeneralShareActivity

    @Test
    public void shareGoesToTheOneChannelOrToTheShareSheet() throws Exception {
        Activity web = openPage();
        page(web, "androidShare", "{\"shareUrl\":\"" + PAGE + "\",\"title\":\"保单\",\"shareChannel\":[\"wechat_friends\"]}");
        // With a single channel the share goes straight to it, and without WeChat installed that
        // ends in a toast.
        assertEquals(web.getString(R.string.share_please_install_wx_first), ShadowToast.getTextOfLatestToast());

        // Two channels open GeneralShareActivity, titled with the first productInfo entry and
        // showing only the listed channels, so the timeline row is hidden.
        page(web, "androidShare", "{\"shareUrl\":\"" + PAGE + "\",\"title\":\"保单\",\"productInfo\":[\"安心保\"],"
                + "\"shareChannel\":[\"wechat_friends\",\"qq_friends\"]}");
        Activity share = driver.settle();
        assertTrue(driver.describe(), share instanceof GeneralShareActivity);
        assertEquals("安心保", ((TextView) share.findViewById(R.id.tv_share_title)).getText().toString());
        assertEquals(View.GONE, share.findViewById(R.id.ll_wx_timeline).getVisibility());
        // Choosing QQ without QQ installed shows a toast and closes the share sheet.
        driver.tap("share_qq");
        assertEquals(web.getString(R.string.share_please_install_qq_first), ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    /**
     * WeChat is not installed here: with SENT, the SDK's interface is stood in for at the app's ShareCore, as an
     * installed WeChat would answer, and the requests it is sent are added to SENT; with null, the SDK is back.
     */
    public static void weChat(List<SendMessageToWX.Req> sent) throws Exception {
        // The SDK object is read first so that the proxy can pass every other call to it.
        // isWXAppInstalled answers true, and sendReq records the request, with list.add's true
        // returned as the call's boolean result.
        IWXAPI sdk = ShareCore.instance.getWeiXinApi();
        Field api = ShareCore.class.getDeclaredField("weiXinApi");
        api.setAccessible(true);
        api.set(ShareCore.instance, sent == null ? null : Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("isWXAppInstalled") ? Boolean.TRUE
                        : method.getName().equals("sendReq") ? sent.add((SendMessageToWX.Req) args[0])
                        : method.invoke(sdk, args)));
    }

    // ShareHelper: each WeChat channel sends WeChat's SDK the page for its scene; WeChat's reply reaches the page

    @Test
    public void weChatSharesGoToTheirSceneAndTheReplyReachesThePage() throws Exception {
        List<SendMessageToWX.Req> requests = new ArrayList<>();
        // The proxy goes in before the page opens and is removed in finally, since
        // ShareCore.instance outlives this test.
        weChat(requests);
        try {
            Activity web = openPage();
            String info = "\"shareUrl\":\"" + PAGE + "\",\"imgUrl\":\"" + PAGE + "a.png\",\"title\":\"保单\",\"content\":\"安心保\"";
            page(web, "androidShare", "{" + info + ",\"shareChannel\":[\"wechat_friends\"]}");
            page(web, "androidShare", "{" + info + ",\"shareChannel\":[\"wechat_timeline\"]}");
            assertEquals(2, requests.size());
            // The first share goes to the chat scene and the second to the timeline; the page's
            // shareUrl and title become the webpage object's URL and the message title.
            assertEquals(SendMessageToWX.Req.WXSceneSession, requests.get(0).scene);
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, requests.get(1).scene);
            assertEquals(PAGE, ((WXWebpageObject) requests.get(1).message.mediaObject).webpageUrl);
            assertEquals("保单", requests.get(1).message.title);

            SendMessageToWX.Resp reply = new SendMessageToWX.Resp();
            reply.errCode = BaseResp.ErrCode.ERR_OK;
            // WeChat's answer arrives through WXEntryActivity, so the test builds it and hands it
            // a success response; the container, still open, passes it on to the page as
            // jsOnSharingDone.
            Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(reply);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("javascript:jsOnSharingDone({\"channel\":\"Wechat\",\"success\":true})", sent(web));
        } finally {
            weChat(null);
        }
    }

    // ActionSheetPresenter: the page's sheet shows and the chosen entry goes back to the page

    @Test
    public void actionSheetChoiceReachesThePage() throws Exception {
        Activity web = openPage();
        page(web, "androidDirectShowActionSheet", "{\"title\":\"更多\",\"shareGroup\":[\"wechat_friends\"],\"actionGroup\":[\"h5_report\"]}");
        ((View) driver.find(web.getString(R.string.action_sheet_name_report)).getParent()).performClick();
        assertEquals("javascript:jsNotifyDirectActionSheetResult(\"h5_report\")", sent(web));
        // Performing a share action directly still needs WeChat, so it ends in the install toast.
        page(web, "androidPerformActionSheet", "{\"action\":\"wechat_timeline\",\"title\":\"保单\",\"shareUrl\":\"" + PAGE + "\"}");
        assertEquals(web.getString(R.string.share_please_install_wx_first), ShadowToast.getTextOfLatestToast());
    }

    // ActionSheetPresenter: the scan it starts comes back to it alone, under its own request code

    @Test
    public void aScanResultGoesBackToThePresenterThatAskedForIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity web = openPage();
        page(web, "androidPerformActionSheet", "{\"action\":\"qr_scan\"}");
        ShadowActivity.IntentForResult scan = startedForResult(web, ScannerActivity.class.getName());
        // The scanner's extra_data comes back as qr_scan_result inside info, which is itself a
        // JSON string, hence the escaped quotes.
        shadowOf(web).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("extra_data", "P0001"));
        assertEquals("javascript:jsNotifyActionSheetResult({\"action\":\"qr_scan\",\"success\":true,"
                + "\"errorInfo\":\"\",\"info\":\"{\\\"qr_scan_result\\\":\\\"P0001\\\"}\"})", sent(web));
    }

    // NativeFunctionPresenter and the signing video screens: recorded on the stand-in camera, played
    // back, recorded again after a retry, committed: uploaded to the server, whose URL reaches the page

    @Test
    public void signingVideoIsRecordedPlayedUploadedAndItsUrlReachesThePage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity web = openPage();
        // The context object travels with the call and comes back in the reply's context, together
        // with a code.
        page(web, "invokeNativeMethod", "{\"method\":\"recordSigningVideo\",\"data\":\"{}\",\"context\":{\"id\":7}}");
        ShadowActivity.IntentForResult toRecord = startedForResult(web, SigningVideoRecordActivity.class.getName());
        // Robolectric does not start the record screen itself, so it is built from the intent the
        // container asked for.
        SigningVideoRecordActivity record = Robolectric.buildActivity(SigningVideoRecordActivity.class, toRecord.intent).setup().get();
        TextView status = record.findViewById(R.id.tv_record_status_name);

        // The first tap starts recording and turns the label into the stop text; the second stops
        // it, and after idling the record screen starts the play screen with the video.
        record.findViewById(R.id.rl_record_btn).performClick();
        assertEquals(record.getString(R.string.web_signing_video_record_stop_record), status.getText().toString());
        record.findViewById(R.id.rl_record_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toPlay = startedForResult(record, SigningVideoPlayActivity.class.getName());
        SigningVideoPlayActivity play = Robolectric.buildActivity(SigningVideoPlayActivity.class, toPlay.intent).setup().get();
        // Retry finishes the play screen with a result the record screen receives by hand, and it
        // stays open for another take.
        play.findViewById(R.id.tv_retry_record).performClick();
        shadowOf(record).receiveResult(toPlay.intent, shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
        assertFalse(record.isFinishing());

        record.findViewById(R.id.rl_record_btn).performClick();
        record.findViewById(R.id.rl_record_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        toPlay = startedForResult(record, SigningVideoPlayActivity.class.getName());
        // The recorded file is read now, to compare with the uploaded bytes at the end.
        byte[] video = Files.readAllBytes(new File(toPlay.intent.getStringExtra("video_path")).toPath());
        assertTrue(video.length > 0);
        SigningVideoPlayActivity commit = Robolectric.buildActivity(SigningVideoPlayActivity.class, toPlay.intent).setup().get();
        commit.findViewById(R.id.btn_commit).performClick();
        // Committing uploads off the main thread, so the test waits until the play screen
        // finishes.
        waitFor(commit::isFinishing);
        // Results are passed back by hand: play to record, which then finishes, then record to the
        // container.
        shadowOf(record).receiveResult(toPlay.intent, shadowOf(commit).getResultCode(), shadowOf(commit).getResultIntent());
        assertTrue(record.isFinishing());
        shadowOf(web).receiveResult(toRecord.intent, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        String answer = sent(web);
        assertTrue(answer, answer.startsWith("javascript:invokeJsMethod("));
        JSONObject message = JSON.parseObject(answer.substring("javascript:invokeJsMethod(".length(), answer.length() - 1));
        assertEquals("recordSigningVideo", message.getString("method"));
        assertEquals(200, message.getJSONObject("context").getIntValue("code"));
        // The reply's data is itself a JSON string holding the uploaded URL, and the bytes served
        // there must equal the recorded file.
        String url = JSON.parseObject(message.getString("data")).getString("url");
        assertArrayEquals(url, video, new URL(url).openStream().readAllBytes());
    }


    // NativeFunctionPresenter: real-person verification with a token the server issues the agent

    @Test
    public void realPersonVerificationGetsAServerTokenAndTellsThePage() throws Exception {
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        Activity web = openPage();
        page(web, "invokeNativeMethod", "{\"method\":\"realPersonAuthentication\","
                + "\"data\":\"{\\\"bizId\\\":\\\"B100\\\",\\\"bizType\\\":\\\"signing\\\"}\"}");
        StartTest.settleUntil(driver, () -> sent(web).startsWith("javascript:invokeJsMethod("));
        // The server keeps the tokens it issued; the first one must carry the director's phone and
        // the page's bizId as bizNo.
        JSONObject token = UserAuthenticateHandler.tokens(AppDriver.server()).values().iterator().next();
        assertEquals("13800000001", token.getString("mobile"));
        assertEquals("B100", token.getString("bizNo"));
        String answer = sent(web);
        JSONObject message = JSON.parseObject(answer.substring("javascript:invokeJsMethod(".length(), answer.length() - 1));
        assertEquals(200, message.getJSONObject("context").getIntValue("code"));
        // The bridge call succeeds with code 200 in context, while data carries the verification's
        // own code, -1 in this run.
        assertEquals("-1", JSON.parseObject(message.getString("data")).getString("code"));
    }

    // The bridge's rules

    @Test
    public void aBadArgumentIsDroppedAndTheBridgeStillAnswers() throws Exception {
        Activity web = openPage();
        // Unparsable arguments produce no script, so the last URL stays as it was. The bridge
        // keeps working afterwards, and on a page opened with no initial info
        // androidGetInitialInfo sends an empty call.
        String before = sent(web);
        page(web, "androidPay", "not json");
        page(web, "androidChangeWebViewTitle", "{");
        assertEquals(before, sent(web));
        page(web, "androidGetInitialInfo");
        assertEquals("javascript:jsOnGetInitialInfo()", sent(web));
    }
}
