/*
 * Turns an incoming deep-link URI into one of ten in-app destinations. onCreate passes the intent
 * data through SchemeRouter.getBxsUri, asks SchemeRouter.match for a page number, reads and parses
 * any query parameters, and calls one open method; any other number just closes the screen. Every
 * open method splits on AppStateUtils.isAppRunning. When it is true, the target is started with
 * FLAG_ACTIVITY_NEW_TASK and this screen finishes at once. When it is false, the target is started
 * for REQUEST_CODE_LOGIN and this screen stays alive, so that onActivityResult can send the user
 * on to the splash route once the target returns.
 */
package net.evveria.wybxs.scheme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.sollevia.order.compensate.claim.activity.ClaimListActivity;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.InvoiceRoutes;
import net.evveria.base.arouter.MainAgentRoutes;
import net.evveria.base.arouter.OrderRoutes;
import net.evveria.base.arouter.PreservationRoutes;
import net.evveria.base.arouter.SettingPageRoutes;
import net.evveria.base.arouter.WebRoutes;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.AppStateUtils;

public class SchemeActivity extends BaseTitleActivity {
    /**
     * Request code used by every branch taken when the app is not running; onActivityResult
     * matches only this code.
     */
    private static final int REQUEST_CODE_LOGIN = 4520;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //app未运行时，从目标页返回后进入启动页
        if (requestCode == REQUEST_CODE_LOGIN) {
            // Runs whatever resultCode the target returned, including RESULT_CANCELED from a back
            // press, and the splash route is started before finish() so the task still has a
            // screen.
            MainAgentRoutes.SplashRoute.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSchemeUri hands back what SchemeRouter.getBxsUri makes of the raw intent data, and
        // every query lookup below reads from that result.
        Uri uri = getSchemeUri();//获取通过scheme传递过来的信息
        int schemePage = SchemeRouter.match(uri);

        // Page numbers 1 to 10 each map to one open method; any other value from match ends in
        // finish() with no navigation.
        switch (schemePage) {
            case 1:
                openSplashPage();
                break;
            case 2:
                // A missing or empty "url" parameter makes openWebPage finish without navigating.
                openWebPage(uri.getQueryParameter("url"));
                break;
            case 3:
                openPreservationPage();
                break;
            case 4:
                openInvoiceAndPolicyPage();
                break;
            case 5:
                String title = null;
                Integer tabIndex = 0;
                // The title is read before the parse, so a failed parse keeps it. Integer.valueOf
                // throws NumberFormatException on a missing or non-numeric tabIndex, and the value
                // stays 0; for example, "tabIndex=abc" opens tab 0.
                try {
                    title = uri.getQueryParameter("title");
                    tabIndex = Integer.valueOf(uri.getQueryParameter("tabIndex"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                openTabPage(title, tabIndex != null ? tabIndex : 0);
                break;
            case 6:
                openClaimMainPage();
                break;
            case 7:
                String productId = uri.getQueryParameter("productId");
                String policyUuid = uri.getQueryParameter("policyUuid");
                String type = uri.getQueryParameter("type");
                Long productIdLong = null;
                Integer typeInt = null;
                // productId is parsed first, so if it fails, type is never parsed and typeInt
                // stays null. Example: productId=12&type=x gives 12 and null, and
                // openClaimGuidePage then finishes without navigating.
                try {
                    productIdLong = Long.parseLong(productId);
                    typeInt = Integer.parseInt(type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                openClaimGuidePage(productIdLong, policyUuid, typeInt);
                break;
            case 8:
                String productId1 = uri.getQueryParameter("productId");
                String policyUuid1 = uri.getQueryParameter("policyUuid");
                String insuranceType = uri.getQueryParameter("insuranceType");
                String type1 = uri.getQueryParameter("type");
                // Here the defaults are 0 rather than null, so the submit page always opens.
                // Parsing stops at the first failure; for example, productId=5, insuranceType=bad,
                // type=2 gives 5, 0, 0.
                Long productId1Long = 0L;
                Integer insuranceTypeInt = 0;
                Integer type1Int = 0;
                try {
                    productId1Long = Long.parseLong(productId1);
                    insuranceTypeInt = Integer.parseInt(insuranceType);
                    type1Int = Integer.parseInt(type1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The argument order (productId, type, policyUuid, insuranceType) differs from the
                // order of parsing above.
                openClaimSubmitPage(productId1Long, type1Int, policyUuid1, insuranceTypeInt);
                break;
            case 9:
                openClaimList();
                break;
            case 10:
                openTradePasswordSetup();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * A null productId or type closes this screen without navigating; policyUuid is passed on as
     * given and may be null.
     */
    private void openClaimGuidePage(Long productId, String policyUuid, Integer type) {
        if (productId != null && type != null) {
            if (AppStateUtils.isAppRunning(this)) {
                Postcard postcard = OrderRoutes.GuideRoute.postcard(productId, policyUuid, type);
                // Finishing right after navigation keeps this routing screen off the back stack.
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
                finish();
            } else {
                // Not finished here: the activity must stay to receive the REQUEST_CODE_LOGIN
                // result and forward the user to the splash route.
                OrderRoutes.GuideRoute.postcard(productId, policyUuid, type).navigation(this,REQUEST_CODE_LOGIN);
            }
        } else {
            finish();
        }
    }

    private void openClaimSubmitPage(Long productId, Integer type, String policyUuid, Integer insuranceType) {
        if (AppStateUtils.isAppRunning(this)) {
            Postcard postcard = OrderRoutes.SubmitOrderRoute.postcard(productId, type, policyUuid, insuranceType);
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this);
            finish();
        } else {
            OrderRoutes.SubmitOrderRoute.postcard(productId, type, policyUuid, insuranceType).navigation(this,REQUEST_CODE_LOGIN);
        }
    }

    /**
     * 打开理赔单列表页面
     */
    private void openClaimList() {
        if(AppStateUtils.isAppRunning(this)){
            // This route uses a plain Intent rather than a Postcard; the running branch passes an
            // extra true argument that the other branch leaves out.
            startActivity(ClaimListActivity.intent(this, 1, true));
            finish();
        }else {
            // startActivityForResult delivers the result to the same onActivityResult check as the
            // Postcard navigations that use REQUEST_CODE_LOGIN.
            startActivityForResult(ClaimListActivity.intent(this,1), REQUEST_CODE_LOGIN);
        }
    }

    /**
     * 打开指定tab的订单列表
     */
    private void openTabPage(String title, int tabIndex) {
        if (AppStateUtils.isAppRunning(this)) {
            Postcard postcard = OrderRoutes.PersonalOrderRoute.postcard(title,tabIndex);
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            OrderRoutes.PersonalOrderRoute.postcard(title,tabIndex).navigation(this,REQUEST_CODE_LOGIN);
        }
    }

    private void openWebPage(String url) {
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (AppStateUtils.isAppRunning(this)) {
            Postcard postcard = WebRoutes.CommonWebRoute.postcard(url);
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            WebRoutes.CommonWebRoute.postcard(url).navigation(this,REQUEST_CODE_LOGIN);
        }
    }

    private void openPreservationPage() {
        if (AppStateUtils.isAppRunning(this)) {
            Postcard postcard = PreservationRoutes.PreservationMainRoute.postcard();
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            PreservationRoutes.PreservationMainRoute.postcard().navigation(this,REQUEST_CODE_LOGIN);
        }

    }

    private void openInvoiceAndPolicyPage() {
        if (AppStateUtils.isAppRunning(this)) {
            Postcard postcard = InvoiceRoutes.InvoiceAndPolicyRoute.postcard();
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            InvoiceRoutes.InvoiceAndPolicyRoute.postcard().navigation(this,REQUEST_CODE_LOGIN);
        }
    }

    private void openClaimMainPage(){
        if (AppStateUtils.isAppRunning(this)) {
            Postcard postcard = OrderRoutes.MainOrderRoute.postcard();
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            OrderRoutes.MainOrderRoute.postcard().navigation(this,REQUEST_CODE_LOGIN);
        }
    }

    //跳转交易密码启用页面
    private void openTradePasswordSetup() {
        if (AppStateUtils.isAppRunning(this)) {
            // The argument 1 is the same value PasswordSettingsActivity passes when opening
            // first-time setup.
            Postcard postcard = SettingPageRoutes.TradePasswordRoute.setUpTradePasswordPostcard(1);
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            SettingPageRoutes.TradePasswordRoute.setUpTradePasswordPostcard(1).navigation(this,REQUEST_CODE_LOGIN);
        }
    }

    /**
     * 获取外部传参
     */
    private Uri getSchemeUri() {
        Uri uri = getIntent().getData();
        return SchemeRouter.getBxsUri(uri);
    }

    private void openSplashPage() {
        if (AppStateUtils.isAppRunning(this)) {
            Postcard postcard = MainAgentRoutes.SplashRoute.postcard();
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            MainAgentRoutes.SplashRoute.postcard().navigation(this,REQUEST_CODE_LOGIN);
        }
    }

    /**
     * Left empty because all work happens in onCreate before the screen has any content.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }
}
