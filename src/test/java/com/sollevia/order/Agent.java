package com.sollevia.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.service.proxy.CaptchaService;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;

import net.evveria.base.utils.SalesUserManager;
import net.evveria.stub.server.StubServer;
import net.evveria.stub.server.handlers.CaptchaHandler;
import net.evveria.stub.start.AppDriver;

import java.util.function.BooleanSupplier;

import rx.Observable;

/** The tests' seed agent: logs in through the app's own log-in calls, as the log-in screen does. */
final class Agent {
    static final String MOBILE = "13800000001";

    private Agent() {
    }

    static void logIn() {
        StubServer server = AppDriver.server();
        await(new CaptchaService().getSMSVerifyByMobile(MOBILE));
        String code = CaptchaHandler.codes(server).get(MOBILE).getString("code");
        SalesUserManager.getInstance().updateBXSalesUser((BXSalesUser) await(new SalesUserObservableService().login(MOBILE, code)));
    }

    static Object await(Observable<?> observable) {
        final Object[] out = new Object[1];
        observable.subscribe(value -> out[0] = value, error -> out[0] = error);
        for (int i = 0; i < 500 && out[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return out[0];
    }

    /** Logs in and opens a screen as the app's own code starts it, waiting for the given text. */
    static AppDriver open(android.content.Intent intent, String waitFor) {
        logIn();
        AppDriver driver = new AppDriver();
        org.robolectric.RuntimeEnvironment.getApplication().startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        settleUntil(driver, () -> driver.describe().contains(waitFor));
        return driver;
    }

    /**
     * Taps a row's label as a finger does: the touch goes to the nearest enclosing view that takes
     * clicks (list rows keep their labels unclickable).
     */
    static void tapRow(AppDriver driver, String text) {
        android.view.View view = driver.find(text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof android.view.View ? (android.view.View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalStateException("no row to tap for " + text + " on " + driver.describe());
        }
        view.performClick();
        driver.settle();
    }

    /** Settles until the condition holds (a first RPC call may outlast one quiet spell). */
    static void settleUntil(AppDriver driver, BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            driver.settle();
        }
    }
}
