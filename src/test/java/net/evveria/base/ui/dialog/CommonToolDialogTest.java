/*
 * Shows CommonToolDialog with two action keys and a title, lays its RecyclerView out by hand, taps
 * the second cell and checks which listener callback fired and that the dialog closed. Both
 * callbacks append to one local list, so a single assertion covers which callback ran and how
 * often.
 */
package net.evveria.base.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.evveria.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tool sheet shows each action under its name and hands the tapped one to the page. */
@RunWith(RobolectricTestRunner.class)
public class CommonToolDialogTest {

    @Test
    public void tappedActionReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Keys keep their order in the grid: "report" is the second cell, picked below, and its
        // label comes from a string resource, not from the key text.
        CommonToolDialog dialog = new CommonToolDialog(activity, Arrays.asList("wechat_friends", "report"), "更多");
        List<String> chosen = new ArrayList<>();
        dialog.setOnItemClickListener(new CommonToolDialog.ActionListener() {
            @Override
            public void onLoadJs(String action) {
                chosen.add(action);
            }

            @Override
            public void cancelClick() {
                chosen.add("cancel");
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = dialog.findViewById(R.id.rv_bottom_sheet);
        // The grid is measured and laid out at 720 px wide and up to 1000 px high so that its
        // cells exist; getChildAt(1) needs at least two laid-out children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 720, 1000);
        View second = grid.getChildAt(1);
        assertEquals(activity.getString(R.string.action_sheet_name_report), ((TextView) second.findViewById(R.id.tv_bottom_sheet)).getText().toString());
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A list holding only "report" shows onLoadJs fired once and cancelClick never did.
        assertEquals(Arrays.asList("report"), chosen);
        assertFalse(dialog.isShowing());
    }
}
