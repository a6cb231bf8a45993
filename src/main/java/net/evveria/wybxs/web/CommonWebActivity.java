/*
 * Reads a page address, CRM data, a DsWebView flag and init data from the launching intent and
 * passes them to a CommonWebFragment shown in the content frame. It also exposes its activity
 * component through ComponentProvider.
 */
package net.evveria.wybxs.web;

import android.os.Bundle;

import com.sollevia.base.di.ComponentProvider;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.di.component.ActivityComponent;

public class CommonWebActivity extends BaseTitleActivity implements ComponentProvider<ActivityComponent> {
    private String url;
    private String crmInfo;
    private boolean useDs;
    private String initInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.web_activity_wrap;
    }

    @Override
    protected void initVariable() {
        url = getIntent().getStringExtra("key_url");
        crmInfo = getIntent().getStringExtra("key_crm_info");
        // A missing flag reads as false, and in that case the fragment creates no DsWebView.
        useDs = getIntent().getBooleanExtra("key_is_use_ds", false);
        initInfo = getIntent().getStringExtra("key_init_info");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After a restore, the fragment manager brings back the
        // earlier fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            // The bundle keys match the intent keys, and CommonWebFragment.prepareView reads the
            // same four keys back.
            Bundle bundle = new Bundle();
            bundle.putString("key_url", url);
            bundle.putString("key_crm_info", crmInfo);
            bundle.putBoolean("key_is_use_ds", useDs);
            bundle.putString("key_init_info", initInfo);
            addFragment(R.id.fl_content, CommonWebFragment.getInstance(bundle));
            setTheme(R.style.BottomSheetThree);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
