/*
 * Registers PayPresenter with the web framework: code 14203 delivers a ChannelInfoBean to doPay.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.web.bean.ChannelInfoBean;

public class PayPresenter_Binding implements IWebPresenterRegister<PayPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final PayPresenter target) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<ChannelInfoBean>(14203, target::doPay));
        return list;
    }
}
