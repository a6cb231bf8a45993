/*
 * Shows a search result count inside a fixed sentence, with the number in the accent color and the
 * surrounding words in the primary text color. onAttachData casts the bound value to String and
 * passes it to setResultCount.
 */
package net.evveria.wybxs.agent.item;

import com.blankj.utilcode.util.SpanUtils;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

import net.evveria.wybxs.R;

public class SearchResultCountItem extends ListItem {

    @BindView(R.id.tv_search_result_count) TextView tvSearchResultCount;

    public SearchResultCountItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setResultCount(String count) {
        // A null or empty count is shown as 0.
        String resultCount = TextUtils.isEmpty(count) ? "0" : count;
        int colorPrimary = ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary, null);
        int colorAccent = ResourcesCompat.getColor(getResources(), R.color.ins_color_primary, null);
        // Three pieces in order: the fixed prefix, the count and the fixed suffix. For a count of
        // "12", only "12" takes colorAccent.
        CharSequence sequence = new SpanUtils()
                .append("找到以下")
                .setForegroundColor(colorPrimary)
                .append(resultCount)
                .setForegroundColor(colorAccent)
                .append("款产品")
                .setForegroundColor(colorPrimary)
                .create();
        tvSearchResultCount.setText(sequence);
    }

    @Override
    protected void onAttachData(Object value) {
        setResultCount((String) value);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
