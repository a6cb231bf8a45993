/*
 * Binds three page codes to ContentPresenter, decoding the payload as Long, String or Integer; the
 * boxed types mean the handler methods receive objects rather than primitives.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class ContentPresenter_Binding implements IWebPresenterRegister<ContentPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final ContentPresenter target) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<Long>(20001, commentId -> target.doLikeComment(commentId)));
        list.add(new WebSubscriber<String>(21001, hostId -> target.doFollowHost(hostId)));
        list.add(new WebSubscriber<Integer>(26001, articleId -> target.doLikeArticle(articleId)));
        return list;
    }
}
