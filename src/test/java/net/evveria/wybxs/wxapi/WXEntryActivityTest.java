/*
 * Checks how the WeChat entry activity handles a share response. Each test builds the activity
 * under Robolectric, hands it a SendMessageToWX.Resp with a chosen error code, then inspects the
 * latest toast, the ShareResult events caught on the default EventBus, ShareTypeManager's share
 * info and whether the activity is finishing. Setup registers the test as a subscriber and stores
 * fresh share info first, so the null checks show each response clears it.
 */
package net.evveria.wybxs.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import net.evveria.base.share.support.ShareResult;
import net.evveria.base.share.support.ShareTypeManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat's answer to a share, as the SDK hands it to the entry activity that WeChat starts. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Gathers the ShareResult events the activity posts while a test runs.
     */
    private final List<ShareResult> results = new ArrayList<>();

    @Subscribe
    public void onShareResult(ShareResult result) {
        results.add(result);
    }

    @Before
    public void shareInProgress() {
        EventBus.getDefault().register(this);
        ShareTypeManager.INSTANCE.setShareInfo(new BXShareInfo());
    }

    @After
    public void stopListening() {
        // Unregistering keeps the default bus from holding this test instance after it ends.
        EventBus.getDefault().unregister(this);
    }

    private static WXEntryActivity answer(int errCode) {
        // setup() drives the activity through create, start and resume before onResp is called
        // directly.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        activity.onResp(resp);
        return activity;
    }

    @Test
    public void aSharedMessageIsReportedAsSucceeded() {
        WXEntryActivity activity = answer(BaseResp.ErrCode.ERR_OK);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.size());
        assertEquals("Wechat", results.get(0).getChannel());
        assertNull(ShareTypeManager.INSTANCE.getShareInfo());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCancelledShareOnlyReleasesIt() {
        WXEntryActivity activity = answer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        // A cancelled share posts no ShareResult.
        assertTrue(results.isEmpty());
        assertNull(ShareTypeManager.INSTANCE.getShareInfo());
        assertTrue(activity.isFinishing());
    }
}
