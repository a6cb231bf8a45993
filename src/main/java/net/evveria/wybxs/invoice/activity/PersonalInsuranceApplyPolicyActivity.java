/*
 * Hosts InsurePolicyFragment for personal insurance, configured from two launch extras: a policy
 * uuid and a red-pack flag. intent(Context, String) sets only the uuid, and makeUseRedPackIntent
 * sets only the flag, so each launch path leaves the other value at its default. That default is a
 * null uuid or a false flag. setSelectUuidList returns the chosen uuids under "uuidList" with
 * result code 1001 and finishes.
 */
package net.evveria.wybxs.invoice.activity;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.bxs.constant.InsuranceTypeConstant;

import java.util.ArrayList;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.wybxs.invoice.fragment.InsurePolicyFragment;

public class PersonalInsuranceApplyPolicyActivity extends BaseTitleActivity {
    /**
     * The single key used both to write the flag in makeUseRedPackIntent and to read it in
     * initVariable.
     */
    private static String redPackKey = "is_use_red_pack";
    private String policyUuid;
    private boolean useRedPack;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        policyUuid = intent.getStringExtra("extra_policy_uuid");
        // Defaults to false when the extra is absent, as it is for intents built by
        // intent(Context, String).
        useRedPack = intent.getBooleanExtra(redPackKey, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            // The fragment receives the negated flag: a red-pack launch passes false, and an
            // ordinary launch passes true. The fragment is added only on first creation, so its
            // arguments stay those from the original extras.
            addFragment(R.id.fragmentContainer, InsurePolicyFragment.newInstance(InsuranceTypeConstant.PERSONAL.intValue(), "", false, policyUuid, !useRedPack, 2));
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.dd_iconfont_back, this::onBackClick);
        setCenterTitle(R.string.insurance_apply_policy);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    public static Intent intent(Context context, String policyUuid) {
        Intent intent = new Intent(context, PersonalInsuranceApplyPolicyActivity.class);
        intent.putExtra("extra_policy_uuid", policyUuid);
        return intent;
    }

    /**
     * Sets the flag to true but no policy uuid, so policyUuid ends up null on this path.
     */
    public static Intent makeUseRedPackIntent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, PersonalInsuranceApplyPolicyActivity.class);
        intent.putExtra(redPackKey, true);
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Returns the chosen uuids under "uuidList" with result code 1001 and closes the screen
     * straight away.
     */
    public void setSelectUuidList(ArrayList<String> uuidList) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("uuidList", uuidList);
        setResult(1001, intent);
        finish();
    }
}
