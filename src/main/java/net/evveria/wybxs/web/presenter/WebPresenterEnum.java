/*
 * Lists the web presenter kinds, each tied to the presenter class stored in presenterClass; SHARE,
 * for example, maps to SharePresenter.
 */
package net.evveria.wybxs.web.presenter;

public enum WebPresenterEnum {

    //本地webView
    LOCAL(LocalPresenter.class),
    //公共
    COMMON(CommonPresenter.class),
    //crm
    CRM(CrmPresenter.class),
    MEDIA(MediaPresenter.class),
    //支付
    PAY(PayPresenter.class),
    //分享
    SHARE(SharePresenter.class),
    //内容
    CONTENT(ContentPresenter.class),
    //我的地址
    ADDRESS(AddressPresenter.class),
    //社区
    COMMUNITY(CommunityPresenter.class),
    ACTION_SHEET(ActionSheetPresenter.class),
    //native功能
    NATIVE_FUNCTION(NativeFunctionPresenter.class)
    ;

    /**
     * A raw Class type, so the compiler does not check what it holds.
     */
    Class presenterClass;

    WebPresenterEnum(Class presenterClass) {
        this.presenterClass = presenterClass;
    }
}
