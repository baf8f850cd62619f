// Adapter: obfuscated name a2.g0_2 = androidx.navigation.Navigation (a = findNavController(View)); hands on, no logic of its own.
package a2;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class g0_2 {
    private g0_2() {
    }

    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }
}
