// Adapter: obfuscated name w1.c_2 = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
// a = provideContext; hands on, no logic of its own.
package w1;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class c_2 {
    private c_2() {
    }

    public static Context a(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
