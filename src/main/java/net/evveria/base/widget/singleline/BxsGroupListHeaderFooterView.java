/*
 * Inflates a layout holding a section title into a vertical LinearLayout and hides the whole view
 * when the text is null or empty. Every constructor ends in the three-argument one, so the child
 * views are looked up before any text is set.
 */
package net.evveria.base.widget.singleline;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.evveria.base.R;

public class BxsGroupListHeaderFooterView extends LinearLayout {

    private TextView titleView;
    private View bottomLine;
    private String text;

    public BxsGroupListHeaderFooterView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BxsGroupListHeaderFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsGroupListHeaderFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Chains to the one-argument constructor first, so initViews has already found titleView when
     * setText runs.
     */
    public BxsGroupListHeaderFooterView(Context context,String text){
        this(context);
        this.text=text;
        setText(text);
    }

    private void initViews() {
        // The inflated children are attached directly to this view, so the findViewById calls
        // below search this view's own subtree.
        LayoutInflater.from(getContext()).inflate(R.layout.base_common_listitem_group_list_footer_header, this, true);
        setOrientation(VERTICAL);

        titleView = findViewById(R.id.tv_section_title);
        bottomLine = findViewById(R.id.line_bottom);
    }

    public void setText(String text) {
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        titleView.setText(text);
    }

}
