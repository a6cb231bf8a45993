/*
 * List cell that shows one TipsState as a label over an amount, masking the amount when the
 * state's hide flag is set.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.TipsState;

public class PartnerNumItem extends ListItem {


  @BindView(R.id.tv_item_num_desc)
  TextView tvDesc;

  @BindView(R.id.tv_item_num)
  PriceTextView tvNum;

  public PartnerNumItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }


  protected void bindItem(TipsState tipState) {
    // No state or no name-value pair leaves the cell as it was.
    if (tipState == null || tipState.getBxNameValue() == null) {
      return;
    }

    tvDesc.setText(tipState.getBxNameValue().getName());
    String value = tipState.getBxNameValue().getValue();
    // Example: a value of "12.50" shows as is, or as "****" when hidden.
    tvNum.setText(tipState.isHideFlag() ? "****" : value);

  }

  @Override
  protected void onAttachData(Object data) {
    bindItem((TipsState) data);
  }

}
