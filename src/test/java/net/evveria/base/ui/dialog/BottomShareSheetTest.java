/*
 * Builds a share payload as a fastjson object, wraps it in BXShareInfo and shows BottomShareSheet
 * on a bare Robolectric activity. The main looper is drained after the sheet shows and again after
 * the tap, so posted work runs before each check. The test reads the clipboard after showing, then
 * confirms that tapping the friend entry only raises the install toast and starts no activity.
 */
package net.evveria.base.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.util.Arrays;

import net.evveria.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The share sheet copies the product's text and tells the user to install WeChat when it is missing. */
@RunWith(RobolectricTestRunner.class)
public class BottomShareSheetTest {

    @Test
    public void copiesTheTextAndAsksForWeChat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject data = new JSONObject();
        data.put("title", "康宁重疾保障计划");
        data.put("content", "120种重疾，轻症三次赔付");
        data.put("shareUrl", "https://link.example/product/101");
        data.put("imgUrl", "");
        // Only the third productInfo element is checked: it is the text expected on the clipboard
        // once the sheet shows.
        data.put("productInfo", Arrays.asList("分享文案", "已复制", "康宁重疾，120种重疾保障"));
        BottomShareSheet sheet = new BottomShareSheet(activity, new BXShareInfo(data, false));
        sheet.show();
        // Draining the looper runs work the sheet posts while showing, which includes the
        // clipboard write asserted next.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("康宁重疾，120种重疾保障", ClipboardUtils.getText().toString());

        sheet.findViewById(R.id.ll_wx_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_please_install_wx_first),
                ShadowToast.getTextOfLatestToast());
        // No started activity shows the tap stopped at the toast instead of opening a share
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
