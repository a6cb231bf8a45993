/*
 * One entry of a popup menu list: it shows a string and a divider, and ButterKnife binds both
 * views after inflation.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

import net.evveria.wybxs.R;

public class RenewalPopupMenuItem extends ListItem {

    @BindView(R.id.tv_plan_menu_item)
    TextView tvPlanMenuItem;
    @BindView(R.id.divider)
    View divider;

    public RenewalPopupMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void setItemText(String text){
        // The first entry hides its divider, so dividers appear only between entries.
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);
        tvPlanMenuItem.setText(text);
    }

    @Override
    protected void onAttachData(Object o) {

        // The bound object must be a String; anything else throws ClassCastException.
        setItemText((String)o);
    }
}
