/*
 * Shows group insurance policies for applying, in one of two modes chosen by the is_search_page
 * extra. In list mode the title bar offers back and search, and the search button opens a second
 * instance of this screen in search mode. In search mode a search bar replaces the title bar, the
 * keyboard opens, and the policy fragment stays hidden until a non-empty keyword is submitted. The
 * fragment is created in onCreate and found again in fragmentContainer after recreation, so
 * doSearch reaches the fragment held in that container.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.ui.widget.DeleteEditText;
import net.evveria.base.utils.ToastHelper;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.fragment.GroupInsurancePolicyFragment;

public class GroupInsuranceApplyPolicyActivity extends BaseTitleActivity {

    @BindView(R.id.det_search)
    DeleteEditText detSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    public static Intent intent(Context context) {
        return intent(context, false);
    }

    /**
     * searchPage sets the is_search_page extra and adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent intent(Context context, boolean searchPage) {
        Intent i = makeIntent(context, searchPage);
        if (searchPage) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return i;
    }

    private void initSearchBar() {
        tvCancel.setOnClickListener(this::onCancelClick);
        if (getSearchHint() != null) {
            detSearch.setHint(getSearchHint());
        }
        detSearch.setDeleteIconRes(R.drawable.delete_iconfont);
        detSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than the limit is cut back to its first maxKeywordLength characters,
                // and a toast shows the limit. setText fires this watcher again with a length
                // equal to the limit, which moves the cursor to the end: with a limit of 20,
                // pasting 25 characters leaves 20 with the cursor after the last one.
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
        detSearch.setOnEditorActionListener(this::onSearchAction);
        // Focus goes to the field so the keyboard kept visible by initView types into it.
        detSearch.requestFocus();
    }

    /**
     * Only the keyboard's search action is consumed; other actions return false and keep their
     * default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * An empty keyword shows a toast and changes nothing, so the fragment stays hidden. Otherwise
     * the keyword is stored and passed to the fragment, the results are shown and the keyboard is
     * hidden.
     */
    private void doSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            ToastHelper.showShortToast(R.string.search_empty_key_word);
            return;
        }
        this.keyword = key;
        searchFragment.doSearch(key);
        fragmentContainer.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(this);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private String getSearchHint() {
        return getString(R.string.apply_group_policy_search_hint);
    }

    /**
     * Sets only the mode extra; unlike intent(context, true) it adds no task flag.
     */
    public static Intent makeIntent(Context context, boolean isSearchPage) {
        Intent intent = new Intent(context, GroupInsuranceApplyPolicyActivity.class);
        intent.putExtra("is_search_page", isSearchPage);
        return intent;
    }

    /**
     * Only assigned by doSearch; onCreate passes it to the fragment when the fragment is created.
     */
    private String keyword;
    private boolean isSearchPage;
    private GroupInsurancePolicyFragment searchFragment;
    /**
     * Upper bound on keyword length, read from an integer resource in initVariable and enforced by
     * the search field's text watcher.
     */
    private int maxKeywordLength;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_insurance_apply_policy;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing extra means list mode.
        isSearchPage = getIntent().getBooleanExtra("is_search_page", false);
        maxKeywordLength = getResources().getInteger(R.integer.search_key_word_max_length);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if (isSearchPage) {
            llSearchBar.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);
            // Keeps the keyboard shown on entry and pans the window instead of resizing it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            initSearchBar();
        } else {
            llSearchBar.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Opens a new instance in search mode through makeIntent, then logs the search click under
        // pageName.
        startActivity(makeIntent(this, true));
        EventTracker.getInstance().clickEvent(pageName, "search");
    }

    @Override
    public boolean initializeTitleBar() {
        // Search mode keeps the base title bar handling; only list mode sets its own back, title
        // and search items.
        if (isSearchPage) {
            return super.initializeTitleBar();
        }

        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.insurance_apply_group_policy);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On a fresh start the fragment is created with the current keyword and mode. After
        // recreation the fragment manager has already restored it, so it is only looked up, and no
        // second copy is added.
        if (savedInstanceState == null) {
            searchFragment = GroupInsurancePolicyFragment.newInstance(keyword, isSearchPage);
            addFragment(R.id.fragmentContainer, searchFragment);
        } else {
            searchFragment = (GroupInsurancePolicyFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }
}
