/*
 * Shows one instalment stage as a cell with a checkbox and a label, laid out three to a row. A
 * click on the cell sends event 1003 carrying the cell's position, so the checked state is decided
 * elsewhere. That state only comes back through the bound data. Each bind also re-anchors the
 * cell's container to the left, centre or right of its parent, based on its position.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.view.listitem.ListItem;

import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.model.BXInsurePolicyOrderEx;

public class PersonInvoiceSelectItem extends ListItem {

    @BindView(R.id.cb_select)
    CheckBox checkBox;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.container)
    View container;

    public PersonInvoiceSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The whole cell takes the click, not the checkbox.
        setOnClickListener(this::onSelectClick);
    }

    private void onSelectClick(View v) {
        // The position is boxed as the event payload rather than sent as an argument.
        obtainBuilder(1003, Integer.valueOf(getPosition())).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        bindStage((BXInstalmentInfo) data);
    }

    protected void bindStage(BXInstalmentInfo instalmentInfo) {
        // Data that is not a Stage is ignored, so the cell keeps whatever it showed before.
        if (!(instalmentInfo instanceof BXInsurePolicyOrderEx.Stage)) {
            return;
        }
        BXInsurePolicyOrderEx.Stage stage = (BXInsurePolicyOrderEx.Stage) instalmentInfo;
        // The checkbox is display only: its state always mirrors stage.isChecked from the data.
        checkBox.setEnabled(false);
        checkBox.setChecked(stage.isChecked);
        content.setText(stage.getRenewalNoInfo());
        // Three items per row: left, center, right
        int position = getPosition() % 3;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        int direction;
        switch (position) {
            case 0:
                direction = RelativeLayout.ALIGN_PARENT_LEFT;
                break;
            case 1:
                direction = RelativeLayout.CENTER_HORIZONTAL;
                break;
            default:
                direction = RelativeLayout.ALIGN_PARENT_RIGHT;
                break;
        }
        // All three horizontal rules are removed first because a reused cell still carries the
        // rule from its last position. For example, a cell first bound at position 0 (left) and
        // then at position 5 (5 % 3 = 2, right) would otherwise keep both anchors.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        params.addRule(direction, RelativeLayout.TRUE);
        container.setLayoutParams(params);
    }
}
