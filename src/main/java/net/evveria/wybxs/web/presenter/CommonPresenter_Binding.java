/*
 * Registers CommonPresenter's handlers with the web frame: each WebSubscriber pairs a numeric code
 * from the page with a lambda that forwards the decoded argument to one do-method. A new list is
 * built on every register call.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.web.bean.DialogTextBean;
import net.evveria.wybxs.web.bean.LinkActionBean;
import net.evveria.wybxs.web.bean.ShareImageBean;
import net.evveria.wybxs.web.bean.TypeContentBean;
import net.evveria.wybxs.web.bean.TypeDataBean;

public class CommonPresenter_Binding implements IWebPresenterRegister<CommonPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final CommonPresenter target) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        // The type argument on each subscriber fixes what its lambda receives, here a String view
        // name; subscribers created with the diamond take an argument they never use.
        list.add(new WebSubscriber<String>(65281, viewName -> target.doGotoView(viewName)));
        list.add(new WebSubscriber<TypeDataBean>(14001, data -> target.doGotoPrimitiveView(data)));
        list.add(new WebSubscriber<>(14202, arg -> target.doShowPickRegionDialog()));
        list.add(new WebSubscriber<>(20002, arg -> target.doCheckUpdate()));
        list.add(new WebSubscriber<String>(20003, content -> target.doCopyContent(content)));
        list.add(new WebSubscriber<>(22001, arg -> target.doCloseWebView()));
        // The bean is forwarded as it arrives; doShowNavActionBtn itself returns early when it is
        // null.
        list.add(new WebSubscriber<TypeContentBean>(26002, contentBean -> target.doShowNavActionBtn(contentBean)));
        list.add(new WebSubscriber<>(27003, aVoid -> target.doHiddenCloseButton()));
        list.add(new WebSubscriber<String>(27004, title -> target.doChangeWebTitle(title)));
        list.add(new WebSubscriber<LinkActionBean>(34002, linkAction -> target.doHandleFile(linkAction)));
        list.add(new WebSubscriber<>(34003, arg -> target.doHideNaviRightButton()));
        list.add(new WebSubscriber<>(31101, arg -> target.doGetInitialInfo()));
        list.add(new WebSubscriber<DialogTextBean>(32001, bean -> target.doRegisterBackController(bean)));
        // The Boolean is forwarded boxed to initBackIsClose without being unboxed here.
        list.add(new WebSubscriber<Boolean>(49001, isClose -> target.doBackIsCloseWebView(isClose)));
        list.add(new WebSubscriber<ShareImageBean>(54001, imageBean -> target.doViewImageWithInfo(imageBean)));
        return list;
    }
}
