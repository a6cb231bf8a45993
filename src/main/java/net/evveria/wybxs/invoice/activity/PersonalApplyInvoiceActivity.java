/*
 * Hosts PersonalInvoiceSelectFragment, created for the uuid passed in "extra_uuid", so the user
 * can pick items for a personal invoice. setSelectUuidList hands the chosen uuid list back to the
 * caller under "uuidList" with result code 1001, then closes the screen. The fragment is added
 * only when the container is empty, so recreation keeps the restored one.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.wybxs.invoice.fragment.PersonalInvoiceSelectFragment;

public class PersonalApplyInvoiceActivity extends BaseTitleActivity {
    /**
     * Null if the activity was not launched through intent(Context, String).
     */
    private String uuid;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Read in initVariable so it is set before initView builds the fragment.
        uuid = getIntent().getStringExtra("extra_uuid");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            // The fragment is created with the uuid only on first creation; after that, the
            // restored fragment keeps the arguments it was given.
            addFragment(R.id.fragmentContainer, PersonalInvoiceSelectFragment.getInstance(uuid));
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.title_person_invoice);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    public static Intent intent(Context context, String uuid) {
        Intent intent = new Intent(context, PersonalApplyInvoiceActivity.class);
        intent.putExtra("extra_uuid", uuid);
        return intent;
    }

    /**
     * The caller receives the list under the key "uuidList" with result code 1001. A null list is
     * stored as it is, and the activity finishes at once.
     */
    public void setSelectUuidList(ArrayList<String> uuidList) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("uuidList", uuidList);
        setResult(1001, intent);
        finish();
    }
}
