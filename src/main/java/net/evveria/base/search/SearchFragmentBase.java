/*
 * Runs a search screen built from a search bar, a history list topped by header sections, a
 * suggestion list and a child result fragment. The header sections are hot words or a
 * hot-recommend grid, highlighted products and recommended products. Subclasses supply the result
 * fragment, the provider configuration and the tracking page, and switch each section on or off
 * through hooks. onCreate injects the presenter, onContentCreated binds the views and builds the
 * lists, and onViewCreated asks the presenter for data, which returns through the refresh methods.
 * Typing posts a delayed message that serves suggestions from a per-keyword cache or asks the
 * presenter. Submitting a search swaps the history list for the result container and passes the
 * keyword to the result fragment.
 */
package net.evveria.base.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.bxs.model.search.BXSearchHotWord;
import com.sollevia.view.adapter2.ItemAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.model.HotWordItem;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import net.evveria.base.app.BaseMvpFragment;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.search.api.ProviderFactory;
import net.evveria.base.search.api.SearchInputListener;
import net.evveria.base.search.api.SearchListener;
import net.evveria.base.search.model.ProductHighlight;
import net.evveria.base.search.inject.DaggerSearchComponent;
import net.evveria.base.search.inject.SearchContract;
import net.evveria.base.search.inject.SearchModule;
import net.evveria.base.search.view.SearchRecommendListItem;
import net.evveria.base.search.view.SearchSuggestionItem;
import net.evveria.base.search.view.WYSearchBar;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.R;

/**
 * 搜索界面基类
 */
public abstract class SearchFragmentBase extends BaseMvpFragment<SearchContract.SearchView, SearchContract.SearchPresenter>
         implements SearchContract.SearchView {

    /**
     * These four views are assigned by ButterKnife in onContentCreated and set back to null by
     * unbind in onDestroyView.
     */
    @BindView(R.id.wy_search_bar)
    WYSearchBar wySearchBar;
    @BindView(R.id.lv_search_history)
    RecyclerView lvSearchHistory;
    @BindView(R.id.lv_search_suggest)
    ListView lvSearchSuggest;

    @BindView(R.id.fl_result_content)
    FrameLayout flResultContent;

    /**
     * Filled only through setPresenter and returned by getPresenter.
     */
    private SearchContract.SearchPresenter presenter;
    /**
     * Taken from the activity component in injectDependencies; isProPriceEnabled treats a null
     * helper as the switch being on.
     */
    private ProPriceManager proPriceHelper;

    /**
     * Filled by the search component in injectDependencies; createPresenter throws if it is still
     * null.
     */
    @Inject
    Provider<SearchContract.SearchPresenter> presenterProvider;

    /**
     * suggestAdapter is reused when the view is recreated, while historyAdapter is cleared in
     * onDestroyView and rebuilt with fresh headers.
     */
    private SuggestionAdapter suggestAdapter;
    private HeaderFooterAdapter<String> historyAdapter;

    Unbinder unbinder;

    /**
     * setupHistoryList builds only the hot-words set or the hot-recommend set, chosen by
     * isHotRecommend, so refreshHotWords null-checks both; hotWordLoading comes from whichever
     * header was built.
     */
    private TagFlowLayout hotWordsFlow;
    private LinearLayout hotWordsLayout;
    private TagAdapter<HotWordItem> hotWordsTagAdapter;
    private LinearLayout hotRecommendLayout;
    private RecyclerView hotRecommendList;
    private SimpleListAdapter<HotWordItem> hotRecommendAdapter;
    private ProgressBar hotWordLoading;

    private LinearLayout hotHighlightLayout;
    private RecyclerView hotHighlightList;
    private SimpleListAdapter<ProductHighlight> hotHighlightAdapter;

    /**
     * The backing list for both kinds of hot-word header; the click handlers index into it by
     * position.
     */
    private final List<HotWordItem> hotWordItems = new ArrayList<>();
    /**
     * A copy of the latest histories; refreshHistoryList refills it.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Maps a keyword to its suggestions. refreshSuggestions fills it, message 1001 reads it, and
     * it is emptied when the input becomes empty.
     */
    private final Map<String, List<String>> suggestionCache = new HashMap<>();


    private View recommendLayout;
    private SimpleListAdapter<BXInsureProduct> recommendAdapter;

    /**
     * Created once and kept when the view is recreated.
     */
    private Fragment resultFragment;

    /**
     * True from a submitted search until the input regains focus or the keyword turns out blank;
     * while it is true, refreshSuggestionList only hides the suggestion list.
     */
    private boolean searching = false;
    /**
     * 是否设置过搜索框提示词
     */
    private boolean customHintSet = false;

    @Override
    protected final int getContentLayoutId() {
        return R.layout.fragment_search_base;
    }


    @Override
    protected void onContentCreated(View contentView) {
        super.onContentCreated(contentView);
        // Binding comes first because every setup step below uses the bound views.
        unbinder = ButterKnife.bind(this, contentView);

        setupSearchBar();
        setupHistoryList();
        // Must run after setupHistoryList, which recreates the adapter that onDestroyView cleared
        // and adds its headers.
        bindHistoryAdapter();
        setupSuggestions();
        setupResultFragment();
    }

    /**
     * 创建Fragment并推送
     */
    private void setupResultFragment() {
        // create search result fragment
        if (resultFragment == null) {
            resultFragment = createResultFragment();
        }
        // On a recreated view the kept fragment may already be added, so it is added only when it
        // is not.
        if (!resultFragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_result_content, resultFragment)
                    .commit();
        }
        // Results stay hidden until onSearch shows the container.
        flResultContent.setVisibility(View.GONE);
    }

    protected abstract Fragment createResultFragment();

    private void setupSuggestions() {
        if (suggestAdapter == null) {
            // Built once and given the fragment handler that onHandleMessage serves.
            suggestAdapter = new SuggestionAdapter(requireActivity(), getHandler());
        }
        lvSearchSuggest.setAdapter(suggestAdapter);
        lvSearchSuggest.setOnItemClickListener(this::onSuggestionItemClick);
    }

    /**
     * 绑定adapter到history列表
     */
    private void bindHistoryAdapter() {
        lvSearchHistory.setAdapter(historyAdapter);
    }


    /**
     * 搜索相关列表初始化
     */
    private void setupHistoryList() {
        if (historyAdapter == null) {
            // Given the fragment handler, whose messages 1002 and 1003 onHandleMessage turns into
            // a history search or a history clear.
            historyAdapter = new HeaderFooterAdapter<>(getContext(), R.layout.item_search_history, getHandler());
        }

        lvSearchHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Any scroll state change hides the soft keyboard.
        lvSearchHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                KeyboardUtils.hideSoftInput(requireActivity());
            }
        });

        // Headers are added in this order: hot recommend or hot words, then highlights, then
        // recommended products.
        View headerView = isHotRecommend() ? createHotRecommendHeader() : createHotWordsHeader();
        historyAdapter.addHeaderView(headerView);

        historyAdapter.addHeaderView(createHotHighlightHeader());
        historyAdapter.addHeaderView(createRecommendHeader());
    }

    private View createHotRecommendHeader() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_hot_recommend, lvSearchHistory, false);
        hotRecommendLayout = headView.findViewById(R.id.ll_search_hot_recommend);
        // Shown at first only if hot words are on; refreshHotWords later shows or hides it
        // depending on whether any words arrived.
        hotRecommendLayout.setVisibility(hasHotWords() ? View.VISIBLE : View.GONE);
        hotWordLoading = headView.findViewById(R.id.pb_hot_word_loading);

        hotRecommendList = headView.findViewById(R.id.rv_hot_recommend);
        hotRecommendList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hotRecommendList.setAdapter(hotRecommendAdapter = new SimpleListAdapter<>(getActivity(), R.layout.item_hot_recommend));

        hotRecommendAdapter.setOnItemClickListener(this::onHotRecommendClick);
        return headView;
    }

    private View createHotWordsHeader() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_hot_words, lvSearchHistory, false);

        hotWordsLayout = headView.findViewById(R.id.ll_search_hot_words);
        hotWordsLayout.setVisibility(hasHotWords() ? View.VISIBLE : View.GONE);
        hotWordLoading = headView.findViewById(R.id.pb_hot_word_loading);

        hotWordsFlow = headView.findViewById(R.id.tfl_search_hot_words);

        // Receives hotWordItems at construction, so refreshHotWords only refills that list and
        // calls notifyDataChanged.
        hotWordsTagAdapter = new TagAdapter<HotWordItem>(context, hotWordsFlow, hotWordItems, R.layout.item_search_tag_hot_word);

        hotWordsTagAdapter.setOnTagClickListener(this::onHotWordTagClick);
        return headView;
    }

    private View createHotHighlightHeader() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_hot_highlight, lvSearchHistory, false);

        hotHighlightLayout = headView.findViewById(R.id.ll_search_hot_highlight);
        // With the default hasHotHighlight of false, this section starts hidden, and
        // refreshHotHighlight is never requested.
        hotHighlightLayout.setVisibility(hasHotHighlight() ? View.VISIBLE : View.GONE);

        hotHighlightList = headView.findViewById(R.id.rv_hot_highlight);
        hotHighlightList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hotHighlightList.setAdapter(hotHighlightAdapter = new SimpleListAdapter<>(getActivity(), R.layout.item_hot_highlight));

        hotHighlightAdapter.setOnItemClickListener(this::onHotHighlightClick);
        return headView;
    }

    private View createRecommendHeader() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_recommend, lvSearchHistory, false);
        // Keeps its layout's default visibility until refreshActuaryRecommend sets it.
        recommendLayout = headView.findViewById(R.id.ll_search_recommend);

        // bind recommend click listener.
        headView.findViewById(R.id.tv_recommend_more).setOnClickListener(this::onMallClick);

        RecyclerView recommendList = headView.findViewById(R.id.rv_recommend);
        recommendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendList.setAdapter(recommendAdapter = new SimpleListAdapter<BXInsureProduct>(getActivity(), R.layout.item_search_recommend) {
            @Override
            protected void bindData(ListItem<BXInsureProduct> listItem, BXInsureProduct dataItem) {
                // isProPriceEnabled is checked again on every bind, so a change to the switch
                // shows the next time a row is bound.
                if (listItem instanceof SearchRecommendListItem) {
                    ((SearchRecommendListItem) listItem).setIsShowPushMoney(isProPriceEnabled());
                }
                super.bindData(listItem, dataItem);
            }
        });

        recommendAdapter.setOnItemClickListener(this::onRecommendProductClick);
        return headView;
    }

    private boolean isProPriceEnabled() {
        // True only when a sales user exists and there is either no helper or its switch is on; a
        // sales user whose helper switch is off gives false.
        return SalesUserManager.getInstance().getBXSalesUser() != null &&
                (proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus());
    }


    private SearchModule createSearchModule() {
        return new SearchModule(getSearchConfig());
    }

    private void injectDependencies() {
        // Called from onCreate, so getSearchConfig runs before any view exists; it fills
        // presenterProvider.
        DaggerSearchComponent.builder()
                .searchModule(createSearchModule())
                .build()
                .inject(SearchFragmentBase.this);
        // Looks up the ActivityComponent, which SearchActivityBase exposes through
        // ComponentProvider.
        proPriceHelper = getComponent(ActivityComponent.class).bxsProPriceHelper();
    }

    protected abstract ProviderFactory getSearchConfig();

    /**
     * 搜索栏初始化
     */
    private void setupSearchBar() {

        wySearchBar.showCancel(true).setSearchBarWatcher(new SearchInputListener() {
            @Override
            public void onInputFocusChanged(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Refocusing ends the searching state, so suggestions work again and reopen
                    // for the text already in the box.
                    searching = false;
                    if (wySearchBar != null) {
                        String currentText = wySearchBar.getText().toString();
                        if (hasSuggestions()) {
                            refreshSuggestionList(currentText);
                        }
                    }
                }
            }

            @Override
            public void onInputTextChanged(String text) {
                if (hasSuggestions()) {
                    // Each change goes through the 100 ms debounce in refreshSuggestionList.
                    refreshSuggestionList(text);
                }
            }

            @Override
            public void onSearch(String word) {
                // Set before setText below, so any text change the bar reports while the keyword
                // is filled in only hides suggestions and schedules no lookup.
                searching = true;
                String searchKey = normalizeKeyword(word);

                if (searchKey != null) {
                    EventTracker.getInstance().clickEvent(getTrackingPage(), "ssk", searchKey);
                    // The presenter records the keyword in history.
                    getPresenter().updateSearchHistory(searchKey);
                    flResultContent.setVisibility(View.VISIBLE);
                    lvSearchHistory.setVisibility(View.GONE);
                    wySearchBar.setText(searchKey);
                    // The keyword reaches the result fragment only if it implements
                    // SearchListener.
                    if (resultFragment instanceof SearchListener) {
                        ((SearchListener) resultFragment).onSearch(searchKey);
                    }
                    lvSearchSuggest.setVisibility(View.GONE);
                    // Clears the suggestion rows so no stale ones show the next time the input is
                    // focused.
                    suggestAdapter.addAllAndNotifyChanged(null, true);
                } else {
                    ToastHelper.showShortToast(R.string.search_empty_key_word);
                    // Resetting the flag keeps typing able to schedule suggestions after the
                    // toast.
                    searching = false;
                }
            }


            // 空白关键字时使用已设置的提示词，否则返回null
            private String normalizeKeyword(String word) {

                // isSpace is true for null, empty or whitespace-only text. Blank text falls back
                // to the hint only after refreshSearchHint has set customHintSet; a hint from
                // getSearchHint alone does not count, so "  " then yields null.
                if (StringUtils.isSpace(word)) {
                    if (customHintSet) {
                        word = wySearchBar.getHint().toString();
                    } else {
                        word = null;
                    }
                }
                return word;
            }

            @Override
            public void onSearchCancel() {
                EventTracker.getInstance().clickEvent(getTrackingPage(), "qx");
                // Cancel closes the hosting activity; the null check covers a fragment already
                // detached.
                if (getActivity() != null) getActivity().finish();
            }
        });

        // A null hint leaves the bar's own hint in place.
        if (getSearchHint() != null) {
            wySearchBar.setHint(getSearchHint());
        }
        // Called last, once the watcher and hint are in place.
        wySearchBar.ready();
    }



    /**
     * The default hooks that follow have these settings: no hint, actuary recommendations off,
     * suggestions on, hot words on, highlights off, hot recommend off.
     */
    protected String getSearchHint() {
        return null;
    }

    /**
     * 是否展示相关联的推荐产品
     */
    public boolean hasActuaryRecommend() {
        return false;
    }

    public boolean hasSuggestions() {
        return true;
    }

    public boolean hasHotWords() {
        return true;
    }

    /**
     * 是否有专属热门
     */
    public boolean hasHotHighlight() {
        return false;
    }

    /**
     * Runs in onCreate before injection, so a subclass can read its arguments before
     * getSearchConfig is called.
     */
    protected void prepareArguments() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each section is requested only when its hook allows it; histories are always requested.
        if (hasHotWords()) getPresenter().getHotWords();
        if (hasHotHighlight()) getPresenter().getHotHighlight();
        if (hasActuaryRecommend()) getPresenter().getActuaryRecommend();

        // try load the histories
        getPresenter().getHistories();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareArguments must come before injectDependencies, because the module is built from
        // getSearchConfig.
        prepareArguments();
        injectDependencies();
    }

    @Override
    public SearchContract.SearchPresenter createPresenter() {
        if (presenterProvider != null) {
            return presenterProvider.get();
        }
        // Reached when injectDependencies has not filled the provider.
        throw new NullPointerException("provider is null! dagger failed ?");
    }

    @Override
    public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SearchContract.SearchView getMvpView() {
        return this;
    }

    @Override
    public SearchContract.SearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; isViewDestroyed in onHandleMessage guards against messages that
        // arrive after this.
        unbinder.unbind();
        // The headers belong to the destroyed view, so the adapter is rebuilt with the next view.
        historyAdapter = null;
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // Delayed messages can outlive the view, so they are dropped and reported as unhandled.
        if (isViewDestroyed()) {
            return false;
        }
        String keyword;
        switch (msg.what) {
            // Fires 100 ms after the last input change. A cached keyword is shown at once;
            // otherwise the presenter is asked for suggestions.
            case 1001:
                if (msg.obj instanceof String) {
                    keyword = (String) msg.obj;
                    final List<String> suggestions = suggestionCache.get(keyword);
                    if (suggestions != null) {
                        refreshSuggestions(keyword, suggestions);
                    } else {
                        getPresenter().getSuggestions(keyword);
                    }
                }
                break;
            case 1002:
                if (msg.obj instanceof String) {
                    keyword = (String) msg.obj;
                    // Tracked with arg1, then searched through doSearch on the bar, like every
                    // click handler here.
                    EventTracker.getInstance().clickEvent(getTrackingPage(), "ssjl", keyword, msg.arg1);
                    wySearchBar.doSearch(keyword);
                }
                break;
            case 1003:
                // A null obj is passed to cleanHistory as null and a String obj as that string;
                // any other type is ignored.
                if (msg.obj == null) {
                    getPresenter().cleanHistory(null);
                } else if (msg.obj instanceof String) {
                    getPresenter().cleanHistory((String) msg.obj);
                }
                break;
        }
        return true;
    }

    @Override
    public void refreshSuggestions(String keyword, List<String> suggestions) {
        // The keyword is set before the rows are replaced so they bind with it; only non-null
        // pairs are cached.
        suggestAdapter.setKeyWord(keyword);
        suggestAdapter.addAllAndNotifyChanged(suggestions, true);
        if (keyword != null && suggestions != null) {
            suggestionCache.put(keyword, suggestions);
        }
    }

    @Override
    public void hotWordRequesting() {
        // Hides whichever hot-word content exists while the loading bar shows.
        if (hotWordsFlow != null) {
            hotWordsFlow.setVisibility(View.GONE);
        }
        if (hotRecommendList != null) {
            hotRecommendList.setVisibility(View.GONE);
        }
        hotWordLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshSearchHint(String hintWord) {
        // An empty hint is ignored and leaves customHintSet unchanged.
        if (!StringUtils.isEmpty(hintWord)) {
            wySearchBar.setHint(hintWord);
            customHintSet = true;
        }
    }

    @Override
    public void refreshHotWords(List<BXSearchHotWord> hotWords) {
        // Undoes hotWordRequesting, whatever the result.
        if (hotWordsFlow != null) {
            hotWordsFlow.setVisibility(View.VISIBLE);
        }
        if (hotRecommendList != null) {
            hotRecommendList.setVisibility(View.VISIBLE);
        }
        hotWordLoading.setVisibility(View.GONE);

        // A null or empty list hides both hot-word sections and leaves hotWordItems as it was.
        if (hotWords != null && hotWords.size() != 0) {
            if (hotRecommendLayout != null) {
                hotRecommendLayout.setVisibility(View.VISIBLE);
            }
            if (hotWordsLayout != null) {
                hotWordsLayout.setVisibility(View.VISIBLE);
            }

            hotWordItems.clear();
            boolean hasMoney = false;
            for (int i = 0; i < hotWords.size(); i++) {
                BXSearchHotWord hotWord = hotWords.get(i);
                // hasMoney turns on at the first earn-money word and stays on.
                if (!hasMoney && hotWord.getIsEarnMoneyHotWord()) {
                    hasMoney = true;
                }

                HotWordItem hotWordItem = new HotWordItem();
                hotWordItem.setEarnMoneyHotWord(hotWord.getIsEarnMoneyHotWord());
                hotWordItem.setHotWord(hotWord.getHotWord());
                hotWordItem.setJumpUrl(hotWord.getJumpUrl());
                hotWordItem.setProductId(hotWord.getProductId());
                // Positions are 1-based until an earn-money word is seen: with no such words,
                // items get 1, 2, 3; if the first item is one, they get 0, 1, 2.
                hotWordItem.setPosition(hasMoney ? i : i + 1);

                hotWordItems.add(hotWordItem);
            }
            // The grid adapter is handed the list, while the tag adapter is only notified because
            // it was built on hotWordItems.
            if (isHotRecommend()) {
                hotRecommendAdapter.addAllAndNotifyChanged(hotWordItems, true);
            } else {
                hotWordsTagAdapter.notifyDataChanged();
            }
        } else {
            if (hotRecommendLayout != null) {
                hotRecommendLayout.setVisibility(View.GONE);
            }
            if (hotWordsLayout != null) {
                hotWordsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Default false picks the tag-flow header in setupHistoryList.
     */
    public boolean isHotRecommend() {
        return false;
    }

    @Override
    public void refreshHotHighlight(List<BXInsureProduct> beans) {
        // Does nothing when the highlight header was never built.
        if (hotHighlightLayout == null || hotHighlightList == null) {
            return;
        }
        if (beans == null || beans.size() == 0) {
            hotHighlightLayout.setVisibility(View.GONE);
            return;
        }

        hotHighlightLayout.setVisibility(View.VISIBLE);
        List<ProductHighlight> list = new ArrayList<>();
        for (BXInsureProduct bean : beans) {
            // Each product is wrapped with ProductHighlight.getInstance before it is shown.
            list.add(ProductHighlight.getInstance(bean));
        }
        hotHighlightAdapter.addAllAndNotifyChanged(list, true);
    }

    @Override
    public void refreshActuaryRecommend(List<BXInsureProduct> products) {
        // A null or empty list hides the section, but the value is still handed to the adapter.
        if (products != null && !products.isEmpty()) {
            recommendLayout.setVisibility(View.VISIBLE);
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        recommendAdapter.addAllAndNotifyChanged(products, true);
    }

    @Override
    public void refreshHistoryList(List<String> histories) {
        // historyList is refilled rather than replaced; a null list leaves it empty.
        historyList.clear();
        if (histories != null) {
            historyList.addAll(histories);
        }
        historyAdapter.addAllAndNotifyChanged(historyList, true);
    }





    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    private void refreshSuggestionList(String keyword) {
        // Cancels any pending lookup first, so only the last change within 100 ms sends one:
        // typing a, ab, abc quickly sends a single lookup for abc.
        getHandler().removeMessages(1001);
        if (!searching) {
            if (!StringUtils.isEmpty(keyword)) {
                final Message msg = getHandler().obtainMessage(1001);
                msg.obj = keyword;
                getHandler().sendMessageDelayed(msg, 100L);
                // The list shows at once and is filled when message 1001 runs.
                lvSearchSuggest.setVisibility(View.VISIBLE);
                return;
            }
            // Empty text clears the rows and the whole cache, then falls through to hide the list.
            suggestAdapter.addAllAndNotifyChanged(null, true);
            suggestionCache.clear();
        }
        lvSearchSuggest.setVisibility(View.GONE);
    }

    private void onHotRecommendClick(View itemView, int position) {
        if (position >= 0 && position < hotWordItems.size()) {
            // Earn-money words open their jump URL instead of searching and are tracked with the
            // product id.
            if (hotWordItems.get(position).isEarnMoneyHotWord()) {
                EventTracker.getInstance().clickEvent(getTrackingPage(), "rmtj_cp", String.valueOf(hotWordItems.get(position).getProductId()));
                WebRoutes.CommonWebRoute.postcard(hotWordItems.get(position).getJumpUrl()).navigation(context);
            } else {
                String keyword = hotWordItems.get(position).getHotWord();
                EventTracker.getInstance().clickEvent(getTrackingPage(), "rmtj", keyword);
                wySearchBar.doSearch(keyword);
            }
        }
    }

    private void onHotHighlightClick(View itemView, int position) {
        // Ignores positions outside the adapter's items.
        if (position >= 0 && position < hotHighlightAdapter.getItemCount()) {
            ProductHighlight item = hotHighlightAdapter.getItem(position);
            wySearchBar.doSearch(item.getTitle());
        }
    }

    private void onMallClick(View view) {
        // Opens the mall page through a scheme link, then tracks the click.
        SchemeRouter.bxsSchemeJump(context, "bxs://product/personal/mall");
        EventTracker.getInstance().clickEvent(getTrackingPage(), "mo_ckgdcp");
    }

    private boolean onHotWordTagClick(View view, int position, FlowLayout parent) {
        if (position >= 0 && position < hotWordItems.size()) {
            if (hotWordItems.get(position).isEarnMoneyHotWord()) {
                EventTracker.getInstance().clickEvent(getTrackingPage(), "rmss_cp", String.valueOf(hotWordItems.get(position).getProductId()));
                WebRoutes.CommonWebRoute.postcard(hotWordItems.get(position).getJumpUrl()).navigation(context);
            } else {
                String keyword = hotWordItems.get(position).getHotWord();
                EventTracker.getInstance().clickEvent(getTrackingPage(), "rmss", keyword, position);
                wySearchBar.doSearch(keyword);
            }
        }
        // Returns true for every click, including positions outside the list.
        return true;
    }

    private void onSuggestionItemClick(AdapterView<?> parent, View view, int position, long id) {
        final String keyword = suggestAdapter.getItem(position);
        // Tracked with a 1-based position.
        EventTracker.getInstance().clickEvent(getTrackingPage(), "ssjy", keyword, position + 1);
        wySearchBar.doSearch(keyword);
    }

    protected abstract String getTrackingPage();

    private void onRecommendProductClick(View itemView, int position) {
        // Any exception from the lookup or the navigation is printed and swallowed, so a bad click
        // does not end the screen.
        try {
            BXInsureProduct product = recommendAdapter.getItem(position);
            // Only products with a detail URL navigate and are tracked.
            if (product != null && !TextUtils.isEmpty(product.getDetailUrl())) {
                WebRoutes.CommonWebRoute.postcard(product.getDetailUrl()).navigation(context);
                EventTracker.getInstance().clickEvent(getTrackingPage(), "list", String.valueOf(product.getId()), position + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A list adapter that passes the current search keyword to each suggestion row before the base
     * binding.
     */
    private class SuggestionAdapter extends ItemAdapter<String> {
        /**
         * Set by refreshSuggestions before new rows arrive; every row bound afterwards gets it.
         */
        private String keyword;

        SuggestionAdapter(Context context, Handler handler) {
            super(context, handler, R.layout.item_search_suggestion);
        }

        @Override
        protected void bindData(ListItem<String> listItem, String itemData) {
            if (listItem instanceof SearchSuggestionItem) {
                ((SearchSuggestionItem) listItem).setKeywords(keyword);
            }
            super.bindData(listItem, itemData);
        }

        public void setKeyWord(String keyword) {
            this.keyword = keyword;
        }
    }
}
