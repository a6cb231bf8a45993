/*
 * Runs the launch sequence: the splash layout is shown, a legal-clause check against the server
 * decides whether an agreement dialog must be accepted, and then storage and phone-state
 * permissions are ensured. Once all are granted, third-party SDKs are initialized, a city database
 * is copied on a background thread, and a fade-in plays whose end routes to login or into the app.
 * Every branch of the clause check ends in ensurePermissions, including errors and a null reply,
 * except declining the dialog, which ends the process. The activity finishes when navigation
 * reports arrival.
 */
package net.evveria.wybxs;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.PermissionHelper;
import com.sollevia.bxs.model.common.user.BXSalesUser;
import com.sollevia.bxs.model.sales.BXLegalRiskInfo;
import com.sollevia.bxs.service.proxy.SalesUserObservableService;

import java.util.List;

import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.wybxs.lawclause.LawClauseDialog;
import net.evveria.wybxs.login.LoginNavigator;
import net.evveria.wybxs.sdk.ThirdSdkManager;

public class SplashActivity extends AppCompatActivity implements PermissionHelper.PermissionCallbacks,
        PermissionHelper.RationaleCallbacks {
    /**
     * Requested together under code 10; the app proceeds only when every one is granted.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private View splashView;
    /**
     * Set when the user turns down the rationale; after that, denials no longer trigger a new
     * request.
     */
    private boolean rationaleDenied;


    //law clause agreement check
    private void checkLawClause(Context context) {
        // Holds the update time of the last agreed clause, written only when the user agrees.
        Preference<Long> preference = PreferenceStore.getInstance().getLawClauseUpdateTime();
        new SalesUserObservableService()
                .getLegalRiskUrl()
                .subscribe(new ErrorToastSubscriber<BXLegalRiskInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        ensurePermissions();
                    }

                    @Override
                    public void onSucceed(BXLegalRiskInfo riskInfo) {
                        if (riskInfo == null) {
                            ensurePermissions();
                            return;
                        }
                        // A missing server time counts as 0, and so does a missing saved time
                        // below.
                        long updateTime = 0L;
                        if (riskInfo.getUpdateTime() != null) {
                            updateTime = riskInfo.getUpdateTime();
                        }


                        String url = riskInfo.getLegalRiskUrl();
                        Long savedTime = preference.get();
                        long local = 0L;
                        if (savedTime != null) {
                            local = savedTime;
                        }

                        // Example: a server time of 0 with nothing saved shows the dialog and
                        // stores the current clock, so later launches skip it while the server
                        // still sends 0. A server time of 1700 with 1600 saved shows it and stores
                        // 1700. An empty url never shows the dialog.
                        if (updateTime == 0) {
                            //服务端没有更新时间时，本地未记录过则显示弹框
                            if (local <= 0L && !TextUtils.isEmpty(url)) {
                                showLawClauseDialog(context, url, preference, System.currentTimeMillis());
                                return;
                            }
                        } else {
                            //如果更新时间不一致,显示弹框
                            if (updateTime != local && !TextUtils.isEmpty(url)) {
                                showLawClauseDialog(context, url, preference, updateTime);
                                return;
                            }
                        }
                        ensurePermissions();
                    }
                });
    }

    private void showLawClauseDialog(Context context, String url, Preference<Long> preference, long updateTime) {
        LawClauseDialog dialog = LawClauseDialog.newInstance(url);
        dialog.setOnLawClauseAgreeListener(new LawClauseDialog.LawClauseListener() {
            @Override
            public void onLawClauseAgreed() {
                dialog.dismiss();
                // Because the time is saved only on agreement, the dialog returns on the next
                // launch if the app is closed before the user agrees.
                preference.set(updateTime);
                ensurePermissions();
            }

            @Override
            public void onLawClauseNotAgree() {
                dialog.dismiss();
                // Declining closes the activity and ends the process, so the app cannot be used
                // without agreement.
                finish();
                System.exit(0);
            }
        });
        dialog.show(getSupportFragmentManager(), "LawClauseDialogFragment");
    }


    /**
     * The annotation value must match the request code passed to requestPermissions below, so the
     * two change together.
     */
    @AfterPermissionGranted(10)
    private void ensurePermissions() {
        if (hasAllPermissions()) {
            onPermissionsReady();
        } else {
            // Missing permissions are requested with the rationale text; results come back through
            // onRequestPermissionsResult.
            PermissionHelper.requestPermissions(this,
                    getString(R.string.app_rationale_permission_storage_and_location),
                    10,
                    permissions
            );
        }
    }

    private boolean hasAllPermissions() {
        return PermissionHelper.hasPermissions(this, permissions);
    }

    /**
     * 当用户同意了权限时调用
     */
    private void onPermissionsReady() {
        initSdkAndCityDb();
        playEnterAnimation();
    }

    /**
     * 初始化第三方SDK和初始化城市数据库
     */
    private void initSdkAndCityDb() {
        // Third-party SDKs start only here, after the clause has been handled and all permissions
        // granted.
        ThirdSdkManager.getInstance().initThirdSdkAfterPrivacyAgreed(false);
        performCopyCityDatabase();
    }

    private void playEnterAnimation() {
        if (splashView != null) {
            // Fades the splash from 30% to full opacity over 500 ms; navigation starts only when
            // the fade ends.
            AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
            animation.setDuration(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    navigateNext();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            splashView.startAnimation(animation);
        }
    }

    private NavigationCallback navigationCallback = new NavigationCallback() {
        @Override
        public void onFound(Postcard postcard) {
        }

        @Override
        public void onLost(Postcard postcard) {
        }

        @Override
        public void onArrival(Postcard postcard) {
            // The splash finishes only once the target screen is reached; a lost or interrupted
            // route leaves it open.
            finish();
        }

        @Override
        public void onInterrupt(Postcard postcard) {
        }
    };

    private void navigateNext() {
        // When no login is needed but no user is stored, nothing is navigated and the splash stays
        // on screen.
        if (SalesUserManager.getInstance().isUserNeedLogin()) {
            LoginRoutes.LoginRoute.postcard().navigation(SplashActivity.this, navigationCallback);
        } else {
            BXSalesUser bxSalesUser = SalesUserManager.getInstance().getBXSalesUser();
            if (bxSalesUser != null) {
                LoginNavigator.jumpToAppAfterLogin(SplashActivity.this, bxSalesUser, navigationCallback);
            }
        }
    }

    private void copyCityDatabaseFile() {
        String path = getDatabasePath("bxs_city.db").getPath();
        // Overwrites any existing file instead of appending, so each run rewrites the whole
        // database from the raw resource.
        FileIOUtils.writeFileFromIS(path, getResources().openRawResource(R.raw.wybx), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashView = View.inflate(this, R.layout.activity_splash, null);
        setContentView(splashView);
        // The clause check comes first; permission requests and SDK setup wait for its result.
        checkLawClause(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; otherwise the permissions are
        // requested again, unless the user declined the rationale.
        if (PermissionHelper.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else if (!rationaleDenied) {
            ensurePermissions();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        rationaleDenied = true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to the helper so that its permission callbacks on this activity can
        // fire.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void performCopyCityDatabase() {
        // Runs the file copy on a single-thread pool, keeping the disk work off the main thread.
        ThreadUtils.getSinglePool().execute(this::copyCityDatabaseFile);
    }
}
