/*
 * Unit tests for the shared dialog and tips widgets, each shown over a bare AppCompatActivity that
 * is built fresh for every test under a plain Application. A test builds the widget through its
 * builder or setters, shows it, clicks its views, and checks the recorded listener calls, the
 * visibility or the texts.
 */
package com.sollevia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.tipsview.TipItem;
import com.sollevia.view.tipsview.TipsBottomSheetDialog;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.dialog.ActionSheetDialog;
import com.sollevia.view.ued.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {
    /**
     * Rebuilt by setUp before each test, so no dialog or content view carries over.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup runs the activity through create, start and resume, so dialogs can be shown over
        // it.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Reads the text of the TextView with the given id under the root; a wrong id or type fails as
     * a null or cast error.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void commonDialogShowsItsTextsAndReportsTheTappedButton() {
        List<Boolean> taps = new ArrayList<>();
        CommonDialog dialog = CommonDialog.createBuilder(activity)
                .setTitle("提示").setContent("确认提交理赔资料？")
                .setNegativeBtn("再想想").setPositiveBtn("提交")
                .setBtnListener(taps::add)
                .create();
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        assertEquals("提示", text(root, R.id.tv_dialog_base_title));
        assertEquals("确认提交理赔资料？", text(root, R.id.tv_dialog_base_content));
        assertEquals("再想想", text(root, R.id.btn_dialog_base_negative));

        root.findViewById(R.id.btn_dialog_base_positive).performClick();
        // The listener gets true for the positive button, and the dialog closes after the tap.
        assertEquals(Arrays.asList(true), taps);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void commonDialogInListModeReportsTheTappedRow() {
        List<Integer> rows = new ArrayList<>();
        CommonDialog dialog = CommonDialog.createBuilder(activity)
                .setTitle("选择银行").setListData(Arrays.asList("工商银行", "建设银行"))
                .setOnItemClickListener(rows::add).convertToListType()
                .create();
        dialog.show();
        ListView list = dialog.findViewById(R.id.lv_list_dialog);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("选择银行", text(dialog.getWindow().getDecorView(), R.id.tv_list_dialog_head));
        // Row position 1 is the second bank, and the listener receives that zero-based position.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList(1), rows);
    }

    @Test
    public void actionSheetReportsTheTappedChoice() {
        List<Integer> choices = new ArrayList<>();
        ActionSheetDialog sheet = ActionSheetDialog.createBuilder(activity)
                .setTitles("拍照", "从相册选择").setIsShowCancel(true)
                .setOnItemClickListener(choices::add).build();
        sheet.show();
        ListView list = sheet.findViewById(R.id.lv_action_sheet);
        // two choices and the cancel footer
        assertEquals(3, list.getAdapter().getCount());
        // Position 2 is the cancel footer, which reaches no listener, so only the first tap is
        // recorded.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList(1), choices);
    }

    @Test
    public void tipsViewActsOnItsActionCodeAndOpensItsBottomSheet() {
        WYTipsView tips = new WYTipsView(activity);
        activity.setContentView(tips);
        // With action code 301, tapping the action icon hides the whole tips view.
        tips.tipTitle("保单即将到期").actionBtn(301).show();
        assertEquals(View.VISIBLE, tips.getVisibility());
        tips.findViewById(R.id.iv_tip_action).performClick();
        assertEquals(View.GONE, tips.getVisibility());

        List<View> clicks = new ArrayList<>();
        // With code 302 the action icon stays visible, and tapping the tips view itself runs the
        // extra click action once.
        tips.actionBtn(302).addExtraClickAction(clicks::add).show();
        assertEquals(View.VISIBLE, tips.findViewById(R.id.iv_tip_action).getVisibility());
        tips.performClick();
        assertEquals(1, clicks.size());

        // The sheet is taken from ShadowDialog as the latest dialog, with its title from the
        // string resource and one row per tip item.
        tips.showBottomTips(null, Arrays.asList(new TipItem("续保", "到期前30天可续保"), new TipItem("退保", "犹豫期内全额退")));
        TipsBottomSheetDialog sheet = (TipsBottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(activity.getString(R.string.wytips_bottom_sheet_title), text(sheet.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView rows = sheet.findViewById(R.id.rv_bottom_sheet);
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
