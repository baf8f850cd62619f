// Adapter: obfuscated name pd.p_2 = kotlin.jvm.functions.Function2 (n = invoke); hands on, no logic of its own.
package pd;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R n(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return n(p1, p2);
    }
}
