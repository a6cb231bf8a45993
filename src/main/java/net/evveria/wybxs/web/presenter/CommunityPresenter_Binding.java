/*
 * Binds code 28001 from the page to CommunityPresenter.doFollowBigStar, passing the String payload
 * as the star id; register returns a new single-entry list on each call.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class CommunityPresenter_Binding implements IWebPresenterRegister<CommunityPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final CommunityPresenter target) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<String>(28001, starId -> target.doFollowBigStar(starId)));
        return list;
    }
}
