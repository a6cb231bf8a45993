/*
 * Base activity that gives subclasses a per-activity dependency component, an RPC subscription
 * manager, a weakly held message handler, a lazily created loading dialog, a fixed font scale, a
 * theme-driven close animation and screenshot feedback. onCreate builds the component and
 * SubscriptionManager first. manageRpcCall forwards to that manager until onDestroy unsubscribes
 * and drops it; after that, calls are ignored. finish applies the close transition unless the
 * theme turns it off. onResume and onPause start and stop screenshot feedback, whose captured file
 * paths reach the showScreenShotTips hook.
 */
package net.evveria.base.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;

import net.evveria.base.R;
import net.evveria.base.di.component.ActivityComponent;
import net.evveria.base.di.component.DaggerActivityComponent;
import net.evveria.base.di2.ActivityModule;
import net.evveria.base.ui.dialog.LoadingDialog;
import net.evveria.base.utils.guide.ToastHelper;
import com.sollevia.base.rpc.manager.SubscriptionManager;
import com.sollevia.feedback.screenshot.ScreenshotFeedback;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseActivity extends AppCompatActivity implements RpcCallManager {

    /**
     * Holds the activity only weakly, so messages still queued after destruction neither keep it
     * alive nor reach it. A live activity gets them through onHandleMessage.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<BaseActivity> activityRef;

        ActivityHandler(BaseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.activityRef.get() == null) {
                return;
            }

            this.activityRef.get().onHandleMessage(msg);
        }
    }

    protected SubscriptionManager subscriptionManager;
    private ActivityComponent activityComponent;

    private Handler handler = new ActivityHandler(this);

    /**
     * Created on the first showLoadingDialog call and reused afterwards; null until then.
     */
    public LoadingDialog loadingDialog;

    /**
     * 初始化依赖注入组件
     */
    private ActivityComponent createActivityComponent() {
        // Combines the application-wide component from BaseApplication with an ActivityModule
        // bound to this activity. The application context must be a BaseApplication, or the cast
        // fails.
        return DaggerActivityComponent.builder()
                .applicationComponent(((BaseApplication) getApplicationContext()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * Reads the theme's window animation style, then that style's close enter and exit animations,
     * and applies them as the pending transition. Missing attributes resolve to 0, which
     * overridePendingTransition treats as no animation.
     */
    private void applyCloseAnimation() {
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        typedArray = getTheme().obtainStyledAttributes(windowAnimationId, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});

        int closeEnterAnimId = typedArray.getResourceId(0, 0);
        int closeExitAnimId = typedArray.getResourceId(1, 0);
        typedArray.recycle();

        overridePendingTransition(closeEnterAnimId, closeExitAnimId);
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * These two private helpers are only the runOnUiThread targets of the thread-checking methods
     * below.
     */
    private void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    private void showLoadingDialog() {
        loadingDialog.show();
    }

    /**
     * Creates the dialog once and makes it non-cancelable, so back cannot dismiss it. Shows it
     * directly on the main thread and posts the show there from any other thread. The context
     * passed on the first call is the one the dialog keeps.
     */
    protected LoadingDialog showLoadingDialog(Context context) {
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog.createDialog(context);
            this.loadingDialog.setCancelable(false);
        }
        if (isMainThread()) {
            this.loadingDialog.show();
        } else {
            runOnUiThread(this::showLoadingDialog);
        }

        return this.loadingDialog;
    }

    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment);
        transaction.commit();
    }

    protected void showToast(String msg) {
        ToastHelper.showShortToast(msg);
    }

    /**
     * Override to handle messages posted to getHandler(); the handler ignores the return value.
     */
    protected boolean onHandleMessage(Message message) {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish() so that the pending transition applies to this finish.
        this.overrideCloseAnimIfShould();
    }

    /**
     * Forces fontScale to 1.0 so text sizes ignore the system font setting. Example: with density
     * 3.0 and a user font scale of 1.3, the configuration is rewritten to 1.0 and resources come
     * from a context built on it. scaledDensity becomes 1.0 × 3.0 = 3.0, so 1sp equals 1dp.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration configuration = res.getConfiguration();
            DisplayMetrics displayMetrics = res.getDisplayMetrics();
            if (configuration.fontScale != 1.0F) {
                configuration.fontScale = 1.0F;   //1.0 代表默认字体大小，1.2代表系统默认字体的1.2倍
                Context configurationContext = this.createConfigurationContext(configuration);
                res = configurationContext.getResources();
                displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            }
        }
        return res;
    }

    protected ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    protected Handler getHandler() {
        return handler;
    }

    /**
     * Does nothing when no dialog exists or it is already hidden. Dismissal is moved to the UI
     * thread when needed.
     */
    protected void hideLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            if (isMainThread()) {
                this.loadingDialog.dismiss();
            } else {
                runOnUiThread(this::dismissLoadingDialog);
            }
        }
    }

    /**
     * Ignored after onDestroy, when the manager is null.
     */
    @Override
    public <T> void manageRpcCall(Observable<T> rpcObservable, Subscriber<T> subscriber) {
        if (this.subscriptionManager != null) {
            this.subscriptionManager.manageRpcCall(rpcObservable, subscriber);
        }
    }

    /**
     * Returns null after onDestroy instead of a subscription, so callers must check the result.
     */
    public <T> Subscription manageRpcCallWithSubscription(Observable<T> rpcObservable, Subscriber<T> subscriber) {
        if (this.subscriptionManager != null) {
            return this.subscriptionManager.manageRpcCallWithSubscription(rpcObservable, subscriber);
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set up before super.onCreate so that anything it triggers, such as restored fragments,
        // can already use the component and the manager.
        this.activityComponent = createActivityComponent();
        this.subscriptionManager = new SubscriptionManager();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions and drops the manager, so late manageRpcCall calls become
        // no-ops.
        if (this.subscriptionManager != null) {
            this.subscriptionManager.unSubscribeAll();
            this.subscriptionManager = null;
        }

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //截屏反馈停止
        ScreenshotFeedback.stop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //截屏反馈开始
        ScreenshotFeedback.start(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<String>() {
                    // Only the success hook is overridden, so errors from the feedback stream end
                    // in ApiSubscriber's empty hooks.
                    @Override
                    public void onSucceed(String filePath) {
                        showScreenShotTips(filePath);
                    }
                });
    }

    /**
     * 是否需要给activity设置过渡动画效果
     */
    public void overrideCloseAnimIfShould() {
        // The theme attribute defaults to true, so the close animation is applied unless a theme
        // sets it to false.
        TypedArray typedArray = getTheme()
                .obtainStyledAttributes(new int[]{R.attr.overrideActivityCloseAnim});
        boolean shouldOverride = typedArray.getBoolean(0, true);
        typedArray.recycle();
        if (shouldOverride) {
            applyCloseAnimation();
        }
    }

    /**
     * Empty hook that receives the file path of a captured screenshot on the main thread.
     */
    public void showScreenShotTips(String title) {

    }
}
