// Adapter: obfuscated name qd.b0_2 = kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass); hands on, no logic of its own.
package qd;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class b0_2 {
    private b0_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
