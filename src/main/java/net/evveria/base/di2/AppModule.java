/*
 * Provides application-wide objects from one Application: the context, an OkHttpClient with
 * 30-second timeouts, two download helpers built on that client, preference, user, privacy and
 * price managers, and a LiteOrm database. Several methods create a new object whenever they are
 * called, so keeping one instance of each depends on the component honouring the @Singleton marks.
 */
package net.evveria.base.di2;

import android.app.Application;
import android.content.Context;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.DataBaseConfig;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import net.evveria.base.utils.PrivacyInfoManager;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.utils.upgrade.download.BackgroundDownloader;
import net.evveria.base.utils.upgrade.download.DownloadApkHelper;

import okhttp3.OkHttpClient;

/**
 * 全局组件Module
 */

public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // The Application is returned as the Context, so anything injecting Context gets the
        // application-wide one, not an activity.
        return application;
    }

    @Provides
    @Singleton
    public SalesUserManager provideBXBxSalesUserManager() {
        return SalesUserManager.getInstance();
    }

    @Provides
    @Singleton
    public DownloadApkHelper provideDownloadApkHelper(OkHttpClient okHttpClient) {
        return new DownloadApkHelper(okHttpClient);
    }

    @Provides
    @Singleton
    public BackgroundDownloader provideDownloadFileHelper(OkHttpClient okHttpClient) {
        return new BackgroundDownloader(okHttpClient);
    }

    @Provides
    @Singleton
    public PreferenceStore provideGlobalPreferencesManager() {
        return PreferenceStore.getInstance();
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // Starts from a default client and sets connect, read and write timeouts to 30 seconds
        // each; both download helpers receive this client through their factories.
        return new OkHttpClient()
                .newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    public PrivacyInfoManager providePrivacyInfoHelper(PreferenceStore preferences) {
        return new PrivacyInfoManager(preferences);
    }

    @Provides
    @Singleton
    public ProPriceManager provideProPriceHelper(SalesUserManager userManager) {
        return new ProPriceManager();
    }

    /**
     * LiteOrm 全局单例
     * @return LiteOrm
     */
    @Provides
    @Singleton
    public LiteOrm provideSingleLiteOrm() {
        // Configures the database file bxs_lite_orm.db at version 1 with no update listener, then
        // hands the config to LiteOrm.newSingleInstance.
        DataBaseConfig config = new DataBaseConfig(application, "bxs_lite_orm.db");
        config.debugged = true;
        config.dbVersion = 1;
        config.onUpdateListener = null;
        return LiteOrm.newSingleInstance(config);
    }
}
