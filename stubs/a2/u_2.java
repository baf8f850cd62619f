// Adapter: obfuscated name a2.u_2 = androidx.navigation.NavDirections (b = getActionId, a = getArguments); hands on, no logic of its own.
package a2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface u_2 extends NavDirections {
    int b();

    Bundle a();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
