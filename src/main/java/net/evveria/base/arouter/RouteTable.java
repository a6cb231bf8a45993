/*
 * Lists screen routes for ARouter without @Route annotations, in the shape of the tables
 * arouter-compiler generates. ROUTES is the only data; groupOf derives a group name from each
 * path. The root's loadInto names every group, and the one Group class fills the route map when
 * ARouter loads any of them. register() must run before ARouter.init so that these tables are
 * used.
 */
package net.evveria.base.arouter;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The route table of the paths in the *Routes helpers, in the shape arouter-compiler generates
 * (the screens carry no @Route): one root naming every group, one group class loading the routes.
 * A screen whose class is not in the build is left out. ARouter looks for generated tables by
 * scanning dex files; register() hands this one to it, as the arouter-register plugin does.
 */
public class RouteTable implements IRouteRoot {

    /**
     * Each row is {path, fully qualified class name}. A path's group is its first segment, so
     * every path needs a second slash.
     */
    private static final String[][] ROUTES = {
            {"/app/mainAgentActivity", "net.evveria.wybxs.agent.activity.MainAgentActivity"},
            {"/app/splashActivity", "net.evveria.wybxs.SplashActivity"},
            {"/app/memberDetailActivity", "net.evveria.wybxs.partner.activity.MemberDetailActivity"},
            {"/app/mainAgentSearchActivity", "net.evveria.wybxs.agent.activity.MainAgentSearchActivity"},
            {"/crm/clientDetailActivity", "net.evveria.wybxs.crm.activity.ClientDetailActivity"},
            {"/crm/interactDetailActivity", "net.evveria.wybxs.crm.activity.InteractDetailActivity"},
            {"/crm/trendActivity", "net.evveria.wybxs.crm.activity.TrendActivity"},
            {"/login/loginActivity", "net.evveria.wybxs.login.LoginActivity"},
            {"/login/settingActivity", "net.evveria.wybxs.login.setting.SettingActivity"},
            {"/invoice/invoiceAndPolicy", "net.evveria.wybxs.invoice.activity.InvoiceAndPolicyActivity"},
            {"/order/main", "com.sollevia.order.compensate.claim.activity.ClaimMainActivity"},
            {"/order/guide", "com.sollevia.order.compensate.claim.activity.ClaimGuideV2Activity"},
            {"/order/submit", "com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity"},
            {"/order/personalOrder", "com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity"},
            {"/order/appraiseDetail", "com.sollevia.order.compensate.appraise.activity.AppraiseDetailActivity"},
            {"/preservation/main", "com.sollevia.preservation.activity.PreservationActivity"},
            {"/moduleBase/pdfViewActivity", "net.evveria.base.utils.pdfview.PDFViewActivity"},
            {"/setting/passwordSettings", "net.evveria.wybxs.setting.PasswordSettingsActivity"},
            {"/setting/tradePassword", "net.evveria.wybxs.setting.TradePasswordActivity"},
            {"/setting/authentication", "net.evveria.wybxs.setting.AuthenticationActivity"},
            {"/setting/myBankCard", "net.evveria.wybxs.setting.bankcard.MyBankCardActivity"},
            {"/setting/addBankCard", "net.evveria.wybxs.setting.bankcard.AddBankCardActivity"},
            {"/setting/selectBank", "net.evveria.wybxs.setting.bankcard.SelectBankActivity"},
            {"/web/signingVideoRecordActivity", "net.evveria.wybxs.web.supports.signing.SigningVideoRecordActivity"},
            {"/web/signingVideoPlayActivity", "net.evveria.wybxs.web.supports.signing.SigningVideoPlayActivity"},
            {"/web/generalShareActivity", "net.evveria.wybxs.web.ui.GeneralShareActivity"},
            {"/web/commonWebActivity", "net.evveria.wybxs.web.CommonWebActivity"},
    };

    /**
     * Must run before ARouter.init. Registers ARouter's own services too, which a dex scan would find.
     */
    public static void register() {
        try {
            // LogisticsCenter.register(String) is not public, so it is reached by reflection. It
            // is static, which is why invoke gets null as its target.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // These two names are ARouter's own root and provider tables. The dex scan is not run,
            // so without them ARouter's built-in services would not be found.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
            // Registers this class as a root by its name, so RouteTable keeps its public
            // no-argument constructor.
            register.invoke(null, RouteTable.class.getName());
        } catch (ReflectiveOperationException e) {
            // A changed ARouter without this method fails here at start-up rather than later at a
            // missing route.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes the text between the leading slash and the next one: "/app/splashActivity" has its
     * second slash at index 4, so substring(1, 4) gives "app". A path with no second slash makes
     * indexOf return -1 and substring throw.
     */
    private static String groupOf(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> groups) {
        // Many rows share a group, so the same key is put again with the same class. The map ends
        // with nine groups: app, crm, login, invoice, order, preservation, moduleBase, setting,
        // web.
        for (String[] route : ROUTES) {
            groups.put(groupOf(route[0]), Group.class);
        }
    }

    /**
     * One class serves every group, so loading any one group puts all the routes, from every
     * group, into the atlas.
     */
    public static class Group implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            for (String[] route : ROUTES) {
                try {
                    // A row whose class cannot be loaded is skipped, so only that path stays
                    // unknown to ARouter.
                    Class<?> target = Class.forName(route[1]);
                    // Each route is an activity, with the path's own group and null for parameter
                    // types.
                    atlas.put(route[0], RouteMeta.build(RouteType.ACTIVITY, target, route[0], groupOf(route[0]), null, -1, Integer.MIN_VALUE));
                } catch (ClassNotFoundException e) {
                    // the screen is not in the build
                }
            }
        }
    }
}
