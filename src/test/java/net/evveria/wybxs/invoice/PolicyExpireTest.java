package net.evveria.wybxs.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.invoice.activity.PolicyExpireMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Policy expiry and renewal reminders (issue 8), logged in as a seed agent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PolicyExpireTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private static JSONObject remind(String uuid) {
        for (Object item : AppDriver.server().<JSONObject>seed("policy_expire.json").getJSONArray("reminds")) {
            if (uuid.equals(((JSONObject) item).getString("policyUuid"))) {
                return (JSONObject) item;
            }
        }
        throw new AssertionError(uuid);
    }

    @Test
    public void expiryListsTheWaitingPoliciesAndTurningARemindOffReachesTheServer() {
        AppDriver driver = InvoiceTest.loggedIn("13800000001");
        InvoiceTest.open(driver, PolicyExpireMainActivity.class);
        StartTest.settleUntil(driver, () -> driver.find("安康终身重疾险") != null);
        assertNotNull("bulletin", driver.find("临近到期的保单请及时提醒客户续保"));
        assertNotNull(driver.find("百万医疗险"));
        assertNull("renewed already", driver.find("畅行意外险"));
        assertNull("another agent's", driver.find("定期寿险"));

        driver.tap("right_top_btn");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        assertEquals("关闭续保提醒", items.getAdapter().getItem(0));
        items.performItemClick(items.getChildAt(0), 0, 0);
        driver.settle();
        driver.tap("确定");
        StartTest.settleUntil(driver, () -> ShadowToast.getLatestToast() != null);

        assertEquals("已关闭续保提醒", ShadowToast.getTextOfLatestToast());
        assertEquals(0, remind("rp-0001-01").getIntValue("renewalRemindStatus"));
    }
}
