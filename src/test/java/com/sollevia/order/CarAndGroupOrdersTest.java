package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sollevia.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderActivity;

import net.evveria.stub.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 10: the car and group policy lists, each tab with the server's policies of its status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class CarAndGroupOrdersTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void carTabsListTheAgentsCarPolicies() {
        AppDriver driver = Agent.open(CarInsuranceOrderActivity.makeIntent(RuntimeEnvironment.getApplication()), "京A12345");
        assertEquals(CarInsuranceOrderActivity.class, driver.current().getClass());
        String shown = driver.describe();
        assertTrue(shown, shown.contains("车险 京A12345") && shown.contains("车险 京B66688"));
        assertFalse("personal policies stay out", shown.contains("安心百万医疗险"));
    }

    @Test
    public void groupTabsListTheServersGroupPoliciesOfTheirStatus() {
        AppDriver driver = Agent.open(GroupInsuranceOrderActivity.makeIntent(RuntimeEnvironment.getApplication(), 1), "待支付");
        assertEquals(GroupInsuranceOrderActivity.class, driver.current().getClass());
        String shown = driver.describe();
        assertTrue(shown, shown.contains("团体意外险") && shown.contains("待支付") && shown.contains("已中止"));
    }
}
