/*
 * Opens the apply-policy screen, switches to batch mode and checks one policy's row, which must
 * raise a dialog warning that batch printing costs a fee. Cancelling must close the dialog, leave
 * the row unchecked and keep the next button disabled.
 */
package com.sollevia.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.invoice.activity.PersonalInsuranceApplyPolicyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** InsuranceApplyPolicyDialog (com.sollevia.invoice.policydialog) over the paper policy list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ApplyPolicyDialogTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void aPolicyWithAFormalPaperCopyWarnsOfPaidPrintingAndDecliningUnchecksIt() {
        AppDriver driver = Agent.open(PersonalInsuranceApplyPolicyActivity.makeUseRedPackIntent(RuntimeEnvironment.getApplication(), false), "保单号：P00010003");
        driver.tap("批量操作");
        // press does not settle, so the explicit settle after it is what lets the dialog show.
        Agent.press(driver, "保单号：P00010003", "cb_select");
        driver.settle();
        assertTrue(((CheckBox) Agent.inCard(driver, "保单号：P00010003", "cb_select")).isChecked());
        String shown = driver.describe();
        // The message is the whole screen dump, so a failure shows what was on screen.
        assertTrue(shown, shown.contains("| dialog:") && shown.contains("如选择批量代打印，需支付对应费用"));
        driver.tap("取消");
        assertFalse(driver.describe().contains("需支付对应费用"));
        assertFalse("the row is unchecked", ((CheckBox) Agent.inCard(driver, "保单号：P00010003", "cb_select")).isChecked());
        assertFalse(driver.find("btn_next").isEnabled());
    }
}
