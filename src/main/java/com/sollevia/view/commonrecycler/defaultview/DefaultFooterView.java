/*
 * Shows a load-more footer that inflates one layout and uses a single text view to report each
 * loading state from the LoadingMoreFooter callbacks. Every callback except a finish with more
 * data left shows the footer and sets a status string. Finishing with more data hides the footer
 * entirely with GONE, so it takes no space until the next callback shows it again. The view is
 * built in the constructor, so the text view exists before any callback runs.
 */
package com.sollevia.view.commonrecycler.defaultview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sollevia.view.R;

public class DefaultFooterView extends LoadingMoreFooterBase {

    private Context context;
    private TextView textView;

    public DefaultFooterView(Context context) {
        this(context, null);
    }

    public DefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so inflation happens once, whichever constructor is
     * used.
     */
    public DefaultFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Inflates with this as the parent and attaches the layout's views to it, so findViewById
        // on the next line searches this view.
        LayoutInflater.from(getContext()).inflate(R.layout.commonrecycler_load_more_default, this);
        textView = (TextView) findViewById(R.id.tv_load_more_default);
    }

    @Override
    public void onLoadError() {
        setVisibility(VISIBLE);
        textView.setText(R.string.load_more_load_error);
    }

    @Override
    public void onLoadFinish(boolean hasMore) {
        // When no more data exists, the footer stays visible with the finish text; otherwise it is
        // removed from layout with GONE, not just made invisible.
        if (!hasMore) {
            setVisibility(VISIBLE);
            textView.setText(R.string.load_more_load_finish);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onLoadLoading() {
        setVisibility(VISIBLE);
        textView.setText(R.string.load_more_loading);
    }

    @Override
    public void onWaitToLoadMore() {
        setVisibility(VISIBLE);
        textView.setText(R.string.load_more_load_wait);
    }
}
