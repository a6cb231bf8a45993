/*
 * Exercises the claim appraisal screens against the stub server. The first test checks the list's
 * tags, loads one more page and then opens appraisal ev-0 by route to find its oldest comment. The
 * second test posts a comment and a reply on the same appraisal and checks each on screen and by
 * its toast. For the comment it also checks the server's seed data. Both tests use ev-0, so
 * comments added by one can be present when the other runs.
 */
package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sollevia.order.compensate.appraise.activity.AppraiseDetailActivity;
import com.sollevia.order.compensate.appraise.activity.AppraiseListActivity;

import net.evveria.base.arouter.OrderRoutes;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.AgentSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Claim appraisals: the list with its tags, one appraisal with its comments, a comment and a reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class AppraiseTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void listShowsTagsAndAppraisalsAndDetailShowsTheComments() {
        AppDriver list = Agent.open(new Intent(RuntimeEnvironment.getApplication(), AppraiseListActivity.class), "理赔很快");
        assertEquals(AppraiseListActivity.class, list.current().getClass());
        assertTrue(list.describe(), list.describe().contains("速度快"));
        // 11 appraisals of this case type: a page of 10, then 1 more on pulling up
        net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout appraisals =
                (net.evveria.base.ui.smartrefresh.BxsSmartRefreshLayout) list.find("srl_list");
        int firstPage = appraisals.getRecyclerView().getAdapter().getItemCount();
        appraisals.autoLoadMore();
        // Loading more runs asynchronously; waiting on the count growing, not on a text, lets the
        // next line check that exactly one item arrived.
        StartTest.settleUntil(list, () -> appraisals.getRecyclerView().getAdapter().getItemCount() > firstPage);
        assertEquals(firstPage + 1, appraisals.getRecyclerView().getAdapter().getItemCount());

        AppDriver detail = new AppDriver();
        OrderRoutes.AppraiseDetailRoute.postcard("ev-0").navigation(RuntimeEnvironment.getApplication());
        detail.settle();
        // The comment list must be filled before scrolling, or scrollToPosition could not reach
        // its last item.
        StartTest.settleUntil(detail, () -> detail.describe().contains("评论("));
        // the first comment, under any that another test added, is at the end of the list
        androidx.recyclerview.widget.RecyclerView comments = (androidx.recyclerview.widget.RecyclerView) detail.find("rv_comment");
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        StartTest.settleUntil(detail, () -> detail.describe().contains("恭喜顺利结案"));
        assertEquals(AppraiseDetailActivity.class, detail.current().getClass());
        assertTrue(detail.describe(), detail.describe().contains("恭喜顺利结案"));
    }

    @Test
    public void aCommentAndAReplyAreAddedOnTheServerAndShown() {
        AppDriver detail = new AppDriver();
        // Logs in directly because this screen is opened by route, not through Agent.open.
        AgentSession.logInOnly(AgentSession.DIRECTOR);
        OrderRoutes.AppraiseDetailRoute.postcard("ev-0").navigation(RuntimeEnvironment.getApplication());
        detail.settle();
        StartTest.settleUntil(detail, () -> detail.describe().contains("恭喜顺利结案"));

        detail.tap("btn_comment");
        detail.type("et_comment", "理赔很顺利");
        detail.tap("发送");
        StartTest.settleUntil(detail, () -> detail.describe().contains("理赔很顺利"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Reads the server's seed for claim_evaluations.json, so the check shows the comment
        // reached the server and not only the screen.
        assertTrue(AppDriver.server().<com.alibaba.fastjson.JSONObject>seed("claim_evaluations.json")
                .getJSONObject("comments").getJSONArray("ev-0").toJSONString().contains("理赔很顺利"));

        // The reply reuses the comment field, but it is sent with the reply-labelled button.
        detail.tap("tv_reply");
        detail.type("et_comment", "谢谢支持");
        detail.tap("回复");
        StartTest.settleUntil(detail, () -> detail.describe().contains("谢谢支持"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.describe(), detail.describe().contains("谢谢支持"));
    }
}
