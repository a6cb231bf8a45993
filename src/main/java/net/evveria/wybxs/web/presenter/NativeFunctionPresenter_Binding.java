/*
 * Registers NativeFunctionPresenter with the web framework: code 57001 delivers a JsBridgeMessage
 * to doInvokeNativeMethod.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.web.bean.JsBridgeMessage;

public class NativeFunctionPresenter_Binding implements IWebPresenterRegister<NativeFunctionPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final NativeFunctionPresenter target) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<JsBridgeMessage>(57001,
            target::doInvokeNativeMethod));
        return list;
    }
}
