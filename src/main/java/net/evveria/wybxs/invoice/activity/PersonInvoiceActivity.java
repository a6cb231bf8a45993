/*
 * Hosts the personal invoice list fragment under a title bar whose search icon opens
 * PersonInvoiceSearchActivity. The fragment is added only while the container is empty. After
 * recreation, the fragment the FragmentManager restored is reused instead of a second copy being
 * stacked on top. The screen uses the shared activity_group_invoice layout, which must contain
 * both fragmentContainer and line_bottom.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.invoice.fragment.PersonInvoiceSearchResultFragment;

public class PersonInvoiceActivity extends BaseTitleActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A restored fragment already sits in the container after recreation; adding another would
        // layer two copies.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            PersonInvoiceSearchResultFragment searchFragment = new PersonInvoiceSearchResultFragment();
            addFragment(R.id.fragmentContainer, searchFragment);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_person_invoice);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setRightTitle(R.string.dd_iconfont_search, true, this::onSearchClick);

        // Hides the line_bottom view. Because the view is used straight away, the inflated layout
        // must contain it.
        View lineView = findViewById(R.id.line_bottom);
        lineView.setVisibility(View.GONE);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        openPersonInvoiceSearch();
    }

    public static Intent intent(Context context) {
        return new Intent(context, PersonInvoiceActivity.class);
    }

    /**
     * When clearTask is true, the intent gets FLAG_ACTIVITY_NEW_TASK, which Android requires when
     * starting from a context that is not an activity.
     */
    public static Intent intent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, PersonInvoiceActivity.class);
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void openPersonInvoiceSearch() {
        // The search click is reported before the search screen opens.
        EventTracker.getInstance().clickEvent(pageName, "search");
        PersonInvoiceSearchActivity.jumpTo(this);
    }
}
