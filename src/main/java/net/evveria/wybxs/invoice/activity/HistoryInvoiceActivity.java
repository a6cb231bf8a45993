/*
 * Hosts the history invoice result fragment under a title bar offering back and search. It reuses
 * the group invoice layout and adds the fragment in initView unless one was restored. The search
 * button logs a click and opens HistoryInvoiceSearchActivity.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.fragment.HistoryInvoiceSearchResultFragment;

public class HistoryInvoiceActivity extends BaseTitleActivity {

    public static Intent intent(Context context) {
        return new Intent(context, HistoryInvoiceActivity.class);
    }

    /**
     * The task flag is the only difference from intent(context); no extra marks the page.
     */
    public static Intent intent(Context context, boolean searchPage) {
        Intent i = new Intent(context, HistoryInvoiceActivity.class);
        if (searchPage) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return i;
    }

    @Override
    protected int getLayoutResId() {
        // Shares the group invoice layout, which supplies the fragmentContainer used in initView.
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // A new result fragment is added into fragmentContainer unless one was restored there.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            HistoryInvoiceSearchResultFragment searchResultFragment = new HistoryInvoiceSearchResultFragment();
            addFragment(R.id.fragmentContainer, searchResultFragment);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        openHistoryInvoiceSearch();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_history_invoice);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);
        findViewById(R.id.line_bottom).setVisibility(View.GONE);
        return true;
    }

    /**
     * The click is logged under pageName before the search screen starts.
     */
    private void openHistoryInvoiceSearch() {
        EventTracker.getInstance().clickEvent(pageName, "search");
        HistoryInvoiceSearchActivity.jumpTo(this);
    }
}
