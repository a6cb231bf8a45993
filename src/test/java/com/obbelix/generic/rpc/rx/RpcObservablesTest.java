/*
 * Runs real Rx service calls under Robolectric against a StubServer that is started once for the
 * class. Its url is set in the wybxs.rpc.url property before any test runs. await subscribes and
 * pumps the main looper until a value or an error arrives. The tests check a typed reply, the two
 * error types, and a logged-in call that sends a model argument.
 */
package com.obbelix.generic.rpc.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.config.ServerConfig;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.product.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXLegalRiskInfo;
import com.sollevia.bxs.model.search.BXInsureProductSearch;
import com.sollevia.bxs.service.proxy.CaptchaService;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;
import com.sollevia.bxs.service.search.SearchServiceRx;

import net.evveria.base.utils.SalesUserManager;
import net.evveria.stub.server.StubServer;
import net.evveria.stub.server.handlers.CaptchaHandler;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/**
 * An Rx service call as the app makes it, over HTTP to the stand-in server and back: the app
 * (its Application) is pointed at the server by the one setting, wybxs.rpc.url.
 */
@RunWith(RobolectricTestRunner.class)
public class RpcObservablesTest {
    /**
     * The interface name is the key under which ServerConfig overrides the url of that one
     * service. The error test and the class teardown both reset it to null.
     */
    private static final String SALES_USER = "com.sollevia.bxs.service.common.ISalesUserService";
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        // Set once in BeforeClass, so every test and the app under test see the server's address.
        System.setProperty("wybxs.rpc.url", server.url());
    }

    @After
    public void logOut() {
        // Clears the session after each test, so the login in modelArgumentArrivesWithItsFields
        // cannot turn the not-logged-in error in errorsArriveAsApiAndHttpErrors into a success.
        SalesUserManager.getInstance().removeBXSalesUser();
    }

    @AfterClass
    public static void stopServer() {
        // Clears the per-service override again in case a test failed before resetting it.
        ServerConfig.setClassUrl(SALES_USER, null);
        System.clearProperty("wybxs.rpc.url");
        server.stop();
    }

    /** Subscribes and runs the main looper until the result or the error arrives. */
    private static Object await(Observable<?> observable) throws InterruptedException {
        // A one-slot array lets the lambdas store the outcome. A null value cannot be told apart
        // from no result, so a call that emits null runs the loop to its limit.
        final Object[] out = new Object[1];
        observable.subscribe(value -> out[0] = value, error -> out[0] = error);
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds, after which
        // whatever is in the slot is returned, possibly null. Idling the main looper runs the
        // callbacks the observable posts to the main thread.
        for (int i = 0; i < 500 && out[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return out[0];
    }

    @Test
    public void replyComesBackAsTheTypedModel() throws Exception {
        // seed loads the fixture into the server and returns it, so the asserts compare the reply
        // with the same data the server sent.
        JSONObject seed = server.seed("legal_risk.json");
        BXLegalRiskInfo info = (BXLegalRiskInfo) await(new SalesUserObservableService().getLegalRiskUrl());
        assertEquals(seed.getString("legalRiskUrl"), info.getLegalRiskUrl());
        assertEquals(seed.getLong("updateTime"), info.getUpdateTime());
    }

    @Test
    public void errorsArriveAsApiAndHttpErrors() throws Exception {
        Object apiError = await(new SalesUserObservableService().getUserInfo());
        assertTrue(String.valueOf(apiError), apiError instanceof RpcApiError);
        // Without a login the server answers with code 3 and this message, and the call surfaces
        // that as RpcApiError.
        assertEquals(3, ((RpcApiError) apiError).getReturnCode());
        assertEquals("not logged in", ((RpcApiError) apiError).getMessage());

        // Pointing this one service at a path the server lacks gives a 404, surfaced as
        // RpcHttpError. The override is reset right after the call and before the asserts, so a
        // failing assert still leaves it cleared.
        ServerConfig.setClassUrl(SALES_USER, server.url() + "nowhere/");
        Object httpError = await(new SalesUserObservableService().getLegalRiskUrl());
        ServerConfig.setClassUrl(SALES_USER, null);
        assertTrue(String.valueOf(httpError), httpError instanceof RpcHttpError);
        assertEquals(404, ((RpcHttpError) httpError).getHttpCode());
    }

    /** Logged in (the app's delegate sends the session), a model argument reaches the server with its fields. */
    @Test
    public void modelArgumentArrivesWithItsFields() throws Exception {
        String mobile = "13800000001";
        // Requests an SMS code, then reads it from the record CaptchaHandler keeps on the server,
        // so the login can use a real code.
        await(new CaptchaService().getSMSVerifyByMobile(mobile));
        String code = CaptchaHandler.codes(server).get(mobile).getString("code");
        BXSalesUser user = (BXSalesUser) await(new SalesUserObservableService().login(mobile, code));
        // Storing the returned user in SalesUserManager makes the later search call carry the
        // session.
        SalesUserManager.getInstance().updateBXSalesUser(user);

        BXInsureProductReqParam param = new BXInsureProductReqParam();
        param.setSearchKey("医疗");
        param.setPageNum(1);
        BXInsureProductSearch found = (BXInsureProductSearch) await(new SearchServiceRx().getProductList(param));
        // Each product must contain the search key in its name, recommend reason or description.
        // Joining the three fields lets a match in any one of them pass, and the message shows the
        // product if none does.
        assertTrue(found.getProductList().size() > 0);
        for (BXInsureProduct product : found.getProductList()) {
            assertTrue(product.getProductName() + " " + product.getDescr(), (product.getProductName()
                    + product.getRecommendReason() + product.getDescr()).contains("医疗"));
        }
    }
}
