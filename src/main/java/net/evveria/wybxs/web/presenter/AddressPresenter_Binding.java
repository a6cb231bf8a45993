/*
 * Maps three numeric codes sent by the web page to AddressPresenter calls; each handler ignores
 * its argument and only invokes the matching do-method on the target passed to register.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenter_Binding implements IWebPresenterRegister<AddressPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final AddressPresenter target) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<>(26003, arg -> target.doSelectCommonAddress()));
        list.add(new WebSubscriber<>(27002, arg -> target.doGetLocationInfo()));
        list.add(new WebSubscriber<>(34001, arg -> target.doAddCommonAddress()));
        return list;
    }
}
