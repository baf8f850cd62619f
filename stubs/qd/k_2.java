// Adapter: obfuscated name qd.k_2 = kotlin.jvm.internal.Lambda; only forwards the constructor.
package qd;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
