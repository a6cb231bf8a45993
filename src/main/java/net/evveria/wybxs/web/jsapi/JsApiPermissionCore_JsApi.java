/*
 * Exposes one flat set of page-callable methods and forwards each call, arguments unchanged, to
 * one of twenty receivers, all built around the same IJsApiCore. Nothing is parsed or checked
 * here, since each wrapper is a single delegating line. A new page method needs a receiver method
 * plus a matching @JavascriptInterface wrapper here. The WebView calls these methods on its own
 * bridge thread, not the main thread, so any view work has to be moved to the main thread by the
 * receiver.
 */
package net.evveria.wybxs.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.webframe.interfaces.IJsApiCore;

/**
 * The object the page calls as {@code app}: every receiver's methods under one name, each handed on
 * to its receiver. AbstractJsApiCore finds it by the core's name.
 */
public class JsApiPermissionCore_JsApi {
    /**
     * Each receiver serves one group of page methods, grouped by the receiver that implements them
     * rather than by their names. For example, androidSelectCommonAddress lives in the article
     * receiver and androidHideNavigationRightButton lives in the file receiver.
     */
    private final ActionSheetFollowReceiver actionSheetFollowReceiver;
    private final ArticleJsApiReceiver articleJsApiReceiver;
    private final BackControllerReceiver backControllerReceiver;
    private final CommentJsApiReceiver commentJsApiReceiver;
    private final CommonAddressReceiver commonAddressReceiver;
    private final FileReceiver fileReceiver;
    private final ImageJsApiReceiver imageJsApiReceiver;
    private final ImageViewReceiver imageViewReceiver;
    private final InitialInfoReceiver initialInfoReceiver;
    private final MediaPayJsApiReceiver mediaPayJsApiReceiver;
    private final NativeMethodReceiver nativeMethodReceiver;
    private final NavigationJsApiReceiver navigationJsApiReceiver;
    private final NetworkJsApiReceiver networkJsApiReceiver;
    private final PhotosReceiver photosReceiver;
    private final ShareJsApiReceiver shareJsApiReceiver;
    private final TitlebarReceiver titlebarReceiver;
    private final UtilityJsApiReceiver utilityJsApiReceiver;
    private final ViewJsApiReceiver viewJsApiReceiver;
    private final WebviewCloseReceiver webviewCloseReceiver;
    private final WindowJsApiReceiver windowJsApiReceiver;

    /**
     * Creates all twenty receivers at once around the one core it is given, so they share that
     * core. The fields are final, so the set of receivers is fixed for the life of this object.
     */
    public JsApiPermissionCore_JsApi(IJsApiCore core) {
        actionSheetFollowReceiver = new ActionSheetFollowReceiver(core);
        articleJsApiReceiver = new ArticleJsApiReceiver(core);
        backControllerReceiver = new BackControllerReceiver(core);
        commentJsApiReceiver = new CommentJsApiReceiver(core);
        commonAddressReceiver = new CommonAddressReceiver(core);
        fileReceiver = new FileReceiver(core);
        imageJsApiReceiver = new ImageJsApiReceiver(core);
        imageViewReceiver = new ImageViewReceiver(core);
        initialInfoReceiver = new InitialInfoReceiver(core);
        mediaPayJsApiReceiver = new MediaPayJsApiReceiver(core);
        nativeMethodReceiver = new NativeMethodReceiver(core);
        navigationJsApiReceiver = new NavigationJsApiReceiver(core);
        networkJsApiReceiver = new NetworkJsApiReceiver(core);
        photosReceiver = new PhotosReceiver(core);
        shareJsApiReceiver = new ShareJsApiReceiver(core);
        titlebarReceiver = new TitlebarReceiver(core);
        utilityJsApiReceiver = new UtilityJsApiReceiver(core);
        viewJsApiReceiver = new ViewJsApiReceiver(core);
        webviewCloseReceiver = new WebviewCloseReceiver(core);
        windowJsApiReceiver = new WindowJsApiReceiver(core);
    }

    /**
     * Both action-sheet calls pass the page's text through untouched. Parsing, and whatever
     * happens on malformed text, is up to the receiver.
     */
    @JavascriptInterface
    public void androidDirectShowActionSheet(String jsonString) {
        actionSheetFollowReceiver.androidDirectShowActionSheet(jsonString);
    }

    @JavascriptInterface
    public void androidFollowBigStar(String jsonString) {
        actionSheetFollowReceiver.androidFollowBigStar(jsonString);
    }

    /**
     * The article id arrives as text because the parameter is a String. How it is read is left to
     * the receiver.
     */
    @JavascriptInterface
    public void androidLikeArticle(String articleId) {
        articleJsApiReceiver.androidLikeArticle(articleId);
    }

    @JavascriptInterface
    public void androidShowNavigationRightButton(String androidViewSharePanalJson) {
        articleJsApiReceiver.androidShowNavigationRightButton(androidViewSharePanalJson);
    }

    @JavascriptInterface
    public void androidSelectCommonAddress() {
        articleJsApiReceiver.androidSelectCommonAddress();
    }

    /**
     * The article receiver also handles the navigation share button and the common-address
     * selection, so poster saving shares that receiver with them.
     */
    @JavascriptInterface
    public void androidSavePosterImage(String data) {
        articleJsApiReceiver.androidSavePosterImage(data);
    }

    /**
     * The back-key registration text goes to the back-controller receiver as is. The dialog texts
     * it carries are that receiver's to read.
     */
    @JavascriptInterface
    public void androidRegisterBackController(String jsonString) {
        backControllerReceiver.androidRegisterBackController(jsonString);
    }

    /**
     * Unlike androidLikeArticle, this takes a numeric id. The WebView converts the page's number
     * to int before this method runs.
     */
    @JavascriptInterface
    public void androidLikeComment(int commentId) {
        commentJsApiReceiver.androidLikeComment(commentId);
    }

    /**
     * Takes no argument, so any result can reach the page only through a later call from the
     * receiver back into it.
     */
    @JavascriptInterface
    public void androidAddCommonAddress() {
        commonAddressReceiver.androidAddCommonAddress();
    }

    /**
     * The file receiver serves both this call and hiding the navigation right button.
     */
    @JavascriptInterface
    public void androidHandleFile(String jsonString) {
        fileReceiver.androidHandleFile(jsonString);
    }

    @JavascriptInterface
    public void androidHideNavigationRightButton() {
        fileReceiver.androidHideNavigationRightButton();
    }

    /**
     * There are two image viewers. androidViewImage goes to the image receiver and
     * androidViewImageWithInfo goes to the image-view receiver, so their input text is read by
     * different code.
     */
    @JavascriptInterface
    public void androidViewImage(String androidImageInfo) {
        imageJsApiReceiver.androidViewImage(androidImageInfo);
    }

    @JavascriptInterface
    public void androidViewImageWithInfo(String jsonString) {
        imageViewReceiver.androidViewImageWithInfo(jsonString);
    }

    /**
     * Returns nothing, so the initial data can reach the page only through the receiver calling
     * back into it.
     */
    @JavascriptInterface
    public void androidGetInitialInfo() {
        initialInfoReceiver.androidGetInitialInfo();
    }

    /**
     * androidAutoPopulateRecipientInfo has two overloads that reach different receivers. This one
     * takes a name and goes to the media-pay receiver, while the one without arguments goes to the
     * share receiver. The number of arguments the page passes decides which code runs.
     */
    @JavascriptInterface
    public void androidAutoPopulateRecipientInfo(String name) {
        mediaPayJsApiReceiver.androidAutoPopulateRecipientInfo(name);
    }

    @JavascriptInterface
    public void androidPickRegion() {
        mediaPayJsApiReceiver.androidPickRegion();
    }

    /**
     * The payment text goes unchanged to the media-pay receiver, which also serves region picking,
     * single-photo requests and recipient names.
     */
    @JavascriptInterface
    public void androidPay(String channelInfo) {
        mediaPayJsApiReceiver.androidPay(channelInfo);
    }

    @JavascriptInterface
    public void androidGetPhoto(String param) {
        mediaPayJsApiReceiver.androidGetPhoto(param);
    }

    /**
     * Every message sent under this one name goes unchanged to the native-method receiver.
     * Whatever method the message names is resolved there, not here.
     */
    @JavascriptInterface
    public void invokeNativeMethod(String jsonString) {
        nativeMethodReceiver.invokeNativeMethod(jsonString);
    }

    /**
     * The navigation receiver handles the title, location, close button, both action-sheet calls
     * and the personal insurance share.
     */
    @JavascriptInterface
    public void androidChangeWebViewTitle(String param) {
        navigationJsApiReceiver.androidChangeWebViewTitle(param);
    }

    @JavascriptInterface
    public void androidGetLocationInfo() {
        navigationJsApiReceiver.androidGetLocationInfo();
    }

    @JavascriptInterface
    public void androidHiddenCloseButton() {
        navigationJsApiReceiver.androidHiddenCloseButton();
    }

    @JavascriptInterface
    public void androidPerformActionSheet(String actionItem) {
        navigationJsApiReceiver.androidPerformActionSheet(actionItem);
    }

    @JavascriptInterface
    public void androidRequireActionSheet(String shareConfig) {
        navigationJsApiReceiver.androidRequireActionSheet(shareConfig);
    }

    @JavascriptInterface
    public void androidShowPersonalInsuranceShare(String bxShare) {
        navigationJsApiReceiver.androidShowPersonalInsuranceShare(bxShare);
    }

    /**
     * The only wrapper with a return value. The receiver's string goes straight back to the page
     * as the result of the call, so the page waits while this runs on the bridge thread.
     */
    @JavascriptInterface
    public String androidGetNetworkInfo() {
        return networkJsApiReceiver.androidGetNetworkInfo();
    }

    /**
     * androidGetPhotos goes to the photos receiver, while androidGetPhoto goes to the media-pay
     * receiver. The names differ by one letter but reach different code.
     */
    @JavascriptInterface
    public void androidGetPhotos(String jsonString) {
        photosReceiver.androidGetPhotos(jsonString);
    }

    /**
     * The only wrapper with two arguments, a long id and a type. No overload takes fewer, so the
     * page must pass both.
     */
    @JavascriptInterface
    public void shareNews(long articleId, String type) {
        shareJsApiReceiver.shareNews(articleId, type);
    }

    @JavascriptInterface
    public void androidShare(String webJsonShareInfo) {
        shareJsApiReceiver.androidShare(webJsonShareInfo);
    }

    /**
     * This overload takes no arguments and goes to the share receiver. The overload that takes a
     * name goes to the media-pay receiver.
     */
    @JavascriptInterface
    public void androidAutoPopulateRecipientInfo() {
        shareJsApiReceiver.androidAutoPopulateRecipientInfo();
    }

    /**
     * The string names what the page wants the contact data returned under. It is passed on
     * unchanged, and the reply comes back through the share receiver.
     */
    @JavascriptInterface
    public void androidGetContactInfo(String userListNameToReturn) {
        shareJsApiReceiver.androidGetContactInfo(userListNameToReturn);
    }

    @JavascriptInterface
    public void androidGotoView(String content) {
        shareJsApiReceiver.androidGotoView(content);
    }

    /**
     * The titlebar receiver serves only this call.
     */
    @JavascriptInterface
    public void androidSetDynamicTitlebar(String jsonString) {
        titlebarReceiver.androidSetDynamicTitlebar(jsonString);
    }

    /**
     * The utility receiver groups the update check, text copying and host following.
     */
    @JavascriptInterface
    public void androidCheckUpdate() {
        utilityJsApiReceiver.androidCheckUpdate();
    }

    @JavascriptInterface
    public void androidCopyString(String param) {
        utilityJsApiReceiver.androidCopyString(param);
    }

    @JavascriptInterface
    public void androidFollowHost(String host) {
        utilityJsApiReceiver.androidFollowHost(host);
    }

    /**
     * The view receiver handles audio recording, the share item and primitive views.
     */
    @JavascriptInterface
    public void androidRecordAudio(String name) {
        viewJsApiReceiver.androidRecordAudio(name);
    }

    @JavascriptInterface
    public void androidShowShareItem(String bxShare) {
        viewJsApiReceiver.androidShowShareItem(bxShare);
    }

    @JavascriptInterface
    public void androidGotoPrimitiveView(String typeData) {
        viewJsApiReceiver.androidGotoPrimitiveView(typeData);
    }

    /**
     * The close receiver serves only this call. Whether back closes the WebView is decided there
     * from the page's text.
     */
    @JavascriptInterface
    public void androidBackIsCloseWebview(String jsonString) {
        webviewCloseReceiver.androidBackIsCloseWebview(jsonString);
    }

    /**
     * The window receiver handles community comments and closing the view.
     */
    @JavascriptInterface
    public void androidCommunityComment(String webCommentId) {
        windowJsApiReceiver.androidCommunityComment(webCommentId);
    }

    @JavascriptInterface
    public void androidCloseView() {
        windowJsApiReceiver.androidCloseView();
    }
}
