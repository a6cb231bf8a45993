package net.evveria.wybxs.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.evveria.stub.server.handlers.SalesUserHandler;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;
import net.evveria.wybxs.setting.bankcard.AddBankCardActivity;
import net.evveria.wybxs.setting.bankcard.MyBankCardActivity;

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
        return SalesUserHandler.agents(AppDriver.server()).get(mobile).getJSONObject("account").getJSONArray("cards");
    }

    private static AppDriver openMyBankCard(String mobile, String bankCardRow) {
        AppDriver driver = SettingTest.openSettings(mobile);
        StartTest.settleUntil(driver, () -> driver.describe().contains(bankCardRow));
        driver.tap("sl_bank_card_binding");
        assertEquals(MyBankCardActivity.class, driver.current().getClass());
        return driver;
    }

    /** Taps a row of the address picker's list, as a finger on the list does. */
    private static void pick(AppDriver driver, String name) {
        View row = driver.find(name);
        View list = row;
        while (!(list instanceof ListView)) {
            list = (View) list.getParent();
        }
        ListView listView = (ListView) list;
        int position = listView.getPositionForView(row);
        listView.performItemClick(row, position, listView.getItemIdAtPosition(position));
        driver.settle();
    }

    @Test
    public void aCardIsAddedWithItsBankAndTheTradePasswordComesNext() {
        AppDriver driver = openMyBankCard("13800000003", "未绑定");
        driver.tap("rl_add_bank_card");
        assertEquals(AddBankCardActivity.class, driver.current().getClass());

        driver.type("请输入银行卡号", "622202");
        StartTest.settleUntil(driver, () -> driver.describe().contains("中国工商银行"));
        driver.type("请输入银行卡号", "6222020200998877");
        driver.tap("请选择开户地区");
        pick(driver, "浙江省");
        pick(driver, "杭州市");
        driver.tap("tv_submit");
        StartTest.settleUntil(driver, () -> driver.describe().contains("浙江省杭州市"));
        driver.type("请输入开户支行", "杭州西湖支行");
        driver.tap("btn_next");
        StartTest.settleUntil(driver, () -> driver.current() instanceof TradePasswordActivity);

        assertEquals(TradePasswordActivity.class, driver.current().getClass());
        assertEquals(2, driver.current().getIntent().getIntExtra("key_from_channel", 0));
        JSONObject card = cards("13800000003").getJSONObject(0);
        assertEquals("6222020200998877", card.getString("cardNo"));
        assertEquals(1, card.getLongValue("bankId"));
        assertEquals("杭州西湖支行", card.getString("branchName"));
    }

    @Test
    public void theCardIsUnboundWithTheTradePasswordOnly() {
        AppDriver driver = openMyBankCard("13800000001", "已绑定1张");
        assertTrue(driver.describe(), driver.describe().contains("**** **** **** 2233"));

        driver.tap("tv_bank_card_unbind");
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
    }
}
