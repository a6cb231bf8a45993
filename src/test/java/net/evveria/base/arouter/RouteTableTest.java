/*
 * Registers the route table, initialises ARouter once, and then checks both sides: an unregistered
 * path yields null from RouteCompleter.complete, and every route in RouteTable.Group starts the
 * activity class it names.
 */
package net.evveria.base.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hand-registered route table reaches built screens through ARouter and leaves out the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTableTest {
    /**
     * A static flag, so registration and ARouter.init run only on the first call to start, however
     * many tests call it.
     */
    private static boolean registered;

    private Activity start() {
        if (!registered) {
            RouteTable.register();
            ARouter.init(RuntimeEnvironment.getApplication());
            registered = true;
        }
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aRouteWhoseScreenIsNotBuiltIsLost() {
        Activity from = start();
        // "/order/none" is not in the table, so completing it is expected to give null.
        assertNull(RouteCompleter.complete(from, ARouter.getInstance().build("/order/none")));
    }

    @Test
    public void everyRouteWhoseScreenIsBuiltOpensIt() {
        Activity from = start();
        Map<String, RouteMeta> atlas = new HashMap<>();
        new RouteTable.Group().loadInto(atlas);
        // Requiring more than 20 routes keeps an empty or short table from passing the loop below
        // vacuously.
        assertTrue(atlas.size() > 20);
        for (RouteMeta route : atlas.values()) {
            // Each navigation is expected to record one started intent, which is read back at
            // once. The route's path is the assertion message, so a failure names the route.
            ARouter.getInstance().build(route.getPath()).navigation(from);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(route.getPath(), route.getDestination().getName(), next.getComponent().getClassName());
        }
    }
}
