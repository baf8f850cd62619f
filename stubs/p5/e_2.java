// Adapter: obfuscated name p5.e_2 = merged statics NavHostFragment.findNavController (i) and LifecycleOwnerKt.getLifecycleScope (j); hands on, no logic of its own.
package p5;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class e_2 {
    private e_2() {
    }

    public static NavController i(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
