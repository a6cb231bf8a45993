/*
 * Declares the application-level component, adding database, preference, download, networking and
 * helper accessors to the ones inherited from AndroidComponent. ActivityComponent extends it, and
 * the generated activity component answers these calls by forwarding to a parent instance of this
 * type.
 */
package net.evveria.base.di.component;

import android.content.Context;

import com.sollevia.base.di.component.AndroidComponent;
import com.sollevia.database.LiteOrm;

import javax.inject.Singleton;

import net.evveria.base.utils.PrivacyInfoManager;
import net.evveria.base.utils.ProPriceManager;
import net.evveria.base.utils.SalesUserManager;
import net.evveria.base.utils.preference.PreferenceStore;
import net.evveria.base.utils.upgrade.download.BackgroundDownloader;
import net.evveria.base.utils.upgrade.download.DownloadApkHelper;

import okhttp3.OkHttpClient;

/**
 * The Dagger scope annotation ties singleton-scoped bindings to the lifetime of whichever
 * component implements this interface.
 */
@Singleton
public interface AppComponent extends AndroidComponent {
    LiteOrm liteOrm();
    PreferenceStore globalPreferencesManager();

    BackgroundDownloader downloadFileHelper();
    DownloadApkHelper downloadApkHelper();

    Context context();
    SalesUserManager bxSalesUserManager();
    ProPriceManager bxsProPriceHelper();
    PrivacyInfoManager privacyInfoHelper();
    OkHttpClient okHttpClient();
}
