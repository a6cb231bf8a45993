package net.evveria.wybxs.agent;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;

import java.time.Duration;

import net.evveria.base.utils.SalesUserManager;
import net.evveria.stub.server.handlers.CaptchaHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.agent.activity.MainAgentActivity;
import net.evveria.wybxs.login.LoginTest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests log in as a seed agent from the app's start (the log-in screen, the SMS code), or,
 * for screens that nothing in the app opens, the way the log-in screen does it (the salesUser log-in
 * call and the stored user).
 */
public final class AgentSession {
    /** Seed agents (stubs/server/data/agents.json) by rank. */
    public static final String DIRECTOR = "13800000001";
    public static final String TEAM_LEAD = "13800000002";
    public static final String ADVISER = "13800000003";

    private AgentSession() {
    }

    /** From the app's start through the log-in screen to the main screen; the driver is on it. */
    public static AppDriver logIn(String mobile) {
        AppDriver app = LoginTest.openLogin();
        LoginTest.logIn(app, mobile);
        StartTest.settleUntil(app, () -> app.current() instanceof MainAgentActivity);
        return app;
    }

    /** Logs in (the stored user and session) without opening a screen. */
    public static BXSalesUser logInOnly(String mobile) {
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
