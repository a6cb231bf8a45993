package net.evveria.wybxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;

import java.security.Permission;
import java.util.function.BooleanSupplier;

import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash, the legal clause for a new clause, the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The clause time that stubs/server/data/legal_risk.json holds. */
    public static final long CLAUSE_TIME = 1765929600000L;

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * A fresh install whose user allows the splash's permissions (the driver does not answer the
     * system's prompt, so they are granted before the start). SalesUserManager is a singleton that
     * outlives each test's application: the user a previous test logged in is dropped.
     */
    public static void freshInstall() {
        SalesUserManager.getInstance().removeBXSalesUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Settles until the condition holds: the driver's settle stops after a quiet spell, which a
     * first RPC call on a busy machine can outlast.
     */
    public static void settleUntil(AppDriver driver, BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            driver.settle();
        }
    }

    @Test
    public void freshInstallShowsTheClauseAndAfterAgreeingTheLogInScreen() {
        freshInstall();
        AppDriver driver = new AppDriver();
        assertEquals(SplashActivity.class, driver.launch(null).getClass());
        settleUntil(driver, () -> driver.find("btn_agree") != null);
        assertNotNull("clause dialog", driver.find("btn_agree"));

        assertEquals(LoginActivity.class, driver.tap("btn_agree").getClass());
        assertEquals(CLAUSE_TIME, (long) PreferenceStore.getInstance().getLawClauseUpdateTime().get());
    }

    @Test
    public void aFirstRefusalAsksAgainAndTheClauseCanStillBeAgreed() {
        freshInstall();
        AppDriver driver = new AppDriver();
        driver.launch(null);
        settleUntil(driver, () -> driver.find("btn_agree") != null);

        driver.tap("btn_not_agree");
        assertNotNull("second refusal offered", driver.find("btn_not_agree_again"));
        assertNull(driver.find("btn_agree"));
        driver.tap("btn_view_policy");
        assertNull(driver.find("btn_not_agree_again"));
        assertEquals(LoginActivity.class, driver.tap("btn_agree").getClass());
    }

    @Test
    public void anAgreedClauseShowsNoDialog() {
        PreferenceStore.getInstance().getLawClauseUpdateTime().set(CLAUSE_TIME);
        freshInstall();
        AppDriver driver = new AppDriver();
        driver.launch(null);
        settleUntil(driver, () -> driver.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertNull("no clause dialog", ShadowDialog.getLatestDialog());
    }

    /** What System.exit asked for; the security manager refuses it so that the test's JVM goes on. */
    private static final class ExitRequested extends SecurityException {
        final int status;

        ExitRequested(int status) {
            this.status = status;
        }
    }

    @Test
    public void aSecondRefusalClosesTheSplashAndEndsTheProcess() {
        freshInstall();
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch(null);
        settleUntil(driver, () -> driver.find("btn_agree") != null);
        driver.tap("btn_not_agree");

        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitRequested(status);
            }
        });
        try {
            driver.find("btn_not_agree_again").performClick();
            fail("the process goes on");
        } catch (ExitRequested exit) {
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        assertEquals("the clause stays unagreed", 0L, (long) PreferenceStore.getInstance().getLawClauseUpdateTime().get());
    }
}
