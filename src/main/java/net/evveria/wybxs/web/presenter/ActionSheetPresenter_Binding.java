/*
 * Registers the presenter's three handlers with the web framework. Each WebSubscriber pairs a
 * numeric event id with the bean type it carries and forwards the event to the matching
 * package-private method: 27005 and 28002 carry a ShareConfig, and 27006 carries an
 * ActionItemBean.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.web.bean.ActionItemBean;
import net.evveria.wybxs.web.bean.ShareConfig;

public class ActionSheetPresenter_Binding implements IWebPresenterRegister<ActionSheetPresenter> {
	@SuppressWarnings("all")
	@Override
	public List<WebSubscriber<?>> register(final ActionSheetPresenter instance) {
		List<WebSubscriber<?>> subscribers = new ArrayList<>();
		subscribers.add(new WebSubscriber<ShareConfig>(27005, event -> instance.doRequireActionSheet(event)));
		subscribers.add(new WebSubscriber<ShareConfig>(28002, event -> instance.doDirectShowActionSheet(event)));
		subscribers.add(new WebSubscriber<ActionItemBean>(27006, event -> instance.doPerformActionSheet(event)));
		return subscribers;
	}
}
