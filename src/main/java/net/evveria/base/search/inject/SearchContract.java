/*
 * Defines the MVP contract for the search screen. The presenter exposes requests to fetch or
 * update actuary recommendations, history, hot words, hot highlights and suggestions. The view
 * exposes matching refresh methods that receive those results. MvpPresenter ties the presenter to
 * this view type.
 */
package net.evveria.base.search.inject;

import android.content.Context;

import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.bxs.model.search.BXSearchHotWord;

import java.util.List;

/**
 * Holder class only; it has no state and just groups the two interfaces.
 */
public class SearchContract {
    public interface SearchView extends com.sollevia.base.mvp.MvpView {
        Context getContext();

        void refreshActuaryRecommend(List<BXInsureProduct> products);

        void refreshSearchHint(String hint);

        void refreshHotWords(List<BXSearchHotWord> hotWords);

        void refreshHotHighlight(List<BXInsureProduct> products);

        void refreshHistoryList(List<String> records);

        void refreshSuggestions(String keyword, List<String> suggestions);

        void hotWordRequesting();
    }

    public interface SearchPresenter extends com.sollevia.base.mvp.MvpPresenter<SearchView> {

        void getActuaryRecommend();

        void getHistories();

        void cleanHistory(String keyword);

        void getHotHighlight();

        void getHotWords();

        void getSuggestions(String keyword);

        void updateSearchHistory(String keyword);

    }
}
