/*
 * Shows one search suggestion as text in a list row and highlights the current keywords inside it.
 * ListItem hands the data to onAttachData, which passes it to bindSuggestion. setKeywords must be
 * called before binding for the highlight to use the current query.
 */
package net.evveria.base.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.R;
import net.evveria.base.search.SearchTextHighlighter;

public class SearchSuggestionItem extends ListItem {

    @BindView(R.id.tv_suggestion_content)
    TextView tvSuggestionContent;

    private String keywords;

    public SearchSuggestionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindSuggestion(String suggestion) {
        CharSequence showSuggestionText = suggestion;
        if (!StringUtils.isEmpty(suggestion)) {
            // The match uses String.contains, so it is case-sensitive. With keywords "car", the
            // suggestion "car loan" is highlighted while "Car loan" is shown plain.
            if (!TextUtils.isEmpty(keywords) && suggestion.contains(keywords)) {
                showSuggestionText = SearchTextHighlighter.getSearchStr(getContext(), suggestion, keywords);
            }
            this.tvSuggestionContent.setText(showSuggestionText);
        } else {
            // Null or empty suggestions clear the text, so the row does not keep a previous value.
            this.tvSuggestionContent.setText("");
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindSuggestion((String) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
