/*
 * Module view that shows the name of a remind's policy as a section title.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import net.evveria.wybxs.R;

public class PolicyRenewalSearchTitleModuleView extends RelativeLayoutModuleView<BXPolicyExpireRemind> {

    @BindView(R.id.category_name)
    TextView categoryName;

    public PolicyRenewalSearchTitleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // categoryName stays null until this bind runs, so attachData depends on inflation having
        // finished first.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXPolicyExpireRemind o) {
        super.attachData(o);

        // The title text comes from getPolicyName; a null name simply clears the text.
        categoryName.setText(o.getPolicyName());
    }
}
