// Adapter: obfuscated name pd.a_2 = kotlin.jvm.functions.Function0 (f = invoke); hands on, no logic of its own.
package pd;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R f();

    @Override
    default R invoke() {
        return f();
    }
}
