/*
 * Creates the Dagger components: an Android component built around the Application, and an app
 * component that takes both an AppModule and that Android component as its dependency.
 */
package net.evveria.base.di;

import android.app.Application;

import com.sollevia.base.di.component.AndroidComponent;
import com.sollevia.base.di.component.android.DaggerAndroidComponent;
import com.sollevia.base.di.module.AndroidModule;

import net.evveria.base.di.component.AppComponent;
import net.evveria.base.di.component.DaggerAppComponent;
import net.evveria.base.di2.AppModule;

public class AppComponentFactory {

    public static AndroidComponent createAndroidComponent(Application application) {
        return DaggerAndroidComponent
                .builder()
                .androidModule(new AndroidModule(application))
                .build();
    }

    public static AppComponent createApplicationComponent(Application application) {
        return DaggerAppComponent
                .builder()
                .applicationModule(new AppModule(application))
                .androidComponent(createAndroidComponent(application))
                .build();
    }
}
