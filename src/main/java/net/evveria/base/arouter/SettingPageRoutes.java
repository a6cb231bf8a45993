/*
 * Builds ARouter postcards for the account settings screens under /setting. The trade password
 * screen has two entry points on one path, told apart by key_is_set_up. Setting up passes true
 * with a from-channel int, updating passes false with an identifying code, and each leaves the
 * other mode's extra unset.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingPageRoutes {

    public static class PasswordSettingsRoute {
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/setting/passwordSettings");
        }
    }

    public static class TradePasswordRoute {

        /**
         * key_is_set_up is true; no identifying_code extra is added.
         */
        public static Postcard setUpTradePasswordPostcard(int fromChannel) {
            return ARouter.getInstance()
                    .build("/setting/tradePassword")
                    .withBoolean("key_is_set_up", true)
                    .withInt("key_from_channel", fromChannel);
        }

        /**
         * key_is_set_up is false; key_from_channel is absent in this mode.
         */
        public static Postcard updateTradePasswordPostcard(String identifyingCode) {
            return ARouter.getInstance()
                    .build("/setting/tradePassword")
                    .withBoolean("key_is_set_up", false)
                    .withString("identifying_code", identifyingCode);
        }

    }

    public static class AuthenticationRoute {
        /**
         * The phone number is passed as a plain string extra, with no format check here.
         */
        public static Postcard postcard(String phoneNumber) {
            return ARouter.getInstance()
                    .build("/setting/authentication")
                    .withString("key_phone_number", phoneNumber);
        }
    }

    public static class MyBankCardRoute {
        /**
         * The bank card details travel as a single string under key_bank_card_info; this method
         * does not parse or check it.
         */
        public static Postcard postcard(String bankCardInfo) {
            return ARouter.getInstance()
                    .build("/setting/myBankCard")
                    .withString("key_bank_card_info", bankCardInfo);
        }
    }

    public static class AddBankCardRoute {
        /**
         * Carries no extras, like SelectBankRoute below.
         */
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/setting/addBankCard");
        }
    }

    public static class SelectBankRoute {
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/setting/selectBank");
        }
    }

}
