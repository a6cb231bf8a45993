/*
 * Hosts a web page inside AgentWeb with a native title bar and links the page's JavaScript to
 * native features. After the view is created, jsApiCore's object is exposed to the page under the
 * name app, and one presenter per WebPresenterEnum slot is bound to it. Resume, pause, destroy,
 * activity results and permission results are then forwarded to jsApiCore. Native code talks back
 * by turning a function name plus JSON into script through jsApiCore and loading it with loadJs.
 * Back and close go through handleBack and closeSelf, optionally behind a confirm dialog the page
 * registers, and ChromeClient handles titles, file choosing and full-screen video.
 */
package net.evveria.wybxs.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.sollevia.base.permissions.PermissionHelper;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.webframe.interfaces.IJsApiCore;
import com.sollevia.webkit.DsWebView;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.evveria.base.app.ApiSubscriber;
import net.evveria.base.app.BaseApplication;
import net.evveria.base.app.BaseWebFragment;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.upgrade.AppUpgradeChecker;
import net.evveria.base.utils.upgrade.download.BackgroundDownloader;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.web.bean.DialogTextBean;
import net.evveria.wybxs.web.bean.LinkActionBean;
import net.evveria.wybxs.web.client.CommonWebViewClient;
import net.evveria.wybxs.web.client.WebSettingsProvider;
import net.evveria.wybxs.web.jsapi.JsApiPermissionCore;
import net.evveria.wybxs.web.presenter.ActionSheetPresenter;
import net.evveria.wybxs.web.presenter.AddressPresenter;
import net.evveria.wybxs.web.presenter.CommonPresenter;
import net.evveria.wybxs.web.presenter.CommunityPresenter;
import net.evveria.wybxs.web.presenter.ContentPresenter;
import net.evveria.wybxs.web.presenter.CrmPresenter;
import net.evveria.wybxs.web.presenter.LocalPresenter;
import net.evveria.wybxs.web.presenter.MediaPresenter;
import net.evveria.wybxs.web.presenter.NativeFunctionPresenter;
import net.evveria.wybxs.web.presenter.PayPresenter;
import net.evveria.wybxs.web.presenter.SharePresenter;
import net.evveria.wybxs.web.presenter.WebPresenterEnum;
import net.evveria.wybxs.web.supports.document.DocumentOpener;
import net.evveria.wybxs.web.view.FileDownloader;
import net.evveria.wybxs.web.view.UpgradeHelperProvider;
import net.evveria.wybxs.web.view.WebContainerView;

import rx.Observable;

public class CommonWebFragment extends BaseWebFragment implements WebContainerView, FileDownloader, UpgradeHelperProvider,
        PermissionHelper.PermissionCallbacks {
    /**
     * Dispatcher shared between the page and the presenters; each lifecycle and result callback
     * below forwards to it.
     */
    public IJsApiCore jsApiCore = new JsApiPermissionCore();

    private TextView titleView;
    private IconFont actionIcon;
    private IconFont finishIcon;
    /**
     * Confirm-dialog texts set by the page. While it is non-null and has text, back and close ask
     * the user first.
     */
    private DialogTextBean registerBackController;
    private CommonWebViewClient webClient;
    private LocalPresenter localPresenter;
    private AppUpgradeChecker upgradeHelper;
    /**
     * When true, back closes the activity at once instead of walking through the page history.
     */
    private boolean backIsClose;
    private ViewGroup rootView;
    private String url;
    private String crmInfo;
    /**
     * Filled from the arguments in prepareView; createWebView and the full-screen code both read
     * it.
     */
    private boolean useDs;
    private String initInfo;

    private void bindViews(View view) {
        IconFont backIcon = view.findViewById(R.id.if_back);
        finishIcon = view.findViewById(R.id.if_finish);
        actionIcon = view.findViewById(R.id.if_action);
        titleView = view.findViewById(R.id.tv_title);

        backIcon.setOnClickListener(this::onBackClick);
        finishIcon.setOnClickListener(this::onFinishClick);
        // The close button starts hidden and appears once back has stepped within the page
        // history.
        finishIcon.setVisibility(View.GONE);
    }

    /**
     * Empty button texts fall back to default cancel and confirm labels. isBack is carried into
     * handleBackChoice, so one dialog serves both the back icon and the close icon.
     */
    private void showCancelDialog(boolean isBack) {
        if (registerBackController == null) {
            return;
        }
        String cancelText = registerBackController.getCancelText();
        String cancel = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        String okText = registerBackController.getOkText();
        String ok = TextUtils.isEmpty(okText) ? "确定" : okText;
        CommonDialog.createBuilder(context)
                .setTitle(registerBackController.getText())
                .setNegativeBtn(cancel)
                .setPositiveBtn(ok)
                .setPositiveColor(ResourcesCompat.getColor(getResources(),
                        R.color.bxs_color_primary, null))
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(),
                        R.color.bxs_color_text_primary_dark, null))
                .setBtnListener(ok1 -> handleBackChoice(isBack, ok1))
                .create()
                .show();
    }


    private void handleBackChoice(boolean isBack, boolean ok) {
        // Cleared whatever the user picks, so the dialog appears at most once per registration.
        // After that, back and close act directly until the page registers a controller again.
        registerBackController = null;
        if (ok) {
            if (isBack) {
                handleBack();
            } else {
                closeSelf();
            }
        }
    }

    private void onFinishClick(View view) {
        if (hasDialogText()) {
            showCancelDialog(false);
        } else {
            closeSelf();
        }
    }

    private WebView getWebView(AgentWeb agentWeb) {
        if (agentWeb.getWebCreator() != null) {
            return agentWeb.getWebCreator().getWebView();
        }
        return null;
    }

    /**
     * Used both for javascript: snippets and for plain page loads. When the WebView already shows
     * a page, that page's address is sent as the Referer header. Empty input is ignored, as is a
     * missing AgentWeb or URL loader.
     */
    private void loadJs(String js) {
        if (agentWeb != null && agentWeb.getUrlLoader() != null) {
            if (!TextUtils.isEmpty(js)) {
                Map<String, String> headers = new HashMap<>(1);
                WebView webView = getWebView(agentWeb);
                if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                    headers.put("Referer", webView.getUrl());
                }
                agentWeb.getUrlLoader().loadUrl(js, headers);
            }
        }
    }

    private void onBackClick(View view) {
        if (hasDialogText()) {
            showCancelDialog(true);
        } else {
            handleBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept so that getAgentWebParent can find the container that AgentWeb attaches to.
        rootView = (ViewGroup) inflater.inflate(R.layout.web_fragment_common_web, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super.onViewCreated runs first. initJsBridge does nothing unless agentWeb exists by the
        // time it runs.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initUpgradeHelper();
        initJsBridge();
    }

    /**
     * The arguments use the keys that prepareView reads: key_url, key_crm_info, key_is_use_ds and
     * key_init_info.
     */
    public static CommonWebFragment getInstance(Bundle bundle) {
        CommonWebFragment fragment = new CommonWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initUpgradeHelper() {
        loadUpgradeHelper();
    }

    private void loadUpgradeHelper() {
        ActivityComponent activityComponent = getComponent(ActivityComponent.class);
        if (activityComponent != null) {
            upgradeHelper = activityComponent.upgradeHelper();
        }
    }

    private void initJsBridge() {
        if (agentWeb != null) {
            // The page reaches native calls through the JavaScript name app.
            agentWeb.getJsInterfaceHolder().addJavaObject("app", jsApiCore.getJsApi());
            bindPresenters();
        }
    }

    /**
     * Each presenter is stored under its WebPresenterEnum ordinal, so reordering that enum changes
     * the slot each one lands in. localPresenter is also kept in a field for the file chooser.
     * CrmPresenter receives crmInfo as it stands at this moment, and only prepareView fills that
     * field.
     */
    private void bindPresenters() {
        localPresenter = new LocalPresenter(this);
        jsApiCore.bind(WebPresenterEnum.LOCAL.ordinal(), localPresenter);
        jsApiCore.bind(WebPresenterEnum.COMMON.ordinal(),
                new CommonPresenter(this).setupSupportProvide(this));
        jsApiCore.bind(WebPresenterEnum.CRM.ordinal(), new CrmPresenter(this, crmInfo));
        jsApiCore.bind(WebPresenterEnum.MEDIA.ordinal(), new MediaPresenter(this));
        jsApiCore.bind(WebPresenterEnum.PAY.ordinal(), new PayPresenter(this));
        jsApiCore.bind(WebPresenterEnum.SHARE.ordinal(), new SharePresenter(this, this));
        jsApiCore.bind(WebPresenterEnum.CONTENT.ordinal(), new ContentPresenter(this, this));
        jsApiCore.bind(WebPresenterEnum.ADDRESS.ordinal(), new AddressPresenter(this));
        jsApiCore.bind(WebPresenterEnum.COMMUNITY.ordinal(), new CommunityPresenter(this, this));
        jsApiCore.bind(WebPresenterEnum.ACTION_SHEET.ordinal(), new ActionSheetPresenter(this));
        jsApiCore.bind(WebPresenterEnum.NATIVE_FUNCTION.ordinal(),
                new NativeFunctionPresenter(this, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the page it is visible again on every resume, including the first one.
        notifyJavaScript("jsOnBackToInputPage", null);
        jsApiCore.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs the page's window.unload through loadJs before the presenters are paused.
        loadJs("javascript:window.unload()");
        jsApiCore.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        jsApiCore.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        jsApiCore.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        jsApiCore.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * A rationale that the user cancels is told to this host alone; the presenters that asked hear it
     * as a refusal at the system's prompt.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Example: two denied permissions produce grantResults {DENIED, DENIED}, sent under the
        // same request code.
        int[] grantResults = new int[perms.size()];
        Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
        jsApiCore.onRequestPermissionsResult(requestCode, perms.toArray(new String[0]), grantResults);
    }

    private void closeSelf() {
        FragmentActivity activity = getActivity();
        // Skips an activity that is already finishing, so a second back or close does not finish
        // it twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected WebView createWebView() {
        // useDs must already hold the argument value at this point; otherwise it is false and no
        // DsWebView is created.
        return useDs ? new DsWebView(context) : null;
    }

    private void handleBack() {
        // When backIsClose is true the check short-circuits, so the history is not touched. When
        // agentWeb.back() returns false, the activity also closes. After a successful step back,
        // the close button is shown so the user can leave in one tap.
        if (backIsClose || !agentWeb.back()) {
            closeSelf();
        } else {
            setupCloseButton(false);
        }
    }

    private boolean hasDialogText() {
        // A bean with empty text counts as no dialog, and back or close then acts directly.
        return registerBackController != null && !TextUtils.isEmpty(registerBackController.getText());
    }

    /**
     * Created together with the fragment, so getWebChromeClient returns this same instance every
     * time.
     */
    private final ChromeClient chromeClient = new ChromeClient();

    private class ChromeClient extends com.just.agentweb.WebChromeClient {

        /**
         * State saved on entering full screen so that onHideCustomView can restore it.
         */
        private View customView;
        private CustomViewCallback customViewCallback;
        private int systemUiVisibility;
        private int originalOrientation;

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> valueCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            if (localPresenter != null) {
                localPresenter.onShowFileChooser(webView, valueCallback, fileChooserParams);
            }
            // Returns true even when there is no presenter, which claims the request; completing
            // valueCallback is left to localPresenter.
            return true;
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleView != null) {
                titleView.setText(title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            customView = createFullScreenView(view);
            customViewCallback = callback;
            // Captured before the flags below change them, so hiding can restore the exact
            // previous UI state and orientation.
            systemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = getActivity().getRequestedOrientation();

            // The decor view is used as a FrameLayout so the player covers the whole window, bars
            // included.
            FrameLayout container = (FrameLayout) activity.getWindow().getDecorView();
            container.addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            container.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
            // Lets the user rotate while the video is full screen; the earlier orientation request
            // is restored on hide.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            // Only the DsWebView path hides the page behind the video.
            WebView webView = useDs ? getWebView(agentWeb) : null;
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
        }

        private View createFullScreenView(View view) {
            View fullView = getLayoutInflater().inflate(R.layout.web_activity_webview_full_view,
                    null);
            FrameLayout videoContainer = fullView.findViewById(R.id.fl_full_screen_container);
            videoContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            View mask = fullView.findViewById(R.id.view_mask);
            // Setting a listener makes the mask clickable, so touches on it are consumed even
            // though the handler does nothing.
            mask.setOnClickListener(this::onMaskClick);
            return fullView;
        }

        private void onMaskClick(View view) {
            //just empty
        }


        @Override
        public void onHideCustomView() {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            FrameLayout container = (FrameLayout) activity.getWindow().getDecorView();
            // Undoes onShowCustomView using the saved system UI flags and orientation.
            container.removeView(customView);
            customView = null;
            container.setSystemUiVisibility(systemUiVisibility);
            activity.setRequestedOrientation(originalOrientation);

            if (customViewCallback != null) {
                // Called once and then cleared, so the WebView is told about the exit a single
                // time.
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            WebView webView = useDs ? getWebView(agentWeb) : null;
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected IAgentWebSettings getAgentWebSettings() {
        return new WebSettingsProvider();
    }

    @Override
    protected WebViewClient getWebViewClient() {
        // Null until prepareView has created the client.
        return webClient;
    }

    @Override
    protected com.just.agentweb.WebChromeClient getWebChromeClient() {
        return chromeClient;
    }

    @Override
    protected void prepareView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("key_url");
            crmInfo = arguments.getString("key_crm_info");
            useDs = arguments.getBoolean("key_is_use_ds");
            initInfo = arguments.getString("key_init_info");
        }
        webClient = new CommonWebViewClient(context, this);
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // Needs rootView, so this works only after onCreateView.
        return rootView.findViewById(R.id.ll_root_view);
    }

    @Override
    protected String getUrl() {
        // A missing address becomes an empty string.
        return TextUtils.isEmpty(url) ? "" : url;
    }

    @Override
    public void changeWebTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setupActionButton(boolean large, String text, View.OnClickListener listener) {
        // Large text uses 24 sp, otherwise 15 sp; the button stays visible once it has been set
        // up.
        actionIcon.setTextSize(large ? 24F : 15F);
        actionIcon.setText(text);
        actionIcon.setOnClickListener(listener);
        actionIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupCloseButton(boolean hidden) {
        finishIcon.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initBackIsClose(Boolean value) {
        // A null value from the page counts as false.
        backIsClose = value != null && value;
    }

    @Override
    public void setupRegisterBackController(DialogTextBean bean) {
        registerBackController = bean;
    }

    @Override
    public void notifyJavaScript(String functionName, String argsJson) {
        // jsApiCore builds the script for the named function, and a null Observable means there is
        // nothing to send. The resulting script runs through loadJs with the current page as
        // Referer.
        Observable<String> o = jsApiCore.getResponseObservable(functionName, argsJson);
        if (o != null) {
            o.subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSucceed(String js) {
                    loadJs(js);
                }
            });
        }
    }

    @Override
    public void downloadFile(String url, String suffix, String title) {
        BackgroundDownloader downloader = BaseApplication.getInstance()
                .getApplicationComponent().downloadFileHelper();
        if (downloader != null) {
            // A suffix such as pdf becomes .pdf; an empty or null suffix becomes an empty string.
            suffix = TextUtils.isEmpty(suffix) ? "" : ".".concat(suffix);
            downloader.startDownloadBackground(url, suffix, title, downloadListener);
        }
    }

    /**
     * Shows a progress dialog while downloading. On success the file is opened with
     * DocumentOpener; on failure a toast asks the user to retry.
     */
    private BackgroundDownloader.BackgroundDownloadListener downloadListener =
            new BackgroundDownloader.BackgroundDownloadListener() {
                @Override
                public void notifyDownloadStart() {
                    showProgressDialog(true);
                }

                @Override
                public void notifyFileDownloadFailed() {
                    showProgressDialog(false);
                    ToastHelper.showShortToast("打开失败，请重试");
                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    showProgressDialog(false);
                    DocumentOpener.getInstance().openFile(context, file.getAbsolutePath());
                }
            };

    @Override
    public void handleFile(LinkActionBean bean) {
        String url = bean.getUrl();
        String title = bean.getTitle();
        // The file extension comes from the link's action, not from its URL.
        String suffix = DocumentOpener.getInstance().getFileExtensionByAction(bean.getAction());
        downloadFile(url, suffix, title);
    }

    @Override
    public void showProgressDialog(boolean isShow) {
        if (isShow) {
            showLoadingDialog(context);
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void loadUrl() {
        // Reloads the address from the arguments, also through loadJs with the Referer header.
        loadJs(url);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public AppUpgradeChecker provideUpgradeHelper() {
        return upgradeHelper;
    }

    @Override
    public String getInitInfo() {
        return initInfo;
    }

    @Override
    public void closeWebView() {
        closeSelf();
    }
}
