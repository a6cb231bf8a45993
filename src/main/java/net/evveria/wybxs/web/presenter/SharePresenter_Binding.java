/*
 * Maps numeric web-call codes to SharePresenter methods for the web framework. register builds a
 * fresh list of four WebSubscriber entries, each typed with the payload class that its lambda
 * forwards unchanged. Code 12001 carries ArticleTypeBean to doShareNews. Codes 12002 and 27001
 * carry BXShareInfo to doAppSyncShare and doShowBottomShareSheet. Code 14002 carries
 * AsyncShareBean to doShowShareItem.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.web.bean.ArticleTypeBean;
import net.evveria.wybxs.web.bean.AsyncShareBean;

public class SharePresenter_Binding implements IWebPresenterRegister<SharePresenter> {

    @Override
    public List<WebSubscriber<?>> register(SharePresenter presenter) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<ArticleTypeBean>(12001,
                (jsHandler) -> {
                    presenter.doShareNews(jsHandler);
                }));
        list.add(new WebSubscriber<BXShareInfo>(12002,
                (jsHandler) -> {
                    presenter.doAppSyncShare(jsHandler);
                }));
        list.add(new WebSubscriber<AsyncShareBean>(14002,
                (jsHandler) -> {
                    presenter.doShowShareItem(jsHandler);
                }));
        list.add(new WebSubscriber<BXShareInfo>(27001,
                (jsHandler) -> {
                    presenter.doShowBottomShareSheet(jsHandler);
                }));
        return list;
    }
}
