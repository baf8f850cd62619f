// Adapter: obfuscated name dagger.hilt.android.internal.managers.f_2 = FragmentComponentManager (a = generatedComponent,
// c = findActivity); hands on, no logic of its own.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object a() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
