/*
 * Holds the application component behind Hilt's ApplicationComponentManager, which builds
 * AppComponent from the supplier on first request. onCreate injects the application before
 * super.onCreate, so the subclass's fields are already set when its own onCreate body runs after
 * the super call. The injected flag turns any repeated injection call into a no-op.
 */
package hilt;

import android.app.Application;

import app.di.AppComponent;

import com.torteria.recruit.FieldRecruitApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base of FieldRecruitApplication: creates the application component on first use and
 * injects the application (its worker factory) in onCreate, before the subclass's own work.
 */
public abstract class Hilt_FieldRecruitApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * The supplier runs only when the manager first needs the component. Its arguments are the
     * modules, with the application context module among them, in the order that AppComponent's
     * constructor takes them.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new x.l_2(), new m3.a_2(), new y.e_2(), new ce.f_2(), new m3.a_2(),
                    new ApplicationContextModule(Hilt_FieldRecruitApplication.this), new cg.h0_2(), new ssl.CertificateLoader(),
                    new Object(), new consentconfig.ConsentModule(), new security.ConsentPreferencesModule(),
                    new storage.DatabaseModule(), new j5.e_2(), new m3.a_2(), new v.d_2(), new m3.a_2(), null);
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // Keeps the application from being injected a second time if this method is called again.
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectApplication((FieldRecruitApplication) this);
        }
    }
}
