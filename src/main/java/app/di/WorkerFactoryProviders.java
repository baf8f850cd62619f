package app.di;

import di.provider.SingleCheck;

import javax.inject.Provider;

/**
 * Worker factories of AppComponent: the factory with the given id (a branch of
 * AppComponent.SwitchingProvider.get) is built once, on first use, and then handed out again.
 */
public final class WorkerFactoryProviders {
    private WorkerFactoryProviders() {
    }

    public static Provider<Object> create(AppComponent component, int id) {
        return SingleCheck.provider(new AppComponent.SwitchingProvider<Object>(component, id));
    }
}
