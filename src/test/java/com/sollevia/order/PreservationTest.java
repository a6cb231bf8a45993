package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollevia.preservation.activity.PersonOrderChangeActivity;
import com.sollevia.preservation.activity.PreservationActivity;

import net.evveria.base.arouter.PreservationRoutes;
import net.evveria.stub.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 11: policy changes (preservation): the service page and its information change list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PreservationTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void servicePageShowsItsTipsAndInfoChangeListsThePolicies() {
        Agent.logIn();
        AppDriver driver = new AppDriver();
        PreservationRoutes.PreservationMainRoute.postcard().navigation(RuntimeEnvironment.getApplication());
        driver.settle();
        Agent.settleUntil(driver, () -> driver.describe().contains("保全服务"));
        assertEquals(PreservationActivity.class, driver.current().getClass());

        Agent.tapRow(driver, "Information change");
        Agent.settleUntil(driver, () -> driver.describe().contains("co-a1-0") || driver.describe().contains("安心百万医疗险"));
        assertEquals(PersonOrderChangeActivity.class, driver.current().getClass());
        String shown = driver.describe();
        assertTrue(shown, shown.contains("安心百万医疗险") && shown.contains("信息变更"));
    }
}
