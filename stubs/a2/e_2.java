// Adapter: obfuscated name a2.e_2 = androidx.navigation.NavArgs (marker interface); hands on, no logic of its own.
package a2;

import androidx.navigation.NavArgs;

public interface e_2 extends NavArgs {
}
