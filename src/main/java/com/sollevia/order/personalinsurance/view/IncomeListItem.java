/*
 * Renders one name/value row: onAttachData casts the incoming object to BXNameValue and passes it
 * to renderItem, which fills the two TextViews bound by ButterKnife in onFinishInflate, so binding
 * must happen before any data arrives. When the value ends with the income-unit string, its final
 * character is drawn smaller, and the first row is coloured dark primary while every other row
 * uses normal primary.
 */
package com.sollevia.order.personalinsurance.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.order.R;
import com.sollevia.view.listitem.ListItem;

public class IncomeListItem extends ListItem {
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_value) TextView tvValue;

    public IncomeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void renderItem(BXNameValue payload) {

        tvName.setText(payload.getName());
        String value = payload.getValue();
        if (TextUtils.isEmpty(value)) {
            // A null or empty value replaces any text left from an earlier bind with an empty
            // string.
            tvValue.setText("");
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(value);
            if (value.endsWith(getResources().getString(R.string.order_income_unit))) {
                // The size is 13 with dip set to true, so it scales with density; the span covers
                // exactly the final character, so a 6-character value gets indexes 5 to 6.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(13, true);
                builder.setSpan(sizeSpan, value.length() - 1, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvValue.setText(builder);
        }

        // Both branches set both colours, so each bind overwrites the colour left by the previous
        // data.
        if (getIsFirst()) {
            tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            tvValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
        } else {
            tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary, null));
            tvValue.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary, null));
        }

    }

    @Override
    protected void onAttachData(Object data) {
        // Any data that is not a BXNameValue throws ClassCastException here.
        BXNameValue payload = (BXNameValue) data;
        renderItem(payload);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after super.onFinishInflate so the inflated children tv_name and tv_value
        // can be found.
        ButterKnife.bind(this);
    }
}
