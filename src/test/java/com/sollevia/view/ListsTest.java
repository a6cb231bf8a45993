/*
 * Exercises three list widgets inside a Robolectric activity: a LoadMoreRecyclerView fed by a
 * BaseListAdapter subclass, a LoadMoreListViewContainer wrapped around a plain ListView, and a
 * BxsSmartRefreshLayout with its default footer. Each test lays its view out at a fixed 480 by 800
 * pixels with layOut. It then scrolls or selects so the end of the list comes into view. It
 * records each load-more callback along with the item count at that moment, so both the number of
 * requests and the page each one asked after can be asserted.
 */
package com.sollevia.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.BaseListAdapter;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;

import net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout;
import net.evveria.base.ui.smartrefresh.DefaultSmartRefreshFooter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Every page is exactly 20 rows numbered from the given start, so page(0) holds rows 0 to 19
     * and page(20) holds rows 20 to 39. The counts 20, 40 and 41 asserted below depend on that
     * size.
     */
    private static List<String> page(int from) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i < from + 20; i++) {
            rows.add("保单 " + i);
        }
        return rows;
    }

    /**
     * Scroll positions and visible children only exist after a measure and layout pass, so each
     * test calls this after every change it wants the view to act on.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /**
     * Each row is a fixed 100 pixels high, so the 800-pixel screen shows 8 rows. A 20-row page
     * therefore never shows its end before the test scrolls.
     */
    private static class RowAdapter extends BaseListAdapter<String> {
        RowAdapter(AppCompatActivity activity) {
            super(activity);
        }

        @Override
        public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        protected void onBindItemView(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }

    @Test
    public void recyclerLoadsTheNextPageAtItsEnd() {
        LoadMoreRecyclerView recycler = new LoadMoreRecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        RowAdapter adapter = new RowAdapter(activity);
        recycler.setAdapter(adapter);
        List<Integer> requests = new ArrayList<>();
        // The listener records the count it saw, appends the next page starting at that count (20
        // rows gives page(20)), then ends the load so the recycler can ask again later.
        recycler.setOnLoadingMoreListener(() -> {
            requests.add(adapter.getItemCount());
            adapter.addAllAndNotifyChanged(page(adapter.getItemCount()), false);
            recycler.loadMoreFinish(false);
        });
        adapter.addAllAndNotifyChanged(page(0), true);
        layOut(recycler);

        // After the first layout only rows 0 to 7 are visible, so reaching idle here must not ask
        // for more.
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("nothing asked before the end is shown", 0, requests.size());

        // Position 20 is one past the last row, which is the footer the recycler's own adapter
        // adds (41 items after loading is 40 rows plus 1). Scrolling there brings the end into
        // view.
        recycler.scrollToPosition(20);
        layOut(recycler);
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, requests.size());
        // The single request appended page(20) to the 20 rows, giving 40.
        assertEquals(40, adapter.getItemCount());
        // the rows and the footer
        assertEquals(41, recycler.getAdapter().getItemCount());
    }

    @Test
    public void listContainerAsksOncePerPageAtItsEnd() {
        final ListView list = new ListView(activity);
        List<String> rows = new ArrayList<>(page(0));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows);
        List<Integer> requests = new ArrayList<>();
        // The container is built in code rather than inflated, so the initializer adds the list as
        // its child and then calls onFinishInflate by hand, in the order inflation would.
        LoadMoreListViewContainer container = new LoadMoreListViewContainer(activity) {
            {
                addView(list);
                onFinishInflate();
            }
        };
        container.useDefaultFooter();
        // The handler only records the adapter's count; it loads nothing, so the test adds rows
        // itself further down.
        container.setLoadMoreHandler(c -> requests.add(adapter.getCount()));
        list.setAdapter(adapter);
        layOut(container);
        assertEquals(0, requests.size());

        // The end is reached twice, first past the last row and then on it, with no new rows in
        // between. Exactly one request is expected, so reaching the same end again does not repeat
        // the request.
        list.setSelection(rows.size());
        layOut(container);
        list.setSelection(rows.size() - 1);
        layOut(container);
        assertEquals(1, requests.size());

        // Once a second page is added and its end is reached, a second request is expected. The
        // recorded count of 40 shows the request came after the new rows were present.
        adapter.addAll(page(20));
        layOut(container);
        list.setSelection(adapter.getCount());
        layOut(container);
        assertEquals(2, requests.size());
        assertEquals(Integer.valueOf(40), requests.get(1));
    }

    @Test
    public void refreshLayoutTakesTheLastPageWithoutAnError() {
        BxsSmartRefreshLayout layout = new BxsSmartRefreshLayout(activity);
        layout.setRefreshFooter(new DefaultSmartRefreshFooter(activity));
        activity.setContentView(layout);
        layOut(layout);
        // System.err is swapped for a buffer so anything either loadMoreFinish call prints can be
        // checked. The finally block restores the real stream even if a call throws.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            layout.loadMoreFinish(true);
            layout.loadMoreFinish(false);
        } finally {
            System.setErr(err);
        }
        // An empty buffer means neither call printed anything to standard error.
        assertEquals("", printed.toString());
    }
}
