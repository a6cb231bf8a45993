/*
 * A presenter base that holds the search page's state. It keeps a recent-keyword history persisted
 * in a Preference supplied by the subclass. Hot words and the placeholder hint are fetched once
 * through SearchServiceRx and then cached, and suggestions are fetched per keyword. Two product
 * lists resolve locally to empty lists. Each request runs through manageRpcCallWithSubscriber, and
 * each callback rechecks that the view is attached before touching it. Subclasses supply the
 * history Preference and the search cache key, which is sent with the word requests and selects
 * the slot in SearchPlaceholderCache.
 */
package net.evveria.base.search;

import com.blankj.utilcode.util.StringUtils;
import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.BasePresenter;
import com.sollevia.base.mvp.DataHolder;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.bxs.model.search.BXSearchHotWord;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.model.search.BXSuggestionWord;
import com.sollevia.bxs.service.search.SearchServiceRx;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.utils.CompanyIdUtils;

import rx.Observable;

/**
 * 搜索Presenter基类
 */

public abstract class SearchPresenterBase extends BasePresenter<SearchContract.SearchView> implements SearchContract.SearchPresenter {

    /**
     * Null until a request succeeds, so a failed request leaves it null and the next getHotWords
     * retries.
     */
    private DataHolder<List<BXSearchHotWord>> hotWords;
    /**
     * Holds the newest keyword first, with at most four entries.
     */
    private List<String> histories;
    private Preference<List<String>> historyPreference;
    private String placeholder;

    @Override
    public void getHistories() {
        // Loads from the preference once. A stored list of six keeps its first four through
        // subList. If the preference yields null, histories stays null and the next call tries
        // again.
        if (histories == null && getHistoryPreference() != null) {
            histories = getHistoryPreference().get();
            if (histories != null && histories.size() > 4) {
                histories = histories.subList(0, 4);
            }
        }

        // The view is refreshed even when histories is still null.
        if (isViewAttached() && getView() != null) {
            getView().refreshHistoryList(histories);
        }
    }

    @Override
    public void updateSearchHistory(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            return;
        }

        if (histories == null) {
            histories = new ArrayList<>();
        }

        histories.remove(keyword);

        histories.add(0, keyword);

        // keep at most four recent keywords
        if (histories.size() > 4) {
            histories.remove(histories.size() - 1);
        }

        if (historyPreference != null) {
            historyPreference.set(histories);
        }
    }

    @Override
    public void cleanHistory(String keyword) {
        // A null keyword clears every entry, and any other keyword removes that one. A null or
        // empty list changes nothing and refreshes nothing.
        if (histories != null && histories.size() != 0) {
            if (keyword == null) {
                histories.clear();
            } else {
                histories.remove(keyword);
            }

            if (isViewAttached() && getView() != null) {
                getView().refreshHistoryList(histories);
            }

            if (historyPreference != null) {
                historyPreference.set(histories);
            }
        }
    }

    @Override
    public void getHotWords() {
        // The first call starts the request and shows the loading state, and later calls serve the
        // cached words.
        if (hotWords == null) {
            requestHotWords();
            if (isViewAttached() && getView() != null) {
                getView().hotWordRequesting();
            }
        } else {
            if (isViewAttached() && getView() != null) {
                getView().refreshHotWords(hotWords.get());
            }
        }
    }

    @Override
    public void getHotHighlight() {
        // The source emits an empty list, so onSucceed receives [], while the error branches pass
        // null.
        if (!isViewAttached()) return;
        manageRpcCallWithSubscriber(emptyHotHighlightProducts(), new ErrorToastSubscriber<List<BXInsureProduct>>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (isViewAttached() && getView() != null) {
                    getView().refreshHotHighlight(null);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (isViewAttached() && getView() != null) {
                    getView().refreshHotHighlight(null);
                }
            }

            @Override
            public void onSucceed(List<BXInsureProduct> bxInsureProduct) {
                if (isViewAttached() && getView() != null) {
                    getView().refreshHotHighlight(bxInsureProduct);
                }
            }
        });
    }

    /**
     * Emits a single empty ArrayList without any network call.
     */
    private Observable<List<BXInsureProduct>> emptyHotHighlightProducts() {
        List<BXInsureProduct> products = new ArrayList<>();
        return Observable.just(products);
    }

    private void requestHotWords() {
        if (!isViewAttached()) return;
        manageRpcCallWithSubscriber(requestSearchWords(), new ErrorToastSubscriber<BXSearchWords>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (isViewAttached() && getView() != null) {
                    getView().refreshHotWords(null);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (isViewAttached() && getView() != null) {
                    getView().refreshHotWords(null);
                }
            }

            @Override
            public void onSucceed(BXSearchWords bxSearchWordsBase) {
                // A null response still creates an empty holder, so later getHotWords calls use
                // the cache instead of requesting again.
                if (hotWords == null) {
                    hotWords = new DataHolder<>();
                }

                if (bxSearchWordsBase != null) {
                    hotWords.set(bxSearchWordsBase.getSearchHotWords());
                    placeholder = bxSearchWordsBase.getPlaceholder();
                    // A null key skips caching. Otherwise the Integer is unboxed into the
                    // SparseArray's int key.
                    if (getSearchCacheKey() != null) {
                        SearchPlaceholderCache.putPlaceholder(getSearchCacheKey(), placeholder);
                    }
                }

                if (isViewAttached() && getView() != null) {
                    getView().refreshHotWords(hotWords.get());
                    getView().refreshSearchHint(placeholder);
                }
            }
        });
    }

    private Observable<BXSearchWords> requestSearchWords() {
        SearchServiceRx client = new SearchServiceRx();
        return client.getSearchWords(getSearchCacheKey(), CompanyIdUtils.getCompanyId());
    }

    @Override
    public void getSuggestions(final String keyword) {
        if (!isViewAttached()) return;
        manageRpcCallWithSubscriber(fetchSuggestions(keyword), new ErrorToastSubscriber<BXSuggestionWord>() {
            @Override
            public void onApiError(RpcApiError error) {

            }

            @Override
            public void onHttpError(RpcHttpError error) {

            }

            @Override
            public void onSucceed(BXSuggestionWord bxSuggestionWord) {
                if (isViewAttached() && getView() != null) {
                    // A null response is passed on as a null suggestion list for this keyword.
                    getView().refreshSuggestions(keyword, bxSuggestionWord != null ? bxSuggestionWord.getSuggestionWords() : null);
                }
            }
        });
    }

    private Observable<BXSuggestionWord> fetchSuggestions(String keyword) {
        SearchServiceRx client = new SearchServiceRx();
        return client.getSuggestionWords(getSearchCacheKey(), keyword);
    }

    @Override
    public void getActuaryRecommend() {
        if (!isViewAttached()) return;
        manageRpcCallWithSubscriber(emptyActuaryProducts(), new ErrorToastSubscriber<List<BXInsureProduct>>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (isViewAttached() && getView() != null) {
                    getView().refreshActuaryRecommend(null);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (isViewAttached() && getView() != null) {
                    getView().refreshActuaryRecommend(null);
                }
            }

            @Override
            public void onSucceed(List<BXInsureProduct> bxProductRecommends) {
                if (isViewAttached() && getView() != null) {
                    getView().refreshActuaryRecommend(bxProductRecommends);
                }
            }
        });
    }

    /**
     * Like emptyHotHighlightProducts, this emits one empty list.
     */
    private Observable<List<BXInsureProduct>> emptyActuaryProducts() {
        List<BXInsureProduct> products = new ArrayList<>();
        return Observable.just(products);
    }

    /**
     * Created lazily. If createHistoryPreference returns null, it is asked again on each call.
     */
    private Preference<List<String>> getHistoryPreference() {
        if (historyPreference == null) {
            historyPreference = createHistoryPreference();
        }
        return historyPreference;
    }

    protected abstract Preference<List<String>> createHistoryPreference();

    protected abstract Integer getSearchCacheKey();
}
