/*
 * Row view for an action sheet list. After inflation it looks up its title, subtitle and bottom
 * divider views, and each time data arrives through onAttachData it casts the row to
 * ActionSheetItem and fills those views.
 */
package com.sollevia.view.ued.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.listitem.ListItem;

public class BottomListSheetItem extends ListItem{
    private View bottomLineView;
    private TextView subTitleView;
    private TextView titleView;

    public BottomListSheetItem(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    protected void bindItem(ActionSheetItem item){

        // The inherited isLast flag hides the divider under the final row only.
        if(this.isLast)
            this.bottomLineView.setVisibility(View.GONE);
        else
            this.bottomLineView.setVisibility(View.VISIBLE);

        String subTitle = item.getSubTitle();
        // A null or empty subtitle hides its view. VISIBLE is set explicitly otherwise, so a view
        // that earlier hid its subtitle shows it again when bound to an item that has one.
        if(TextUtils.isEmpty(subTitle))
            subTitleView.setVisibility(View.GONE);
        else {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
        }

        this.titleView.setText(item.getTitle());
    }

    @Override
    protected void onAttachData(Object row){
        // A row of any other type throws ClassCastException here.
        bindItem((ActionSheetItem)row);
    }

    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();

        // These lookups must finish before data is bound, because bindItem uses the fields without
        // null checks.
        titleView = (TextView) findViewById(R.id.tv_action_sheet);
        subTitleView = (TextView)findViewById(R.id.tv_subtitle);
        bottomLineView = findViewById(R.id.view_bottom_line);
    }
}
