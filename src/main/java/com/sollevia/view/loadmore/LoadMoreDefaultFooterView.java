/*
 * Default load-more footer. It inflates a layout holding one TextView and, for each load state the
 * container reports, sets this view's visibility and the text shown. The "finished, more remain"
 * branches use INVISIBLE, which hides the footer but keeps its space. setFooterVisibility instead
 * hides only the text.
 */
package com.sollevia.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.view.R;

public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler {

    private TextView textView;

    public LoadMoreDefaultFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Inflated into this view itself, so textView is found among its own children. Every callback
     * assumes it is non-null.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.loadmore_layout_default_footer, this);
        textView = (TextView) findViewById(R.id.loadmore_default_footer_text_view);
    }


    @Override
    public void onLoading(LoadMoreContainer container, int loadDataFrom) {
        this.setVisibility(View.VISIBLE);
        // Codes 1, 2 and 3 pick three fixed texts, and 2 blanks the text. Any other value, for
        // example 0, shows the loading string.
        if (loadDataFrom == 1) {
            textView.setText(R.string.loadmore_no_load_more);
        } else if (loadDataFrom == 2) {
            textView.setText("");
        } else if (loadDataFrom == 3) {
            textView.setText(R.string.message_selected_already_finish_activity);
        } else {
            textView.setText(R.string.loadmore_loading);
        }
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean hasList, boolean hasMore) {
        // With no more data, the footer stays visible with the no-more message. With more, it is
        // hidden and cleared until the next load.
        if (!hasMore) {
            this.setVisibility(View.VISIBLE);
            textView.setText(R.string.loadmore_loaded_no_more);
        } else {
            this.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }


    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        this.setVisibility(View.VISIBLE);
        textView.setText(R.string.loadmore_click_to_load_more);
    }

    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        // Only the text changes. Visibility stays as the previous callback left it.
        textView.setText(R.string.loadmore_error);
    }

    @Override
    public void onNoMore(LoadMoreContainer container) {
        this.setVisibility(View.VISIBLE );
        textView.setText(R.string.loadmore_loaded_no_more);
    }

    @Override
    public void setFooterVisibility(int visibility) {
        textView.setVisibility(visibility);
    }

    @Override
    public void setLoadFinishTextContent(LoadMoreContainer container, boolean hasList, boolean hasMore,
                                         String content, View.OnClickListener onClickListener) {
        // Same branching as onLoadFinish, but with text and click listener supplied by the caller.
        // The listener is set only on the no-more branch, so an earlier one stays attached
        // otherwise.
        if (!hasMore) {
            this.setVisibility(View.VISIBLE);
            textView.setText(content);
            textView.setOnClickListener(onClickListener);
        } else {
            this.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }
}
