/*
 * Shows the screen for applying for personal insurance policies. It has two tabs, electronic
 * policies and paper policies, and each tab is backed by an InsurePolicyFragment. The static
 * intent builders write the extras "tab_index", "is_search_page" and "policy_uuid", and
 * initVariable reads them back. initView depends on the lists and flags that initVariable sets, so
 * initVariable must run first. initView then shows either the search bar or the plain layout,
 * creates both fragments in tab-title order, and calls setupViewPager, which attaches the adapter
 * and the indicator and selects the starting tab. In search mode, a search action sends the
 * keyword to both fragments, and switchSearchPage lets them report readiness so the pager can move
 * to the second tab.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.constant.PolicyType;
import com.sollevia.view.indicator.ViewPagerHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BasePagerAdapter;
import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.widget.DeleteEditText;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.fragment.InsurePolicyFragment;

/**
 * @Description: 申请保单页面
 */
public class InsuranceApplyPolicyActivity extends BaseTitleActivity {
    @BindView(R.id.indicator_apply_invoice)
    WYIndicator indicatorApplyInvoice;
    @BindView(2131428462)
    ViewPager vpApplyInvoice;
    @BindView(R.id.det_search)
    DeleteEditText detSearch;
    @BindView(2131428265)
    TextView tvCancel;
    @BindView(2131427885)
    LinearLayout llSearchBar;
    @BindView(2131427860)
    LinearLayout llContainer;

    /**
     * Tab to select at start, read from "tab_index" with default 0; setupIndicator falls back to 0
     * when the value is out of range.
     */
    private int tabIndex;
    /**
     * Index 0 is the electronic title and index 1 is the paper title; this order must match the
     * fragments list and the "dzbd"/"zzbd" tracking in onPageSelected.
     */
    private List<String> tabTitles;
    /**
     * Created on the first setupViewPager call and reused after that.
     */
    private PolicyPagerAdapter pagerAdapter;
    /**
     * Holds one fragment per tab at the same position as its title;
     * PolicyPagerAdapter.generateFragment returns entries from here by position.
     */
    private List<InsurePolicyFragment> fragments;
    /**
     * The electronic and paper fragments are kept as fields so doSearch can send the keyword to
     * both directly.
     */
    private InsurePolicyFragment electronicFragment;
    private InsurePolicyFragment paperFragment;
    /**
     * 是否是搜索页
     */
    private boolean isSearchPage;
    /**
     * Last non-empty keyword accepted by doSearch.
     */
    private String keyword;
    /**
     * Loaded from an integer resource in initVariable; the search field's text watcher cuts input
     * down to this length.
     */
    private int maxKeywordLength;
    /**
     * Only the builders that take a policyUuid set this extra; in every other case getStringExtra
     * returns null, and that null is passed to both fragments.
     */
    private String policyUuid;

    /**
     * 两个标记都为true时切换到第二页
     */
    private boolean firstPageReady = false;
    /**
     * Companion flag to firstPageReady; both are changed only through switchSearchPage.
     */
    private boolean secondPageReady = false;

    /**
     * The search page is a separate instance started by onSearchClicked, so finishing it returns
     * to the tabbed page beneath.
     */
    private void onCancelClicked(View view) {
        finish();
    }

    /**
     * 设置viewPager
     *
     * @param titles titles
     */
    private void setupViewPager(List<String> titles) {
        // On later calls the existing adapter is reattached, so the fragments list is not rebuilt.
        if (pagerAdapter == null) {
            pagerAdapter = new PolicyPagerAdapter(getSupportFragmentManager(), titles);
            vpApplyInvoice.setAdapter(pagerAdapter);
        } else {
            vpApplyInvoice.setAdapter(pagerAdapter);
        }
        // With only two tabs, a limit of 1 keeps both pages loaded whichever tab is shown.
        vpApplyInvoice.setOffscreenPageLimit(1);
        vpApplyInvoice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is tracked as "dzbd" and any other position as "zzbd".
                EventTracker.getInstance().clickEvent(pageName, "tab", position == 0 ? "dzbd" : "zzbd");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This must run after the adapter is set, because setupIndicator binds to the pager and
        // selects its current item.
        setupIndicator();
    }

    /**
     * 搜索操作
     *
     * @param v        v
     * @param actionId actionId
     * @param event    event
     * @return boolean
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false for any other action
        // leaves it to the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    private void onSearchClicked(View v) {
        // Opens a new instance in search mode on tab 0 instead of switching this screen into
        // search mode.
        startActivity(InsuranceApplyPolicyActivity.intent(this, 0, true));
        EventTracker.getInstance().clickEvent(pageName, "search");
    }

    private void doSearch(String keyword) {
        // An empty or null keyword only shows a toast; the fragments, the container and the
        // keyboard are left unchanged.
        if (TextUtils.isEmpty(keyword)) {
            ToastHelper.showShortToast(R.string.search_empty_key_word);
            return;
        }
        this.keyword = keyword;
        // Both fragments get the same keyword, so results are ready on whichever tab the user
        // opens.
        electronicFragment.doSearch(keyword);
        paperFragment.doSearch(keyword);
        // In search mode initView hides the container as INVISIBLE, and the first accepted search
        // reveals it.
        llContainer.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(this);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 获取到InsuranceApplyPolicyActivity的intent
     *
     * @param context 环境
     * @return Intent
     */
    public static Intent intent(Context context) {
        // Delegates to the search-flag builder with tab 0 and no search, so no "policy_uuid" extra
        // is written.
        return intent(context, 0, false);
    }

    /**
     * @param context    context
     * @param tabIndex   tab位置
     * @param policyUuid 保单号
     * @return Intent
     */
    public static Intent intent(Context context, int tabIndex, String policyUuid) {
        // The search flag is forced to false, and policyUuid may be null, which the screen reads
        // back as null.
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", false);
        intent.putExtra("policy_uuid", policyUuid);
        return intent;
    }

    /**
     * 外层用于启动新界面的intent，自己加入FLAG_ACTIVITY_NEW_TASK
     *
     * @param context    context
     * @param tabIndex   tab位置
     * @param policyUuid 保单号
     * @param newTask    是否为新任务
     * @return Intent
     */
    public static Intent intent(Context context, int tabIndex, String policyUuid, boolean newTask) {
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", false);
        intent.putExtra("policy_uuid", policyUuid);
        // FLAG_ACTIVITY_NEW_TASK is required when the caller's context is not an Activity.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 获取到InsuranceApplyPolicyActivity的intent
     *
     * @param isSearch 是否为搜索页，true的话默认打开搜索页
     * @return Intent
     */
    public static Intent intent(Context context, int tabIndex, boolean isSearch) {
        // No "policy_uuid" extra is written here, so initVariable reads null for it.
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", isSearch);
        return intent;
    }

    /**
     * 外层用于启动新界面的intent，自己加入FLAG_ACTIVITY_NEW_TASK
     *
     * @param context context
     * @param newTask newTask
     * @return Intent
     */
    public static Intent intent(Context context, boolean newTask) {
        // Same extras as intent(context), with the new-task flag added only on request.
        Intent intent = intent(context, 0, false);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 初始化搜索栏
     */
    private void initSearchBar() {
        // The cancel button closes the whole search instance.
        tvCancel.setOnClickListener(v -> onCancelClicked(v));
        if (getSearchHint() != null) {
            detSearch.setHint(getSearchHint());
        }
        detSearch.setDeleteIconRes(R.mipmap.delete_iconfont);
        detSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, if maxKeywordLength is 20 and a paste makes the text 25 characters,
                // it is cut to the first 20 and a toast shows the limit. The setText call fires
                // this method again with length 20, and that hits the equal branch, which moves
                // the cursor to the end.
                if (s.length() > maxKeywordLength) {
                    detSearch.setText(s.subSequence(0, maxKeywordLength));
                    ToastHelper.showShortToast(R.string.search_key_word_max_length, maxKeywordLength);
                } else if (s.length() == maxKeywordLength) {
                    detSearch.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard's search key is routed through onSearchAction to doSearch.
        detSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // Focus lets the keyboard, which initView forces visible in search mode, type straight
        // into the search field.
        detSearch.requestFocus();
    }

    /**
     * 搜索框提示文字
     *
     * @return 提示文字
     */
    private String getSearchHint() {
        return getString(R.string.apply_personal_policy_search_hint);
    }

    /**
     * 设置tab指示器
     */
    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            private void selectTab(int index, View view) {
                vpApplyInvoice.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                // A null title list yields zero tabs instead of throwing.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                // Tapping a title moves the pager to that title's index.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                // The selected title colour matches the line indicator colour below.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF5521"));
                return simplePagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setColors(Color.parseColor("#FF5521"));
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });

        indicatorApplyInvoice.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with the pager's scrolling and page selection.
        ViewPagerHelper.bind(indicatorApplyInvoice, vpApplyInvoice);
        // For example, a tabIndex of 5 or -1 with two titles selects page 0.
        if (this.tabIndex >= 0 && this.tabIndex < tabTitles.size()) {
            vpApplyInvoice.setCurrentItem(this.tabIndex);
        } else {
            vpApplyInvoice.setCurrentItem(0);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_insurance_apply_policy;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // If an extra is missing, the screen opens on tab 0 outside search mode with a null policy
        // id.
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        isSearchPage = getIntent().getBooleanExtra("is_search_page", false);
        policyUuid = getIntent().getStringExtra("policy_uuid");
        maxKeywordLength = getResources().getInteger(R.integer.search_key_word_max_length);
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // The add order fixes the tab order: electronic first, then paper.
        tabTitles.add(getString(R.string.electronic_policy));
        tabTitles.add(getString(R.string.paper_policy));
    }

    @Override
    public void initView() {
        if (isSearchPage) {
            // In search mode the results container stays INVISIBLE until doSearch accepts a
            // keyword.
            llSearchBar.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.INVISIBLE);
            // The keyboard is kept open and the window pans so the search field stays visible
            // above it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            initSearchBar();
        } else {
            llSearchBar.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
        }
        // Each fragment gets its policy type, the keyword, the search flag and the policy id, and
        // its final argument equals its tab position. The fields are assigned inline so doSearch
        // can reach the same instances the pager shows.
        fragments.add(electronicFragment = InsurePolicyFragment.newInstance(
                PolicyType.ELECTRONIC.intValue(), keyword, isSearchPage, policyUuid, false, 0));
        fragments.add(paperFragment = InsurePolicyFragment.newInstance(
                PolicyType.PAPER.intValue(), keyword, isSearchPage, policyUuid, false, 1));

        // The fragments must exist before this call, because the adapter reads them by position.
        setupViewPager(tabTitles);
    }

    @Override
    public boolean initializeTitleBar() {
        // In search mode the base class sets up the title bar; otherwise a back icon, the screen
        // title and a search icon are set.
        if (isSearchPage) {
            return super.initializeTitleBar();
        }
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClicked);
        setCenterTitle(R.string.insurance_apply_policy);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClicked);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps each tab title to the fragment already built at the same position and uses the title as
     * the page title.
     */
    public class PolicyPagerAdapter extends BasePagerAdapter<String, InsurePolicyFragment> {

        public PolicyPagerAdapter(FragmentManager fm, List<String> list) {
            super(fm, list);
        }

        @Override
        public String generatePageId(String s) {
            return "";
        }

        @Override
        public String generatePageTitle(String s) {
            return s;
        }

        @Override
        public InsurePolicyFragment generateFragment(String s, int position) {
            // Returns the prebuilt instance rather than a new one, so electronicFragment and
            // paperFragment are the fragments actually shown.
            return fragments.get(position);
        }
    }

    /**
     * 两个标记都为true时切换到第二个Fragment
     *
     * @param first  第一个标记，传入null表示不变
     * @param second 第二个标记，传入null表示不变
     */
    public void switchSearchPage(Boolean first, Boolean second) {
        // A null argument leaves that flag unchanged. For example, switchSearchPage(true, null)
        // followed by switchSearchPage(null, true) moves to page 1 on the second call.
        if (first != null) {
            firstPageReady = first;
        }

        if (second != null) {
            secondPageReady = second;
        }

        // This guards against the pager field being null, which happens before binding or after
        // unbind clears it.
        if (vpApplyInvoice != null) {
            if (firstPageReady && secondPageReady) {
                vpApplyInvoice.setCurrentItem(1);
            }
        }
    }
}
