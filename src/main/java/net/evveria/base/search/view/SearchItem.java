/*
 * Renders one search-history row from a String. The first row also shows the history title, and
 * the last row also shows the clear-all action. A tap on the text, on the delete icon or on
 * clear-all sends a message through obtainBuilder with code 1002 or 1003. A tap on the text also
 * carries the row position in arg1.
 */
package net.evveria.base.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;

public class SearchItem extends ListItem {

    @BindView(2131428051)
    TextView tvHistoryTitle;
    @BindView(2131428050)
    TextView tvHistoryContent;
    @BindView(R.id.ic_delete_history)
    IconFont icDeleteHistory;
    @BindView(2131428020)
    TextView tvClearAllHistory;

    public SearchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onClearAllClick(View v) {
        // Passes code 1003 together with an explicit null second argument, unlike the delete
        // click, which passes only the code.
        obtainBuilder(1003, null).sendToTarget();
    }

    private void onDeleteClick(View v) {
        obtainBuilder(1003).sendToTarget();
    }

    private void onContentClick(View v) {
        // arg1 carries getPosition so the receiver of the message can tell which row was tapped.
        obtainBuilder(1002)
                .arg1(this.getPosition()).sendToTarget();
    }

    protected void bindHistory(String string) {
        // Visibility of the title and of clear-all is set on every bind, so a row's first or last
        // status is recomputed each time.
        tvHistoryTitle.setVisibility(this.getIsFirst() ? VISIBLE : GONE);
        tvClearAllHistory.setVisibility(this.getIsLast() ? VISIBLE : GONE);
        // A null entry leaves the text and the click listeners unset, while the visibility above
        // is still applied.
        if (string != null) {
            // The text is trimmed only for display; the string that was passed in is unchanged.
            tvHistoryContent.setText(string.trim());
            tvHistoryContent.setOnClickListener(this::onContentClick);
            icDeleteHistory.setOnClickListener(this::onDeleteClick);
            tvClearAllHistory.setOnClickListener(this::onClearAllClick);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the attached data is not a String.
        bindHistory((String) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The four annotated fields stay null until this bind runs after inflation.
        ButterKnife.bind(this);
    }
}
