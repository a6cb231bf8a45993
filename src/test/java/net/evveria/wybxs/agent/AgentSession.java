package net.evveria.wybxs.agent;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;

import java.time.Duration;

import net.evveria.base.arouter.MainAgentRoutes;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.stub.server.handlers.CaptchaHandler;
import net.evveria.stub.start.AppDriver;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Part H's tests log in as a seed agent the way the log-in screen does once the code is right (the
 * salesUser log-in call, the stored user, the main screen by rank), then go on as the user would.
 */
public final class AgentSession {
    /** Seed agents (stubs/server/data/agents.json) by rank. */
    public static final String DIRECTOR = "13800000001";
    public static final String TEAM_LEAD = "13800000002";
    public static final String ADVISER = "13800000003";

    private AgentSession() {
    }

    /** Logs in and opens the main screen as the log-in screen does; returns it. */
    public static Activity logIn(AppDriver app, String mobile) {
        BXSalesUser user = logInOnly(app, mobile);
        MainAgentRoutes.MainAgentRoute.postcard(user.getRank()).navigation(RuntimeEnvironment.getApplication());
        return app.settle();
    }

    /** Logs in (the stored user and session) without opening a screen. */
    public static BXSalesUser logInOnly(AppDriver app, String mobile) {
        JSONObject code = new JSONObject();
        code.put("code", "2468");
        code.put("time", System.currentTimeMillis());
        code.put("failures", 0);
        CaptchaHandler.codes(AppDriver.server()).put(mobile, code);
        BXSalesUser[] user = new BXSalesUser[1];
        new SalesUserObservableService().login(mobile, "2468").subscribe(u -> user[0] = u);
        for (int i = 0; i < 200 && user[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep();
        }
        SalesUserManager.getInstance().updateBXSalesUser(user[0]);
        return user[0];
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
