/*
 * Drives the bank-card screens reached from the settings page of a seed phone, and checks both the
 * screens and that agent's cards on the server through SalesUserHandler. Adding a card runs in
 * order. A number prefix looks up the bank. A pick on the bank list is handed back to the add
 * screen by returnResult. The address is chosen through clicks on ListView rows. Finally the
 * agreement tick decides whether btn_next goes on. Unbinding asks for the trade password, and an
 * agent who already has one binds a new card at once.
 */
package net.evveria.wybxs.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.handlers.SalesUserHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.setting.bankcard.AddBankCardActivity;
import net.evveria.wybxs.setting.bankcard.MyBankCardActivity;
import net.evveria.wybxs.setting.bankcard.SelectBankActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bank cards from the settings' bank-card row: add one (bank looked up, address picked), unbind one. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private static JSONArray cards(String mobile) {
        // The agent's server record is keyed by phone; account.cards is the array the app's add
        // and unbind requests change.
        return SalesUserHandler.agents(AppDriver.server()).get(mobile).getJSONObject("account").getJSONArray("cards");
    }

    private static AppDriver openMyBankCard(String mobile, String bankCardRow) {
        AppDriver driver = SettingTest.openSettings(mobile);
        // The bank-card row's summary, unbound or one card bound, shows the card state has loaded
        // before the row is tapped.
        StartTest.settleUntil(driver, () -> driver.describe().contains(bankCardRow));
        driver.tap("sl_bank_card_binding");
        assertEquals(MyBankCardActivity.class, driver.current().getClass());
        return driver;
    }

    /** Taps a row of the address picker's list, as a finger on the list does. */
    private static void pick(AppDriver driver, String name) {
        View row = driver.find(name);
        View list = row;
        // Walks up from the row to its ListView. If no ancestor is a ListView, a cast or getParent
        // call fails, so the name must be a list row.
        while (!(list instanceof ListView)) {
            list = (View) list.getParent();
        }
        ListView listView = (ListView) list;
        int position = listView.getPositionForView(row);
        // performItemClick with position and id calls the list's OnItemClickListener as a tap on
        // that row would.
        listView.performItemClick(row, position, listView.getItemIdAtPosition(position));
        driver.settle();
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    private static void returnResult(Activity caller, Activity finished) {
        // The finished screen's result code and data are read from its shadow and delivered to the
        // caller's onActivityResult, with the finished screen's own intent passed as the request.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** On the add-card screen: card number, the opening address (Zhejiang, Hangzhou) and the branch. */
    private static void fillCard(AppDriver driver, String cardNo) {
        driver.type("请输入银行卡号", cardNo);
        driver.tap("请选择开户地区");
        pick(driver, "浙江省");
        pick(driver, "杭州市");
        driver.tap("tv_submit");
        // tv_submit confirms the picked province and city; the wait ends when the combined address
        // shows on the form.
        StartTest.settleUntil(driver, () -> driver.describe().contains("浙江省杭州市"));
        driver.type("请输入开户支行", "杭州西湖支行");
    }

    @Test
    public void aCardIsAddedWithItsBankAndTheTradePasswordComesNext() {
        AppDriver driver = openMyBankCard("13800000003", "未绑定");
        Activity add = driver.tap("rl_add_bank_card");
        assertEquals(AddBankCardActivity.class, add.getClass());

        // A six-digit prefix is enough for the bank lookup; the full number is typed later by
        // fillCard.
        driver.type("请输入银行卡号", "622202");
        StartTest.settleUntil(driver, () -> driver.describe().contains("中国工商银行"));
        Activity banks = driver.tap("中国工商银行");
        assertEquals(SelectBankActivity.class, banks.getClass());
        StartTest.settleUntil(driver, () -> driver.find("招商银行") != null);
        View bank = driver.find("招商银行");
        // Walks up to the RecyclerView's direct child, the item view, and clicks that rather than
        // the name text.
        while (!(bank.getParent() instanceof RecyclerView)) {
            bank = (View) bank.getParent();
        }
        bank.performClick();
        // The picked bank is passed back by hand, and the settle then lets the add screen redraw
        // with it.
        returnResult(add, banks);
        driver.settle();
        assertTrue(driver.describe(), driver.describe().contains("招商银行"));

        fillCard(driver, "6222020200998877");
        // The tick is toggled: after this tap btn_next is refused with a toast and no card reaches
        // the server. After the second tap it goes through, so the tick starts set.
        driver.tap("if_is_select_read");
        driver.tap("btn_next");
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        assertTrue(cards("13800000003").isEmpty());
        driver.tap("if_is_select_read");
        driver.tap("btn_next");
        StartTest.settleUntil(driver, () -> driver.current() instanceof TradePasswordActivity);

        assertEquals(TradePasswordActivity.class, driver.current().getClass());
        // Channel 2 marks the add-card route into TradePasswordActivity, unlike the 1 the scheme
        // link passes.
        assertEquals(2, driver.current().getIntent().getIntExtra("key_from_channel", 0));
        JSONObject card = cards("13800000003").getJSONObject(0);
        assertEquals("6222020200998877", card.getString("cardNo"));
        assertEquals("the bank picked from the list", 4, card.getLongValue("bankId"));
        assertEquals("杭州西湖支行", card.getString("branchName"));
    }

    @Test
    public void theCardIsUnboundWithTheTradePasswordOnly() {
        AppDriver driver = openMyBankCard("13800000001", "已绑定1张");
        // The bound card shows masked, with only its last four digits.
        assertTrue(driver.describe(), driver.describe().contains("**** **** **** 2233"));

        driver.tap("tv_bank_card_unbind");
        // A wrong password first: the toast names it and the server still holds the one card.
        driver.type("et_pwd", "111111");
        driver.tap("btn_positive");
        StartTest.settleUntil(driver, () -> ShadowToast.getLatestToast() != null);
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cards("13800000001").size());

        driver.tap("tv_bank_card_unbind");
        driver.type("et_pwd", "246810");
        driver.tap("btn_positive");
        StartTest.settleUntil(driver, () -> cards("13800000001").isEmpty()
                && driver.find("rl_add_bank_card") != null);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, driver.find("rl_add_bank_card").getVisibility());

        driver.tap("rl_add_bank_card");
        driver.type("请输入银行卡号", "622588");
        StartTest.settleUntil(driver, () -> driver.describe().contains("招商银行"));
        fillCard(driver, "6225880200112233");
        // No tick is tapped here, since it starts set. With a trade password stored, btn_next
        // binds at once instead of opening TradePasswordActivity.
        driver.tap("btn_next");
        StartTest.settleUntil(driver, () -> driver.find("银行卡绑定成功") != null);
        assertEquals("with a trade password the card is bound at once", "6225880200112233",
                cards("13800000001").getJSONObject(0).getString("cardNo"));
    }
}
