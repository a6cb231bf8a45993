/*
 * Checks the car and group policy lists against the stub server's seed policies. Car tests check
 * that only car policies are listed and that a pull-to-refresh picks up a policy added to the
 * seed. They also check that search filters by plate and that each card button opens a screen
 * whose extras name the policy. Group tests open the list on a given tab, check that it shows only
 * policies of that status, and follow card and popup actions. Agent.opened closes each screen it
 * reports, so the list is on top again for the next press.
 */
package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.order.carinsurance.CarInsuranceOrderSearchActivity;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderActivity;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

import net.evveria.base.search.view.WYSearchBar;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.function.Supplier;

/** The car and group policy lists, each tab with the server's policies of its status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CarAndGroupOrdersTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * A pull released past the header starts the frame's refresh handler; its scroll animation never
     * ends under a paused looper, so the handler is started as the release would.
     */
    private static void pull(PtrFrameLayout frame) throws ReflectiveOperationException {
        // The field is looked up on the library class that declares it, so the frame passed in
        // must be an instance of that class.
        Field handler = in.srain.cube.views.ptr.PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((in.srain.cube.views.ptr.PtrHandler) handler.get(frame)).onRefreshBegin(frame);
    }

    @Test
    public void carTabsListTheAgentsCarPoliciesAPullRefreshesAndSearchFinds() throws ReflectiveOperationException {
        AppDriver driver = Agent.open(CarInsuranceOrderActivity.makeIntent(RuntimeEnvironment.getApplication()), "京A12345");
        assertEquals(CarInsuranceOrderActivity.class, driver.current().getClass());
        String shown = driver.describe();
        assertTrue(shown, shown.contains("车险 京A12345") && shown.contains("车险 京B66688"));
        assertFalse("personal policies stay out", shown.contains("安心百万医疗险"));

        // Edits the seed's car array in place, inserting a clone of the first policy at index 0
        // that differs only in uuid, name and info list.
        JSONArray cars = AppDriver.server().<JSONObject>seed("policies.json").getJSONObject("agent-0001").getJSONArray("car");
        JSONObject quoted = cars.getJSONObject(0).clone();
        quoted.put("uuid", "cp-a1-07");
        quoted.put("proName", "车险 苏E00007");
        quoted.put("policyInfoList", Collections.singletonList("车险 苏E00007"));
        cars.add(0, quoted);
        pull((PtrFrameLayout) driver.find("ptr_framelayout"));
        StartTest.settleUntil(driver, () -> driver.describe().contains("车险 苏E00007"));
        assertTrue(driver.describe().contains("车险 苏E00007"));

        driver.tap("itb_right_title");
        assertEquals(CarInsuranceOrderSearchActivity.class, driver.current().getClass());
        ((WYSearchBar) driver.find("wy_search_bar")).doSearch("京B");
        StartTest.settleUntil(driver, () -> driver.describe().contains("车险 京B66688"));
        String found = driver.describe();
        assertTrue(found, found.contains("车险 京B66688") && !found.contains("车险 京A12345"));
    }

    @Test
    public void carCardButtonsOpenTheirPagesAndSendToCustomerTheShareScreen() {
        AppDriver driver = Agent.open(CarInsuranceOrderActivity.makeIntent(RuntimeEnvironment.getApplication()), "京B66688");
        Agent.press(driver, "车险 京B66688", "去支付");
        // opened settles, reads the top screen's class and extras into one line and finishes it,
        // so the next press acts on the list again.
        assertTrue(Agent.opened(driver).contains("car/pay/cp-a1-02"));
        Agent.press(driver, "车险 粤B54321", "查看订单");
        assertTrue(Agent.opened(driver).contains("car/view/cp-a1-04"));
        Agent.press(driver, "车险 京B66688", "发送给客户");
        assertTrue(Agent.opened(driver).startsWith("GeneralShareActivity"));
    }

    @Test
    public void groupTabsListTheServersGroupPoliciesOfTheirStatus() {
        AppDriver driver = Agent.open(GroupInsuranceOrderActivity.makeIntent(RuntimeEnvironment.getApplication(), 2), "审核中");
        assertEquals(GroupInsuranceOrderActivity.class, driver.current().getClass());
        ViewPager pager = (ViewPager) driver.find("vp_group_insurance_order");
        // Reads the texts of page 2 through the pager's adapter, matching the tab index passed to
        // makeIntent, so other pages the pager keeps alive are not included.
        Supplier<String> auditing = () -> Agent.texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView());
        StartTest.settleUntil(driver, () -> auditing.get().contains("[审核中]"));
        String shown = auditing.get();
        assertTrue(shown, shown.contains("[人保健康 团体医疗险]") && shown.contains("[审核中]"));
        assertFalse("policies of another status stay out", shown.contains("[待支付]") || shown.contains("[已承保]"));
    }

    @Test
    public void groupSaveServiceOpensTheGroupPreservationPage() {
        AppDriver driver = Agent.open(GroupInsuranceOrderActivity.makeIntent(RuntimeEnvironment.getApplication(), 0), "团险保全");
        driver.tap("团险保全");
        assertTrue(Agent.opened(driver).contains("conservation/group"));
    }

    @Test
    public void groupCardButtonsAndItsOverflowPopupOpenTheirPages() {
        AppDriver driver = Agent.open(GroupInsuranceOrderActivity.makeIntent(RuntimeEnvironment.getApplication(), 0), "太平养老 雇主责任险");
        Agent.press(driver, "太平养老 雇主责任险", "索取保单");
        assertTrue(Agent.opened(driver).contains("epolicy/gp-a1-02"));
        Agent.press(driver, "太平养老 雇主责任险", "更多");
        driver.settle();
        // The overflow menu is a popup window outside the activity's view tree, so its content
        // view is taken from the application's shadow and searched directly.
        Agent.tapIn(driver, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "理赔");
        assertTrue(Agent.opened(driver).contains("claim/gp-a1-02"));
    }
}
