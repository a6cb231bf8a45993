package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;

import net.evveria.base.arouter.OrderRoutes;
import net.evveria.stub.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 10: the personal policy list (five tabs) of a logged-in seed agent, opened by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PersonalOrdersTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private static AppDriver open() {
        Agent.logIn();
        AppDriver driver = new AppDriver();
        OrderRoutes.PersonalOrderRoute.postcard("", 0).navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        Agent.settleUntil(driver, () -> driver.describe().contains("安心百万医疗险"));
        return driver;
    }

    @Test
    public void eachTabListsTheServersPoliciesOfItsState() {
        AppDriver driver = open();
        Activity screen = driver.current();
        assertEquals(PersonalInsuranceOrderActivity.class, screen.getClass());
        String shown = driver.describe();
        // all: the first page; to pay (55), pending (101), issued (200) and renewal (102) tabs are built beside it
        assertTrue(shown, shown.contains("安心百万医疗险") && shown.contains("待支付") && shown.contains("承保中")
                && shown.contains("已承保") && shown.contains("待续保"));
    }

    @Test
    public void deleteAfterConfirmRemovesThePolicyOnTheServer() {
        AppDriver driver = open();
        JSONArray mine = AppDriver.server().<JSONObject>seed("policies.json").getJSONObject("agent-0001").getJSONArray("personal");
        int before = mine.size();
        Agent.tapRow(driver, "删除");
        driver.tap("确定");
        Agent.settleUntil(driver, () -> mine.size() < before);
        assertEquals(before - 1, mine.size());
        assertFalse(mine.toJSONString().contains("\"pp-a1-01\""));
    }
}
