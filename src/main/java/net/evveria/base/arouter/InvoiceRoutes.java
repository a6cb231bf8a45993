/*
 * Builds the ARouter postcard for the /invoice/invoiceAndPolicy path with no extras, and leaves
 * navigation to the caller.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceRoutes {

    public static class InvoiceAndPolicyRoute {
        public static Postcard postcard() {
            return ARouter.getInstance()
                    .build("/invoice/invoiceAndPolicy");
        }
    }
}
