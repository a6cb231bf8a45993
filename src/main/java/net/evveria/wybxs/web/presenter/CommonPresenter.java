/*
 * Handles the page's general requests to the native shell: most methods forward straight to
 * WebContainerView, a few call app utilities, and some results go back to the page through
 * notifyJavaScript. The login request starts an activity for result from the fragment, and
 * onActivityResult finishes it by reloading or closing the page. setupSupportProvide must be
 * called before doCheckUpdate can do anything.
 */
package net.evveria.wybxs.web.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.imagebrowser.ImageBrowser;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.web.R;
import net.evveria.wybxs.web.bean.DialogTextBean;
import net.evveria.wybxs.web.bean.LinkActionBean;
import net.evveria.wybxs.web.bean.ShareImageBean;
import net.evveria.wybxs.web.bean.TypeContentBean;
import net.evveria.wybxs.web.bean.TypeDataBean;
import net.evveria.wybxs.web.util.NativeViewJumper;
import net.evveria.wybxs.web.view.UpgradeHelperProvider;
import net.evveria.wybxs.web.view.WebContainerView;

/**
 * web页面通用的一些处理
 */
public class CommonPresenter extends BasePresenter {

    /**
     * Passed through decorateReqCode when login starts; onActivityResult matches its requestCode
     * against this value.
     */
    private static final int REQUEST_CODE_LOGIN = 1;

    /**
     * Stays null until setupSupportProvide is called; while it is null, doCheckUpdate does
     * nothing.
     */
    private UpgradeHelperProvider iSupportProvide;

    public CommonPresenter(WebContainerView view) {
        super(view);
    }

    /**
     * 设置关闭的前一步是否还是WebView返回
     */
    void doBackIsCloseWebView(Boolean isClose) {
        getView().initBackIsClose(isClose);
    }

    /**
     * 注册返回键的确认框
     */
    void doRegisterBackController(DialogTextBean bean) {
        getView().setupRegisterBackController(bean);
    }

    /**
     * 设置标题栏标题
     */
    void doChangeWebTitle(String title) {
        getView().changeWebTitle(title);
    }

    /**
     * 检查更新
     */
    void doCheckUpdate() {
        // Both the provider and the helper it returns must be non-null, otherwise the update check
        // is skipped without any message.
        if (iSupportProvide != null && iSupportProvide.provideUpgradeHelper() != null) {
            iSupportProvide.provideUpgradeHelper().checkVersion(1);
        }
    }

    /**
     * 关闭WebView
     */
    void doCloseWebView() {
        getView().closeWebView();
    }

    /**
     * 复制内容
     */
    void doCopyContent(String content) {
        ToastHelper.showShortToast(R.string.web_tips_copy_content_succeed);
        com.blankj.utilcode.util.ClipboardUtils.copyText(content);
    }

    /**
     * 获取当前app初始化信息
     */
    void doGetInitialInfo() {
        // Answers by calling the page's jsOnGetInitialInfo function with the view's initial info.
        getView().notifyJavaScript("jsOnGetInitialInfo", getView().getInitInfo());
    }

    /**
     * 到原生的界面
     */
    void doGotoPrimitiveView(TypeDataBean bean) {
        NativeViewJumper.jumpNativeView(getContext(), bean);
    }

    /**
     * 跳转到哪个界面
     */

    void doGotoView(String viewName) {
        // Only "login" has an effect and other names are ignored; a null viewName throws
        // NullPointerException from the string switch.
        switch (viewName) {
            case "login":
                // The result arrives later in onActivityResult, which reloads or closes the page.
                LoginRoutes.LoginRoute.loginForResult(getFragment(), decorateReqCode(REQUEST_CODE_LOGIN));
                break;
            default:
                break;
        }
    }

    /**
     * 打开文件
     */
    void doHandleFile(LinkActionBean linkAction) {
        getView().handleFile(linkAction);
    }

    /**
     * 隐藏关闭按钮
     */
    void doHiddenCloseButton() {
        getView().setupCloseButton(true);
    }

    /**
     * 隐藏右上角按钮
     */
    void doHideNaviRightButton() {
        // Clears the button with empty text and a null click listener; doShowNavActionBtn passes
        // the same false flag when it sets one up.
        getView().setupActionButton(false, "", null);
    }

    /**
     * 设置标题栏右上角按钮
     */
    void doShowNavActionBtn(TypeContentBean contentBean) {
        if (contentBean == null) {
            return;
        }
        String type = contentBean.getType();
        // The data string is parsed before the type switch; the commonJump case stops without
        // setting a button when the parse result is null.
        JSONObject jsonObject = JSONObject.parseObject(contentBean.getData());
        switch (type) {
            case "commonJump":
                if (jsonObject == null) {
                    return;
                }
                String url = jsonObject.getString("url");
                String text = jsonObject.getString("text");
                // The listener captures url and text; at click time it reads the context again,
                // because the view's fragment may be gone by then and getContext would return
                // null.
                getView().setupActionButton(false, text, view -> {
                    if (getContext() != null) {
                        SchemeRouter.bxsSchemeJump(getContext(), url);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 显示地区选择
     */
    void doShowPickRegionDialog() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on the login request code with a non-null intent and resultCode 1002; for
        // example, isLogin true reloads the URL, while false or a missing extra closes the page.
        if (requestCode == REQUEST_CODE_LOGIN && intent != null) {
            if (resultCode == 1002) {
                boolean isLogin = intent.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    getView().loadUrl();
                } else {
                    getView().closeWebView();
                }
            }
        }
    }

    /**
     * 全屏查看图片
     */
    void doViewImageWithInfo(ShareImageBean shareImageBean) {
        // Without a context the image viewer is not opened.
        if (getContext() == null) {
            return;
        }
        ImageBrowser.viewLargeImage(getContext(), shareImageBean.getTitle(),
                shareImageBean.getImageUrls(), shareImageBean.getDescList());
    }


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CommonPresenter setupSupportProvide(UpgradeHelperProvider iSupportProvide) {
        this.iSupportProvide = iSupportProvide;
        return this;
    }
}
