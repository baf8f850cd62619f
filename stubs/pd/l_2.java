// Adapter: obfuscated name pd.l_2 = kotlin.jvm.functions.Function1 (o = invoke); hands on, no logic of its own.
package pd;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R o(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return o(p1);
    }
}
