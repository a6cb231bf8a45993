/*
 * Hosts a group invoice result fragment under a title bar with a back button. initView puts the
 * fragment into fragmentContainer. initializeTitleBar sets the title and the back action and hides
 * the line_bottom view.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.wybxs.invoice.fragment.GroupInvoiceSearchResultFragment;

public class GroupInvoiceActivity extends BaseTitleActivity {

    public static Intent intent(Context context) {
        return new Intent(context, GroupInvoiceActivity.class);
    }

    /**
     * searchPage only adds FLAG_ACTIVITY_NEW_TASK; no extra is put, so the screen behaves the same
     * either way.
     */
    public static Intent intent(Context context, boolean searchPage) {
        Intent i = new Intent(context, GroupInvoiceActivity.class);
        if (searchPage) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return i;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // A new result fragment is added into fragmentContainer unless one was restored there.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            GroupInvoiceSearchResultFragment searchResultFragment = new GroupInvoiceSearchResultFragment();
            addFragment(R.id.fragmentContainer, searchResultFragment);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_group_invoice);
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        // Expects a view with id line_bottom to exist; it is hidden rather than removed.
        findViewById(R.id.line_bottom).setVisibility(View.GONE);
        return true;
    }
}
